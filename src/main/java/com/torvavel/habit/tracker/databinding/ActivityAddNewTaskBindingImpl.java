/*
 * Concrete binding for activity_add_new_task. The public constructor walks the inflated tree once
 * with mapBindings, collecting 36 slots, then hands the cast views to the abstract parent. Slot 0
 * is the root ConstraintLayout, slot 1 is the included toolbar binding, and slots 2 to 35 come
 * from the id table in the static block. executeBindings sets no view values itself; it clears the
 * dirty bits and forwards work to the toolbar binding, and invalidateAll, hasPendingBindings and
 * setLifecycleOwner also pass through to it. mDirtyFlags, read and written inside synchronized
 * blocks on this, records whether a rebind is still pending.
 */
package com.torvavel.habit.tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvavel.habit.tracker.BR;
import com.torvavel.habit.tracker.R;

public class ActivityAddNewTaskBindingImpl extends ActivityAddNewTaskBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The root ConstraintLayout from slot 0, kept so its tag can be cleared after mapping.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // Sized to the same 36 slots as the mapBindings call. The entry at index 0 says the root
        // view contains the layout_common_toolbar include, whose binding goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {1},
            new int[] {com.torvavel.habit.tracker.R.layout.layout_common_toolbar});
        // Maps each view id to its slot in the bindings array. For example, R.id.cl1 goes to slot
        // 2, and the private constructor casts bindings[2] to ConstraintLayout for cl1, so a slot
        // here and a cast there must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl1, 2);
        sViewsWithIds.put(R.id.tvtaskNameInfo, 3);
        sViewsWithIds.put(R.id.flName, 4);
        sViewsWithIds.put(R.id.edEventName, 5);
        sViewsWithIds.put(R.id.tvIconInfo, 6);
        sViewsWithIds.put(R.id.llIcon, 7);
        sViewsWithIds.put(R.id.tvIcon, 8);
        sViewsWithIds.put(R.id.ivIcon, 9);
        sViewsWithIds.put(R.id.tvNoteInfo, 10);
        sViewsWithIds.put(R.id.flNote, 11);
        sViewsWithIds.put(R.id.edNote, 12);
        sViewsWithIds.put(R.id.cl2, 13);
        sViewsWithIds.put(R.id.tvTimeRemindersInfo, 14);
        sViewsWithIds.put(R.id.llTimeReminders, 15);
        sViewsWithIds.put(R.id.llAddReminders, 16);
        sViewsWithIds.put(R.id.tvTime, 17);
        sViewsWithIds.put(R.id.llAddedReminders, 18);
        sViewsWithIds.put(R.id.rvReminders, 19);
        sViewsWithIds.put(R.id.llAddMoreReminders, 20);
        sViewsWithIds.put(R.id.tvRemindersInfo, 21);
        sViewsWithIds.put(R.id.tvRemindersNone, 22);
        sViewsWithIds.put(R.id.llRemindersType, 23);
        sViewsWithIds.put(R.id.llNotification, 24);
        sViewsWithIds.put(R.id.llAlarm, 25);
        sViewsWithIds.put(R.id.cl3, 26);
        sViewsWithIds.put(R.id.tvDateInfo, 27);
        sViewsWithIds.put(R.id.llStartDate, 28);
        sViewsWithIds.put(R.id.tvStartDate, 29);
        sViewsWithIds.put(R.id.clPending, 30);
        sViewsWithIds.put(R.id.icPendingTask, 31);
        sViewsWithIds.put(R.id.tvPendingInfo1, 32);
        sViewsWithIds.put(R.id.tvPendingInfo2, 33);
        sViewsWithIds.put(R.id.switchPendingTask, 34);
        sViewsWithIds.put(R.id.llDelete, 35);
    }

    public ActivityAddNewTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs first so the array of found views can be passed to the chained
        // constructor. The count 36 is the highest slot plus one, 35 + 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityAddNewTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: one observed field, the toolbar binding, handled as
        // localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[35]
            , (com.torvavel.habit.tracker.databinding.LayoutCommonToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Links the toolbar binding to this one, so the toolbar's rebind requests are routed
        // through this binding instead of being scheduled on their own.
        setContainedBinding(this.llHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already used the root's tag, and clearing it leaves no marker on the
        // view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it from
        // that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, full rebind. It replaces the all-ones starting value instead of
                // being added to it.
                mDirtyFlags = 0x2L;
        }
        // The toolbar binding gets the same full invalidation, so both bindings rebind on the next
        // pass.
        llHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before
            // invalidateAll has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding also counts, because executeBindings below is where
        // that work runs.
        if (llHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the toolbar binding follows the same lifecycle owner as this one.
        llHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the toolbar binding, is tracked. Any other id returns false, which
        // means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLlHeader((com.torvavel.habit.tracker.databinding.LayoutCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlHeader(com.torvavel.habit.tracker.databinding.LayoutCommonToolbarBinding LlHeader, int fieldId) {
        // Only a change reported as BR._all sets flag 0 (0x1). A change to a single property of
        // the toolbar binding returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No bit is tested, whatever was dirty. The flags are cleared under the lock before
            // forwarding, so a change that arrives during the pass sets a fresh bit.
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending bindings inside this pass.
        executeBindingsOn(llHeader);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId without storing anything, so no call changes what
        // executeBindings does.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llHeader changed
        flag 1 (0x2L): full rebind requested
    flag mapping end*/
}
