/*
 * Lists bills in a RecyclerView through BillFirstAdapter, opening AllFromsTwoActivity for a tapped
 * bill and showing an empty-state layout when there are none. The list is loaded from
 * HomeVM.getBillList at start, on pull-to-refresh and whenever a "getBillList" event arrives. An
 * interstitial ad is requested once, on the first data initialization.
 */
package com.garrivo.jiachebaodian.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.garrivo.jiachebaodian.R
import com.garrivo.jiachebaodian.adapter.BillFirstAdapter
import com.garrivo.jiachebaodian.databinding.FragmentHomeBinding
import com.garrivo.jiachebaodian.jy.AdJyUtils
import com.garrivo.jiachebaodian.jy.base.BaseFragment
import com.garrivo.jiachebaodian.jy.ext.observeEvent
import com.garrivo.jiachebaodian.vm.HomeVM
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeFragment : BaseFragment<FragmentHomeBinding, HomeVM>() {

    val billFirstAdapter by lazy {
        BillFirstAdapter(mutableListOf()).apply {
            clickBill = { bean ->
                AllFromsTwoActivity.create(requireActivity(), bean)
            }
        }
    }

    override fun getLayoutIds(): Int = R.layout.fragment_home

    override fun initData(savedInstanceState: Bundle?) {
        if (isCanShow) {
            AdJyUtils.showInsert(requireActivity(), "插屏")
            isCanShow = false
        }
        initRv()
        mViewModel.getBillList()
        // The refresh spinner is turned off right after the reload is requested, without waiting
        // for the result.
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            mViewModel.getBillList()
            lifecycleScope.launch {
                mBinding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    var isCanShow = true

    override fun observeLiveEventBus() {
        // The event observer is registered only after a one-second delay in the fragment's
        // lifecycle scope, so it attaches later than the rest of the setup.
        lifecycleScope.launch{
            LogUtils.e("111  111")
            delay(1000)
            LogUtils.e("111  222")
            this@HomeFragment.observeEvent("getBillList") {
                mViewModel.getBillList()
            }
        }
    }

    private fun initRv() {
        mBinding.rvFirst.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvFirst.adapter = billFirstAdapter
        // Empty-view use must be enabled for view_bill_empty to appear when the list is empty.
        billFirstAdapter.isUseEmpty = true
        billFirstAdapter.setEmptyView(R.layout.view_bill_empty)
    }


    override val mViewModel: HomeVM by viewModels()

    override fun initVB() {
        mBinding.vm = mViewModel
        mViewModel.frg = { this@HomeFragment }
    }


}
