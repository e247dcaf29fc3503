// Stand-in for the androidx.databinding runtime (not served by Maven Central): the base of the
// generated *Binding classes. It inflates and binds layouts through DataBindingUtil, maps the
// views of an inflated tree into binding slots (ids and <include>d layouts), and runs pending
// bindings on the root view's queue.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding implements ViewBinding {
    /** Binding of each bound root view; takes the place of the library's dataBinding view tag. */
    private static final Map<View, ViewDataBinding> sRootBindings = new WeakHashMap<>();

    private final View mRoot;
    private ViewDataBinding mContainingBinding;
    private boolean mPendingRebind;

    /**
     * Runs whether or not the root is attached to a window, while the library's runnable waits for
     * attachment before executing.
     */
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            mPendingRebind = false;
            executePendingBindings();
        }
    };

    /**
     * The app declares no binding adapters and no observed fields, so the component and the local
     * field count are not kept.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    static ViewDataBinding getBinding(View root) {
        return sRootBindings.get(root);
    }

    /**
     * Walks the tree under root: root goes to slot 0, a view whose id is in viewsWithIds to its
     * slot, and the root of a layout <include>d in a slotted view (tag "layout/<name>_0") is bound
     * as that layout and its binding put in the include's slot. The walk does not enter included
     * layouts.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
            boolean isRoot) {
        // Views get a slot by id only; the library also maps views whose tags are binding_N.
        int index = -1;
        if (isRoot) {
            index = 0;
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includedLayouts = null;
        int[] includedIndexes = null;
        int[] includedLayoutIds = null;
        if (includes != null && index >= 0) {
            includedLayouts = includes.layouts[index];
            includedIndexes = includes.indexes[index];
            includedLayoutIds = includes.layoutIds[index];
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            boolean included = false;
            if (includedLayouts != null && child.getTag() instanceof String) {
                Object tag = child.getTag();
                for (int j = 0; j < includedLayouts.length; j++) {
                    if (("layout/" + includedLayouts[j] + "_0").equals(tag)
                            && bindings[includedIndexes[j]] == null) {
                        bindings[includedIndexes[j]] = DataBindingUtil.bind(bindingComponent,
                                child, includedLayoutIds[j]);
                        included = true;
                        break;
                    }
                }
            }
            if (!included) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** Runs the pending bindings of an included binding as part of this one's pass. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executePendingBindings();
    }

    /**
     * Private here, while the library's executePendingBindings is public and app code may call it
     * to force a pass.
     */
    private void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Records this binding as the one of root (the layout tag was cleared by the caller). */
    protected void setRootTag(View view) {
        sRootBindings.put(view, this);
    }

    /**
     * Schedules executeBindings on the root view's queue; an included binding hands the request
     * to the binding that contains it.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        if (mPendingRebind) {
            return;
        }
        mPendingRebind = true;
        // Posted on the root view's queue; the library uses a Choreographer frame callback on
        // current platforms.
        mRoot.post(mRebindRunnable);
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /** Bindings here observe no LiveData, so the owner needs no tracking. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /** Which views of a layout hold an <include>: per parent slot, the layouts and their slots. */
    protected static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
