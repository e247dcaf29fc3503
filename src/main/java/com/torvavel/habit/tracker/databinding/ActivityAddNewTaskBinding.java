/*
 * Holds typed references to the views of the activity_add_new_task layout, so callers reach each
 * widget through a field instead of looking it up by id. The static inflate overloads create the
 * layout and return the binding. The bind overloads wrap a view tree that already exists. Both
 * paths end in the ViewDataBinding helpers, which build the concrete subclass, and that subclass
 * passes every view into the protected constructor. The fields are final and set once there, so a
 * binding instance never switches to a different view later.
 */
package com.torvavel.habit.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.habit.tracker.R;

/**
 * Abstract, so callers only see fields and factory methods. Finding the views and rebinding them
 * is done in ActivityAddNewTaskBindingImpl, which ViewDataBinding builds for
 * R.layout.activity_add_new_task.
 */
public abstract class ActivityAddNewTaskBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout clPending;

  @NonNull
  public final AppCompatEditText edEventName;

  @NonNull
  public final AppCompatEditText edNote;

  @NonNull
  public final FrameLayout flName;

  @NonNull
  public final FrameLayout flNote;

  @NonNull
  public final AppCompatImageView icPendingTask;

  @NonNull
  public final ImageFilterView ivIcon;

  @NonNull
  public final LinearLayoutCompat llAddMoreReminders;

  @NonNull
  public final LinearLayoutCompat llAddReminders;

  @NonNull
  public final LinearLayoutCompat llAddedReminders;

  @NonNull
  public final LinearLayout llAlarm;

  @NonNull
  public final LinearLayout llDelete;

  /**
   * Not a view but the binding of an included toolbar layout, so the toolbar's own widgets are
   * reached one level down, through this nested binding.
   */
  @NonNull
  public final LayoutCommonToolbarBinding llHeader;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final LinearLayoutCompat llRemindersType;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final FrameLayout llTimeReminders;

  @NonNull
  public final RecyclerView rvReminders;

  @NonNull
  public final SwitchCompat switchPendingTask;

  @NonNull
  public final AppCompatTextView tvDateInfo;

  @NonNull
  public final AppCompatTextView tvIcon;

  @NonNull
  public final AppCompatTextView tvIconInfo;

  @NonNull
  public final AppCompatTextView tvNoteInfo;

  @NonNull
  public final AppCompatTextView tvPendingInfo1;

  @NonNull
  public final AppCompatTextView tvPendingInfo2;

  @NonNull
  public final AppCompatTextView tvRemindersInfo;

  @NonNull
  public final AppCompatTextView tvRemindersNone;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTimeRemindersInfo;

  @NonNull
  public final AppCompatTextView tvtaskNameInfo;

  /**
   * The argument order must match the order in which the subclass passes its cast views. Swapping
   * two parameters of the same type, such as two AppCompatTextView entries, would still compile
   * but attach the wrong view to a field.
   */
  protected ActivityAddNewTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout cl3, ConstraintLayout clPending,
      AppCompatEditText edEventName, AppCompatEditText edNote, FrameLayout flName, FrameLayout flNote,
      AppCompatImageView icPendingTask, ImageFilterView ivIcon, LinearLayoutCompat llAddMoreReminders,
      LinearLayoutCompat llAddReminders, LinearLayoutCompat llAddedReminders, LinearLayout llAlarm,
      LinearLayout llDelete, LayoutCommonToolbarBinding llHeader, LinearLayout llIcon,
      LinearLayout llNotification, LinearLayoutCompat llRemindersType, LinearLayout llStartDate,
      FrameLayout llTimeReminders, RecyclerView rvReminders, SwitchCompat switchPendingTask,
      AppCompatTextView tvDateInfo, AppCompatTextView tvIcon, AppCompatTextView tvIconInfo,
      AppCompatTextView tvNoteInfo, AppCompatTextView tvPendingInfo1, AppCompatTextView tvPendingInfo2,
      AppCompatTextView tvRemindersInfo, AppCompatTextView tvRemindersNone, AppCompatTextView tvStartDate,
      AppCompatTextView tvTime, AppCompatTextView tvTimeRemindersInfo, AppCompatTextView tvtaskNameInfo) {
    // _localFieldCount tells the base class how many observed fields to track; the subclass passes
    // 1, for the nested toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.clPending = clPending;
    this.edEventName = edEventName;
    this.edNote = edNote;
    this.flName = flName;
    this.flNote = flNote;
    this.icPendingTask = icPendingTask;
    this.ivIcon = ivIcon;
    this.llAddMoreReminders = llAddMoreReminders;
    this.llAddReminders = llAddReminders;
    this.llAddedReminders = llAddedReminders;
    this.llAlarm = llAlarm;
    this.llDelete = llDelete;
    this.llHeader = llHeader;
    this.llIcon = llIcon;
    this.llNotification = llNotification;
    this.llRemindersType = llRemindersType;
    this.llStartDate = llStartDate;
    this.llTimeReminders = llTimeReminders;
    this.rvReminders = rvReminders;
    this.switchPendingTask = switchPendingTask;
    this.tvDateInfo = tvDateInfo;
    this.tvIcon = tvIcon;
    this.tvIconInfo = tvIconInfo;
    this.tvNoteInfo = tvNoteInfo;
    this.tvPendingInfo1 = tvPendingInfo1;
    this.tvPendingInfo2 = tvPendingInfo2;
    this.tvRemindersInfo = tvRemindersInfo;
    this.tvRemindersNone = tvRemindersNone;
    this.tvStartDate = tvStartDate;
    this.tvTime = tvTime;
    this.tvTimeRemindersInfo = tvTimeRemindersInfo;
    this.tvtaskNameInfo = tvtaskNameInfo;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
   * params and the inflated tree is not added to it.
   */
  @NonNull
  public static ActivityAddNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overload above reaches this same call with the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityAddNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewTaskBinding>inflateInternal(inflater, R.layout.activity_add_new_task, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached to any container.
   */
  @NonNull
  public static ActivityAddNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false, which is what the single-argument overload above
   * relies on.
   */
  @NonNull
  @Deprecated
  public static ActivityAddNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewTaskBinding>inflateInternal(inflater, R.layout.activity_add_new_task, null, false, component);
  }

  /**
   * Wraps an already inflated tree instead of creating one. The view is expected to be the root of
   * activity_add_new_task, because the layout id passed below selects which binding gets built.
   */
  public static ActivityAddNewTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNewTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id decides which binding class the base bind builds.
    return (ActivityAddNewTaskBinding)bind(component, view, R.layout.activity_add_new_task);
  }
}
