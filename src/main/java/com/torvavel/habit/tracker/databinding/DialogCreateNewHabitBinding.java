/*
 * Holds final references to three views of the dialog_create_new_habit layout: a cancel image and
 * two row containers named for a regular habit and a one-time task. Instances come from the static
 * inflate or bind factories. The overloads without a component argument use DataBindingUtil's
 * default component and forward to the @Deprecated overloads, which pass this layout id to
 * ViewDataBinding.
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

public abstract class DialogCreateNewHabitBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivCancel;

  @NonNull
  public final LinearLayoutCompat llOneTimeTask;

  @NonNull
  public final LinearLayoutCompat llRegularHabit;

  /**
   * Parameter order is fixed by the subclass call. llOneTimeTask and llRegularHabit share a type,
   * so swapping them would compile but attach handlers to the wrong row.
   */
  protected DialogCreateNewHabitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivCancel, LinearLayoutCompat llOneTimeTask,
      LinearLayoutCompat llRegularHabit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.llOneTimeTask = llOneTimeTask;
    this.llRegularHabit = llRegularHabit;
  }

  @NonNull
  public static DialogCreateNewHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCreateNewHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding type inflateInternal returns.
    return ViewDataBinding.<DialogCreateNewHabitBinding>inflateInternal(inflater, R.layout.dialog_create_new_habit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreateNewHabitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCreateNewHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned tree has no parent and must be added by the caller.
    return ViewDataBinding.<DialogCreateNewHabitBinding>inflateInternal(inflater, R.layout.dialog_create_new_habit, null, false, component);
  }

  @NonNull
  public static DialogCreateNewHabitBinding bind(@NonNull View view) {
    // Convenience form that uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCreateNewHabitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_create_new_habit.
    return (DialogCreateNewHabitBinding)bind(component, view, R.layout.dialog_create_new_habit);
  }
}
