/*
 * Gives typed access to the views of the activity_archive layout: an image view, a RecyclerView, a
 * LinearLayout and the included toolbar, which is held as its own nested binding. The static
 * inflate and bind overloads go through ViewDataBinding with R.layout.activity_archive. The
 * concrete subclass those helpers create fills the final fields once through the protected
 * constructor.
 */
package com.torvavel.habit.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.habit.tracker.R;

public abstract class ActivityArchiveBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCreate;

  /**
   * A nested binding for the included toolbar rather than a view, so the toolbar's widgets sit one
   * level down.
   */
  @NonNull
  public final LayoutCommonToolbarBinding llHeader;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvHabit;

  /**
   * Each argument is stored as given, with no checks, so the caller must pass the views of this
   * layout in this order.
   */
  protected ActivityArchiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCreate, LayoutCommonToolbarBinding llHeader, LinearLayout llNoData,
      RecyclerView rvHabit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCreate = ivCreate;
    this.llHeader = llHeader;
    this.llNoData = llNoData;
    this.rvHabit = rvHabit;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new tree is added to root.
   */
  @NonNull
  public static ActivityArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityArchiveBinding>inflateInternal(inflater, R.layout.activity_archive, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is returned detached.
   */
  @NonNull
  public static ActivityArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityArchiveBinding>inflateInternal(inflater, R.layout.activity_archive, null, false, component);
  }

  /**
   * Attaches to an existing activity_archive tree rather than inflating a new one.
   */
  public static ActivityArchiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArchiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id chooses the binding class that the base bind builds.
    return (ActivityArchiveBinding)bind(component, view, R.layout.activity_archive);
  }
}
