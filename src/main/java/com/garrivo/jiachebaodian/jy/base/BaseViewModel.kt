/*
 * A view model holding the application; toastNetError shows the shared network-failure text as a
 * toast.
 */
package com.garrivo.jiachebaodian.jy.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.garrivo.jiachebaodian.JyUtils
import com.garrivo.jiachebaodian.jy.net.RetrofitManager

open class BaseViewModel(app: Application) : AndroidViewModel(app) {
    fun toastNetError() = JyUtils.showToast(RetrofitManager.NET_ERROR)
}
