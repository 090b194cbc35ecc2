/*
 * Binds one saving-plan row: slots 1 and 2 hold the name and amount texts, and slot 3 holds the
 * progress bar, found by id. Each setItem rebinds both texts from the new item.
 */
package com.garrivo.jiachebaodian.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.garrivo.jiachebaodian.BR;
import com.garrivo.jiachebaodian.R;
import com.garrivo.jiachebaodian.model.SavePlanData;

public class ItemSavePlanBindingImpl extends ItemSavePlanBinding {

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progressBar, 3);
    }

    private final TextView mboundView1;
    private final TextView mboundView2;

    public ItemSavePlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 slots are the root, the two texts and the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemSavePlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar) bindings[3]);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView2 = (TextView) bindings[2];
        root.setTag(null);
        mboundView1.setTag(null);
        mboundView2.setTag(null);
        setRootTag(root);
        // With no item yet, this first binding clears both texts.
        requestRebind();
    }

    @Override
    public void setItem(SavePlanData Item) {
        this.mItem = Item;
        // Tells any listeners on this binding that item changed.
        notifyPropertyChanged(BR.item);
        // requestRebind defers executeBindings to the next frame, so several setItem calls within
        // one frame bind only once.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // item.name, and item.saved / item.target
        SavePlanData item = mItem;
        TextViewBindingAdapter.setText(mboundView1, item == null ? null : item.getName());
        // Example: saved 150 and target 400 read "150.00 / 400.00".
        TextViewBindingAdapter.setText(mboundView2, item == null ? null : String.format("%.2f / %.2f", item.getSaved(), item.getTarget()));
    }
}
