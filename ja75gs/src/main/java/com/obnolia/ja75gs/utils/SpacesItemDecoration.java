/*
 * Gives every RecyclerView item fixed pixel margins without doubling the gap between neighbours.
 */
package com.obnolia.ja75gs.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项间距: 上下为 height, 左右为 width
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int height;
    private int width;

    public SpacesItemDecoration(int height, int width) {
        this.height = height;
        this.width = width;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = width;
        outRect.right = width;
        outRect.bottom = height;
        // Only the first item gets top space; every later item relies on the bottom space of the
        // one above it. With height 10, each gap is 10, not 20.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = height;
        }
    }
}
