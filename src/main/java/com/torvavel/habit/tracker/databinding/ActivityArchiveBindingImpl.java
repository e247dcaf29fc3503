/*
 * Binds the archive screen's layout. The public constructor walks the root view once through
 * mapBindings, which fills a five-slot array: the root at index 0, the included toolbar binding at
 * 1, and the id-mapped views at 2 to 4. The private constructor then hands those slots to the
 * parent's fields. A single dirty-flag word tracks pending work, and each invalidate,
 * pending-check, lifecycle and rebind call is forwarded to the included toolbar binding so that
 * both refresh together.
 */
package com.torvavel.habit.tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvavel.habit.tracker.BR;
import com.torvavel.habit.tracker.R;

public class ActivityArchiveBindingImpl extends ActivityArchiveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five slots must equal the count passed to mapBindings. Slot 0 (the root) holds one
        // include, matched by the layout name, and its binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_common_toolbar"},
            new int[]{1}, new int[]{R.layout.layout_common_toolbar});
        // Each id's value is its slot in the bindings array, so the casts in the private
        // constructor depend on these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llNoData, 2);
        sViewsWithIds.put(R.id.ivCreate, 3);
        sViewsWithIds.put(R.id.rvHabit, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityArchiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityArchiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.torvavel.habit.tracker.databinding.LayoutCommonToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        // Registers the toolbar binding as contained, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.llHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the invalidate-all flag. Any nonzero value makes hasPendingBindings true
            // until executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        llHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlHeader((com.torvavel.habit.tracker.databinding.LayoutCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlHeader(com.torvavel.habit.tracker.databinding.LayoutCommonToolbarBinding LlHeader, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1. Returning true lets the base class
        // schedule a rebind, while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this binding's own flags are cleared.
        executeBindingsOn(llHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
