/*
 * A settings screen where each row starts one action: changing language, sending feedback, opening
 * the privacy policy, sharing the app, or rating it. All five rows share one click handler, which
 * dispatches by comparing the clicked view with the binding's views. Share taps are logged to
 * Firebase Analytics, and mLastClickTime debounces them. Rating needs a network connection and a
 * not-yet-rated state before the dialog shows; otherwise a toast explains which check failed.
 */
package com.torvavel.habit.tracker.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torvavel.habit.tracker.MyApplication;
import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.activity.ActivityLanguage;
import com.torvavel.habit.tracker.activity.Feedback_Activity;
import com.torvavel.habit.tracker.activity.SplashScreenActivity;
import com.torvavel.habit.tracker.databinding.FragmentSettingsBinding;
import com.torvavel.habit.tracker.dialog.RateDialog;
import com.torvavel.habit.tracker.utils.Helper;
import com.torvavel.habit.tracker.utils.Utils;

public class SettingsFragment extends Fragment implements View.OnClickListener {

    FragmentSettingsBinding mBinding;
    /**
     * Time of the last accepted share tap, in milliseconds since the epoch. Starting at 0 means
     * the first tap always passes.
     */
    private long mLastClickTime = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentSettingsBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.llLanguage.setOnClickListener(this);
        mBinding.llFeedback.setOnClickListener(this);
        mBinding.llPolicy.setOnClickListener(this);
        mBinding.llShare.setOnClickListener(this);
        mBinding.llRateUs.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.llLanguage) {
            MyApplication.Ads_Counter++;
            startActivity(new Intent(requireActivity(), ActivityLanguage.class));
            // Finishing the host activity takes it off the back stack, so the language screen
            // replaces it instead of stacking on top.
            requireActivity().finish();
        } else if (v == mBinding.llFeedback) {
            Intent intent = new Intent(requireContext(), Feedback_Activity.class);
            // REORDER_TO_FRONT brings an existing feedback activity in the task to the front
            // instead of creating a second one.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        } else if (v == mBinding.llPolicy) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // The URL comes from a string resource and opens in whatever app handles ACTION_VIEW
            // for it.
            browserIntent.setData(Uri.parse(getString(R.string.privacy_policy_link)));
            startActivity(browserIntent);
        } else if (v == mBinding.llShare) {
            Bundle bundle = new Bundle();
            bundle.putString("ShareSButton", "selected");
            // The event is logged before the debounce check, so taps that are then ignored are
            // still counted.
            MyApplication.mFirebaseAnalytics.logEvent("SettingFragment_share_button", bundle);
            // Ignore repeated taps within one second
            if (System.currentTimeMillis() - mLastClickTime < 1000) {
                return;
            }
            // Ignored taps don't update the timestamp. For example, an accepted tap at 5000 stores
            // 5000, a tap at 5600 is dropped (600 < 1000), and a tap at 6200 is accepted (1200).
            mLastClickTime = System.currentTimeMillis();
            Helper.shareApp(requireActivity());
        } else if (v == mBinding.llRateUs) {
            // The network check comes first, so offline users always get the internet toast,
            // whether or not they have rated.
            if (SplashScreenActivity.isNetworkAvailable(requireContext())) {
                if (!Utils.isRated(requireContext())) {
                    new RateDialog(requireActivity(), false).show();
                } else {
                    Toast.makeText(requireContext(), getResources().getString(R.string.you_have_already_rated_this_application), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(requireContext(), getResources().getString(R.string.please_check_your_internet), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
