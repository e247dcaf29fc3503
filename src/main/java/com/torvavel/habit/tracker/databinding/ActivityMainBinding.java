/*
 * Holds the ten views of activity_main as public final fields, each set once in the constructor.
 * It gives two ways to get a binding: inflate builds a new tree from R.layout.activity_main, and
 * bind wraps a tree that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, which do the work through
 * ViewDataBinding.
 */
package com.torvavel.habit.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.view.CustomViewPager;

/**
 * Binding for R.layout.activity_main: the search bar, the title row with its operation icons, the
 * page container, the create button and the bottom navigation.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView IvCancelIFSC;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final EditText edSearchEvent;

  @NonNull
  public final FloatingActionButton fabCreate;

  @NonNull
  public final ImageView icArchive;

  @NonNull
  public final ImageView icJumpDate;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llSearchBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Parameters follow the order in which ActivityMainBindingImpl passes bindings[1] to
   * bindings[10]. Swapping two views of the same type, such as the ImageViews or the
   * LinearLayouts, would still compile but would store the wrong view. The local field count given
   * here is 0.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView IvCancelIFSC, BottomNavigationView bottomNavigation, EditText edSearchEvent,
      FloatingActionButton fabCreate, ImageView icArchive, ImageView icJumpDate,
      LinearLayout llOperation, LinearLayout llSearchBar, TextView tvTitle,
      CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IvCancelIFSC = IvCancelIFSC;
    this.bottomNavigation = bottomNavigation;
    this.edSearchEvent = edSearchEvent;
    this.fabCreate = fabCreate;
    this.icArchive = icArchive;
    this.icJumpDate = icJumpDate;
    this.llOperation = llOperation;
    this.llSearchBar = llSearchBar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * With no parent, the tree is built unattached and without any parent's layout parameters.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * The view must be the root of a activity_main layout.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    // Nothing is inflated here; the existing tree is wrapped in a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
