/*
 * Binds the reports layout: mapBindings collects its views into an array indexed by slot, and the
 * tab strip and pager go to the base class. The layout has no expressions, so setVm only stores
 * the model.
 */
package com.garrivo.jiachebaodian.databinding;

import android.view.View;
import com.garrivo.jiachebaodian.R;

public class FragmentFormsBindingImpl extends FragmentFormsBinding {

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // tabLayout takes slot 1 and viewPager slot 2; of the 3 slots, 0 holds the root.
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    public FragmentFormsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentFormsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.flyco.tablayout.SlidingTabLayout) bindings[1], (androidx.viewpager.widget.ViewPager) bindings[2]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setVm(com.garrivo.jiachebaodian.vm.FormsVM Vm) {
        this.mVm = Vm;
    }
}
