/*
 * Holds a saving-plan row's progress bar and its SavePlanData item. The generated subclass binds
 * the name and amount texts itself, and no binding expression here drives progressBar.
 */
package com.garrivo.jiachebaodian.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.garrivo.jiachebaodian.model.SavePlanData;

public abstract class ItemSavePlanBinding extends ViewDataBinding {
    public final RoundCornerProgressBar progressBar;
    @Bindable
    protected SavePlanData mItem;

    protected ItemSavePlanBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                  RoundCornerProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }

    /**
     * Setting the item rebinds the row's texts; getItem returns the last item set.
     */
    public abstract void setItem(SavePlanData item);

    public SavePlanData getItem() {
        return mItem;
    }
}
