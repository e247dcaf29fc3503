/*
 * Exposes the seven id'd views of the timely-goal update dialog as public final fields, among them
 * the FrameLayout that hosts the time picker. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with R.layout.dialog_update_timely_goal, and the bind overloads
 * into the inherited bind for that layout. The default-component forms differ from the deprecated
 * ones only in filling the component from DataBindingUtil. The fields are assigned once by the
 * constructor and are final afterwards.
 */
package com.torvavel.habit.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.habit.tracker.R;

/**
 * Binding for R.layout.dialog_update_timely_goal: the habit header, the host of the hour and
 * minute pickers, the goal text and the save row.
 */
public abstract class DialogUpdateTimelyGoalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final FrameLayout timePicker;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvName;

  protected DialogUpdateTimelyGoalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCancel, ImageView ivThumb, LinearLayout llSave,
      FrameLayout timePicker, TextView tvDate, TextView tvGoal, TextView tvName) {
    // Views are kept exactly as passed, with no null check, so the @NonNull fields depend on the
    // subclass supplying views it mapped from the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.ivThumb = ivThumb;
    this.llSave = llSave;
    this.timePicker = timePicker;
    this.tvDate = tvDate;
    this.tvGoal = tvGoal;
    this.tvName = tvName;
  }

  @NonNull
  public static DialogUpdateTimelyGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateTimelyGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout becomes a child of root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogUpdateTimelyGoalBinding>inflateInternal(inflater, R.layout.dialog_update_timely_goal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateTimelyGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateTimelyGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller owns placing the returned root, for example as a dialog's
    // content.
    return ViewDataBinding.<DialogUpdateTimelyGoalBinding>inflateInternal(inflater, R.layout.dialog_update_timely_goal, null, false, component);
  }

  /**
   * The view must be the root of a dialog_update_timely_goal layout.
   */
  public static DialogUpdateTimelyGoalBinding bind(@NonNull View view) {
    // Defers to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateTimelyGoalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view really is the root of dialog_update_timely_goal, so that the
    // inherited bind returns this binding type.
    return (DialogUpdateTimelyGoalBinding)bind(component, view, R.layout.dialog_update_timely_goal);
  }
}
