/*
 * Exposes final references to the ImageFilterView and three LinearLayoutCompat rows of the
 * dialog_daily_goal layout. All inflate overloads route to ViewDataBinding.inflateInternal, and
 * both bind overloads route to ViewDataBinding.bind, with that layout id. Overloads lacking a
 * component pass DataBindingUtil.getDefaultComponent(). Whichever is used, the returned object's
 * fields already refer to views of the inflated or bound tree.
 */
package com.torvavel.habit.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.habit.tracker.R;

public abstract class DialogDailyGoalBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivCancel;

  @NonNull
  public final LinearLayoutCompat llNumeric;

  @NonNull
  public final LinearLayoutCompat llSuccessOrFail;

  @NonNull
  public final LinearLayoutCompat llTimely;

  /**
   * The three LinearLayoutCompat parameters share a type, so a swapped argument would still
   * compile; subclasses must pass them in the order llNumeric, llSuccessOrFail, llTimely.
   */
  protected DialogDailyGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivCancel, LinearLayoutCompat llNumeric, LinearLayoutCompat llSuccessOrFail,
      LinearLayoutCompat llTimely) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.llNumeric = llNumeric;
    this.llSuccessOrFail = llSuccessOrFail;
    this.llTimely = llTimely;
  }

  @NonNull
  public static DialogDailyGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; otherwise a non-null root only sets layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_daily_goal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDailyGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDailyGoalBinding>inflateInternal(inflater, R.layout.dialog_daily_goal, null, false, component);
  }

  public static DialogDailyGoalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDailyGoalBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the shared bind is cast to this type, so view should carry this layout.
    return (DialogDailyGoalBinding)bind(component, view, R.layout.dialog_daily_goal);
  }
}
