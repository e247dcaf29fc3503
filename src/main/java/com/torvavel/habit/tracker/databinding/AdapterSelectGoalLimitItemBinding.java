/*
 * Gives typed access to the one TextView in the adapter_select_goal_limit_item layout, built on
 * the androidx ViewDataBinding base class. Each factory that takes no component argument fetches
 * DataBindingUtil's default component and forwards to its @Deprecated overload. That overload
 * passes the layout id to ViewDataBinding's inflateInternal or bind, which returns the matching
 * binding instance with the field already filled.
 */
package com.torvavel.habit.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.habit.tracker.R;

public abstract class AdapterSelectGoalLimitItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGoalLimitName;

  /**
   * Callers pass the TextView already found in the inflated tree. The field is final, so it keeps
   * pointing at that view for the life of the binding. _localFieldCount goes straight to the
   * superclass.
   */
  protected AdapterSelectGoalLimitItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvGoalLimitName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGoalLimitName = tvGoalLimitName;
  }

  @NonNull
  public static AdapterSelectGoalLimitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSelectGoalLimitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what lets inflateInternal pick the binding type to return, so it must name
    // this layout.
    return ViewDataBinding.<AdapterSelectGoalLimitItemBinding>inflateInternal(inflater, R.layout.adapter_select_goal_limit_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSelectGoalLimitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSelectGoalLimitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the returned tree has no parent until the
    // caller adds it somewhere.
    return ViewDataBinding.<AdapterSelectGoalLimitItemBinding>inflateInternal(inflater, R.layout.adapter_select_goal_limit_item, null, false, component);
  }

  @NonNull
  public static AdapterSelectGoalLimitItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSelectGoalLimitItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The cast holds only if the view came from this
    // layout.
    return (AdapterSelectGoalLimitItemBinding)bind(component, view, R.layout.adapter_select_goal_limit_item);
  }
}
