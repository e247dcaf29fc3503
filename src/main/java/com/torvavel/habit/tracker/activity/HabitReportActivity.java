/*
 * Shows one habit's report. onCreate fills the native ad slot, then reads the habit by the id in
 * the intent on the disk executor and posts init to the main thread. init builds the month pager,
 * the success percentage, the pie chart and the current and longest streaks, so it has to run
 * after that load because every view it fills reads the loaded habit. The activity also registers
 * as a habit notifier listener: it recomputes the figures when its habit is updated or rescheduled
 * and finishes when the habit is deleted. The ad slot is chosen from the ad entries held in
 * SplashScreenActivity and throttled by a counter shared through MyApplication, and onDestroy
 * releases the ad and the listener.
 */
package com.torvavel.habit.tracker.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.torvavel.habit.tracker.MyApplication;
import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.adapter.MonthPagerAdapter;
import com.torvavel.habit.tracker.databaes.AppDatabase;
import com.torvavel.habit.tracker.databaes.AppExecutors;
import com.torvavel.habit.tracker.databinding.ActivityHabitReportBinding;
import com.torvavel.habit.tracker.listener.HabitNotifierListener;
import com.torvavel.habit.tracker.model.ChartInfo;
import com.torvavel.habit.tracker.model.DailyGoal;
import com.torvavel.habit.tracker.model.Frequency;
import com.torvavel.habit.tracker.model.Habit;
import com.torvavel.habit.tracker.utils.AnimUtils;
import com.torvavel.habit.tracker.utils.DateUtils;
import com.torvavel.habit.tracker.utils.HabitTaskHelper;
import com.torvavel.habit.tracker.utils.Helper;
import com.torvavel.habit.tracker.utils.MonthDateLoader;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import org.joda.time.LocalDate;
import org.joda.time.Months;

/**
 * Serves as the click listener for the header and arrow buttons and as the habit notifier
 * listener; both are wired in init.
 */
public class HabitReportActivity extends BaseActivity implements View.OnClickListener, HabitNotifierListener {
    ActivityHabitReportBinding mBinding;
    /**
     * Starts as an empty Habit so fields can be read before the load finishes; it is replaced by
     * the loaded habit and later by the habits passed to onUpdateEvent and onReschedule.
     */
    Habit habit = new Habit();
    /**
     * Set on the disk thread from new Habit(habit) right after the load.
     */
    Habit oldHabit = new Habit();
    /**
     * Read from the "habit_task_id" extra; it is 0 when the extra is missing.
     */
    long habitID;
    /**
     * Created in init, so it is null until the habit load has finished.
     */
    MonthPagerAdapter monthPagerAdapter;
    /**
     * The AdMob ad now shown. A newly loaded ad destroys the previous one and onDestroy destroys
     * the last, so at most one is held.
     */
    private NativeAd nativeAd;
    /**
     * Pager index of today's month, as computed by calculateCurrentMonth.
     */
    private int currentMonth = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityHabitReportBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        //Show Native Ads
        FrameLayout flNative = findViewById(R.id.flNative);
        // The ad slot is filled before the habit load starts and does not depend on it.
        showNativeAd(flNative);

