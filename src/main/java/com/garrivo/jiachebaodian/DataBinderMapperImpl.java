package com.garrivo.jiachebaodian;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garrivo.jiachebaodian.databinding.*;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view) {
        Object tag = view.getTag();
        if ("layout/fragment_home_0".equals(tag)) return new FragmentHomeBindingImpl(component, view);
        if ("layout/fragment_forms_0".equals(tag)) return new FragmentFormsBindingImpl(component, view);
        if ("layout/fragment_forms_detail_0".equals(tag)) return new FragmentFormsDetailBindingImpl(component, view);
        if ("layout/fragment_property_0".equals(tag)) return new FragmentPropertyBindingImpl(component, view);
        if ("layout/fragment_mine_0".equals(tag)) return new FragmentMineBindingImpl(component, view);
        if ("layout/item_save_plan_0".equals(tag)) return new ItemSavePlanBindingImpl(component, view);
        throw new IllegalArgumentException("The tag for this layout is unknown: " + tag);
    }
}
