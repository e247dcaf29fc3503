/*
 * Wires the activity_add_new_habit hierarchy into the typed fields of its parent class and handles
 * rebinding for the one included toolbar. On construction, mapBindings walks the view tree into a
 * 53-slot array using the include table and the id-to-slot table. The private constructor then
 * casts each slot to the type its field needs. No expressions of its own are bound, so the
 * dirty-flag logic here only forwards invalidation, lifecycle and pending bindings to llHeader and
 * runs its bindings. mDirtyFlags, guarded by synchronized(this), records whether the toolbar
 * changed or a full rebind was requested.
 */
package com.torvavel.habit.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvavel.habit.tracker.BR;
import com.torvavel.habit.tracker.R;

public class ActivityAddNewHabitBindingImpl extends ActivityAddNewHabitBinding {

    /**
     * Tells mapBindings which include tags appear and which slot each nested binding should fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 53 is the total number of slots: 0 for the root, 1 for the toolbar include, and 2 to 52
        // for the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(53);
        // Inside slot 0 (the root) an include tagged "layout_common_toolbar" is bound from
        // R.layout.layout_common_toolbar, and its binding goes into slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_common_toolbar"},
                new int[]{1}, new int[]{R.layout.layout_common_toolbar});
        // Maps each view id to its slot. mapBindings places every view that carries one of these
        // ids at that index; for example, R.id.cl1 goes to slot 2, which the constructor casts
        // into cl1.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.tvDailyGoalsInfo, 26);
        sViewsWithIds.put(R.id.llDailyGoals, 27);
        sViewsWithIds.put(R.id.llAddDailyGoals, 28);
        sViewsWithIds.put(R.id.tvDailyGoals, 29);
        sViewsWithIds.put(R.id.llAddedDailyGoal, 30);
        sViewsWithIds.put(R.id.ivThumb, 31);
        sViewsWithIds.put(R.id.tvGoalLimit, 32);
        sViewsWithIds.put(R.id.tvGoal, 33);
        sViewsWithIds.put(R.id.icRemove, 34);
        sViewsWithIds.put(R.id.llChangeGoalType, 35);
        sViewsWithIds.put(R.id.tvFrequencyInfo, 36);
        sViewsWithIds.put(R.id.llFrequency, 37);
        sViewsWithIds.put(R.id.tvFrequency, 38);
        sViewsWithIds.put(R.id.cl3, 39);
        sViewsWithIds.put(R.id.tvEndDateNone, 40);
        sViewsWithIds.put(R.id.llDate, 41);
        sViewsWithIds.put(R.id.tvStartDateInfo, 42);
        sViewsWithIds.put(R.id.llStartDate, 43);
        sViewsWithIds.put(R.id.tvStartDate, 44);
        sViewsWithIds.put(R.id.tvEndDateInfo, 45);
        sViewsWithIds.put(R.id.llEndDate, 46);
        sViewsWithIds.put(R.id.tvEndDate, 47);
        sViewsWithIds.put(R.id.llOperation, 48);
        sViewsWithIds.put(R.id.llArchive, 49);
        sViewsWithIds.put(R.id.tvArchive, 50);
        sViewsWithIds.put(R.id.llRestart, 51);
        sViewsWithIds.put(R.id.llDelete, 52);
    }

    /**
     * Root ConstraintLayout from slot 0; it has no field in the parent class and is used only to
     * reset its tag during construction.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddNewHabitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three-argument constructor receives the filled array; the same sIncludes and
        // sViewsWithIds tables must describe the layout, or slots come back null or with the wrong
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }

    private ActivityAddNewHabitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, with the toolbar binding as field 0 (see onFieldChange).
        // Each bindings index must agree with sViewsWithIds; for example, rvReminders takes
        // bindings[19] because R.id.rvReminders is mapped to 19, so any renumbering must change
        // both places.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
                , (android.widget.LinearLayout) bindings[28]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[49]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
                , (android.widget.FrameLayout) bindings[27]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[41]
                , (android.widget.LinearLayout) bindings[52]
                , (android.widget.LinearLayout) bindings[46]
                , (android.widget.LinearLayout) bindings[37]
                , (com.torvavel.habit.tracker.databinding.LayoutCommonToolbarBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[24]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[48]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
                , (android.widget.LinearLayout) bindings[51]
                , (android.widget.LinearLayout) bindings[43]
                , (android.widget.FrameLayout) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // Registers the toolbar binding as observed field 0, so its invalidation reaches
        // onFieldChange and sets bit 0x1.
        setContainedBinding(this.llHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag now that mapping has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups on the same view return this
        // instance instead of creating another.
        setRootTag(root);
        // Queues the first binding pass; it also replaces the all-ones starting value of
        // mDirtyFlags with 0x2.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2 under the lock, dropping any pending 0x1. The toolbar keeps its own flags,
     * so it is invalidated separately before requestRebind schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        llHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Own flags are read under the lock; the toolbar is asked outside it, so pending work in
     * either one reports true.
     */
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

    /**
     * Stores nothing: the value is dropped and true is returned for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Forwarded so the included toolbar observes data under the same lifecycle owner as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the toolbar registered by setContainedBinding; any other id returns false, which
     * means no rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLlHeader((com.torvavel.habit.tracker.databinding.LayoutCommonToolbarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to a single
     * property id returns false and leaves the flags as they are.
     */
    private boolean onChangeLlHeader(LayoutCommonToolbarBinding LlHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared before any work, so a change made during the pass sets fresh bits and
     * triggers another rebind. The pass then only runs the toolbar's pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(llHeader);
    }

    /**
     * Starts with all 64 bits set. The initializer runs right after the super call and before the
     * constructor body, so the invalidateAll there overwrites it with 0x2; bit 0x1 means the
     * toolbar changed and 0x2 means a full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
