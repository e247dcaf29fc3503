/*
 * Gives callers typed, final references to the 24 id-bearing views of dialog_habit_task_details:
 * section containers, icon and text views, a cancel image and a thumbnail, and several
 * LinearLayout rows. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_habit_task_details. A concrete subclass passes the
 * found views to the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The fields are assigned once and not reassigned.
 */
package com.torvavel.habit.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.habit.tracker.R;

public abstract class DialogHabitTaskDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGoal;

  @NonNull
  public final ConstraintLayout clNote;

  @NonNull
  public final ConstraintLayout clReminders;

  /**
   * Despite the shared prefix, icDayInfo, icNoteInfo and icRemindersInfo are AppCompatTextView,
   * while icGoal, icNote and icReminders are AppCompatImageView; casts and callers must match
   * these types.
   */
  @NonNull
  public final AppCompatTextView icDayInfo;

  @NonNull
  public final AppCompatImageView icGoal;

  @NonNull
  public final AppCompatImageView icNote;

  @NonNull
  public final AppCompatTextView icNoteInfo;

  @NonNull
  public final AppCompatImageView icReminders;

  @NonNull
  public final AppCompatTextView icRemindersInfo;

  /**
   * ivCancel and ivThumb are both ImageFilterView, so they are interchangeable in the
   * constructor's signature.
   */
  @NonNull
  public final ImageFilterView ivCancel;

  @NonNull
  public final ImageFilterView ivThumb;

  /**
   * Six plain LinearLayout fields run from llCompleted to llReschedule; llSuccessOrFail is a
   * LinearLayoutCompat, a separate type.
   */
  @NonNull
  public final LinearLayout llCompleted;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llPending;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llReschedule;

  @NonNull
  public final LinearLayoutCompat llSuccessOrFail;

  /**
   * Six AppCompatTextView fields, tvDate through tvRemindersTime; this binding sets no text on
   * them, so callers fill them.
   */
  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvGoalInfo;

  @NonNull
  public final AppCompatTextView tvGoalTitle;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNote;

  @NonNull
  public final AppCompatTextView tvRemindersTime;

  /**
   * Parameters follow the fields' alphabetical order. There are long runs of one type: three
   * ConstraintLayouts, six LinearLayouts and six text views at the end, plus three more text views
   * among the ic fields. Swapping two of the same type compiles silently but misbinds, so a
   * subclass must keep exactly this order.
   */
  protected DialogHabitTaskDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clGoal, ConstraintLayout clNote,
      ConstraintLayout clReminders, AppCompatTextView icDayInfo, AppCompatImageView icGoal,
      AppCompatImageView icNote, AppCompatTextView icNoteInfo, AppCompatImageView icReminders,
      AppCompatTextView icRemindersInfo, ImageFilterView ivCancel, ImageFilterView ivThumb,
      LinearLayout llCompleted, LinearLayout llDelete, LinearLayout llEdit, LinearLayout llPending,
      LinearLayout llReport, LinearLayout llReschedule, LinearLayoutCompat llSuccessOrFail,
      AppCompatTextView tvDate, AppCompatTextView tvGoalInfo, AppCompatTextView tvGoalTitle,
      AppCompatTextView tvName, AppCompatTextView tvNote, AppCompatTextView tvRemindersTime) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.clGoal = clGoal;
    this.clNote = clNote;
    this.clReminders = clReminders;
    this.icDayInfo = icDayInfo;
    this.icGoal = icGoal;
    this.icNote = icNote;
    this.icNoteInfo = icNoteInfo;
    this.icReminders = icReminders;
    this.icRemindersInfo = icRemindersInfo;
    this.ivCancel = ivCancel;
    this.ivThumb = ivThumb;
    this.llCompleted = llCompleted;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.llPending = llPending;
    this.llReport = llReport;
    this.llReschedule = llReschedule;
    this.llSuccessOrFail = llSuccessOrFail;
    this.tvDate = tvDate;
    this.tvGoalInfo = tvGoalInfo;
    this.tvGoalTitle = tvGoalTitle;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvRemindersTime = tvRemindersTime;
  }

  /**
   * Inflates with no parent and without attaching, so the root's XML layout params are not applied
   * until the caller places the view.
   */
  @NonNull
  public static DialogHabitTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogHabitTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_habit_task_details and returns the binding made for
    // its root.
    return ViewDataBinding.<DialogHabitTaskDetailsBinding>inflateInternal(inflater, R.layout.dialog_habit_task_details, null, false, component);
  }

  /**
   * root supplies layout params; attachToRoot true also adds the inflated view to it.
   */
  @NonNull
  public static DialogHabitTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogHabitTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's root and attach flag straight through to inflateInternal.
    return ViewDataBinding.<DialogHabitTaskDetailsBinding>inflateInternal(inflater, R.layout.dialog_habit_task_details, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from dialog_habit_task_details, looked up with the default
   * component.
   */
  public static DialogHabitTaskDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogHabitTaskDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because R.layout.dialog_habit_task_details selects the binding class
    // returned.
    return (DialogHabitTaskDetailsBinding)bind(component, view, R.layout.dialog_habit_task_details);
  }
}
