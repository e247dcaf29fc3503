/*
 * Supplies the cancel icon, save row and time-picker host of the time selection dialog as fixed
 * fields, together with static factories for R.layout.dialog_select_time. The inflate overloads
 * create the tree, and the bind overloads attach to an existing one. Each overload without a
 * component passes DataBindingUtil.getDefaultComponent() onward, so only the overloads that take a
 * component reach ViewDataBinding.
 */
package com.torvavel.habit.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.habit.tracker.R;

/**
 * Binding for R.layout.dialog_select_time: the host of the hour and minute pickers, the cancel
 * icon and the save row.
 */
public abstract class DialogSelectTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final FrameLayout timePicker;

  /**
   * Called only by a subclass with views it already found; the superclass gets the root and the
   * observed field count first.
   */
  protected DialogSelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel, LinearLayout llSave, FrameLayout timePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.llSave = llSave;
    this.timePicker = timePicker;
  }

  @NonNull
  public static DialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflated root its layout parameters; attachToRoot then decides
    // whether the root is also added to it.
    return ViewDataBinding.<DialogSelectTimeBinding>inflateInternal(inflater, R.layout.dialog_select_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the caller receives a tree that is not yet attached anywhere.
    return ViewDataBinding.<DialogSelectTimeBinding>inflateInternal(inflater, R.layout.dialog_select_time, null, false, component);
  }

  /**
   * The view must be the root of a dialog_select_time layout.
   */
  public static DialogSelectTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding chosen by the layout id for an existing root view and casts it to this
    // type.
    return (DialogSelectTimeBinding)bind(component, view, R.layout.dialog_select_time);
  }
}
