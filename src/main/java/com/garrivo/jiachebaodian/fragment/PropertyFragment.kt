/*
 * The assets tab lists accounts by name and balance, refilling whenever PropertyVM's accounts
 * LiveData changes. The fragment asks for the accounts once on creation and again on each pull to
 * refresh.
 */
package com.garrivo.jiachebaodian.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrivo.jiachebaodian.R
import com.garrivo.jiachebaodian.databinding.FragmentPropertyBinding
import com.garrivo.jiachebaodian.jy.base.BaseFragment
import com.garrivo.jiachebaodian.model.AccountData
import com.garrivo.jiachebaodian.vm.PropertyVM

class PropertyFragment : BaseFragment<FragmentPropertyBinding, PropertyVM>() {

    override fun getLayoutIds(): Int = R.layout.fragment_property
    override val mViewModel: PropertyVM by viewModels()

    /** Account name and balance, in android's two-line list item. */
    val accountAdapter = object : BaseQuickAdapter<AccountData, BaseViewHolder>(android.R.layout.simple_list_item_2) {
        override fun convert(holder: BaseViewHolder, item: AccountData) {
            // Two decimals, so a balance of 1234.5 shows "1234.50".
            holder.setText(android.R.id.text1, item.name).setText(android.R.id.text2, "%.2f".format(item.money))
        }
    }

    override fun initVB() {
        mBinding.vm = mViewModel
    }

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.rv.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rv.adapter = accountAdapter
        // Each emission replaces every row with the new accounts.
        mViewModel.accounts.observe(this) { accountAdapter.setList(it) }
        mViewModel.getAccountList()
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            mViewModel.getAccountList()
            // The spinner is hidden as soon as getAccountList returns; the rows change only when
            // accounts emits.
            mBinding.swipeRefreshLayout.isRefreshing = false
        }
    }
}
