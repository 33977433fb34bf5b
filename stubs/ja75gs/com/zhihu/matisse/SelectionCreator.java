// Stand-in for the Matisse image picker (see Matisse.java): the settings of one pick.
package com.zhihu.matisse;

import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.Set;

public final class SelectionCreator {

    private final Matisse matisse;
    public final Set<MimeType> mimeTypes;
    public ImageEngine imageEngine;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    // the picker lists only the kinds chosen and returns one file per pick, so these two change nothing
    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    /** Opens the picker; the caller's onActivityResult gets requestCode and the picked paths. */
    public void forResult(int requestCode) {
        MatisseActivity.selection = this;
        matisse.activity.startActivityForResult(new Intent(matisse.activity, MatisseActivity.class), requestCode);
    }

    /** Whether a file of this name is of the kinds chosen. */
    public boolean accepts(String fileName) {
        for (MimeType type : mimeTypes) {
            if (type.matches(fileName)) {
                return true;
            }
        }
        return false;
    }
}
