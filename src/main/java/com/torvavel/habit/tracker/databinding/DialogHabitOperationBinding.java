/*
 * Gives callers typed access to the eight id-bearing views of dialog_habit_operation: a cancel
 * image, five LinearLayout rows and two text views. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_habit_operation.
 * DialogHabitOperationBindingImpl finds the views and passes them to the protected constructor.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). Fields are final and
 * set once.
 */
package com.torvavel.habit.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.habit.tracker.R;

public abstract class DialogHabitOperationBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivCancel;

  /**
   * The five LinearLayout fields llArchive through llReschedule share one type;
   * DialogHabitOperationBindingImpl gives them slots 3, 8, 5, 6 and 7 in that field order.
   */
  @NonNull
  public final LinearLayout llArchive;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llReschedule;

  /**
   * Only the view is held; this binding writes no text into tvArchive or tvName, so callers set
   * it.
   */
  @NonNull
  public final AppCompatTextView tvArchive;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * The five LinearLayout parameters sit side by side in alphabetical order (llArchive, llDelete,
   * llEdit, llReport, llReschedule); swapping any two compiles but binds the wrong row.
   */
  protected DialogHabitOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivCancel, LinearLayout llArchive, LinearLayout llDelete, LinearLayout llEdit,
      LinearLayout llReport, LinearLayout llReschedule, AppCompatTextView tvArchive,
      AppCompatTextView tvName) {
    // The subclass passes 0 as _localFieldCount, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.llArchive = llArchive;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.llReport = llReport;
    this.llReschedule = llReschedule;
    this.tvArchive = tvArchive;
    this.tvName = tvName;
  }

  /**
   * Inflates with no parent and without attaching, leaving the root's XML layout params unapplied
   * until the view is placed.
   */
  @NonNull
  public static DialogHabitOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogHabitOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHabitOperationBinding>inflateInternal(inflater, R.layout.dialog_habit_operation, null, false, component);
  }

  /**
   * root supplies layout params; attachToRoot true also adds the view to it.
   */
  @NonNull
  public static DialogHabitOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogHabitOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHabitOperationBinding>inflateInternal(inflater, R.layout.dialog_habit_operation, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from dialog_habit_operation, looked up with the default component.
   */
  public static DialogHabitOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogHabitOperationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.dialog_habit_operation selecting this binding class.
    return (DialogHabitOperationBinding)bind(component, view, R.layout.dialog_habit_operation);
  }
}
