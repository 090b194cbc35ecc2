// Replacement for the data-binding runtime's DataBindingUtil (not served).
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /** The view's binding; the app's DataBinderMapperImpl makes it the first time. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        ViewDataBinding binding = ViewDataBinding.sBindings.get(root);
        if (binding != null) return (T) binding;
        try {
            // Finds the mapper by reflection in the app's package, unlike the library, which uses
            // its generated androidx.databinding.DataBinderMapperImpl.
            String mapper = root.getContext().getPackageName() + ".DataBinderMapperImpl";
            return (T) ((DataBinderMapper) Class.forName(mapper).newInstance()).getDataBinder(null, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
