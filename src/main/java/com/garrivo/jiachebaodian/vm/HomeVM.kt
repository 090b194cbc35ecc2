/*
 * Loads every bill, with null type, year and month, and hands the list straight to the home
 * fragment's adapter; a failure becomes a toast. frg must be set before a success arrives, or the
 * lateinit read throws.
 */
package com.garrivo.jiachebaodian.vm

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.garrivo.jiachebaodian.JyUtils
import com.garrivo.jiachebaodian.fragment.HomeFragment
import com.garrivo.jiachebaodian.jy.base.BaseViewModel
import com.garrivo.jiachebaodian.jy.net.RetrofitManager
import kotlinx.coroutines.launch

class HomeVM(app: Application) : BaseViewModel(app) {
    lateinit var frg: () -> HomeFragment

    fun getBillList() {
        viewModelScope.launch {
            RetrofitManager.request(
                block = { RetrofitManager.apiService.billList(null, null, null) },
                onSuccess = { frg().billFirstAdapter.setList(it) },
                onError = { JyUtils.showToast(it) }
            )
        }
    }
}