        habitID = getIntent().getLongExtra("habit_task_id", 0);
        // The database is read on the disk executor to keep it off the main thread. init touches
        // views, so it is posted to the main looper once the habit is loaded.
        AppExecutors.getInstance().diskIO().execute(() -> {
            habit = AppDatabase.getInstance(this).habitDao().getHabitById(habitID);
            oldHabit = new Habit(habit);
            new Handler(Looper.getMainLooper()).post(this::init);
        });
    }

    public void init() {
        //Initialize Views
        mBinding.tvTitle.setText(habit.name);

        // Pages come from MonthDateLoader's month list for this habit, and the adapter is given
        // the habit to draw.
        monthPagerAdapter = new MonthPagerAdapter(this, MonthDateLoader.getInstance().getSpecificmonthModelArrayList(habit));
        monthPagerAdapter.setHabit(habit);

        mBinding.viewpager.setAdapter(monthPagerAdapter);

        // Must follow setAdapter, because setCurrentMonth moves the pager and redraws its current
        // page.
        setCurrentMonth(LocalDate.now());

        changeIconVisibility();


        // The label reads the model at the pager's current item, so it relies on setCurrentMonth
        // having moved the pager first.
        mBinding.tvMonthYear.setText(monthPagerAdapter.monthModels.get(mBinding.viewpager.getCurrentItem()).getMonthName()
                + " " + monthPagerAdapter.monthModels.get(mBinding.viewpager.getCurrentItem()).getYear());

        // Each later page change updates the month label, redraws the grid and resets the arrows.
        mBinding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                mBinding.tvMonthYear.setText(monthPagerAdapter.monthModels.get(position).getMonthName()
                        + " " + monthPagerAdapter.monthModels.get(position).getYear());

                updateGrid();
                changeIconVisibility();

            }
        });
        // Percentage and chart come first, then the streak, which may save a longer streak in the
        // background.
        setDaysInfo();
        CalculateStreak();

        //AddClickListener
        mBinding.icBack.setOnClickListener(this);
        mBinding.icEdit.setOnClickListener(this);
        mBinding.icDelete.setOnClickListener(this);
        mBinding.ivPrevious.setOnClickListener(this);
        mBinding.ivNext.setOnClickListener(this);


        //Set Update Listener
        MyApplication.getInstance().addHabitNotifierListener(this);
    }


    /**
     * Arrow taps move one page. changeIconVisibility runs here and again from the page callback
     * when the page changes.
     */
    public void onClick(View view) {
        if (view == mBinding.ivPrevious) {
            mBinding.viewpager.setCurrentItem(mBinding.viewpager.getCurrentItem() - 1);
            changeIconVisibility();
        } else if (view == mBinding.ivNext) {
            mBinding.viewpager.setCurrentItem(mBinding.viewpager.getCurrentItem() + 1);
            changeIconVisibility();
        } else if (view == mBinding.icBack) {
            onBackPressed();
        } else if (view == mBinding.icEdit) {
            // Opens the task editor or the habit editor depending on isTask, passing the id under
            // the same extra key this screen reads.
            startActivity(new Intent(this, habit.isTask ? AddEditTaskActivity.class : AddEditHabitActivity.class)
                    .putExtra("habit_task_id", habit.databaseId)
            );
        } else if (view == mBinding.icDelete) {
            // finish runs in the callback handed to the helper along with the habit to delete.
            HabitTaskHelper.getInstance(this).deleteHabitFromDB(habit, () -> {
                finish();
            });
        }
    }

    public void setDaysInfo() {
        // Integer percentage of completed times over Helper.totalDays. It stays 0 when totalDays
        // is 0, which also avoids dividing by zero.
        int perecentage = 0;
        int totalDays = Helper.totalDays(habit);

        if (totalDays > 0) {
            // The product is taken as long so a large completion count cannot overflow int.
            // Integer division truncates, so 7 completions over 30 days give 700 / 30 = 23%.
            perecentage = (int) (habit.getTotalTimesCompleted() * 100L / totalDays);
        }
        mBinding.tvPercentage.setText(perecentage + "%");
        mBinding.tvTimes.setText(getString(R.string.total_times, "" + habit.getTotalTimesCompleted()));


        // The same truncated percentage is shown again as the chart's success rate.
        setUpChartValue(perecentage);
    }

    public void setUpChartValue(int perecentage) {
        long totalDays = Helper.totalDays(habit);
        long totalCompletedTimes = habit.getTotalTimesCompleted();
        long totalUnCompletedTimes = totalUnComplete();
        long toDo = totalDays - (totalCompletedTimes + totalUnCompletedTimes);

        mBinding.tvSucessRate.setText(perecentage + "%");

        ArrayList<ChartInfo> chartInfoArrayList = new ArrayList<>();
        if (totalCompletedTimes > 0)
            chartInfoArrayList.add(new ChartInfo((int) totalCompletedTimes, getResources().getColor(R.color.success)));
        // No failed slice is added when completions already equal totalDays, so a fully completed
        // habit shows only the success colour.
        if (totalUnCompletedTimes > 0 && totalCompletedTimes != totalDays)
            chartInfoArrayList.add(new ChartInfo((int) totalUnCompletedTimes, getResources().getColor(R.color.failed)));

        if (toDo > 0)
            chartInfoArrayList.add(new ChartInfo((int) toDo, getResources().getColor(R.color.todo)));

        // With no days at all, a single to-do slice of 1 gives the chart something to draw.
        if (totalDays == 0)
            chartInfoArrayList.add(new ChartInfo(1, getResources().getColor(R.color.todo)));


        mBinding.piechart.dataBuilder().addDataValue(chartInfoArrayList).create();


    }

    /**
     * Counts failed days: each date from the habit's start through today inclusive that has a
     * DailyGoal entry with isSuccess false. Dates without an entry are not counted, and a start
     * date after today gives 0.
     */
    public int totalUnComplete() {
        int total = 0;

        LocalDate startDate = new LocalDate(habit.startDate);
        LocalDate endDate = LocalDate.now();

        while (startDate.isBefore(endDate) || startDate.isEqual(endDate)) {
            // Goals are looked up by LocalDate.toString(), the ISO year-month-day form, so only
            // entries stored under that form are found.
            DailyGoal dailyGoal = habit.getDateDailyGoalHashMap().get(startDate.toString());
            if (dailyGoal != null && !dailyGoal.isSuccess())
                total++;
            startDate = startDate.plusDays(1);
        }

        return total;
    }

    /**
     * Moves the pager without animation to the month of the given date, skipping the move when it
     * is already there, then redraws the visible grid.
     */
    public void setCurrentMonth(LocalDate localDate) {
        currentMonth = calculateCurrentMonth(localDate);

        if (mBinding.viewpager.getCurrentItem() != currentMonth)
            mBinding.viewpager.setCurrentItem(currentMonth, false);

        updateGrid();
    }


    /**
     * Page index counted in whole months from DateUtils.minDate. Moving minDate to the first of
     * its month and the target to the last of its month makes monthsBetween the plain
     * calendar-month difference. Example: a minDate in March and a date in May of the same year
     * give index 2. A null date gives page 0.
     */
    public int calculateCurrentMonth(LocalDate localDate) {
        if (localDate == null)
            return 0;
        LocalDate minDate = DateUtils.minDate.toDateTimeAtStartOfDay().dayOfMonth().withMinimumValue().toLocalDate();
        return Months.monthsBetween(minDate, localDate.dayOfMonth().withMaximumValue()).getMonths();
    }

    /**
     * ViewPager2 keeps its pages in an internal RecyclerView as child 0. The holder for the
     * current item is looked up there, and its month view is laid out and drawn again. When the
     * holder is not bound yet, which can happen right after setAdapter, nothing is redrawn.
     */
    public void updateGrid() {
        if (mBinding.viewpager.getAdapter() != null) {
            RecyclerView recyclerView = (RecyclerView) mBinding.viewpager.getChildAt(0);
            MonthPagerAdapter.MonthViewHolder currentViewHolder = (MonthPagerAdapter.MonthViewHolder) recyclerView.findViewHolderForAdapterPosition(mBinding.viewpager.getCurrentItem());
            if (currentViewHolder != null && currentViewHolder.monthView != null) {
                currentViewHolder.monthView.requestLayout();
                currentViewHolder.monthView.invalidate();
            }
        }
    }


    /**
     * Arrow visibility uses the size of MonthDateLoader's shared month list, not the adapter's
     * list. One month hides both arrows. The first page hides only the previous arrow and the last
     * page hides only the next arrow, leaving the other as it was. Any middle page shows both.
     */
    public void changeIconVisibility() {
        if (MonthDateLoader.getInstance().monthModelArrayList.size() == 1) {
            AnimUtils.ViewGone(mBinding.ivPrevious);
            AnimUtils.ViewGone(mBinding.ivNext);
        } else if (mBinding.viewpager.getCurrentItem() == 0) {
            AnimUtils.ViewGone(mBinding.ivPrevious);
        } else if (mBinding.viewpager.getCurrentItem() == MonthDateLoader.getInstance().monthModelArrayList.size() - 1) {
            AnimUtils.ViewGone(mBinding.ivNext);
        } else {
            // ViewVisible re-shows an arrow that is GONE or still fading out, and leaves one that
            // is already shown as it is.
            AnimUtils.ViewVisible(mBinding.ivNext);
            AnimUtils.ViewVisible(mBinding.ivPrevious);
        }
    }


    /**
     * Counts the current streak by walking back from today with a Calendar that starts at now.
     * Each step moves one period for SOME_DAYS_PERIOD habits and one day otherwise, and the walk
     * stops at the first break or once the date falls before the start date. The result sets the
     * current streak, may raise the stored longest streak and picks the unit label.
     */
    public void CalculateStreak() {

        Calendar calendar = Calendar.getInstance();
        LocalDate startDate = new LocalDate(habit.startDate);
        LocalDate todayDate = LocalDate.now();
        int innerCount = 0;
        // Remains the singular day label when the loop never runs or breaks on its first step.
        String sPeriod = getString(R.string.day);

        // Walks backwards from today, one period per step, until before the start date
        while (startDate.isBefore(todayDate) || todayDate.equals(startDate)) {
            // For period habits, a period counts when habit.habitCompleteList holds its key, or
            // when it is the current period and today's date has a goal entry.
            if (habit.getFrequency().getFrequencyType() == Frequency.Type.SOME_DAYS_PERIOD) {
                if ((habit.getKey(todayDate).equals(habit.getKey(LocalDate.now()) )
                        && habit.getDateDailyGoalHashMap().containsKey(todayDate.toString()))
                        || habit.habitCompleteList.contains(habit.getKey(todayDate))) {

                    innerCount++;
                } else if ((habit.frequency.periodType == 1 || habit.frequency.periodType == 2)
                        && habit.getKey(todayDate).equals(habit.getKey(LocalDate.now()))) {
                } else {
                    // Reached for a period that is neither complete nor exempt. A current monthly
                    // (periodType 1) or yearly (2) period may be unfinished without breaking the
                    // streak. An incomplete current week, or any incomplete past period, ends it.
                    break;
                }

                // Steps the calendar back one period: a month for periodType 1, a year for 2 and a
                // week for anything else. Example: a weekly habit completed this week and the two
                // weeks before, but not the week before those, counts 3 and shows the plural weeks
                // label.
                if (habit.frequency.periodType == 1) {
                    calendar.add(Calendar.MONTH, -1);
                    sPeriod = getString(innerCount > 1 ? R.string.month : R.string.month_);
                } else if (habit.frequency.periodType == 2) {
                    calendar.add(Calendar.YEAR, -1);
                    sPeriod = getString(innerCount > 1 ? R.string.year : R.string.year_);

                } else {
                    calendar.add(Calendar.WEEK_OF_YEAR, -1);
                    sPeriod = getString(innerCount > 1 ? R.string.weeks : R.string.week_);

                }

            } else {
                // Other frequencies step one day at a time. Only dates for which
                // Helper.isAddHabitInDate returns true are judged; other dates are passed over
                // without changing the count.
                if (Helper.isAddHabitInDate(habit, todayDate, 0)) {

                    //today's recorded goal neither counts nor breaks the streak
                    if (!todayDate.equals(LocalDate.now()) || !habit.getDateDailyGoalHashMap().containsKey(todayDate.toString())) {
                        // On a past date, a failed goal ends the streak, a successful one adds a
                        // day, and no entry at all also ends it. Today without an entry is still
                        // open and neither counts nor breaks. Example: today open, yesterday and
                        // the day before successful and the day before that failed gives 2 with
                        // the plural days label.
                        if (habit.getDateDailyGoalHashMap().containsKey(todayDate.toString())) {

                            boolean isSuccess = Objects.requireNonNull(habit.getDateDailyGoalHashMap().get(todayDate.toString())).isSuccess;
                            if (!isSuccess) {
                                break;
                            } else {
                                innerCount++;
                            }
                        } else if (!todayDate.equals(LocalDate.now())) {
                            break;
                        }
                    }

                    todayDate = new LocalDate(calendar.getTimeInMillis());

                }
                sPeriod = getString(innerCount > 1 ? R.string.days : R.string.day);

                calendar.add(Calendar.DAY_OF_MONTH, -1);
            }
            // todayDate always follows the calendar, so the next pass judges the period or day
            // just stepped back to.
            todayDate = new LocalDate(calendar.getTimeInMillis());
        }

        // Keep the larger of the stored longest streak and the streak just counted, and store it
        // when the streak just counted is the larger.
        boolean isLonger = innerCount > habit.longestStreakDay;
        habit.longestStreakDay = innerCount <= habit.longestStreakDay ? habit.longestStreakDay : innerCount;
        // The write runs on the disk executor to keep database work off the main thread.
        if (isLonger)
            AppExecutors.getInstance().diskIO().execute(() -> AppDatabase.getInstance(this).habitDao().UpdateEvent(habit));

        // Both strings use sPeriod, whose singular or plural form follows the current count, so
        // the longest-streak text takes its unit and plural from the current count too.
        String longestStreakHtml = "<font color=#FFBB00>" + habit.longestStreakDay + "</font> <font color=#ffffff>" + sPeriod + "</font>";
        String currentStreakHtml = "<font color=#FF6E14>" + innerCount + "</font> <font color=#ffffff>" + sPeriod + "</font>";

        mBinding.tvCurrentDays.setText(Html.fromHtml(currentStreakHtml));
        mBinding.tvLongestDays.setText(Html.fromHtml(longestStreakHtml));


        // After the update above, the longest streak is never below the current count, so the
        // progress never exceeds its maximum.
        mBinding.circularProgressBar.setProgressMax(habit.longestStreakDay);
        mBinding.circularProgressBar.setProgress(innerCount);
    }

    @Override
    public void onInsertEvent(Habit habit) {

    }

    @Override
    public void onUpdateEvent(Habit oldHabit, Habit updateHabit) {
        // Task updates and other habits' updates are ignored. Otherwise the updated habit
        // replaces the shown one and the rate, chart and streak are recomputed.
        if (updateHabit.isTask || updateHabit.databaseId != habit.databaseId)
            return;
        habit = updateHabit;
        setDaysInfo();
        CalculateStreak();
    }

    @Override
    public void onDeleteEvent(Habit habit) {
        // Closes when the shown habit is deleted.
        if (habit.databaseId == this.habit.databaseId)
            finish();
    }

    /**
     * Matched on the old habit's id. The rescheduled habit replaces the shown one, and the
     * percentage, chart and streak are recomputed.
     */
    @Override
    public void onReschedule(Habit oldHabit, Habit newHabit) {
        if (oldHabit.databaseId != habit.databaseId)
            return;
        this.habit = newHabit;
        setDaysInfo();
        CalculateStreak();
    }


    //show native Ads
    public void showNativeAd(FrameLayout flNative) {

        // Only enabled entries named habit_report_screen_native are acted on. An ad is requested
        // only while the entry's frequency is above the shared counter in MyApplication. Each
        // loaded or cross-promotion ad raises that counter by 1, and a failure without fallback
        // resets it to 0. Example: with frequency 3 the slot is filled while the counter is 0, 1
        // or 2 and hidden once it reaches 3.
        int adsDataCount = SplashScreenActivity.adsData.size();
        for (int i = 0; i < adsDataCount; i++) {

            if (SplashScreenActivity.adsData.get(i).getAdsName().equals("habit_report_screen_native") && SplashScreenActivity.adsData.get(i).isEnableAds()) {

                // Lambdas and inner listeners can only capture effectively final locals, so the
                // loop index is copied for the failure callback.
                final int finalI = i;
                int frequency = SplashScreenActivity.adsData.get(i).getFrequency();
                int frequencyAdClick = MyApplication.getHabitReportNativeFrequency();
                if (frequency > frequencyAdClick) {
                    NativeAdView nativeAdView;
                    // Layouts "one" and "two" use the large template with media, and "three" and
                    // "four" use the small template. Any other value leaves the slot untouched.
                    switch (SplashScreenActivity.adsData.get(i).getAdLayout()) {
                        case "one":
                        case "two":
                            int layoutId = SplashScreenActivity.adsData.get(i).getAdLayout().equals("one")
                                    ? R.layout.native_ad_main
                                    : R.layout.native_ad_main_right_button;
                            // Inflated without a parent; it is attached to flNative only when its
                            // content is ready.
                            nativeAdView = (NativeAdView) getLayoutInflater().inflate(layoutId, null);
                            // Publisher "cross_promotion" fills the view from
                            // SplashScreenActivity.nativeAdsData without an AdMob request.
                            // "ad_unit" requests an AdMob ad with the entry's id, or the
                            // admob_native_id string when the id is null. Other values request
                            // nothing.
                            if (SplashScreenActivity.adsData.get(i).getPublishers().equals("cross_promotion")) {
                                showNativeCpAds(flNative, nativeAdView);
                            } else {
                                if (SplashScreenActivity.adsData.get(i).getPublishers().equals("ad_unit")) {
                                    String admobNative = SplashScreenActivity.adsData.get(i).getIdAds() != null ? SplashScreenActivity.adsData.get(i).getIdAds() : getString(R.string.admob_native_id);
                                    AdLoader.Builder builder = new AdLoader.Builder(this, admobNative);
                                    builder.forNativeAd(nativeAd -> {
                                        // Destroys the previously held ad before keeping the new
                                        // one, so repeated loads do not leave old ads alive.
                                        if (this.nativeAd != null) {
                                            this.nativeAd.destroy();
                                        }
                                        this.nativeAd = nativeAd;
                                        // The AdMob media view replaces the cross-promotion image.
                                        // The info button, used only by cross-promotion, is
                                        // hidden.
                                        nativeAdView.findViewById(R.id.ad_media_cross).setVisibility(View.GONE);
                                        nativeAdView.findViewById(R.id.ad_media).setVisibility(View.VISIBLE);
                                        nativeAdView.findViewById(R.id.information).setVisibility(View.GONE);

                                        adViewNativeAdMain(nativeAd, nativeAdView);
                                        // Clears the slot so it holds only one ad view.
                                        flNative.removeAllViews();
                                        flNative.addView(nativeAdView);
                                    });

                                    builder.withAdListener(new AdListener() {
                                        @Override
                                        public void onAdFailedToLoad(LoadAdError adError) {
                                            super.onAdFailedToLoad(adError);
                                            // On failure, the entry's adFailed setting decides the
                                            // fallback: either cross-promotion content in the same
                                            // view, or hiding the slot and resetting the counter
                                            // to 0.
                                            if (SplashScreenActivity.adsData.get(finalI).getAdFailed().equals("cross_promotion")) {
                                                showNativeCpAds(flNative, nativeAdView);
                                            } else {
                                                flNative.setVisibility(View.GONE);
                                                MyApplication.setHabitReportNativeFrequency(0);
                                            }
                                        }

                                        @Override
                                        public void onAdLoaded() {
                                            super.onAdLoaded();
                                            // A loaded ad makes the slot visible and counts toward
                                            // the frequency limit.
                                            flNative.setVisibility(View.VISIBLE);
                                            MyApplication.setHabitReportNativeFrequency(MyApplication.getHabitReportNativeFrequency() + 1);
                                        }

                                    }).build().loadAd(new AdRequest.Builder().build());
                                }
                            }
                            break;
                        case "three":
                        case "four":
                            int layoutId1 = SplashScreenActivity.adsData.get(i).getAdLayout().equals("three")
                                    ? R.layout.native_ad_small
                                    : R.layout.native_ad_small_right_button;
                            // Follows the same flow as the large template but without media,
                            // filled by adViewSmallButtonBottom or showCpSmallButtonAds.
                            nativeAdView = (NativeAdView) getLayoutInflater().inflate(layoutId1, null);
                            if (SplashScreenActivity.adsData.get(i).getPublishers().equals("cross_promotion")) {
                                showCpSmallButtonAds(flNative, nativeAdView);
                            } else {
                                if (SplashScreenActivity.adsData.get(i).getPublishers().equals("ad_unit")) {
                                    String admobNative = SplashScreenActivity.adsData.get(i).getIdAds() != null ? SplashScreenActivity.adsData.get(i).getIdAds() : getString(R.string.admob_native_id);
                                    AdLoader.Builder builder = new AdLoader.Builder(this, admobNative);
                                    builder.forNativeAd(nativeAd -> {
                                        if (this.nativeAd != null) {
                                            this.nativeAd.destroy();
                                        }
                                        this.nativeAd = nativeAd;

                                        nativeAdView.findViewById(R.id.information).setVisibility(View.GONE);
                                        adViewSmallButtonBottom(nativeAd, nativeAdView);
                                        flNative.removeAllViews();
                                        flNative.addView(nativeAdView);
                                    });
                                    builder.withAdListener(new AdListener() {
                                        @Override
                                        public void onAdFailedToLoad(LoadAdError adError) {
                                            super.onAdFailedToLoad(adError);
                                            if (SplashScreenActivity.adsData.get(finalI).getAdFailed().equals("cross_promotion")) {
                                                showCpSmallButtonAds(flNative, nativeAdView);
                                            } else {
                                                flNative.setVisibility(View.GONE);
                                                MyApplication.setHabitReportNativeFrequency(0);
                                            }
                                        }

                                        @Override
                                        public void onAdLoaded() {
                                            super.onAdLoaded();
                                            flNative.setVisibility(View.VISIBLE);
                                            MyApplication.setHabitReportNativeFrequency(MyApplication.getHabitReportNativeFrequency() + 1);
                                        }
                                    }).build().loadAd(new AdRequest.Builder().build());
                                }
                            }
                            break;
                    }
                } else {
                    // The counter has reached the entry's frequency, so the slot is hidden.
                    flNative.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Fills the small template from the cross-promotion data. Glide loads the icon and the text
     * fields are set. The info button opens the info URL, while the call-to-action button and the
     * whole view open the call-to-action URL, each through an ACTION_VIEW intent with
     * FLAG_ACTIVITY_REORDER_TO_FRONT.
     */
    private void showCpSmallButtonAds(FrameLayout flNative, NativeAdView nativeAdView) {
        flNative.setVisibility(View.VISIBLE);
        Glide.with(this).load(SplashScreenActivity.nativeAdsData.getAdAppIcon()).into((AppCompatImageView) nativeAdView.findViewById(R.id.ad_app_icon));
        ((AppCompatTextView) nativeAdView.findViewById(R.id.ad_headline)).setText(SplashScreenActivity.nativeAdsData.getAdHeadline());
        ((AppCompatTextView) nativeAdView.findViewById(R.id.ad_body)).setText(SplashScreenActivity.nativeAdsData.getAdBody());
        ((AppCompatTextView) nativeAdView.findViewById(R.id.ad_call_to_action)).setText(SplashScreenActivity.nativeAdsData.getAdCallToActionText());

        nativeAdView.findViewById(R.id.information).setVisibility(View.VISIBLE);

        nativeAdView.findViewById(R.id.information).setOnClickListener(view -> {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.setData(Uri.parse(SplashScreenActivity.nativeAdsData.getInfoUrl()));
            startActivity(i);
        });
        nativeAdView.findViewById(R.id.ad_call_to_action).setOnClickListener(view -> {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.setData(Uri.parse(SplashScreenActivity.nativeAdsData.getAdCallToActionUrl()));
            startActivity(i);
        });
        nativeAdView.findViewById(R.id.nativeView).setOnClickListener(view -> {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.setData(Uri.parse(SplashScreenActivity.nativeAdsData.getAdCallToActionUrl()));
            startActivity(i);
        });

        // Counts toward the frequency limit like a loaded AdMob ad.
        MyApplication.setHabitReportNativeFrequency(MyApplication.getHabitReportNativeFrequency() + 1);
        flNative.removeAllViews();
        flNative.addView(nativeAdView);
    }

    /**
     * Registers the small template's views as the ad's headline, body, call-to-action and icon
     * assets and fills them. setNativeAd is called last, after the assets are set.
     */
    public void adViewSmallButtonBottom(NativeAd nativeAd, NativeAdView nativeAdView) {
        TextView headlineView = nativeAdView.findViewById(R.id.ad_headline);
        nativeAdView.setHeadlineView(headlineView);

        TextView bodyView = nativeAdView.findViewById(R.id.ad_body);
        nativeAdView.setBodyView(bodyView);

        TextView callToActionView = nativeAdView.findViewById(R.id.ad_call_to_action);
        nativeAdView.setCallToActionView(callToActionView);

        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));

        ((TextView) nativeAdView.getHeadlineView())
                .setText(nativeAd.getHeadline());

        // A missing call-to-action is made INVISIBLE, so the layout keeps its space.
        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getCallToActionView())
                    .setText(nativeAd.getCallToAction());
        }

        ((TextView) nativeAdView.getBodyView())
                .setText(nativeAd.getBody());

        // A missing icon is made GONE, so it takes no space.
        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(nativeAdView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(nativeAdView.getIconView()))
                    .setImageDrawable(
                            nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        nativeAdView.setNativeAd(nativeAd);
    }

    //show Cross Promotion
    private void showNativeCpAds(FrameLayout flNative, NativeAdView adView) {
        // Large cross-promotion variant: the Glide-loaded media image stands in for the AdMob
        // media view, and tapping it opens the call-to-action URL like the button does.
        flNative.setVisibility(View.VISIBLE);
        adView.findViewById(R.id.ad_media_cross).setVisibility(View.VISIBLE);
        adView.findViewById(R.id.ad_media).setVisibility(View.GONE);
        Glide.with(this).load(SplashScreenActivity.nativeAdsData.getAdMedia()).into((AppCompatImageView) adView.findViewById(R.id.ad_media_cross));
        Glide.with(this).load(SplashScreenActivity.nativeAdsData.getAdAppIcon()).into((AppCompatImageView) adView.findViewById(R.id.ad_app_icon));
        ((AppCompatTextView) adView.findViewById(R.id.ad_headline)).setText(SplashScreenActivity.nativeAdsData.getAdHeadline());
        ((AppCompatTextView) adView.findViewById(R.id.ad_body)).setText(SplashScreenActivity.nativeAdsData.getAdBody());
        ((AppCompatTextView) adView.findViewById(R.id.ad_call_to_action)).setText(SplashScreenActivity.nativeAdsData.getAdCallToActionText());

        adView.findViewById(R.id.information).setVisibility(View.VISIBLE);

        adView.findViewById(R.id.information).setOnClickListener(view -> {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.setData(Uri.parse(SplashScreenActivity.nativeAdsData.getInfoUrl()));
            startActivity(i);
        });
        adView.findViewById(R.id.ad_call_to_action).setOnClickListener(view -> {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.setData(Uri.parse(SplashScreenActivity.nativeAdsData.getAdCallToActionUrl()));
            startActivity(i);
        });
        adView.findViewById(R.id.ad_media_cross).setOnClickListener(view -> {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.setData(Uri.parse(SplashScreenActivity.nativeAdsData.getAdCallToActionUrl()));
            startActivity(i);
        });
        // Raises the shared counter, so the frequency limit also applies to cross-promotion.
        MyApplication.setHabitReportNativeFrequency(MyApplication.getHabitReportNativeFrequency() + 1);
        flNative.removeAllViews();
        flNative.addView(adView);
    }

    //populateAd in native Ads
    public void adViewNativeAdMain(NativeAd nativeAd, NativeAdView adView) {

        // Registers the large template's media, headline, body, call-to-action and icon views with
        // the NativeAdView before filling them. setNativeAd at the end links the ad to those
        // views.
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((AppCompatTextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.getHeadline());

        // A missing body or call-to-action becomes INVISIBLE, keeping the layout's space, while a
        // missing icon becomes GONE.
        if (nativeAd.getBody() == null) {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
            ((AppCompatTextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((AppCompatTextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            ((AppCompatImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
    }

    @Override
    protected void onDestroy() {
        // Destroys the held AdMob ad and unregisters the notifier listener added in init, so habit
        // events no longer reach a finished activity.
        super.onDestroy();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        MyApplication.getInstance().removeHabitNotifierListener(this);
    }
}
