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

/**
 * View holder for R.layout.fragment_habits. Each field is set once in the constructor and is never
 * null afterwards.
 */
public abstract class FragmentHabitsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCreate;

  @NonNull
  public final LinearLayout llCreate;

  @NonNull
  public final RecyclerView rvHabit;

  /**
   * Called by the library's concrete subclass. The three views come from the inflated
   * fragment_habits tree.
   */
  protected FragmentHabitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCreate, LinearLayout llCreate, RecyclerView rvHabit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCreate = ivCreate;
    this.llCreate = llCreate;
    this.rvHabit = rvHabit;
  }

  @NonNull
  public static FragmentHabitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form. The default component stays null unless the app has set
    // one through DataBindingUtil.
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
  public static FragmentHabitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. LayoutInflater then ignores attachToRoot and returns the view detached.
    return ViewDataBinding.<FragmentHabitsBinding>inflateInternal(inflater, R.layout.fragment_habits, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHabitsBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentHabitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as a null root with attachToRoot false, so the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.<FragmentHabitsBinding>inflateInternal(inflater, R.layout.fragment_habits, null, false, component);
  }

  public static FragmentHabitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   * @param component The root DataBindingComponent.
   * @deprecated Use {@link DataBindingUtil#bind(View, Object)}.
   */
  @Deprecated
  public static FragmentHabitsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to fragment_habits, or the library cannot build this binding type from
    // it.
    return (FragmentHabitsBinding)bind(component, view, R.layout.fragment_habits);
  }
}
