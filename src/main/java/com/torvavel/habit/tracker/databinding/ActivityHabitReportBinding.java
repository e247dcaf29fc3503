/*
 * Declares the view references for the habit report screen and the static factories that create or
 * attach a binding for its layout. The fields are final and set only by the protected constructor,
 * which a concrete subclass calls with the views it found in the inflated layout. Callers then use
 * the views directly, such as the pager, the pie chart and the progress bar. The inflate overloads
 * end in ViewDataBinding.inflateInternal with R.layout.activity_habit_report, and the bind
 * overloads return the binding for a view already inflated from that layout.
 */
package com.torvavel.habit.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.view.CircularProgressBar;
import com.torvavel.habit.tracker.view.PieChartView;

public abstract class ActivityHabitReportBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final FrameLayout flNative;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView icDelete;

  @NonNull
  public final AppCompatImageView icEdit;

  @NonNull
  public final AppCompatImageView icReportCompleted;

  @NonNull
  public final AppCompatImageView icReportRate;

  @NonNull
  public final ImageFilterView ivNext;

  @NonNull
  public final ImageFilterView ivPrevious;

  @NonNull
  public final PieChartView piechart;

  @NonNull
  public final AppCompatTextView tvCurrentDays;

  @NonNull
  public final AppCompatTextView tvCurrentStreakInfo;

  @NonNull
  public final AppCompatTextView tvLongestDays;

  @NonNull
  public final AppCompatTextView tvLongestStreakInfo;

  @NonNull
  public final TextView tvMonthYear;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPercentage;

  @NonNull
  public final AppCompatTextView tvSucessRate;

  @NonNull
  public final AppCompatTextView tvTimes;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * A subclass must pass its views in exactly this parameter order. Swapping two views of the same
   * type, such as ivNext and ivPrevious, would still compile but point the fields at the wrong
   * views.
   */
  protected ActivityHabitReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressBar circularProgressBar, ConstraintLayout clHeader, FrameLayout flNative,
      AppCompatImageView icBack, AppCompatImageView icDelete, AppCompatImageView icEdit,
      AppCompatImageView icReportCompleted, AppCompatImageView icReportRate,
      ImageFilterView ivNext, ImageFilterView ivPrevious, PieChartView piechart,
      AppCompatTextView tvCurrentDays, AppCompatTextView tvCurrentStreakInfo,
      AppCompatTextView tvLongestDays, AppCompatTextView tvLongestStreakInfo, TextView tvMonthYear,
      AppCompatTextView tvName, AppCompatTextView tvPercentage, AppCompatTextView tvSucessRate,
      AppCompatTextView tvTimes, AppCompatTextView tvTitle, ViewPager2 viewpager) {
    // _localFieldCount sizes the base class's table of observed fields, and the report subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.circularProgressBar = circularProgressBar;
    this.clHeader = clHeader;
    this.flNative = flNative;
    this.icBack = icBack;
    this.icDelete = icDelete;
    this.icEdit = icEdit;
    this.icReportCompleted = icReportCompleted;
    this.icReportRate = icReportRate;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.piechart = piechart;
    this.tvCurrentDays = tvCurrentDays;
    this.tvCurrentStreakInfo = tvCurrentStreakInfo;
    this.tvLongestDays = tvLongestDays;
    this.tvLongestStreakInfo = tvLongestStreakInfo;
    this.tvMonthYear = tvMonthYear;
    this.tvName = tvName;
    this.tvPercentage = tvPercentage;
    this.tvSucessRate = tvSucessRate;
    this.tvTimes = tvTimes;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself. With true, the inflated tree is added to root.
   */
  @NonNull
  public static ActivityHabitReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHabitReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take the component as an Object are deprecated. The others supply
    // DataBindingUtil.getDefaultComponent() instead.
    return ViewDataBinding.<ActivityHabitReportBinding>inflateInternal(inflater, R.layout.activity_habit_report, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false to the two-argument component form, so the inflated root gets
   * no layout parameters from a parent.
   */
  @NonNull
  public static ActivityHabitReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHabitReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHabitReportBinding>inflateInternal(inflater, R.layout.activity_habit_report, null, false, component);
  }

  /**
   * Expects a view inflated from activity_habit_report, since bind matches the view against that
   * layout id.
   */
  public static ActivityHabitReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHabitReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHabitReportBinding)bind(component, view, R.layout.activity_habit_report);
  }
}
