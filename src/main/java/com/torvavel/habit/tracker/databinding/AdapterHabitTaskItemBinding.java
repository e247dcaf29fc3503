/*
 * Declares typed fields for the eleven views of the adapter_habit_task_item layout, and static
 * factories that inflate or bind it. The concrete subclass passes the views into the protected
 * constructor in a fixed parameter order. Each factory ends in ViewDataBinding with
 * R.layout.adapter_habit_task_item. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.habit.tracker.R;

public abstract class AdapterHabitTaskItemBinding extends ViewDataBinding {
  /**
   * All view fields are final and non-null, so a binding always carries the full set once
   * constructed.
   */
  @NonNull
  public final ConstraintLayout clEventContainer;

  /**
   * dot1 and dot2 share the ImageFilterView type, so only their parameter position tells them
   * apart in the constructor.
   */
  @NonNull
  public final ImageFilterView dot1;

  @NonNull
  public final ImageFilterView dot2;

  @NonNull
  public final AppCompatImageView ivNote;

  @NonNull
  public final AppCompatImageView ivReminders;

  @NonNull
  public final ImageFilterView ivThumb;

  @NonNull
  public final LinearLayout llEdit;

  /**
   * tvNote, tvTime, tvTitle and tvType are all AppCompatTextView; swapping constructor arguments
   * would compile yet bind the wrong text.
   */
  @NonNull
  public final AppCompatTextView tvNote;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvType;

  protected AdapterHabitTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEventContainer, ImageFilterView dot1, ImageFilterView dot2,
      AppCompatImageView ivNote, AppCompatImageView ivReminders, ImageFilterView ivThumb,
      LinearLayout llEdit, AppCompatTextView tvNote, AppCompatTextView tvTime,
      AppCompatTextView tvTitle, AppCompatTextView tvType) {
    // The local field count reaches ViewDataBinding, and the concrete subclass passes 0 because
    // this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow the parameter list in alphabetical order, not the order of the views in
    // the layout.
    this.clEventContainer = clEventContainer;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.ivNote = ivNote;
    this.ivReminders = ivReminders;
    this.ivThumb = ivThumb;
    this.llEdit = llEdit;
    this.tvNote = tvNote;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @NonNull
  public static AdapterHabitTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row takes root's layout parameters but stays unattached, as a
    // list adapter expects.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterHabitTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterHabitTaskItemBinding>inflateInternal(inflater, R.layout.adapter_habit_task_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHabitTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterHabitTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the root is inflated detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<AdapterHabitTaskItemBinding>inflateInternal(inflater, R.layout.adapter_habit_task_item, null, false, component);
  }

  public static AdapterHabitTaskItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHabitTaskItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing root of adapter_habit_task_item; the cast assumes the layout id yields
    // this binding type.
    return (AdapterHabitTaskItemBinding)bind(component, view, R.layout.adapter_habit_task_item);
  }
}
