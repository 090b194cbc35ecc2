/*
 * Base for data-bound fragments. onCreateView inflates the layout that getLayoutIds names and
 * makes this fragment the binding's lifecycle owner, so LiveData in expressions updates. It then
 * runs initVB, initData and observeLiveEventBus in that order and returns the root.
 */
package com.garrivo.jiachebaodian.jy.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseFragment<VB : ViewDataBinding, VM : BaseViewModel> : Fragment() {
    lateinit var mBinding: VB
    abstract val mViewModel: VM
    abstract fun getLayoutIds(): Int
    abstract fun initVB()
    abstract fun initData(savedInstanceState: Bundle?)
    open fun observeLiveEventBus() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutIds(), container, false)
        mBinding.setLifecycleOwner(this)
        initVB()
        initData(savedInstanceState)
        observeLiveEventBus()
        return mBinding.root
    }
}
