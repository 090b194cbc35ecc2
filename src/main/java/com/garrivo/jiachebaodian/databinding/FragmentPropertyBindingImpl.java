/*
 * Binds a PropertyVM to a property screen where two image views act as buttons and two text views
 * show either a prefixed total or a fixed mask. setVm, invalidateAll and changes to the VM's
 * isOpen and total LiveData each set a bit in mDirtyFlags and request a rebind. executeBindings
 * then clears the bits under the lock and recomputes only the groups whose mask overlaps them.
 * isOpen is observed under two local ids, 0 and 2: one registration drives the visibility swap and
 * the other drives the eye icon, so each group refreshes on its own bit. Clicks come back through
 * _internalCallbackOnClick, which calls the VM only when one is set.
 */
package com.garrivo.jiachebaodian.databinding;

import android.view.View;

import com.garrivo.jiachebaodian.BR;
import com.garrivo.jiachebaodian.R;

public class FragmentPropertyBindingImpl extends FragmentPropertyBinding implements com.garrivo.jiachebaodian.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 and 6 hold the swipe-refresh layout and the list handed to the base class. Slots 0
     * to 4 are the views cast in the private constructor, 7 slots in all.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }

    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback2 is attached to the eye icon (mboundView1) and mCallback3 to the other image
     * (mboundView2). Both are attached only on a full invalidation.
     */
    private final android.view.View.OnClickListener mCallback2;

    /**
     * The bits are 0x1 for isOpen under id 0, 0x2 for total, 0x4 for isOpen under id 2, 0x8 for a
     * new vm and 0x10 for a full invalidation.
     */
    private long mDirtyFlags = -1;

    public FragmentPropertyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentPropertyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, ids 0 to 2, which executeBindings
        // registers.
        super(bindingComponent, root, 3, (androidx.recyclerview.widget.RecyclerView) bindings[6], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.garrivo.jiachebaodian.generated.callback.OnClickListener(this, 2);
        // The number given to each listener is the sourceId matched in _internalCallbackOnClick: 1
        // leads to clickEyes and 2 to clickAdd.
        mCallback2 = new com.garrivo.jiachebaodian.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x10L;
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
        if (BR.vm == variableId) {
            setVm((com.garrivo.jiachebaodian.vm.PropertyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.garrivo.jiachebaodian.vm.PropertyVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 lies inside all three group masks (0x1c, 0x19 and 0x1a), so a new vm refreshes
            // the icon, the visibility swap and the total text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps back to the bit of the registration it came from. An id outside 0 to
        // 2 returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmTotal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsOpen1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotal(androidx.lifecycle.MutableLiveData<java.lang.String> VmTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsOpen1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsOpen1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsOpen = null;
        int vmIsOpen1GetValue1IconEyesOpenIconEyesClose = 0;
        java.lang.Boolean vmIsOpenGetValue2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsOpen1 = null;
        java.lang.Boolean vmIsOpen1GetValue = null;
        boolean vmIsOpen1GetValue1 = false;
        java.lang.String vmTotalGetValue = null;
        boolean vmIsOpenGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTotal = null;
        com.garrivo.jiachebaodian.vm.PropertyVM vm = mVm;
        boolean vmIsOpenGetValue3 = false;
        java.lang.String vmTotalGetValueAndVmTotalGetValueJavaLangStringVm = null;

        // 0x1f is the union of bits 0x1 to 0x10, so any pending change enters here. The inner
        // masks then choose which of the three groups to recompute.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1c is 0x4|0x8|0x10, so the icon is recomputed for the id-2 isOpen change, a new vm
            // or a full invalidation, but not for a change of total.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.isOpen
                        vmIsOpen1 = vm.isOpen();
                    }
                    updateLiveDataRegistration(2, vmIsOpen1);


                    if (vmIsOpen1 != null) {
                        // read vm.isOpen.getValue()
                        vmIsOpen1GetValue = vmIsOpen1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isOpen.getValue)
                    vmIsOpen1GetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsOpen1GetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(vmIsOpen1GetValue1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read vm.isOpen.getValue ? @mipmap/icon_eyes_open : @mipmap/icon_eyes_close
                    vmIsOpen1GetValue1IconEyesOpenIconEyesClose = vmIsOpen1GetValue1 ? R.mipmap.icon_eyes_open : R.mipmap.icon_eyes_close;
            }
            // 0x19 is 0x1|0x8|0x10, so the id-0 registration drives the two visibility values, and
            // those two values are always opposite.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.isOpen
                        vmIsOpen = vm.isOpen();
                    }
                    // With a null vm this registers null, which removes the observer from the
                    // previous VM's LiveData.
                    updateLiveDataRegistration(0, vmIsOpen);


                    if (vmIsOpen != null) {
                        // read vm.isOpen.getValue()
                        vmIsOpenGetValue2 = vmIsOpen.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isOpen.getValue())
                    vmIsOpenGetValue3 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsOpenGetValue2);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isOpen.getValue())
                    vmIsOpenGetValue1 = !vmIsOpenGetValue3;
            }
            // 0x1a is 0x2|0x8|0x10, so a change of total recomputes only this text and leaves the
            // icon and the visibility untouched.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (vm != null) {
                        // read vm.total
                        vmTotal = vm.getTotal();
                    }
                    updateLiveDataRegistration(1, vmTotal);


                    // Java string concatenation turns a missing value into the prefix followed by
                    // "null"; a value of "128.50" becomes the prefix followed by "128.50".
                    if (vmTotal != null) {
                        // read vm.total.getValue()
                        vmTotalGetValue = vmTotal.getValue();
                    }


                    // prefix vm.total.getValue() with the yuan sign
                    vmTotalGetValueAndVmTotalGetValueJavaLangStringVm = "\uffe5" + vmTotalGetValue;
            }
        }

        // Click handling and the fixed mask text do not depend on vm, so they are set once per
        // full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            com.garrivo.jiachebaodian.jy.ext.AdapterExtKt.clickDefault(this.mboundView1, true);
            this.mboundView1.setOnClickListener(mCallback2);
            com.garrivo.jiachebaodian.jy.ext.AdapterExtKt.clickDefault(this.mboundView2, true);
            this.mboundView2.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, "******");
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            com.garrivo.jiachebaodian.util.BindAdapter.imgRes(this.mboundView1, vmIsOpen1GetValue1IconEyesOpenIconEyesClose);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // the total is shown when open, the mask otherwise
            com.garrivo.jiachebaodian.jy.ext.AdapterExtKt.isShow(this.mboundView3, vmIsOpenGetValue3);
            com.garrivo.jiachebaodian.jy.ext.AdapterExtKt.isShow(this.mboundView4, vmIsOpenGetValue1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTotalGetValueAndVmTotalGetValueJavaLangStringVm);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean vmJavaLangObjectNull = false;
        // Each branch checks its local copy for null, so a click that arrives before setVm does
        // nothing.
        com.garrivo.jiachebaodian.vm.PropertyVM vm = mVm;
        boolean vmJavaLangObjectNull1 = false;
        com.garrivo.jiachebaodian.vm.PropertyVM vm1 = mVm;

        // A sourceId other than 1 or 2 falls through the switch and calls nothing.
        switch(sourceId) {
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.clickAdd();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull1 = (vm1) != (null);
                if (vmJavaLangObjectNull1) {
                    vm1.clickEyes();
                }
                break;
            }
        }
    }
}
