/*
 * Exposes the eight views of the numeric progress dialog as fields fixed at construction: two text
 * inputs, a goal frame, two icons, two row layouts and a label. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_numeric_progress, and every bind overload
 * ends in ViewDataBinding.bind with the same id. A caller picks the route by whether the view tree
 * exists yet. Calls without a component argument use the default component from DataBindingUtil.
 */
package com.torvavel.habit.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Binding for R.layout.dialog_numeric_progress: the limit selector, the goal and unit fields and
 * the save row.
 */
public abstract class DialogNumericProgressBinding extends ViewDataBinding {
  @NonNull
  public final EditText edGoal;

  @NonNull
  public final EditText edUnit;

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
  public final TextView tvLimitInto;

  /**
   * Views arrive in the order edGoal to tvLimitInto, matching slots 1 to 8 of the concrete
   * binding; edGoal and edUnit are both EditText, so swapping them would still compile while
   * pointing each field at the other view.
   */
  protected DialogNumericProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edGoal, EditText edUnit, FrameLayout flGoal, ImageView ivArrow, ImageView ivCancel,
      LinearLayout llSave, LinearLayout llSelectLimit, TextView tvLimitInto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edGoal = edGoal;
    this.edUnit = edUnit;
    this.flGoal = flGoal;
    this.ivArrow = ivArrow;
    this.ivCancel = ivCancel;
    this.llSave = llSave;
    this.llSelectLimit = llSelectLimit;
    this.tvLimitInto = tvLimitInto;
  }

  @NonNull
  public static DialogNumericProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNumericProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; a non-null root supplies layout parameters even
    // when attachToRoot is false.
    return ViewDataBinding.<DialogNumericProgressBinding>inflateInternal(inflater, R.layout.dialog_numeric_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNumericProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNumericProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a tree with no parent, so the caller decides where it is attached.
    return ViewDataBinding.<DialogNumericProgressBinding>inflateInternal(inflater, R.layout.dialog_numeric_progress, null, false, component);
  }

  /**
   * The view must be the root of a dialog_numeric_progress layout.
   */
  public static DialogNumericProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNumericProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated root, so the returned binding's fields refer to the views of that
    // existing tree.
    return (DialogNumericProgressBinding)bind(component, view, R.layout.dialog_numeric_progress);
  }
}
