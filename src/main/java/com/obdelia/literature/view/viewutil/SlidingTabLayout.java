package com.obdelia.literature.view.viewutil;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.obdelia.literature.R;

/**
 * A tab strip over a ViewPager: one tab per page title; tapping a tab shows its page, and the
 * selected page's tab is highlighted (and larger, unless normal text size is set).
 */
public class SlidingTabLayout extends LinearLayout implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;
    private boolean normalTextSize;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * The pager must already have its adapter. Tabs are built from the page count at this call,
     * and later count changes don't add tabs.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        removeAllViews();
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(viewPager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            // The loop index is copied so each tab's click lambda opens its own page.
            int page = i;
            tab.setOnClickListener(v -> this.viewPager.setCurrentItem(page));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.addOnPageChangeListener(this);
        // The current page gets no selection event of its own, so its tab is highlighted here.
        onPageSelected(viewPager.getCurrentItem());
    }

    /** True: the selected tab keeps the others' text size and is only coloured and bold. */
    public void setNormalTextSize(boolean normalTextSize) {
        this.normalTextSize = normalTextSize;
        // Before setViewPager there are no tabs to restyle; the flag still applies on the next
        // selection.
        if (viewPager != null) {
            onPageSelected(viewPager.getCurrentItem());
        }
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // Every child is a TextView added by setViewPager. Any other child would fail this
            // cast.
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == position;
            tab.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.colorPrimary : R.color.text_gray));
            tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            // Sizes are in sp: 18 for the selected tab and 15 otherwise. With normalTextSize all
            // tabs get 15.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected && !normalTextSize ? 18 : 15);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
