/*
 * Gives every item `space` pixels of offset on its top and right. Only adapter positions 0, 1 and
 * 2 also get it on the left, and later positions get a left offset of 0. The bottom offset is not
 * set.
 */
package com.quatelin.payment.adapters;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemSpacingDecorator extends RecyclerView.ItemDecoration {
    private int space;

    public ItemSpacingDecorator(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {

        outRect.top = outRect.right = this.space;
        if (parent.getChildLayoutPosition(view) > 2) {
            outRect.left = 0;
        }
        else {
            outRect.left = this.space;
        }

    }
}
