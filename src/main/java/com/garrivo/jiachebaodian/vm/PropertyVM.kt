/*
 * Backs the assets page: the account list, the sum of its balances, and whether amounts are shown.
 * getAccountList fetches the accounts and formats their sum into total. clickAdd chains two input
 * dialogs into addAccount, which reloads the list once the server has saved the account.
 */
package com.garrivo.jiachebaodian.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrivo.jiachebaodian.JyUtils
import com.garrivo.jiachebaodian.jy.base.BaseViewModel
import com.garrivo.jiachebaodian.jy.net.RetrofitManager
import com.garrivo.jiachebaodian.model.AccountData
import com.kongzue.dialogx.dialogs.InputDialog
import kotlinx.coroutines.launch

class PropertyVM(app: Application) : BaseViewModel(app) {
    val isOpen = MutableLiveData(true)

    /** The sum of the accounts, two decimals. */
    val total = MutableLiveData("0.00")
    val accounts = MutableLiveData<List<AccountData>>()

    fun clickEyes() {
        // A null value counts as closed, so true becomes false while false or null becomes true.
        isOpen.value = isOpen.value != true
    }

    /** Asks for the new account's name, then its balance, and saves it. */
    fun clickAdd() {
        // A balance that does not parse as a number, such as an empty field, is saved as 0.0.
        InputDialog.show("添加账户", "账户名称", "下一步", "取消").setOkButton { _, _, name ->
            InputDialog.show("添加账户", "余额", "确定", "取消").setOkButton { _, _, money ->
                addAccount(name, money.toDoubleOrNull() ?: 0.0)
                false
            }
            false
        }
    }

    private fun addAccount(name: String, money: Double) {
        viewModelScope.launch {
            RetrofitManager.request(
                block = { RetrofitManager.apiService.addAccount(name, money) },
                onSuccess = { getAccountList() },
                onError = { JyUtils.showToast(it) }
            )
        }
    }

    /**
     * Accounts of 100.5 and 20.0 give the total "120.50"; a null list gives an empty list and
     * "0.00".
     */
    fun getAccountList() {
        viewModelScope.launch {
            RetrofitManager.request(
                block = { RetrofitManager.apiService.accountList() },
                onSuccess = {
                    accounts.value = it.orEmpty()
                    total.value = "%.2f".format(it.orEmpty().sumOf { account -> account.money })
                },
                onError = { JyUtils.showToast(it) }
            )
        }
    }
}
