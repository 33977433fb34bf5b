/*
 * Lets the Matisse picker draw thumbnails with Glide, scaling each image to a resize-by-resize
 * square and center-cropping it to fill the view.
 */
package com.obnolia.ja75gs.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * Matisse 选图时用 Glide 显示图片
 */
public class Glide4Engine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, ImageView imageView, Uri uri) {
        Glide.with(context).load(uri).override(resize, resize).centerCrop().into(imageView);
    }
}
