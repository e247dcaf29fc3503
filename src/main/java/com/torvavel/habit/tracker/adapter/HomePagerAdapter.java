/*
 * Gives MainActivity's home pager a new fragment for each of four positions. The pager calls
 * getItem only when a page needs a fragment created.
 */
package com.torvavel.habit.tracker.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torvavel.habit.tracker.fragment.CategoriesFragment;
import com.torvavel.habit.tracker.fragment.HabitsFragment;
import com.torvavel.habit.tracker.fragment.SettingsFragment;
import com.torvavel.habit.tracker.fragment.TodayFragment;

/**
 * The four home pages of MainActivity: 0 Today, 1 Habits, 2 Categories, 3 Settings.
 * A page that leaves the pager's range is destroyed and comes back as a new fragment, so a
 * fragment instance creates its view only once.
 */
public class HomePagerAdapter extends FragmentStatePagerAdapter {

    public HomePagerAdapter(FragmentManager fm) {
        // With this behavior only the page on screen reaches the resumed state; its neighbours
        // stay started, so onResume marks the page the user actually sees.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Position 0 and any unexpected position fall through to the Today page.
        switch (position) {
            case 1:
                return new HabitsFragment();
            case 2:
                return new CategoriesFragment();
            case 3:
                return new SettingsFragment();
            default:
                return new TodayFragment();
        }
    }

    @Override
    public int getCount() {
        // Must equal the number of pages getItem builds; a larger count would repeat Today.
        return 4;
    }
}
