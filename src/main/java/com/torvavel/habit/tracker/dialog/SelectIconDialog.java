/*
 * Lets the user pick an icon and returns it through OnSelectIconListener. The list adapter starts
 * from the given selected position. Custom categories are read from the database on a disk thread
 * and handed to the same adapter on the main thread. Save reads the adapter's current selection,
 * passes it to the listener and closes; cancel closes without calling the listener.
 */
package com.torvavel.habit.tracker.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.adapter.SelectIconAdapter;
import com.torvavel.habit.tracker.databaes.AppDatabase;
import com.torvavel.habit.tracker.databaes.AppExecutors;
import com.torvavel.habit.tracker.databinding.DialogSelectIconBinding;
import com.torvavel.habit.tracker.model.PredefineIcon;

import java.util.List;
import java.util.Objects;

public class SelectIconDialog extends DialogFragment {
    OnSelectIconListener mCall;
    DialogSelectIconBinding mBinding;
    /**
     * The selected position from getInstance, passed to the adapter when the list is built.
     */
    int pos;

    public SelectIconDialog() {
    }

    public static SelectIconDialog getInstance(OnSelectIconListener mCall, int selectedPos) {
        SelectIconDialog dialog = new SelectIconDialog();
        dialog.mCall = mCall;
        dialog.pos = selectedPos;
        return dialog;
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
        mBinding = DialogSelectIconBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // The adapter is reached later through the RecyclerView rather than a field, so both the
        // load callback and save depend on it being set here.
        mBinding.rvSelectIcon.setAdapter(new SelectIconAdapter(getContext(), pos));
        AppExecutors.getInstance().diskIO().execute(() -> {
            // The query runs on the disk executor; its result is posted to the main looper because
            // views and adapters are updated there.
            List<PredefineIcon> mCustomCategory = AppDatabase.getInstance(getContext()).categoriesDao().getAllCustomCategory();
            new Handler(Looper.getMainLooper()).post(() -> {
                // An empty result leaves the adapter with only what it was built with.
                if (!mCustomCategory.isEmpty()) {
                    SelectIconAdapter mAdapter = (SelectIconAdapter) Objects.requireNonNull(mBinding.rvSelectIcon.getAdapter());
                    mAdapter.setCustomCategory(mCustomCategory);
                }
            });

        });
        mBinding.ivCancel.setOnClickListener(v -> {
            dismiss();
        });
        mBinding.llSave.setOnClickListener(v -> {
            // Whatever the adapter holds as selected when save is tapped is what the listener
            // receives.
            SelectIconAdapter mAdapter = (SelectIconAdapter) Objects.requireNonNull(mBinding.rvSelectIcon.getAdapter());
            mCall.onSelectIcon(mAdapter.getSelectedIcon());
            dismiss();
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_select_icon);

        dialog.setCancelable(true);
        // The window gets 80% of the screen height in pixels (a 2000-pixel screen gives 1600) and
        // full width, and it resizes for the keyboard.
        int height = (int) (requireActivity().getResources().getDisplayMetrics().heightPixels * 0.8);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        return dialog;

    }

    public interface OnSelectIconListener {
        void onSelectIcon(PredefineIcon selectedIcon);
    }
}
