/*
 * Creates a category or edits an existing one. The user names it and picks its icon and color, and
 * the result is written to the categories table and passed to OnCreateIconListener. Icon and color
 * come from CustomIconSelectDialog and CustomColorSelectDialog, shown as child dialogs; each pick
 * updates both the preview and the PredefineIcon in predefineIcon. On save, the name check and the
 * database write run on the disk executor. The toast, the listener call and dismiss are then
 * posted back to the main thread.
 */
package com.torvavel.habit.tracker.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.databaes.AppDatabase;
import com.torvavel.habit.tracker.databaes.AppExecutors;
import com.torvavel.habit.tracker.databaes.CustomCategoriesDao;
import com.torvavel.habit.tracker.databinding.DialogAddNewCategoryBinding;
import com.torvavel.habit.tracker.model.PredefineIcon;
import com.torvavel.habit.tracker.utils.DataBinder;
import com.torvavel.habit.tracker.utils.Helper;

import java.util.Objects;

public class CreateCategoryDialog extends DialogFragment implements View.OnClickListener {
    OnCreateIconListener mCall;
    /**
     * The category being built or edited. A non-null value passed to getInstance is kept as the
     * same object, so icon and color picks and a saved name change the caller's instance directly.
     */
    PredefineIcon predefineIcon;
    DialogAddNewCategoryBinding mBinding;
    CustomCategoriesDao categoriesDao;

    public static CreateCategoryDialog getInstance(PredefineIcon predefineIcon, OnCreateIconListener onCreateIconListener) {
        CreateCategoryDialog createCategoryDialog = new CreateCategoryDialog();
        if (predefineIcon != null) {
            createCategoryDialog.predefineIcon = predefineIcon;
        }
        createCategoryDialog.mCall = onCreateIconListener;
        return createCategoryDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Dialog_MinWidth);
        // Rebuilt by the system (as after a rotation) without what getInstance gave it: it closes.
        if (mCall == null) dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DialogAddNewCategoryBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // Resize mode shrinks the window when the keyboard opens for the name field, so the
        // content is not covered by the keyboard.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        categoriesDao = AppDatabase.getInstance(getContext()).categoriesDao();

        // A null predefineIcon means a new category: it starts with the first icon and the second
        // color from DataBinder, and no name. For an existing category, its name is put into the
        // field.
        if (predefineIcon == null) {
            predefineIcon = new PredefineIcon();
            predefineIcon.setIcon(DataBinder.getIconList().get(0));
            predefineIcon.setColor(DataBinder.getColorList().get(1));
            mBinding.tvTitle.setText(R.string.new_category);
        } else {
            mBinding.tvTitle.setText(R.string.edit_category);
            mBinding.edCategoryName.setText(predefineIcon.getName());
        }

        mBinding.ivIcon.setImageResource(predefineIcon.getIcon());
        // Color.parseColor throws IllegalArgumentException on a string it cannot read, so the
        // stored color must be in a form it accepts.
        mBinding.ivColor.setBackgroundColor(Color.parseColor(predefineIcon.getColor()));


        // The text link and the preview image for the icon open the same picker, and likewise the
        // pair for the color.
        mBinding.tvChangeIcon.setOnClickListener(this);
        mBinding.tvChangeColor.setOnClickListener(this);
        mBinding.ivCancel.setOnClickListener(this);
        mBinding.llSave.setOnClickListener(this);
        mBinding.selectIcon.setOnClickListener(this);
        mBinding.selectColor.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.ivCancel) {
            dismiss();
        } else if (v == mBinding.tvChangeIcon) {
            // The current icon is passed in so the picker starts on it. The callback runs only
            // when the picker saves.
            CustomIconSelectDialog.getInstance(icon -> {
                mBinding.ivIcon.setImageResource(icon);
                predefineIcon.setIcon(icon);
            }, predefineIcon.getIcon()).show(getChildFragmentManager(), "");
        } else if (v == mBinding.tvChangeColor) {
            CustomColorSelectDialog.getInstance(color -> {
                mBinding.ivColor.setBackgroundColor(Color.parseColor(color));
                predefineIcon.setColor(color);
            }, predefineIcon.getColor()).show(getChildFragmentManager(), "");
        } else if (v == mBinding.llSave) {
            // Only an empty field is rejected here, so a name made only of spaces passes. On
            // rejection the error is shown on the field and no background work starts.
            if (mBinding.edCategoryName.length() == 0) {
                mBinding.edCategoryName.setError(requireContext().getString(R.string.plz_enter_title));
            } else {
                AppExecutors.getInstance().diskIO().execute(() -> {
                    String name = Objects.requireNonNull(mBinding.edCategoryName.getText()).toString();

                    // Any other category with this name blocks the save; an edited category may
                    // keep its own name. Nothing is written, a toast is shown and the dialog stays
                    // open.
                    if (!name.equals(predefineIcon.getName()) && categoriesDao.isCategories(name) >= 1) {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            Helper.setToast(getString(R.string.cate_available));
                        });

                    } else {
                        predefineIcon.setName(name);
                        // An id above 0 marks a stored row, which is updated. Otherwise the row is
                        // inserted and the returned id is kept, so a second save of the same
                        // object updates the row instead of inserting it again.
                        if (predefineIcon.id > 0) {
                            categoriesDao.updateCategory(predefineIcon);
                        } else {
                            predefineIcon.id = categoriesDao.insertOrUpdateEvent(predefineIcon);
                        }

                        // The toast, the listener and dismiss all touch the UI. They are posted to
                        // the main looper rather than run on the disk thread.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            Helper.setToast(getString(R.string.category_saved));
                            mCall.onCreateIcon(predefineIcon);
                            dismiss();
                        });
                    }
                });
            }
        } else if (v == mBinding.selectIcon) {
            CustomIconSelectDialog.getInstance(icon -> {
                mBinding.ivIcon.setImageResource(icon);
                predefineIcon.setIcon(icon);
            }, predefineIcon.getIcon()).show(getChildFragmentManager(), "");
        } else if (v == mBinding.selectColor) {
            CustomColorSelectDialog.getInstance(color -> {
                mBinding.ivColor.setBackgroundColor(Color.parseColor(color));
                predefineIcon.setColor(color);
            }, predefineIcon.getColor()).show(getChildFragmentManager(), "");
        }
    }

    public interface OnCreateIconListener {
        void onCreateIcon(PredefineIcon icon);
    }
}
