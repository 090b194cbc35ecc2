/*
 * Holds the profile layout's tvBind text view and the MineVM variable. A generated subclass takes
 * tvBind from slot 4 and wires the other views itself.
 */
package com.garrivo.jiachebaodian.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garrivo.jiachebaodian.vm.MineVM;

public abstract class FragmentMineBinding extends ViewDataBinding {
    public final TextView tvBind;
    @Bindable
    protected MineVM mVm;

    protected FragmentMineBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvBind) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBind = tvBind;
    }

    public abstract void setVm(MineVM vm);

    /**
     * Returns the last model set, or null before any.
     */
    public MineVM getVm() {
        return mVm;
    }
}
