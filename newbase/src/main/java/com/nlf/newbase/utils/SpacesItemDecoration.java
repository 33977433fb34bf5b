/*
 * Adds fixed pixel gaps around every RecyclerView item: an equal inset on the left and right, a
 * gap below, and nothing on top.
 */
package com.nlf.newbase.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView 条目间距（px）：左右各 leftRight，下方 bottom
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int leftRight;
    private int bottom;

    public SpacesItemDecoration(int leftRight, int bottom) {
        this.leftRight = leftRight;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The offsets ignore the item's position, so edge items also get the side inset.
        outRect.left = leftRight;
        outRect.right = leftRight;
        outRect.bottom = bottom;
    }
}
