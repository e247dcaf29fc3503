/*
 * Holds typed references to the views of the activity_add_new_habit layout and offers static
 * factories that produce a binding for it. A concrete subclass finds each view in the inflated
 * hierarchy and hands it to the protected constructor, which stores it in a final field so callers
 * reach views without id lookups. The inflate overloads build a new hierarchy from the layout
 * resource, while bind wraps one that already exists. Every route ends in ViewDataBinding, and
 * overloads without a component argument fill it in from DataBindingUtil.getDefaultComponent.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.habit.tracker.R;

public abstract class ActivityAddNewHabitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final AppCompatEditText edEventName;

  @NonNull
  public final AppCompatEditText edNote;

  @NonNull
  public final FrameLayout flName;

  @NonNull
  public final FrameLayout flNote;

  @NonNull
  public final AppCompatImageView icRemove;

  @NonNull
  public final ImageFilterView ivIcon;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final LinearLayout llAddDailyGoals;

  @NonNull
  public final LinearLayoutCompat llAddMoreReminders;

  @NonNull
  public final LinearLayoutCompat llAddReminders;

  @NonNull
  public final LinearLayoutCompat llAddedDailyGoal;

  @NonNull
  public final LinearLayoutCompat llAddedReminders;

  @NonNull
  public final LinearLayout llAlarm;

  @NonNull
  public final LinearLayout llArchive;

  @NonNull
  public final LinearLayoutCompat llChangeGoalType;

  @NonNull
  public final FrameLayout llDailyGoals;

  @NonNull
  public final LinearLayoutCompat llDate;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llFrequency;

  /**
   * Unlike the other fields, this holds the nested binding of the included toolbar layout rather
   * than a View; the toolbar's own views are reached through that binding's fields.
   */
  @NonNull
  public final LayoutCommonToolbarBinding llHeader;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final LinearLayoutCompat llOperation;

  @NonNull
  public final LinearLayoutCompat llRemindersType;

  @NonNull
  public final LinearLayout llRestart;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final FrameLayout llTimeReminders;

  /**
   * As with any RecyclerView, nothing is shown here until the caller sets a LayoutManager and an
   * adapter; this class sets neither.
   */
  @NonNull
  public final RecyclerView rvReminders;

  @NonNull
  public final AppCompatTextView tvArchive;

  @NonNull
  public final AppCompatTextView tvDailyGoals;

  @NonNull
  public final AppCompatTextView tvDailyGoalsInfo;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvEndDateInfo;

  @NonNull
  public final AppCompatTextView tvEndDateNone;

  @NonNull
  public final AppCompatTextView tvFrequency;

  @NonNull
  public final AppCompatTextView tvFrequencyInfo;

  @NonNull
  public final AppCompatTextView tvGoal;

  @NonNull
  public final AppCompatTextView tvGoalLimit;

  @NonNull
  public final AppCompatTextView tvIcon;

  @NonNull
  public final AppCompatTextView tvIconInfo;

  @NonNull
  public final AppCompatTextView tvNoteInfo;

  @NonNull
  public final AppCompatTextView tvRemindersInfo;

  @NonNull
  public final AppCompatTextView tvRemindersNone;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final AppCompatTextView tvStartDateInfo;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTimeRemindersInfo;

  @NonNull
  public final AppCompatTextView tvtaskNameInfo;

  /**
   * Arguments are matched purely by position, so their order must match the subclass's call
   * exactly. Swapping two of the same type, such as tvStartDate and tvStartDateInfo, still
   * compiles but wires each field to the other view. _localFieldCount is the number of observed
   * slots the subclass tracks.
   */
  protected ActivityAddNewHabitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout cl3,
      AppCompatEditText edEventName, AppCompatEditText edNote, FrameLayout flName,
      FrameLayout flNote, AppCompatImageView icRemove, ImageFilterView ivIcon,
      AppCompatImageView ivThumb, LinearLayout llAddDailyGoals, LinearLayoutCompat llAddMoreReminders,
      LinearLayoutCompat llAddReminders, LinearLayoutCompat llAddedDailyGoal,
      LinearLayoutCompat llAddedReminders, LinearLayout llAlarm, LinearLayout llArchive,
      LinearLayoutCompat llChangeGoalType, FrameLayout llDailyGoals, LinearLayoutCompat llDate,
      LinearLayout llDelete, LinearLayout llEndDate, LinearLayout llFrequency,
      LayoutCommonToolbarBinding llHeader, LinearLayout llIcon, LinearLayout llNotification,
      LinearLayoutCompat llOperation, LinearLayoutCompat llRemindersType, LinearLayout llRestart,
      LinearLayout llStartDate, FrameLayout llTimeReminders, RecyclerView rvReminders,
      AppCompatTextView tvArchive, AppCompatTextView tvDailyGoals, AppCompatTextView tvDailyGoalsInfo,
      AppCompatTextView tvEndDate, AppCompatTextView tvEndDateInfo, AppCompatTextView tvEndDateNone,
      AppCompatTextView tvFrequency, AppCompatTextView tvFrequencyInfo, AppCompatTextView tvGoal,
      AppCompatTextView tvGoalLimit, AppCompatTextView tvIcon, AppCompatTextView tvIconInfo,
      AppCompatTextView tvNoteInfo, AppCompatTextView tvRemindersInfo,
      AppCompatTextView tvRemindersNone, AppCompatTextView tvStartDate,
      AppCompatTextView tvStartDateInfo, AppCompatTextView tvTime,
      AppCompatTextView tvTimeRemindersInfo, AppCompatTextView tvtaskNameInfo) {
    // The super call must come first; it registers the root view and the component before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.edEventName = edEventName;
    this.edNote = edNote;
    this.flName = flName;
    this.flNote = flNote;
    this.icRemove = icRemove;
    this.ivIcon = ivIcon;
    this.ivThumb = ivThumb;
    this.llAddDailyGoals = llAddDailyGoals;
    this.llAddMoreReminders = llAddMoreReminders;
    this.llAddReminders = llAddReminders;
    this.llAddedDailyGoal = llAddedDailyGoal;
    this.llAddedReminders = llAddedReminders;
    this.llAlarm = llAlarm;
    this.llArchive = llArchive;
    this.llChangeGoalType = llChangeGoalType;
    this.llDailyGoals = llDailyGoals;
    this.llDate = llDate;
    this.llDelete = llDelete;
    this.llEndDate = llEndDate;
    this.llFrequency = llFrequency;
    this.llHeader = llHeader;
    this.llIcon = llIcon;
    this.llNotification = llNotification;
    this.llOperation = llOperation;
    this.llRemindersType = llRemindersType;
    this.llRestart = llRestart;
    this.llStartDate = llStartDate;
    this.llTimeReminders = llTimeReminders;
    this.rvReminders = rvReminders;
    this.tvArchive = tvArchive;
    this.tvDailyGoals = tvDailyGoals;
    this.tvDailyGoalsInfo = tvDailyGoalsInfo;
    this.tvEndDate = tvEndDate;
    this.tvEndDateInfo = tvEndDateInfo;
    this.tvEndDateNone = tvEndDateNone;
    this.tvFrequency = tvFrequency;
    this.tvFrequencyInfo = tvFrequencyInfo;
    this.tvGoal = tvGoal;
    this.tvGoalLimit = tvGoalLimit;
    this.tvIcon = tvIcon;
    this.tvIconInfo = tvIconInfo;
    this.tvNoteInfo = tvNoteInfo;
    this.tvRemindersInfo = tvRemindersInfo;
    this.tvRemindersNone = tvRemindersNone;
    this.tvStartDate = tvStartDate;
    this.tvStartDateInfo = tvStartDateInfo;
    this.tvTime = tvTime;
    this.tvTimeRemindersInfo = tvTimeRemindersInfo;
    this.tvtaskNameInfo = tvtaskNameInfo;
  }

  /**
   * With attachToRoot true, the new hierarchy is added to root. With false, root only supplies the
   * parent used to resolve the layout's layout_ attributes.
   */
  @NonNull
  public static ActivityAddNewHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that lets a caller supply the component explicitly; the other inflate
   * overloads delegate here or to the one below.
   */
  @NonNull
  @Deprecated
  public static ActivityAddNewHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_add_new_habit and returns the binding for that
    // resource, typed here as this class.
    return ViewDataBinding.<ActivityAddNewHabitBinding>inflateInternal(inflater, R.layout.activity_add_new_habit, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout_ attributes have no parent to resolve against, and
   * the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityAddNewHabitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, which is the same as calling the four-argument
    // overload with those values.
    return ViewDataBinding.<ActivityAddNewHabitBinding>inflateInternal(inflater, R.layout.activity_add_new_habit, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_add_new_habit hierarchy; bind looks the
   * binding up from that layout resource.
   */
  public static ActivityAddNewHabitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNewHabitBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind returns the general type; the cast holds because the
    // lookup is done for this class's own layout id.
    return (ActivityAddNewHabitBinding)bind(component, view, R.layout.activity_add_new_habit);
  }
}
