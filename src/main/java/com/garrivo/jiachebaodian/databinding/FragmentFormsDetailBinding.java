/*
 * Holds the monthly detail layout's pie chart and two lists, plus the FormsDetailVM variable.
 * FormsDetailFragment shows category totals in rv3 and its topBills in rv10, and a generated
 * subclass passes these views from the inflated layout.
 */
package com.garrivo.jiachebaodian.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garrivo.jiachebaodian.vm.FormsDetailVM;
import com.github.mikephil.charting.charts.PieChart;

public abstract class FragmentFormsDetailBinding extends ViewDataBinding {
    public final PieChart pieChart;
    public final RecyclerView rv10;
    public final RecyclerView rv3;
    @Bindable
    protected FormsDetailVM mVm;

    protected FragmentFormsDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                         PieChart pieChart, RecyclerView rv10, RecyclerView rv3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pieChart = pieChart;
        this.rv10 = rv10;
        this.rv3 = rv3;
    }

    /**
     * getVm returns the last model set, or null before any.
     */
    public abstract void setVm(FormsDetailVM vm);

    public FormsDetailVM getVm() {
        return mVm;
    }
}
