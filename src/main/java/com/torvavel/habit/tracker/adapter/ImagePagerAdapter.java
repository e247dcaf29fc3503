/*
 * Feeds ViewPager pages, each showing an image loaded by Glide from a resource id, plus a title
 * and subtitle taken from the same index in the two string arrays. The page count comes from the
 * image list alone, so both arrays need at least that many entries. instantiateItem inflates and
 * adds the page and returns the view itself as its key. For that reason isViewFromObject compares
 * by identity, and destroyItem removes that same view.
 */
package com.torvavel.habit.tracker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.torvavel.habit.tracker.R;

import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter {
    Context context;
    LayoutInflater layoutInflater;
    ArrayList<Integer> imageResources;
    String[] title_list;
    String[] subtitle_list;

    public ImagePagerAdapter(Context context, ArrayList<Integer> imageResources, String[] title_list, String[] subtitle_list) {
        this.context = context;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.imageResources = imageResources;
        this.title_list = title_list;
        this.subtitle_list = subtitle_list;

    }

    @Override
    public int getCount() {
        // A null image list yields zero pages rather than an exception.
        return this.imageResources != null ? this.imageResources.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View container, Object object) {
        return container == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast expects the root inflated by instantiateItem to be a RelativeLayout.
        container.removeView((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = this.layoutInflater.inflate(R.layout.image_viewpager_layout, container, false);
        AppCompatImageView imageView = v.findViewById(R.id.viewPagerItem_image1);
        AppCompatTextView title = v.findViewById(R.id.tv_title);
        AppCompatTextView subtitle = v.findViewById(R.id.tv_subtext);
        Glide.with(context).load(this.imageResources.get(position)).into(imageView);
        title.setText(this.title_list[position]);
        subtitle.setText(this.subtitle_list[position]);
        // The page is attached here because PagerAdapter leaves adding page views to the container
        // to instantiateItem.
        container.addView(v);
        return v;
    }
}
