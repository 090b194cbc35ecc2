/*
 * Loads the bills of one type for a given year and month, using RetrofitManager.request inside
 * viewModelScope. A successful load is split into per-category totals, the ten largest bills and
 * an empty flag, all published as LiveData for the reports page. A failure only shows its message
 * as a toast and leaves the earlier values in place.
 */
package com.garrivo.jiachebaodian.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrivo.jiachebaodian.JyUtils
import com.garrivo.jiachebaodian.jy.base.BaseViewModel
import com.garrivo.jiachebaodian.jy.net.RetrofitManager
import com.garrivo.jiachebaodian.model.BillData
import kotlinx.coroutines.launch

class FormsDetailVM(app: Application) : BaseViewModel(app) {
    /**
     * Becomes true only after a successful load with no bills; an error leaves it unchanged.
     */
    val isShowEmpty = MutableLiveData(false)

    /** Each category with its total, largest first. */
    val categoryTotals = MutableLiveData<List<Pair<String, Double>>>()

    /** The ten largest bills. */
    val topBills = MutableLiveData<List<BillData>>()

    /**
     * For spending bills 餐饮 10, 交通 25 and 餐饮 30, categoryTotals becomes 餐饮 40 and 交通 25, and
     * topBills becomes 30, 25, 10. A null list counts as empty.
     */
    fun getBillList(type: String, year: Int, month: Int) {
        viewModelScope.launch {
            RetrofitManager.request(
                block = { RetrofitManager.apiService.billList(type, year, month) },
                onSuccess = { list ->
                    val bills = list.orEmpty()
                    categoryTotals.value = bills.groupBy { it.name }.map { (name, items) -> name to items.sumOf { it.money } }
                        .sortedByDescending { it.second }
                    topBills.value = bills.sortedByDescending { it.money }.take(10)
                    isShowEmpty.value = bills.isEmpty()
                },
                onError = { JyUtils.showToast(it) }
            )
        }
    }
}
