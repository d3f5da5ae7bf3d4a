package com.mivavik.ksjq.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages over ready-made item views, one page per view; the list is the caller's, so views it adds
 * or removes show after notifyDataSetChanged.
 */
public class DouYinAdapter extends PagerAdapter {
    private final List<View> mViews;

    public DouYinAdapter(List<View> views) {
        this.mViews = views;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Page keys are the views themselves, as returned by instantiateItem.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mViews.get(position);
        // A view can have only one parent. It is detached first because addView throws if the view
        // is still in another container.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // A view no longer in the list is dropped from the pager.
        int index = mViews.indexOf(object);
        // Returning the current index lets a moved view keep its page, and POSITION_NONE removes
        // the page after notifyDataSetChanged.
        return index >= 0 ? index : POSITION_NONE;
    }
}
