/*
 * Exposes the seven views of the timely progress dialog as fields fixed at construction: the goal
 * frame and label, the limit row with its arrow and label, the cancel icon and the save row. Its
 * static methods create a binding for R.layout.dialog_timely_progress either by inflating a new
 * tree or by binding one already built. Overloads that omit the component pass
 * DataBindingUtil.getDefaultComponent() to the forms that take one, and only those reach
 * ViewDataBinding.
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
 * Binding for R.layout.dialog_timely_progress: the limit selector, the goal time box and the save
 * row.
 */
public abstract class DialogTimelyProgressBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flGoal;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llSelectLimit;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvLimitInto;

  /**
   * A subclass passes views in the order flGoal to tvLimitInto; tvGoal and tvLimitInto are both
   * TextView, so swapping them would compile while each field pointed at the other label.
   */
  protected DialogTimelyProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flGoal, ImageView ivArrow, ImageView ivCancel, LinearLayout llSave,
      LinearLayout llSelectLimit, TextView tvGoal, TextView tvLimitInto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flGoal = flGoal;
    this.ivArrow = ivArrow;
    this.ivCancel = ivCancel;
    this.llSave = llSave;
    this.llSelectLimit = llSelectLimit;
    this.tvGoal = tvGoal;
    this.tvLimitInto = tvLimitInto;
  }

  @NonNull
  public static DialogTimelyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTimelyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters when non-null, and attachToRoot decides whether the new tree
    // is also added under it.
    return ViewDataBinding.<DialogTimelyProgressBinding>inflateInternal(inflater, R.layout.dialog_timely_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTimelyProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTimelyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with false, returning a tree the caller must place itself.
    return ViewDataBinding.<DialogTimelyProgressBinding>inflateInternal(inflater, R.layout.dialog_timely_progress, null, false, component);
  }

  /**
   * The view must be the root of a dialog_timely_progress layout.
   */
  public static DialogTimelyProgressBinding bind(@NonNull View view) {
    // For a tree inflated elsewhere; no views are created, only wrapped.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTimelyProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding built for view, and the cast narrows it to this
    // type.
    return (DialogTimelyProgressBinding)bind(component, view, R.layout.dialog_timely_progress);
  }
}
