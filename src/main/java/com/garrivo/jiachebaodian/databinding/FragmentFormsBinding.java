/*
 * Holds the reports layout's tab strip and pager, plus the FormsVM variable. A generated subclass
 * passes in the views found in the inflated layout and implements setVm.
 */
package com.garrivo.jiachebaodian.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.garrivo.jiachebaodian.vm.FormsVM;

public abstract class FragmentFormsBinding extends ViewDataBinding {
    public final SlidingTabLayout tabLayout;
    public final ViewPager viewPager;
    @Bindable
    protected FormsVM mVm;

    protected FragmentFormsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                   SlidingTabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Whether setting the model rebinds any views is up to the subclass; getVm returns the last
     * value set, or null before any.
     */
    public abstract void setVm(FormsVM vm);

    public FormsVM getVm() {
        return mVm;
    }
}
