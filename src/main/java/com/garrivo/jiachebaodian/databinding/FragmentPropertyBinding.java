/*
 * Holds the assets layout's account list and its pull-to-refresh layout, plus the PropertyVM
 * variable that PropertyFragment sets in initVB. A generated subclass fills these from the
 * inflated views.
 */
package com.garrivo.jiachebaodian.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.garrivo.jiachebaodian.vm.PropertyVM;

public abstract class FragmentPropertyBinding extends ViewDataBinding {
    /**
     * PropertyFragment gives this list its layout manager and its account adapter, whose rows it
     * replaces on every emission of the accounts LiveData.
     */
    public final RecyclerView rv;
    public final SwipeRefreshLayout swipeRefreshLayout;
    @Bindable
    protected PropertyVM mVm;

    protected FragmentPropertyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                      RecyclerView rv, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setVm(PropertyVM vm);

    public PropertyVM getVm() {
        return mVm;
    }
}
