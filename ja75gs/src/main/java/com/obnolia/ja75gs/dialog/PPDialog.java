/*
 * Dialog content view that inflates dialog_ppua into itself and binds its message, dismiss and
 * confirm TextViews, which are public so callers can set their text and click listeners.
 */
package com.obnolia.ja75gs.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnolia.ja75gs.R;

public class PPDialog extends FrameLayout {
    @BindView(R.id.contentTv)
    public TextView contentTv;
    @BindView(R.id.dismissTv)
    public TextView dismissTv;
    @BindView(R.id.confirmTv)
    public TextView confirmTv;
    public PPDialog(@NonNull Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the returned view is this layout itself.
        View view = inflater.inflate(R.layout.dialog_ppua,this,true);
        ButterKnife.bind(this,view);
    }
}
