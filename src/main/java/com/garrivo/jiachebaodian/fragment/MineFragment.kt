/*
 * Drives the screen from MineVM and toggles the tvBind view from the headimgurl value. VIP info is
 * fetched each time the fragment resumes, but only while JyUtils reports a logged-in user. Like
 * FormsFragment, it requests an interstitial ad only the first time it becomes visible to the
 * user.
 */
package com.garrivo.jiachebaodian.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.garrivo.jiachebaodian.JyUtils
import com.garrivo.jiachebaodian.R
import com.garrivo.jiachebaodian.databinding.FragmentMineBinding
import com.garrivo.jiachebaodian.jy.AdJyUtils
import com.garrivo.jiachebaodian.jy.base.BaseFragment
import com.garrivo.jiachebaodian.jy.ext.isShow
import com.garrivo.jiachebaodian.vm.MineVM

class MineFragment : BaseFragment<FragmentMineBinding, MineVM>() {

    override fun getLayoutIds(): Int = R.layout.fragment_mine

    var isCanShow = true

    override val mViewModel: MineVM by viewModels()
    override fun initVB() {
        mBinding.vm = mViewModel
        mViewModel.frg = { this }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // tvBind is shown only when the value is exactly "1". An empty value or anything else
        // hides it.
        mViewModel.headimgurl.observe(this) {
            if (it.isEmpty()){
                isShow(mBinding.tvBind, false)
            }else if(it=="1"){
                isShow(mBinding.tvBind, true)
            } else{
                isShow(mBinding.tvBind, false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (JyUtils.isLogin()){
            mViewModel.getVipInfo()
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
