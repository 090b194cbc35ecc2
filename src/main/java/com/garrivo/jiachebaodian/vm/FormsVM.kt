/*
 * Holds the year and month picked on the reports page, starting at today's; Calendar counts months
 * from 0, hence the +1.
 */
package com.garrivo.jiachebaodian.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.garrivo.jiachebaodian.fragment.FormsFragment
import com.garrivo.jiachebaodian.jy.base.BaseViewModel
import java.util.Calendar

class FormsVM(app: Application) : BaseViewModel(app) {
    lateinit var frg: () -> FormsFragment
    val selectYear = MutableLiveData(Calendar.getInstance().get(Calendar.YEAR))
    val selectMonth = MutableLiveData(Calendar.getInstance().get(Calendar.MONTH) + 1)
}
