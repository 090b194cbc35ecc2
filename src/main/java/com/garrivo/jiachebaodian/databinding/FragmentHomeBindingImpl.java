/*
 * Binds the home layout, whose root is the pull-to-refresh view. mapBindings fills two slots, the
 * root at 0 and rvFirst at 1 by id, and both go to the base class; setVm only stores the model.
 */
package com.garrivo.jiachebaodian.databinding;

import android.view.View;
import com.garrivo.jiachebaodian.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rvFirst, 1);
    }

    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]);
        // After mapping, the root's layout tag is cleared and setRootTag ties this binding to the
        // root.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setVm(com.garrivo.jiachebaodian.vm.HomeVM Vm) {
        this.mVm = Vm;
    }
}
