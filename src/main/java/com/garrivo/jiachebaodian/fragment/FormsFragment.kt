/*
 * Shows a two-tab pager of FormsDetailFragment pages, one built with "-" and one with "+", both
 * seeded with the view model's selected year and month. The tab indicator is first tinted from
 * ModeManager.spMode. It is retinted whenever ModeManager.mode changes, by handing a
 * FormsModeListener to ModeManager.checkMode. An interstitial ad is requested the first time the
 * page becomes visible.
 */
package com.garrivo.jiachebaodian.fragment

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.garrivo.jiachebaodian.R
import com.garrivo.jiachebaodian.databinding.FragmentFormsBinding
import com.garrivo.jiachebaodian.jy.AdJyUtils
import com.garrivo.jiachebaodian.jy.base.BaseFragment
import com.garrivo.jiachebaodian.util.ModeManager
import com.garrivo.jiachebaodian.vm.FormsVM

class FormsFragment : BaseFragment<FragmentFormsBinding,FormsVM>() {

    override fun getLayoutIds(): Int = R.layout.fragment_forms
    override val mViewModel: FormsVM by viewModels()
    override fun initVB() {
        mBinding.vm = mViewModel
        mViewModel.frg = { this }
    }

    /**
     * Set to false after the first interstitial request, so later visibility changes show no
     * further ad.
     */
    var isCanShow = true
    override fun initData(savedInstanceState: Bundle?) {
        mBinding.tabLayout.setViewPager(
            mBinding.viewPager,
            arrayOf(
                "支出",
                "收入"
            ), requireActivity(), arrayListOf(
                FormsDetailFragment("-", mViewModel.selectYear.value!!, mViewModel.selectMonth.value!!),
                FormsDetailFragment("+", mViewModel.selectYear.value!!, mViewModel.selectMonth.value!!)
            )
        )
        //颜色更换
        val color = when (ModeManager.spMode) {
            "black" -> {
                Color.parseColor("#D1CCC8")
            }

            "blue" -> {
                Color.parseColor("#8CBBE6")
            }

            "purple" -> {
                Color.parseColor("#DAA1FF")
            }

            "green" -> {
                Color.parseColor("#64D793")
            }

            else -> {
                Color.parseColor("#DAA1FF")
            }
        }

        mBinding.tabLayout.setIndicatorColor(color)
        ModeManager.mode.observe(this){
            ModeManager.checkMode(FormsModeListener(this))
        }
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser&& isCanShow){
            AdJyUtils.showInsert(requireActivity(),"插屏")
            isCanShow = false
        }
    }
}
