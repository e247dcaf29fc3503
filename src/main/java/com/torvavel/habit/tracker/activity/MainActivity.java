/*
 * Hosts the four-page home screen: a ViewPager with swiping turned off, so the page changes only
 * through the bottom navigation. It also holds a search bar, a floating create button and header
 * icons that change with the page. Text typed in the search bar goes to one of two
 * SearchHabitListener objects registered through the setters, so nothing is searched until a
 * fragment registers. onPageSelected sets the header icons and the title for each page. The create
 * button opens either a category dialog or the habit/task chooser, depending on the current page.
 */
package com.torvavel.habit.tracker.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.viewpager.widget.ViewPager;

import com.torvavel.habit.tracker.MyApplication;
import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.adapter.HomePagerAdapter;
import com.torvavel.habit.tracker.clock.deskclock.DeskClock;
import com.torvavel.habit.tracker.databaes.AppDatabase;
import com.torvavel.habit.tracker.databinding.ActivityMainBinding;
import com.torvavel.habit.tracker.dialog.CreateCategoryDialog;
import com.torvavel.habit.tracker.dialog.CreateNewHabitTaskDialog;
import com.torvavel.habit.tracker.dialog.ExitDialog;
import com.torvavel.habit.tracker.dialog.JumpToDateDialog;
import com.torvavel.habit.tracker.listener.OnAddNewCategoryListener;
import com.torvavel.habit.tracker.listener.SearchHabitListener;
import com.torvavel.habit.tracker.utils.AnimUtils;
import com.torvavel.habit.tracker.utils.HabitTaskHelper;
import com.torvavel.habit.tracker.utils.SharedPreferenceUtils;

import java.util.Locale;

import org.joda.time.LocalDate;

