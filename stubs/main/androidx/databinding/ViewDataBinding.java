// Replacement for the data-binding runtime (databinding-runtime, not served): what the bindings call.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import java.util.WeakHashMap;

public abstract class ViewDataBinding {
    static final WeakHashMap<View, ViewDataBinding> sBindings = new WeakHashMap<>();
    private final View mRoot;
    private final LiveData[] mFields;
    private final Observer[] mObservers;
    private LifecycleOwner mLifecycleOwner;
    private boolean mExecuting, mPending;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mFields = new LiveData[localFieldCount];
        mObservers = new Observer[localFieldCount];
    }

    public static class IncludedLayouts {
    }

    /** Slot of each view: from its tag, "layout/name_N" or "binding_N", else from its id in viewsWithIds. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        int index = -1;
        if (tag instanceof String && ((String) tag).matches("(layout/.*|binding)_\\d+")) {
            index = Integer.parseInt(((String) tag).replaceAll(".*_", ""));
        } else if (viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) bindings[index] = view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) mapBindings(group.getChildAt(i), bindings, viewsWithIds);
        }
    }

    protected void setRootTag(View root) {
        sBindings.put(root, this);
    }

    public View getRoot() {
        return mRoot;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Only stores the owner, unlike the library, which also re-observes LiveData fields
        // already registered; here those fields stay unobserved.
        mLifecycleOwner = lifecycleOwner;
    }

    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    public boolean hasPendingBindings() {
        return false;
    }

    public void invalidateAll() {
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
    }

    /** Rebinds now; a request made while rebinding runs one more pass. */
    protected void requestRebind() {
        mPending = true;
        // Runs at once on the calling thread, unlike the library, which posts the rebind to the
        // next frame and skips it while the lifecycle owner is not started.
        if (!mExecuting) executePendingBindings();
    }

    public void executePendingBindings() {
        mExecuting = true;
        while (mPending) {
            mPending = false;
            executeBindings();
        }
        mExecuting = false;
    }

    public void notifyPropertyChanged(int fieldId) {
    }

    /** Observes liveData as local field localFieldId with the lifecycle owner, instead of what it observed before. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        if (mFields[localFieldId] == liveData) return false;
        if (mFields[localFieldId] != null) mFields[localFieldId].removeObserver(mObservers[localFieldId]);
        mFields[localFieldId] = liveData;
        if (liveData != null && mLifecycleOwner != null) {
            mObservers[localFieldId] = value -> {
                if (onFieldChange(localFieldId, liveData, 0)) requestRebind();
            };
            liveData.observe(mLifecycleOwner, mObservers[localFieldId]);
        }
        return true;
    }

    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }
}
