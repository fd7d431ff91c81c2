// Stands in for recycler-view-divider 2.0.x's RecyclerViewDivider (com.fondesa:recycler-view-divider, not served): an ItemDecoration that draws a divider (or leaves a space) after each line of a LinearLayoutManager or GridLayoutManager list, and between the items of a grid line, as its managers say.
package com.fondesa.recyclerviewdivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fondesa.recyclerviewdivider.manager.drawable.DefaultDrawableManager;
import com.fondesa.recyclerviewdivider.manager.drawable.DrawableManager;
import com.fondesa.recyclerviewdivider.manager.size.SizeManager;
import com.fondesa.recyclerviewdivider.manager.tint.TintManager;
import com.fondesa.recyclerviewdivider.manager.visibility.VisibilityManager;
import com.fondesa.recyclerviewdivider.manager.visibility.VisibilityManager.DecorationType;

public class RecyclerViewDivider extends RecyclerView.ItemDecoration {

    private final boolean isSpace;
    private final DrawableManager drawableManager;
    private final SizeManager sizeManager;
    private final VisibilityManager visibilityManager;
    private final TintManager tintManager;
    private final int insetStart;
    private final int insetEnd;
    private final Rect offsets = new Rect();

    RecyclerViewDivider(boolean isSpace, DrawableManager drawableManager, SizeManager sizeManager,
            VisibilityManager visibilityManager, TintManager tintManager, int insetStart, int insetEnd) {
        this.isSpace = isSpace;
        this.drawableManager = drawableManager;
        this.sizeManager = sizeManager;
        this.visibilityManager = visibilityManager;
        this.tintManager = tintManager;
        this.insetStart = insetStart;
        this.insetEnd = insetEnd;
    }

    /** The application's builder when the application is a BuilderProvider, a new one otherwise. */
    public static Builder with(Context context) {
        Context application = context.getApplicationContext();
        Builder builder = application instanceof BuilderProvider ? ((BuilderProvider) application).provideDividerBuilder(context) : null;
        return builder != null ? builder : new Builder(context);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Cell cell = cell(parent, view);
        if (cell == null) {
            outRect.setEmpty();
        } else {
            offsets(cell, outRect);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (isSpace) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Cell cell = cell(parent, child);
            if (cell == null || cell.drawable == null || cell.size <= 0) {
                continue;
            }
            Drawable drawable = cell.drawable;
            if (tintManager != null) {
                drawable = drawable.mutate();
                drawable.setTint(tintManager.getDividerColor(cell.groupCount, cell.groupIndex));
            }
            offsets(cell, offsets);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int dx = Math.round(child.getTranslationX());
            int dy = Math.round(child.getTranslationY());
            int left = child.getLeft() - params.leftMargin + dx;
            int top = child.getTop() - params.topMargin + dy;
            int right = child.getRight() + params.rightMargin + dx;
            int bottom = child.getBottom() + params.bottomMargin + dy;
            if (cell.orientation == RecyclerView.VERTICAL) {
                if (cell.showGroup) {
                    drawable.setBounds(left + insetStart, bottom, right + offsets.right - insetEnd, bottom + cell.size);
                    drawable.draw(canvas);
                }
                if (cell.showItem) {
                    drawable.setBounds(right, top + insetStart, right + cell.size, bottom - insetEnd);
                    drawable.draw(canvas);
                }
            } else {
                if (cell.showGroup) {
                    drawable.setBounds(right, top + insetStart, right + cell.size, bottom + offsets.bottom - insetEnd);
                    drawable.draw(canvas);
                }
                if (cell.showItem) {
                    drawable.setBounds(left + insetStart, bottom, right - insetEnd, bottom + cell.size);
                    drawable.draw(canvas);
                }
            }
        }
    }

    /**
     * The space after the item's line, and in a grid the space between the items of a line,
     * shared out so that every column (or row) keeps the same size.
     */
    private static void offsets(Cell cell, Rect outRect) {
        int after = cell.showGroup ? cell.size : 0;
        int before = 0;
        int beside = 0;
        if (cell.spanCount > 1 && cell.showItems) {
            before = cell.spanIndex * cell.size / cell.spanCount;
            beside = cell.size - (cell.spanIndex + cell.spanSize) * cell.size / cell.spanCount;
        }
        if (cell.orientation == RecyclerView.VERTICAL) {
            outRect.set(before, 0, beside, after);
        } else {
            outRect.set(0, before, after, beside);
        }
    }

