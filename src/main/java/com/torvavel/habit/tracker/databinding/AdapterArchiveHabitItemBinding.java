/*
 * Binds one row of the archived-habit list. The row's container, thumbnail, title and frequency
 * texts, a WeekView, and the layouts llReport and rlMore are held as final fields filled by the
 * protected constructor. The static inflate overloads build the row from
 * R.layout.adapter_archive_habit_item, and the bind overloads attach to a view already inflated
 * from it. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class AdapterArchiveHabitItemBinding extends ViewDataBinding {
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

  @NonNull
  public final WeekView weekView;

  /**
   * Subclasses must pass the seven views in this order. The two text views share a type, so
   * swapping tvFrequency and tvTitle would compile but bind the wrong text.
   */
  protected AdapterArchiveHabitItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEventContainer, ImageFilterView ivThumb,
      LinearLayout llReport, RelativeLayout rlMore, AppCompatTextView tvFrequency,
      AppCompatTextView tvTitle, WeekView weekView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEventContainer = clEventContainer;
    this.ivThumb = ivThumb;
    this.llReport = llReport;
    this.rlMore = rlMore;
    this.tvFrequency = tvFrequency;
    this.tvTitle = tvTitle;
    this.weekView = weekView;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the caller adds the
   * row.
   */
  @NonNull
  public static AdapterArchiveHabitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterArchiveHabitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterArchiveHabitItemBinding>inflateInternal(inflater, R.layout.adapter_archive_habit_item, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attach, so no parent layout parameters are applied to the row's
   * root.
   */
  @NonNull
  public static AdapterArchiveHabitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterArchiveHabitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterArchiveHabitItemBinding>inflateInternal(inflater, R.layout.adapter_archive_habit_item, null, false, component);
  }

  public static AdapterArchiveHabitItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be inflated from adapter_archive_habit_item, since bind looks up the binding by
   * that layout id.
   */
  @Deprecated
  public static AdapterArchiveHabitItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterArchiveHabitItemBinding)bind(component, view, R.layout.adapter_archive_habit_item);
  }
}
