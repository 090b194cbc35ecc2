/*
 * Binds the profile screen. Three text views follow the model's nickname, user number and VIP text
 * through LiveData. Views come from a 19-slot array, and each click listener carries its slot,
 * which _internalCallbackOnClick turns into a MineVM call.
 */
package com.garrivo.jiachebaodian.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import com.garrivo.jiachebaodian.BR;
import com.garrivo.jiachebaodian.generated.callback.OnClickListener;
import com.garrivo.jiachebaodian.vm.MineVM;

public class FragmentMineBindingImpl extends FragmentMineBinding implements OnClickListener.Listener {

    // A click's source id is its view's slot: 1 the header, 4 tvBind, 5 the VIP row, 6 to 18 the tabs below.
    private static final int[] sTabs = {1, 2, 3, 4, 5, 6, 11, 12, 13, 14, 15, 16, 17};
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView5;

    public FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, null));
    }

    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are the three LiveData values that executeBindings registers; tvBind
        // sits in slot 4.
        super(bindingComponent, root, 3, (TextView) bindings[4]);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView5 = (TextView) bindings[5];
        for (int i = 0; i < bindings.length; i++) {
            ((View) bindings[i]).setTag(null);
            // Slot 0, the root, and slots 2 and 3, the name and number texts, get no listener.
            if (i == 1 || i >= 4) ((View) bindings[i]).setOnClickListener(new OnClickListener(this, i));
        }
        setRootTag(root);
        // Schedules executeBindings, so while there is no model yet, all three texts are cleared.
        requestRebind();
    }

    @Override
    public void setVm(MineVM Vm) {
        this.mVm = Vm;
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class rebind. The local id goes unchecked, so a change in
        // any of the three values refreshes all three texts.
        return fieldId == BR._all;
    }

    @Override
    protected void executeBindings() {
        // vm.nickname, vm.userNumber and vm.tvVip, as local fields 0 to 2
        MineVM vm = mVm;
        bindText(0, mboundView2, vm == null ? null : vm.getNickname());
        bindText(1, mboundView3, vm == null ? null : vm.getUserNumber());
        bindText(2, mboundView5, vm == null ? null : vm.getTvVip());
    }

    private void bindText(int localFieldId, TextView view, MutableLiveData<String> text) {
        // Each id keeps a single registration, so a new model's LiveData replaces the old model's.
        updateLiveDataRegistration(localFieldId, text);
        TextViewBindingAdapter.setText(view, text == null ? null : text.getValue());
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        MineVM vm = mVm;
        // Clicks that arrive before setVm are dropped.
        if (vm == null) return;
        // Example for a tab slot: slot 8 takes sTabs[2], which is 3, so clickTab(3) runs.
        if (sourceId == 1) vm.clickLogin();
        else if (sourceId == 4) vm.clickBind();
        else if (sourceId == 5) vm.clickVip();
        else vm.clickTab(sTabs[sourceId - 6]);
    }
}
