// Replacement for the data-binding runtime's DataBinderMapper (not served here): the app's generated
// DataBinderMapperImpl makes the binding of a layout from its root view's "layout/..." tag.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view);
}
