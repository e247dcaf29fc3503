/*
 * Holds typed references to the seven views of the adapter_habit_item layout, including the
 * WeekView custom view. A caller obtains an instance by inflating the layout or by binding an
 * existing root. Every factory ends in ViewDataBinding with R.layout.adapter_habit_item. The
 * no-component overloads use DataBindingUtil.getDefaultComponent().
 */
package com.torvavel.habit.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.view.WeekView;

public abstract class AdapterHabitItemBinding extends ViewDataBinding {
  /**
   * Each view field below is final and annotated non-null, and is assigned exactly once by the
   * constructor.
   */
  @NonNull
  public final ConstraintLayout clEventContainer;

  @NonNull
  public final ImageFilterView ivThumb;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final AppCompatTextView tvFrequency;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The WeekView type is declared in this application, so this layout cannot inflate without that
   * class on the classpath.
   */
  @NonNull
  public final WeekView weekView;

  protected AdapterHabitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEventContainer, ImageFilterView ivThumb, LinearLayout llReport,
      RelativeLayout rlMore, AppCompatTextView tvFrequency, AppCompatTextView tvTitle,
      WeekView weekView) {
    // The local field count goes to ViewDataBinding, which sizes its observed-field tracking from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    // Views are stored in parameter order, so a concrete subclass must pass them in this exact
    // sequence or the wrong view lands in a field of matching type.
    this.clEventContainer = clEventContainer;
    this.ivThumb = ivThumb;
    this.llReport = llReport;
    this.rlMore = rlMore;
    this.tvFrequency = tvFrequency;
    this.tvTitle = tvTitle;
    this.weekView = weekView;
  }

  @NonNull
  public static AdapterHabitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false with a real parent is the pattern a list adapter needs, because that
    // adapter attaches the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterHabitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterHabitItemBinding>inflateInternal(inflater, R.layout.adapter_habit_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHabitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterHabitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: root is null, so XML layout parameters on the top view are not resolved
    // against a parent.
    return ViewDataBinding.<AdapterHabitItemBinding>inflateInternal(inflater, R.layout.adapter_habit_item, null, false, component);
  }

  public static AdapterHabitItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHabitItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of adapter_habit_item, since that layout id
    // decides the binding class.
    return (AdapterHabitItemBinding)bind(component, view, R.layout.adapter_habit_item);
  }
}
