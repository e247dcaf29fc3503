/*
 * Shows the user's custom categories in a list and seeds a predefined set into the database the
 * first time it runs. After the view is created, a disk-executor task inserts the predefined icons
 * if a preference flag is unset and then sets the flag. It then reads every custom category and
 * posts back to the main thread, which either binds them to the list or hides the list. The
 * fragment also registers with MainActivity, so each newly added category is appended to the
 * list's adapter; an adapter is created first if the list was hidden as empty.
 */
package com.torvavel.habit.tracker.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torvavel.habit.tracker.activity.MainActivity;
import com.torvavel.habit.tracker.adapter.AllCategoriesAdapter;
import com.torvavel.habit.tracker.databaes.AppDatabase;
import com.torvavel.habit.tracker.databaes.AppExecutors;
import com.torvavel.habit.tracker.databaes.CustomCategoriesDao;
import com.torvavel.habit.tracker.databinding.FragmentCategoriesBinding;
import com.torvavel.habit.tracker.listener.OnAddNewCategoryListener;
import com.torvavel.habit.tracker.model.PredefineIcon;
import com.torvavel.habit.tracker.utils.DataBinder;
import com.torvavel.habit.tracker.utils.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class CategoriesFragment extends Fragment implements OnAddNewCategoryListener {

    FragmentCategoriesBinding mBinding;
    AllCategoriesAdapter mCustomCateAdapter;
    CustomCategoriesDao categoriesDao;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentCategoriesBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The DAO is fetched before init() because the background task started there uses it.
        categoriesDao = AppDatabase.getInstance(getContext()).categoriesDao();
        init();
    }

    public void init() {
        // Database reads and writes run on the disk executor. View changes are posted to the main
        // looper, since views may only be touched on that thread.
        AppExecutors.getInstance().diskIO().execute(() -> {
            // Seed the predefined categories only once
            if (!SharedPreferenceUtils.getInstance().getIfListAdded()) {
                for (int i = 0; i < DataBinder.getPredefinIconList(requireContext()).size(); i++) {
                    categoriesDao.insertOrUpdateEvent(DataBinder.getPredefinIconList(requireContext()).get(i));
                }
                // The flag is set only after every predefined icon has been passed to
                // insertOrUpdateEvent.
                SharedPreferenceUtils.getInstance().setIfListAdded(true);
            }
            List<PredefineIcon> customCategoryList = categoriesDao.getAllCustomCategory();
            new Handler(Looper.getMainLooper()).post(() -> {
                // When the list is empty, mCustomCateAdapter stays null and the list is hidden, so
                // onAddNewCategory must install its own adapter.
                if (!customCategoryList.isEmpty()) {
                    mCustomCateAdapter = new AllCategoriesAdapter(requireContext(), customCategoryList, true);
                    mBinding.rvCustomCategory.setAdapter(mCustomCateAdapter);
                } else {
                    mBinding.rvCustomCategory.setVisibility(View.GONE);
                }
            });
        });
        // This registers through a static setter on MainActivity, right away on the calling thread
        // rather than after the load.
        MainActivity.setOnAddNewCategory(this);
    }

    @Override
    public void onAddNewCategory(PredefineIcon predefineIcon) {
        // GONE marks the case where init found no categories and set no adapter, so an empty
        // adapter is installed before anything is added.
        if(mBinding.rvCustomCategory.getVisibility() == View.GONE){
            mBinding.rvCustomCategory.setVisibility(View.VISIBLE);
            mBinding.rvCustomCategory.setAdapter(new AllCategoriesAdapter(getContext(),new ArrayList<>(),true));
        }
        ((AllCategoriesAdapter) mBinding.rvCustomCategory.getAdapter()).addCategory(predefineIcon);
    }
}
