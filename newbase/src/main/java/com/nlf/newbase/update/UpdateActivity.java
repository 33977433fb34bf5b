/*
 * Shows an update screen built from intent extras: a title, a description, a background color and
 * image, a download button and a close button. jump packs the five strings into the intent and
 * starts the screen, and onCreate reads them back under the same keys.
 */
package com.nlf.newbase.update;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nlf.newbase.R;

/**
 * 版本更新：在给定的颜色与背景图上显示标题和说明，按钮打开下载地址
 */
public class UpdateActivity extends AppCompatActivity {

    public static void jump(Context context, String title, String description, String app_download_url, String color, String background_image) {
        Intent intent = new Intent(context, UpdateActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("description", description);
        intent.putExtra("app_download_url", app_download_url);
        intent.putExtra("color", color);
        intent.putExtra("background_image", background_image);
        // NEW_TASK lets jump start this screen from a context that is not an activity, such as the
        // application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        final Intent intent = getIntent();
        ((TextView) findViewById(R.id.title)).setText(intent.getStringExtra("title"));
        ((TextView) findViewById(R.id.description)).setText(intent.getStringExtra("description"));
        // parseColor needs a string such as "#FF8800" or "#80FF8800". A null or unparseable value
        // throws, so the color extra must always hold a valid color.
        findViewById(R.id.update_ll).setBackgroundColor(Color.parseColor(intent.getStringExtra("color")));
        Glide.with(this).load(intent.getStringExtra("background_image")).into((ImageView) findViewById(R.id.background_image));
        findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL is read from the intent at click time and handed to ACTION_VIEW. If no
                // installed app handles that URI, startActivity throws ActivityNotFoundException.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(intent.getStringExtra("app_download_url"))));
            }
        });
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
