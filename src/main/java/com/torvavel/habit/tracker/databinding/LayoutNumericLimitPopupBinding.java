package com.torvavel.habit.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.habit.tracker.R;

/**
 * Holder for R.layout.layout_numeric_limit_popup, whose only exposed view is rvSelectGoalLimit.
 */
public abstract class LayoutNumericLimitPopupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSelectGoalLimit;

  /**
   * Called by the library's concrete subclass. rvSelectGoalLimit must be the RecyclerView from
   * that layout and is never null afterwards.
   */
  protected LayoutNumericLimitPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvSelectGoalLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSelectGoalLimit = rvSelectGoalLimit;
  }

  @NonNull
  public static LayoutNumericLimitPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   * @param component The root DataBindingComponent.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)}.
   */
  @NonNull
  @Deprecated
  public static LayoutNumericLimitPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params and the view
    // is returned unattached.
    return ViewDataBinding.<LayoutNumericLimitPopupBinding>inflateInternal(inflater, R.layout.layout_numeric_limit_popup, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNumericLimitPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   * @param component The root DataBindingComponent.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, Object)}.
   */
  @NonNull
  @Deprecated
  public static LayoutNumericLimitPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all. The caller owns attaching the returned root view and sizing
    // it.
    return ViewDataBinding.<LayoutNumericLimitPopupBinding>inflateInternal(inflater, R.layout.layout_numeric_limit_popup, null, false, component);
  }

  public static LayoutNumericLimitPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   * @param component The root DataBindingComponent.
   * @deprecated Use {@link DataBindingUtil#bind(View, Object)}.
   */
  @Deprecated
  public static LayoutNumericLimitPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from layout_numeric_limit_popup. The layout id passed here is what ties
    // the view to this type.
    return (LayoutNumericLimitPopupBinding)bind(component, view, R.layout.layout_numeric_limit_popup);
  }
}
