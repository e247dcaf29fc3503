/*
 * Shows a five-star rating dialog that routes the user by the chosen score. A Lottie animation
 * plays first, and the star row appears only when it ends. Tapping a star fills the stars up to
 * it, changes the submit label and plays a per-score animation, and keeps a pulsing scale on the
 * fourth and fifth stars while they are unfilled. Submit sends four or five stars to the app's
 * Play Store page and marks the app rated, and sends one to three to Feedback_Activity. With no
 * star chosen, submit does nothing.
 */
package com.torvavel.habit.tracker.dialog;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.activity.Feedback_Activity;
import com.torvavel.habit.tracker.utils.Utils;

import java.util.Objects;

public class RateDialog extends Dialog implements View.OnClickListener {
    /**
     * The chosen score: 0 until a star is tapped, then 1 to 5. Submit and setStarBar both read it.
     */
    private int star_number;
    private TextView tvSubmit;
    /**
     * The stars in order, index 0 for the first; setStarBar fills the indices below star_number.
     */
    private final AppCompatImageView[] imageViewStars = new AppCompatImageView[5];
    LottieAnimationView change_animation;
    final SharedPreferences sharedPreferences;
    private final Activity context;
    private final boolean exit;

    public RateDialog(Activity context, boolean exit) {
        super(context, android.R.style.Theme_Material_Dialog);
        this.context = context;
        this.exit = exit;
        // The no-title feature is requested before setContentView, since window features must be
        // set before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_rate);
        // Copies the window's current attributes and overrides only size and gravity, so the
        // dialog spans the screen width, wraps its height and sits centred.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(Objects.requireNonNull(getWindow()).getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setAttributes(lp);
        initView();
        star_number = 0;
        // The star row stays hidden while the intro animation plays; the listener below reveals it
        // and hides that animation when it ends.
        findViewById(R.id.scaleRatingBar).setVisibility(View.GONE);
        sharedPreferences = context.getSharedPreferences("mypref3", Context.MODE_PRIVATE);
        LottieAnimationView lottieAnimationView = findViewById(R.id.lottie);
        lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                findViewById(R.id.scaleRatingBar).setVisibility(View.VISIBLE);
                lottieAnimationView.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }


    private void initView() {
        tvSubmit = findViewById(R.id.tv_submit);
        TextView tvLater = findViewById(R.id.tv_later);
        tvSubmit.setOnClickListener(this);
        tvLater.setOnClickListener(this);

        AppCompatImageView star1 = findViewById(R.id.star_1);
        AppCompatImageView star2 = findViewById(R.id.star_2);
        AppCompatImageView star3 = findViewById(R.id.star_3);
        AppCompatImageView star4 = findViewById(R.id.star_4);
        AppCompatImageView star5 = findViewById(R.id.star_5);
        change_animation = findViewById(R.id.lottie_layer_name);

        star1.setOnClickListener(this);
        star2.setOnClickListener(this);
        star3.setOnClickListener(this);
        star4.setOnClickListener(this);
        star5.setOnClickListener(this);

        imageViewStars[0] = star1;
        imageViewStars[1] = star2;
        imageViewStars[2] = star3;
        imageViewStars[3] = star4;
        imageViewStars[4] = star5;

        // star4 is the same view as imageViewStars[3], so both the fourth and fifth stars pulse
        // from the outset.
        star4.startAnimation(createDotAnimation());
        imageViewStars[4].startAnimation(createDotAnimation());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Scores 1 to 3 restart the pulse on stars four and five, each with a new Animation so the
        // two views never share one instance.
        if (id == R.id.star_1) {
            star_number = 1;
            setStarBar();
            imageViewStars[3].startAnimation(createDotAnimation());
            imageViewStars[4].startAnimation(createDotAnimation());
        } else if (id == R.id.star_2) {
            star_number = 2;
            setStarBar();
            imageViewStars[3].startAnimation(createDotAnimation());
            imageViewStars[4].startAnimation(createDotAnimation());
        } else if (id == R.id.star_3) {
            star_number = 3;
            setStarBar();

            imageViewStars[3].startAnimation(createDotAnimation());
            imageViewStars[4].startAnimation(createDotAnimation());
        } else if (id == R.id.star_4) {
            star_number = 4;
            setStarBar();

            // Four fills the fourth star, so only its pulse stops while the fifth keeps pulsing;
            // getAnimation is null-checked because a view may have none.
            if (imageViewStars[3].getAnimation() != null)
                imageViewStars[3].getAnimation().cancel();
            imageViewStars[4].startAnimation(createDotAnimation());
        } else if (id == R.id.star_5) {
            star_number = 5;
            setStarBar();

            if (imageViewStars[3].getAnimation() != null)
                imageViewStars[3].getAnimation().cancel();
            if (imageViewStars[4].getAnimation() != null)
                imageViewStars[4].getAnimation().cancel();
        } else if (id == R.id.tv_submit) {
            // Four or five stars open this package's store listing and record the rating. One to
            // three open the feedback screen. With 0, the tap is ignored and the dialog stays
            // open.
            if (star_number >= 4) {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
                Utils.setRated(context, true);
                dismiss();
            } else if (star_number > 0) {
                context.startActivity(new Intent(context, Feedback_Activity.class));
                dismiss();
            }
        } else if (id == R.id.tv_later) {
            // When the dialog was opened with exit set, "later" closes the dialog and also finishes
            // the host activity.
            if (exit) {
                dismiss();
                context.finish();
            } else {
                this.dismiss();
            }
        }
    }

    /**
     * Redraws the stars for star_number: with 3, indices 0 to 2 show the pressed image and indices
     * 3 and 4 the unpressed one.
     */
    private void setStarBar() {
        for (int i = 0; i < imageViewStars.length; i++) {
            if (i < star_number) {
                imageViewStars[i].setImageResource(R.drawable.img_ratepress);
            } else {
                imageViewStars[i].setImageResource(R.drawable.img_rateunpress);
            }

        }
        // Below four, the button leads to feedback; at four or more, it reads submit and a flag is
        // written to the dialog's preferences.
        if (star_number < 4) {
            tvSubmit.setText(R.string.feed_back);
        } else {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("orientation", true);
            editor.apply();
            tvSubmit.setText(R.string.submit);
        }

        // Each score plays its own Lottie asset in the second animation view; a score of 0 plays
        // nothing.
        if (star_number == 1) {
            change_animation.setAnimation("01.json");
            change_animation.playAnimation();
        } else if (star_number == 2) {
            change_animation.setAnimation("02.json");
            change_animation.playAnimation();

        } else if (star_number == 3) {
            change_animation.setAnimation("03.json");
            change_animation.playAnimation();

        } else if (star_number == 4) {
            change_animation.setAnimation("04.json");
            change_animation.playAnimation();

        } else if (star_number == 5) {
            change_animation.setAnimation("05.json");
            change_animation.playAnimation();

        }
    }

    /**
     * Returns a fresh pulse that shrinks the view to 80% about its centre over 300 ms,
     * accelerating, then grows it back, repeating until cancelled.
     */
    public Animation createDotAnimation() {
        Animation dotAnimation = new ScaleAnimation(
                1f, 0.8f, // Start and end values for the X axis scaling
                1f, 0.8f, // Start and end values for the Y axis scaling
                Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                Animation.RELATIVE_TO_SELF, 0.5f); // Pivot point of Y scaling

        dotAnimation.setRepeatCount(Animation.INFINITE);
        dotAnimation.setRepeatMode(Animation.REVERSE);
        dotAnimation.setDuration(300);
        dotAnimation.setInterpolator(new AccelerateInterpolator());
        return dotAnimation;
    }
}
