/*
 * RecyclerView that gives each child the row and column values a GridLayoutAnimationController
 * reads, so grid layout animations work when a GridLayoutManager is set. With no adapter, or with
 * another layout manager, it keeps the default per-item parameters.
 */
package com.quatelin.payment.layouts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.GridLayoutAnimationController;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridRecyclerView extends RecyclerView {

    public GridRecyclerView(Context context) {
        super(context);
    }

    public GridRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void attachLayoutAnimationParameters(View child, ViewGroup.LayoutParams params, int index, int count) {
        LayoutManager layoutManager = getLayoutManager();
        if (getAdapter() != null && layoutManager instanceof GridLayoutManager) {
            GridLayoutAnimationController.AnimationParameters animationParams;

            // If there are no animation parameters, create new ones and attach them to
            // the LayoutParams.
            if (params.layoutAnimationParameters == null) {
                animationParams = new GridLayoutAnimationController.AnimationParameters();
                params.layoutAnimationParameters = animationParams;
            } else {
                animationParams = (GridLayoutAnimationController.AnimationParameters) params.layoutAnimationParameters;
            }
            animationParams.count = count;
            animationParams.index = index;

            // The span count of the GridLayoutManager serves as the number of columns.
            int columns = ((GridLayoutManager) layoutManager).getSpanCount();
            animationParams.columnsCount = columns;
            animationParams.rowsCount = count / columns;

            // Positions are counted back from the last child, so the last child lands in the last
            // column of the last row. Example with 9 children and 3 columns: index 5 gives
            // invertedIndex 3, column 2, row 1, and index 0 gives invertedIndex 8, column 0, row
            // 0.
            final int invertedIndex = count - 1 - index;
            animationParams.column = columns - 1 - (invertedIndex % columns);
            animationParams.row = animationParams.rowsCount - 1 - invertedIndex / columns;
        } else {
            super.attachLayoutAnimationParameters(child, params, index, count);
        }
    }
}
