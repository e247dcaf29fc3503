/*
 * Gives callers typed access to the two id-bearing views of dialog_great_job, ivCancel and llSave.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.dialog_great_job. DialogGreatJobBindingImpl supplies the views through the
 * protected constructor. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class DialogGreatJobBinding extends ViewDataBinding {
  /**
   * DialogGreatJobBindingImpl fills this from bindings[1], and llSave from bindings[2].
   */
  @NonNull
  public final ImageFilterView ivCancel;

  @NonNull
  public final LinearLayoutCompat llSave;

  /**
   * The two views have different types, so swapping them would not compile; adding a view means
   * changing this signature and the subclass call together.
   */
  protected DialogGreatJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivCancel, LinearLayoutCompat llSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.llSave = llSave;
  }

  /**
   * Inflates with no parent and without attaching, so the root's XML layout params wait until the
   * caller places the view.
   */
  @NonNull
  public static DialogGreatJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogGreatJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGreatJobBinding>inflateInternal(inflater, R.layout.dialog_great_job, null, false, component);
  }

  /**
   * root supplies layout params; attachToRoot true also adds the inflated view to it.
   */
  @NonNull
  public static DialogGreatJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogGreatJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGreatJobBinding>inflateInternal(inflater, R.layout.dialog_great_job, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from dialog_great_job, looked up with the default component.
   */
  public static DialogGreatJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogGreatJobBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views of this layout, since R.layout.dialog_great_job selects the
    // binding class.
    return (DialogGreatJobBinding)bind(component, view, R.layout.dialog_great_job);
  }
}