    /** Where the item sits in the list and what its managers say about it; null for an item being removed. */
    private Cell cell(RecyclerView parent, View child) {
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return null;
        }
        int itemCount = adapter.getItemCount();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        Cell cell = new Cell();
        cell.orientation = layoutManager instanceof LinearLayoutManager ? ((LinearLayoutManager) layoutManager).getOrientation() : RecyclerView.VERTICAL;
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            cell.spanCount = grid.getSpanCount();
            cell.spanIndex = lookup.getSpanIndex(position, cell.spanCount);
            cell.spanSize = lookup.getSpanSize(position);
            cell.groupIndex = lookup.getSpanGroupIndex(position, cell.spanCount);
            cell.groupCount = lookup.getSpanGroupIndex(itemCount - 1, cell.spanCount) + 1;
        } else {
            cell.spanCount = 1;
            cell.spanSize = 1;
            cell.groupIndex = position;
            cell.groupCount = itemCount;
        }
        DecorationType type = visibilityManager.getDecorationType(cell.groupCount, cell.groupIndex);
        cell.showGroup = type == DecorationType.GROUP_ONLY || type == DecorationType.ALL;
        cell.showItems = type == DecorationType.ITEMS_ONLY || type == DecorationType.ALL;
        cell.showItem = cell.showItems && cell.spanIndex + cell.spanSize < cell.spanCount;
        cell.drawable = drawableManager.getDivider(cell.groupCount, cell.groupIndex);
        cell.size = sizeManager.getSize(cell.drawable, cell.orientation, cell.groupCount, cell.groupIndex);
        return cell;
    }

    private static final class Cell {
        int orientation;
        int spanCount;
        int spanIndex;
        int spanSize;
        int groupCount;
        int groupIndex;
        /** The divider after the line; the dividers between the items of the line; the one after this item in its line. */
        boolean showGroup;
        boolean showItems;
        boolean showItem;
        Drawable drawable;
        int size;
    }

    /** Implemented by an Application that gives every list the same starting builder. */
    public interface BuilderProvider {
        Builder provideDividerBuilder(Context context);
    }

    public static class Builder {

        private final Context context;
        private boolean isSpace;
        private DrawableManager drawableManager;
        private SizeManager sizeManager;
        private VisibilityManager visibilityManager;
        private TintManager tintManager;
        private int insetStart;
        private int insetEnd;

        public Builder(Context context) {
            this.context = context;
        }

        /** Leaves the dividers' space empty instead of drawing them. */
        public Builder asSpace() {
            isSpace = true;
            return this;
        }

        public Builder drawableManager(DrawableManager drawableManager) {
            this.drawableManager = drawableManager;
            return this;
        }

        /** Shows no divider after the last line. */
        public Builder hideLastDivider() {
            visibilityManager = (groupCount, groupIndex) ->
                    groupIndex == groupCount - 1 ? DecorationType.ITEMS_ONLY : DecorationType.ALL;
            return this;
        }

        /** Pixels left free at the start and at the end of each divider, along its length. */
        public Builder inset(int start, int end) {
            insetStart = start;
            insetEnd = end;
            return this;
        }

        /** One thickness in pixels for every divider. */
        public Builder size(int size) {
            sizeManager = (drawable, orientation, groupCount, groupIndex) -> size;
            return this;
        }

        public Builder sizeManager(SizeManager sizeManager) {
            this.sizeManager = sizeManager;
            return this;
        }

        public Builder tintManager(TintManager tintManager) {
            this.tintManager = tintManager;
            return this;
        }

        public Builder visibilityManager(VisibilityManager visibilityManager) {
            this.visibilityManager = visibilityManager;
            return this;
        }

        /**
         * Unset managers default to: a light grey drawable; the drawable's own thickness, or 1dp
         * where it has none; every divider shown.
         */
        public RecyclerViewDivider build() {
            int fallbackSize = Math.round(context.getResources().getDisplayMetrics().density);
            return new RecyclerViewDivider(
                    isSpace,
                    drawableManager != null ? drawableManager : new DefaultDrawableManager(),
                    sizeManager != null ? sizeManager : (drawable, orientation, groupCount, groupIndex) -> {
                        int size = orientation == RecyclerView.VERTICAL ? drawable.getIntrinsicHeight() : drawable.getIntrinsicWidth();
                        return size == -1 ? fallbackSize : size;
                    },
                    visibilityManager != null ? visibilityManager : (groupCount, groupIndex) -> DecorationType.ALL,
                    tintManager,
                    insetStart,
                    insetEnd);
        }
    }
}
