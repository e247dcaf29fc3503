/*
 * Gives typed access to the six views of the jump-to-date dialog and the static entry points that
 * create a binding for R.layout.dialog_jump_to_date. The inflate overloads build a new view tree
 * from the layout, and the bind overloads wrap a tree that already exists. Each short overload
 * fills in DataBindingUtil.getDefaultComponent() and forwards to its longer twin, so only two
 * calls reach ViewDataBinding. The concrete binding built there passes the looked-up views to the
 * constructor, so the public fields are set once and stay fixed.
 */
package com.torvavel.habit.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torvavel.habit.tracker.R;

/**
 * Binding for R.layout.dialog_jump_to_date: the month pager with its title and arrows, and the
 * cancel and today buttons.
 */
public abstract class DialogJumpToDateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnToday;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final TextView tvMonthYear;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Only subclasses call this, with views already found in the tree; the root and the count of
   * observed fields go to ViewDataBinding before the six views are stored.
   */
  protected DialogJumpToDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnToday, ImageView ivNext, ImageView ivPrevious,
      TextView tvMonthYear, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnToday = btnToday;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.tvMonthYear = tvMonthYear;
    this.viewpager = viewpager;
  }

  @NonNull
  public static DialogJumpToDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogJumpToDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether the new tree is added to root; either way, a non-null root
    // lends its layout parameters to the inflated root view.
    return ViewDataBinding.<DialogJumpToDateBinding>inflateInternal(inflater, R.layout.dialog_jump_to_date, root, attachToRoot, component);
  }

  @NonNull
  public static DialogJumpToDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogJumpToDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree, so the caller adds it to a container or
    // window itself.
    return ViewDataBinding.<DialogJumpToDateBinding>inflateInternal(inflater, R.layout.dialog_jump_to_date, null, false, component);
  }

  /**
   * The view must be the root of a dialog_jump_to_date layout.
   */
  public static DialogJumpToDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogJumpToDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which concrete binding to build for view, and the cast
    // narrows the result to this type.
    return (DialogJumpToDateBinding)bind(component, view, R.layout.dialog_jump_to_date);
  }
}
