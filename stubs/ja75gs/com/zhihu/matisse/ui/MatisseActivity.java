// Stand-in for the Matisse image picker (see ../Matisse.java): lists the image files in the device's
// Pictures folder (an empty list when there is none), each shown through the image engine;
// a tap on one returns its path to the caller (one file per pick: the app asks for maxSelectable(1)).
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.SelectionCreator;

import java.io.File;
import java.util.ArrayList;

public class MatisseActivity extends Activity {

    /** The settings of the pick in progress. */
    public static SelectionCreator selection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int size = (int) (120 * getResources().getDisplayMetrics().density);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        for (File file : images()) {
            ImageView item = new ImageView(this);
            item.setScaleType(ImageView.ScaleType.CENTER_CROP);
            item.setContentDescription(file.getName());
            list.addView(item, new LinearLayout.LayoutParams(size, size));
            selection.imageEngine.loadThumbnail(this, size, item, Uri.fromFile(file));
            item.setOnClickListener(v -> {
                ArrayList<String> paths = new ArrayList<>();
                paths.add(file.getAbsolutePath());
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths));
                finish();
            });
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }

    private ArrayList<File> images() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        ArrayList<File> images = new ArrayList<>();
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && selection.accepts(file.getName())) {
                    images.add(file);
                }
            }
        }
        return images;
    }
}
