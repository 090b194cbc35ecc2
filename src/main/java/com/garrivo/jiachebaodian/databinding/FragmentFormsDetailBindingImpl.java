/*
 * Binds a FormsDetailVM to the forms-detail layout and toggles between a scroll view of content
 * and a frame shown when empty. It keeps the root, scroll view, two panels and the frame as
 * private views, and hands the pie chart and two lists to the base class. setVm, invalidateAll and
 * a change to the VM's isShowEmpty LiveData each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes those bits, reads isShowEmpty and observes it again as local field 0.
 */
package com.garrivo.jiachebaodian.databinding;

import android.view.View;

import com.garrivo.jiachebaodian.BR;
import com.garrivo.jiachebaodian.R;

public class FragmentFormsDetailBindingImpl extends FragmentFormsDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three id-carrying views to slots 5 to 7 of the bindings array; slots 0 to 4 are the
     * tagged views cast in the private constructor, which is why mapBindings is asked for 8 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pieChart, 5);
        sViewsWithIds.put(R.id.rv_3, 6);
        sViewsWithIds.put(R.id.rv_10, 7);
    }

    private final android.widget.FrameLayout mboundView0;
    private final androidx.core.widget.NestedScrollView mboundView1;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.FrameLayout mboundView4;
    /**
     * Bit 0x1 marks an isShowEmpty value change, 0x2 a new vm and 0x4 a full invalidation.
     * Starting at -1 leaves every bit pending, though the constructor's invalidateAll replaces it
     * with 0x4.
     */
    private long mDirtyFlags = -1;

    public FragmentFormsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentFormsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single id 0 used for
        // isShowEmpty. Each cast must match the slot its id was given in sViewsWithIds.
        super(bindingComponent, root, 1, (com.github.mikephil.charting.charts.PieChart) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[6]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the value was not taken.
        if (BR.vm == variableId) {
            setVm((com.garrivo.jiachebaodian.vm.FormsDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.garrivo.jiachebaodian.vm.FormsDetailVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x7 mask, so a new vm makes executeBindings read isShowEmpty
            // again and move its observer to the new LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowEmpty, int fieldId) {
        // Only BR._all, a change of the LiveData's value, marks the binding dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that arrives while
            // views are being updated sets fresh bits and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowEmpty = null;
        boolean vmIsShowEmptyGetValue3 = false;
        com.garrivo.jiachebaodian.vm.FormsDetailVM vm = mVm;
        java.lang.Boolean vmIsShowEmptyGetValue = null;
        boolean vmIsShowEmptyGetValue4 = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.isShowEmpty
                    vmIsShowEmpty = vm.isShowEmpty();
                }
                // With a null vm this registers null, which drops any observer still attached to
                // the previous VM's LiveData.
                updateLiveDataRegistration(0, vmIsShowEmpty);


                if (vmIsShowEmpty != null) {
                    // read vm.isShowEmpty.getValue()
                    vmIsShowEmptyGetValue = vmIsShowEmpty.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isShowEmpty.getValue())
                vmIsShowEmptyGetValue4 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowEmptyGetValue);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isShowEmpty.getValue())
                vmIsShowEmptyGetValue3 = !vmIsShowEmptyGetValue4;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // the content is shown unless the empty view is
            com.garrivo.jiachebaodian.jy.ext.AdapterExtKt.isShow(this.mboundView1, vmIsShowEmptyGetValue3);
            com.garrivo.jiachebaodian.jy.ext.AdapterExtKt.isShow(this.mboundView4, vmIsShowEmptyGetValue4);
        }
        // The shape arguments are constants that do not depend on vm, so only a full invalidation
        // (bit 0x4) applies them again.
        if ((dirtyFlags & 0x4L) != 0) {
            com.garrivo.jiachebaodian.jy.ext.ShapeExtKt.setViewShape(this.mboundView2, true, "#ffffff", "#ffffff", 7.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, null, 0, 0.0f, 0.0f, false);
            com.garrivo.jiachebaodian.jy.ext.ShapeExtKt.setViewShape(this.mboundView3, true, "#ffffff", "#ffffff", 7.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, null, 0, 0.0f, 0.0f, false);
        }
    }
}
