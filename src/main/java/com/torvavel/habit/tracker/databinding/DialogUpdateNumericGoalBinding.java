/*
 * Exposes the nine id'd views of the numeric-goal update dialog as public final fields, plus
 * factories that inflate the layout or attach to an already inflated one. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.dialog_update_numeric_goal. Every bind
 * overload ends in the inherited bind for the same layout, so callers get whichever concrete
 * binding is registered for that layout. The fields are set once, through the constructor, and
 * never change.
 */
package com.torvavel.habit.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.habit.tracker.R;

/**
 * Binding for R.layout.dialog_update_numeric_goal: the habit header, the minus/plus controls
 * around the progress field, the goal text and the save row.
 */
public abstract class DialogUpdateNumericGoalBinding extends ViewDataBinding {
  @NonNull
  public final EditText edGoal;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvName;

  protected DialogUpdateNumericGoalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edGoal, ImageView ivCancel, ImageView ivMinus,
      ImageView ivPlus, ImageView ivThumb, LinearLayout llSave, TextView tvDate, TextView tvGoal,
      TextView tvName) {
    // Each view is stored exactly as passed, with no null check, so the @NonNull promise rests on
    // the subclass passing views it found in the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.edGoal = edGoal;
    this.ivCancel = ivCancel;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.ivThumb = ivThumb;
    this.llSave = llSave;
    this.tvDate = tvDate;
    this.tvGoal = tvGoal;
    this.tvName = tvName;
  }

  @NonNull
  public static DialogUpdateNumericGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies whatever default component DataBindingUtil holds and defers to the four-argument
    // overload, so both paths share one inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateNumericGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only lends
    // layout parameters, as with LayoutInflater.inflate.
    return ViewDataBinding.<DialogUpdateNumericGoalBinding>inflateInternal(inflater, R.layout.dialog_update_numeric_goal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateNumericGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateNumericGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root has no parent, so the caller must add it, for
    // example as a dialog's content view.
    return ViewDataBinding.<DialogUpdateNumericGoalBinding>inflateInternal(inflater, R.layout.dialog_update_numeric_goal, null, false, component);
  }

  /**
   * The view must be the root of a dialog_update_numeric_goal layout.
   */
  public static DialogUpdateNumericGoalBinding bind(@NonNull View view) {
    // Defers to the two-argument overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateNumericGoalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the inherited bind returning the binding registered for
    // R.layout.dialog_update_numeric_goal.
    return (DialogUpdateNumericGoalBinding)bind(component, view, R.layout.dialog_update_numeric_goal);
  }
}
