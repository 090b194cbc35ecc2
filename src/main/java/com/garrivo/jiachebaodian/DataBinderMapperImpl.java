/*
 * Picks the generated binding class for an inflated layout by the tag on its root; for example,
 * "layout/fragment_home_0" gives FragmentHomeBindingImpl, which then clears that tag. A view with
 * no tag becomes the string "null" through String.valueOf and, like any other unknown tag, ends in
 * IllegalArgumentException.
 */
package com.garrivo.jiachebaodian;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garrivo.jiachebaodian.databinding.*;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view) {
        switch (String.valueOf(view.getTag())) {
            case "layout/fragment_home_0": return new FragmentHomeBindingImpl(component, view);
            case "layout/fragment_forms_0": return new FragmentFormsBindingImpl(component, view);
            case "layout/fragment_forms_detail_0": return new FragmentFormsDetailBindingImpl(component, view);
            case "layout/fragment_property_0": return new FragmentPropertyBindingImpl(component, view);
            case "layout/fragment_mine_0": return new FragmentMineBindingImpl(component, view);
            case "layout/item_save_plan_0": return new ItemSavePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for this layout is unknown: " + view.getTag());
    }
}
