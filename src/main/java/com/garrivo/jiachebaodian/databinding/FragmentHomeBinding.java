/*
 * Holds the home layout's bill list rvFirst and its pull-to-refresh layout, plus the HomeVM
 * variable. A generated subclass hands in the views found in the inflated layout.
 */
package com.garrivo.jiachebaodian.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.garrivo.jiachebaodian.vm.HomeVM;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final RecyclerView rvFirst;
    public final SwipeRefreshLayout swipeRefreshLayout;
    @Bindable
    protected HomeVM mVm;

    /**
     * _localFieldCount is the number of observed fields the binding tracks; the home subclass
     * passes 0.
     */
    protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                  RecyclerView rvFirst, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFirst = rvFirst;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setVm(HomeVM vm);

    public HomeVM getVm() {
        return mVm;
    }
}