public class MainActivity extends BaseActivity implements ViewPager.OnPageChangeListener,
        TextWatcher {

    public ActivityMainBinding mBinding;
    /**
     * Static, so it is evaluated once when the class is loaded and is shared by every instance.
     */
    public static LocalDate lastDate = LocalDate.now();
    /**
     * Receives search text while page 0 is current; registered through setTodayListener.
     */
    public SearchHabitListener mCallToday;
    /**
     * Receives search text while any page other than 0 is current; registered through
     * setHabitListener.
     */
    public SearchHabitListener mCallHabit;
    /**
     * Static listener that receives the icon of a category created from the create button on page
     * 2. onClick calls it without a null check, so it must be registered before that button is
     * pressed there.
     */
    public static OnAddNewCategoryListener onAddNewCategory;

    @Override
    protected void onStart() {
        super.onStart();
        // Rebuilds the resource configuration from the stored language code each time the activity
        // starts, so the stored language applies again whenever this screen returns.
        Locale myLocale = new Locale(MyApplication.getLanguage());
        Locale.setDefault(myLocale);
        Configuration config = getResources().getConfiguration();
        config.setLocale(myLocale);
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        config.setLayoutDirection(myLocale);
    }

    public void setTodayListener(SearchHabitListener mCallToday) {
        this.mCallToday = mCallToday;
    }

    public void setHabitListener(SearchHabitListener mCallHabit) {
        this.mCallHabit = mCallHabit;
    }

    public static void setOnAddNewCategory(OnAddNewCategoryListener onAddNewCategory) {
        MainActivity.onAddNewCategory = onAddNewCategory;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Called only to create the database singleton with this context; the returned instance is
        // not kept.
        AppDatabase.getInstance(this);
        // The default reminder is set up only while the stored default-reminder flag reads false.
        if (!SharedPreferenceUtils.getInstance().getDefaultReminder()) {
            HabitTaskHelper.getInstance(MainActivity.this).setDefaultReminder();
        }
        init();

    }

    public void init() {
        // First of two watchers on the search field. This one only toggles the clear icon, which
        // is shown whenever the field holds at least one character. The activity itself, added at
        // the end of init, forwards the text to the fragments.
        mBinding.edSearchEvent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (mBinding.edSearchEvent.length() > 0) {
                    mBinding.IvCancelIFSC.setVisibility(View.VISIBLE);
                } else {
                    mBinding.IvCancelIFSC.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Setting empty text also fires both watchers, so while the bar is visible the current
        // fragment receives an empty query.
        mBinding.IvCancelIFSC.setOnClickListener(v -> {
            mBinding.edSearchEvent.setText("");
            mBinding.IvCancelIFSC.setVisibility(View.GONE);
        });
        mBinding.viewPager.setAdapter(new HomePagerAdapter(getSupportFragmentManager()));
        mBinding.viewPager.addOnPageChangeListener(this);
        // With swiping off, the bottom navigation below is the only way to change the page, which
        // keeps the selected menu item and the page index in step.
        mBinding.viewPager.setPagingEnabled(false);
        // Menu items map to pages 0 Today, 1 Habits, 2 Categories and 3 Settings. The first two
        // show the search bar and drop its focus; the last two hide it through hideSearchBar
        // before switching.
        mBinding.bottomNavigation.setOnNavigationItemSelectedListener(menuItem -> {
            if (menuItem.getItemId() == R.id.menu_today) {
                MyApplication.Ads_Counter++;
                mBinding.llSearchBar.setVisibility(View.VISIBLE);
                mBinding.edSearchEvent.clearFocus();
                Bundle bundle = new Bundle();
                bundle.putString("TodayOption", "Selected");
                MyApplication.mFirebaseAnalytics.logEvent("MainActivity_today_option", bundle);
                mBinding.viewPager.setCurrentItem(0);

            } else if (menuItem.getItemId() == R.id.menu_habits) {
                MyApplication.Ads_Counter++;
                mBinding.llSearchBar.setVisibility(View.VISIBLE);
                mBinding.edSearchEvent.clearFocus();
                Bundle bundle = new Bundle();
                bundle.putString("HabitOption", "Selected");
                MyApplication.mFirebaseAnalytics.logEvent("MainActivity_habit_option", bundle);
                mBinding.viewPager.setCurrentItem(1);

            } else if (menuItem.getItemId() == R.id.menu_category) {
                MyApplication.Ads_Counter++;
                hideSearchBar();
                Bundle bundle = new Bundle();
                bundle.putString("CategoryOption", "Selected");
                MyApplication.mFirebaseAnalytics.logEvent("MainActivity_category_option", bundle);
                mBinding.viewPager.setCurrentItem(2);

            } else if (menuItem.getItemId() == R.id.menu_setting) {
                MyApplication.Ads_Counter++;
                hideSearchBar();
                Bundle bundle = new Bundle();
                bundle.putString("SettingOption", "Selected");
                MyApplication.mFirebaseAnalytics.logEvent("MainActivity_setting_option", bundle);
                mBinding.viewPager.setCurrentItem(3);

            } else if (menuItem.getItemId() == R.id.menu_clock) {
                Intent intent = new Intent(MainActivity.this, DeskClock.class);
                startActivity(intent);
                finish();
            }
            // Returning true marks the tapped item as selected in the navigation bar.
            return true;
        });
        // With a reselection listener set, tapping the item that is already selected runs this
        // empty handler instead of the selection code above.
        mBinding.bottomNavigation.setOnNavigationItemReselectedListener(menuItem -> {

        });
        // This watcher is the activity itself; it forwards every edit to the search listeners
        // through onTextChanged.
        mBinding.edSearchEvent.addTextChangedListener(this);
    }

    /**
     * Acts only while the bar is showing. The text is cleared before the bar is hidden because
     * onTextChanged forwards text only while the bar is visible. The navigation handler calls this
     * before setCurrentItem, so the page being left receives the empty query.
     */
    public void hideSearchBar() {
        if (mBinding.llSearchBar.getVisibility() == View.VISIBLE) {
            mBinding.edSearchEvent.setText("");
            mBinding.llSearchBar.setVisibility(View.GONE);
            // Hides the soft keyboard through the root view's window token, since the search field
            // may still hold focus.
            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(mBinding.getRoot().getWindowToken(), 0);
        }
    }

    /**
     * Handles clicks on the create button, the jump-to-date icon and the archive icon by comparing
     * the clicked view with the bound views; any other view is ignored.
     */
    public void onClick(View view) {
        if (view == mBinding.fabCreate) {
            MyApplication.Ads_Counter++;
            Bundle bundle = new Bundle();
            bundle.putString("FabOption", "Selected");
            MyApplication.mFirebaseAnalytics.logEvent("MainActivity_Fab_option", bundle);
            // On page 2 the button creates a category and passes its icon on to onAddNewCategory;
            // on any other page it opens the habit-or-task chooser.
            if (mBinding.viewPager.getCurrentItem() == 2) {
                CreateCategoryDialog.getInstance(null, icon -> {
                    onAddNewCategory.onAddNewCategory(icon);
                }).show(getSupportFragmentManager(), "");
            } else {
                showCreateNewHabitDialog();
            }
        } else if (view == mBinding.icJumpDate) {
            MyApplication.Ads_Counter++;
            Bundle bundle = new Bundle();
            bundle.putString("JumpToDateOption", "Selected");
            MyApplication.mFirebaseAnalytics.logEvent("MainActivity_JumpToDate_option", bundle);
            JumpToDateDialog jumpToDateDialog = new JumpToDateDialog();
            jumpToDateDialog.show(getSupportFragmentManager(), "");
        } else if (view == mBinding.icArchive) {
            MyApplication.Ads_Counter++;
            Bundle bundle = new Bundle();
            bundle.putString("ArchiveOption", "Selected");
            MyApplication.mFirebaseAnalytics.logEvent("MainActivity_archive_option", bundle);
            startActivity(new Intent(MainActivity.this, ArchiveActivity.class));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Pages 2 and 3 hide the operation row. The create button stays visible on page 2 for new
        // categories but is hidden on page 3.
        if (position == 2 || position == 3) {
            AnimUtils.ViewGone(mBinding.llOperation);
            if (position == 3) {
                AnimUtils.ViewGone(mBinding.fabCreate);
            } else {
                AnimUtils.ViewVisible(mBinding.fabCreate);
            }
        } else {
            // On pages 0 and 1 exactly one header icon is shown. For position 0 the jump-to-date
            // icon appears and the archive icon hides; for position 1 it is the reverse.
            AnimUtils.ViewVisible(position == 0 ? mBinding.icJumpDate : mBinding.icArchive);
            AnimUtils.ViewGone(position == 1 ? mBinding.icJumpDate : mBinding.icArchive);
            AnimUtils.ViewVisible(mBinding.llOperation);
            AnimUtils.ViewVisible(mBinding.fabCreate);
        }
        if (position == 0) {
            mBinding.tvTitle.setText(getText(R.string.today));
        } else if (position == 1) {
            mBinding.tvTitle.setText(R.string.my_habits);
        } else if (position == 2) {
            mBinding.tvTitle.setText(R.string.all_categories);
        } else if (position == 3) {
            mBinding.tvTitle.setText(getText(R.string.app_setting));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Back opens ExitDialog instead of calling super, so this method never finishes the activity
     * itself.
     */
    @Override
    public void onBackPressed() {
        ExitDialog exitDialog = new ExitDialog();
        exitDialog.show(getSupportFragmentManager(), "");

    }

    public void showCreateNewHabitDialog() {
        // Offers two choices: a regular habit opens AddEditHabitActivity and a one-time entry
        // opens AddEditTaskActivity. Each choice logs its own analytics event first.
        CreateNewHabitTaskDialog.getInstance(new CreateNewHabitTaskDialog.OnSelectNewHabitListener() {
            @Override
            public void onSelectRegular() {
                Bundle bundle = new Bundle();
                bundle.putString("RegularHabitOption", "Selected");
                MyApplication.mFirebaseAnalytics.logEvent("MainActivity_regular_habit_option", bundle);
                startActivity(new Intent(MainActivity.this, AddEditHabitActivity.class));
            }

            @Override
            public void onSelectOneTime() {
                Bundle bundle = new Bundle();
                bundle.putString("TaskOption", "Selected");
                MyApplication.mFirebaseAnalytics.logEvent("MainActivity_task_option", bundle);
                startActivity(new Intent(MainActivity.this, AddEditTaskActivity.class));
            }
        }).show(getSupportFragmentManager(), "");
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    /**
     * Routes each edit by page: page 0 goes to the today listener and any other page to the habit
     * listener. Nothing is sent while the search bar is hidden or the matching listener is still
     * null. For example, typing "run" on page 1 calls notifyHabitFragment with "run".
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (mBinding.llSearchBar.getVisibility() == View.VISIBLE) {
            if (mBinding.viewPager.getCurrentItem() == 0) {
                if (mCallToday != null) {
                    mCallToday.notifyTodayFragment(charSequence);
                }
            } else {
                if (mCallHabit != null) {
                    mCallHabit.notifyHabitFragment(charSequence);
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
