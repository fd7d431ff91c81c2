// Stands in for PageIndicatorView (com.rd:pageindicatorview, not served): a row of dots, one per page of a ViewPager, the current page's dot in the selected colour.
package com.rd;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rd.animation.type.AnimationType;

public class PageIndicatorView extends View implements ViewPager.OnPageChangeListener, ViewPager.OnAdapterChangeListener {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selection;
    private int radius;
    private int selectedColor = Color.WHITE;
    private int unselectedColor = Color.GRAY;
    private AnimationType animationType = AnimationType.NONE;
    private PagerAdapter adapter;

    /** Follows the page count of the pager's adapter. */
    private final DataSetObserver countObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            setCount(adapter.getCount());
        }
    };

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = Math.round(6 * getResources().getDisplayMetrics().density);
    }

    public void setCount(int count) {
        this.count = Math.max(count, 0);
        selection = Math.min(selection, Math.max(this.count - 1, 0));
        requestLayout();
        invalidate();
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public void setUnselectedColor(int color) {
        unselectedColor = color;
        invalidate();
    }

    /** Radius of a dot in pixels. */
    public void setRadius(int radius) {
        this.radius = Math.max(radius, 0);
        requestLayout();
        invalidate();
    }

    /**
     * This stub only stores the type and redraws a selection change at once, whereas the library
     * animates the dot's move in the chosen style.
     */
    public void setAnimationType(AnimationType animationType) {
        this.animationType = animationType;
    }

    /** Takes the page count from the pager's adapter and the selected dot from its current page, and keeps following both. */
    public void setViewPager(ViewPager pager) {
        pager.addOnPageChangeListener(this);
        pager.addOnAdapterChangeListener(this);
        onAdapterChanged(pager, null, pager.getAdapter());
        onPageSelected(pager.getCurrentItem());
    }

    @Override
    public void onAdapterChanged(ViewPager pager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(countObserver);
        }
        adapter = newAdapter;
        if (newAdapter != null) {
            newAdapter.registerDataSetObserver(countObserver);
        }
        setCount(newAdapter != null ? newAdapter.getCount() : 0);
    }

    @Override
    public void onPageSelected(int position) {
        selection = Math.max(0, Math.min(position, count - 1));
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /** Gap between two dots. */
    private int spacing() {
        return radius * 4;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = count == 0 ? 0 : count * 2 * radius + (count - 1) * spacing();
        int height = 2 * radius;
        setMeasuredDimension(
                resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A single page needs no indicator.
        if (count <= 1) {
            return;
        }
        float y = getPaddingTop() + radius;
        for (int i = 0; i < count; i++) {
            float x = getPaddingLeft() + radius + i * (2 * radius + spacing());
            paint.setColor(i == selection ? selectedColor : unselectedColor);
            canvas.drawCircle(x, y, radius, paint);
        }
    }
}
