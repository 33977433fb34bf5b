/*
 * Presents a form for publishing an item with a name, a question text, an answer and an optional
 * picture. onViewClicked finishes on back, checks the three text fields on issue, or starts a
 * picture pick on picIv. The pick asks for permission to read storage, then opens a single-image
 * Matisse chooser with request code 1. onActivityResult loads the chosen path into picIv with
 * Glide. Once the checks pass, publishing only shows a toast and finishes.
 */
package com.obnolia.ja75gs.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.obnolia.ja75gs.R;
import com.obnolia.ja75gs.base.BaseActivity;
import com.obnolia.ja75gs.utils.Glide4Engine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.List;

import rx.functions.Action1;

public class IssueActivity extends BaseActivity {
    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.issueTv)
    TextView issueTv;
    @BindView(R.id.titleEt)
    EditText titleEt;
    @BindView(R.id.contentEt)
    EditText contentEt;
    @BindView(R.id.contentLength)
    TextView contentLength;
    @BindView(R.id.answerEt)
    EditText answerEt;
    @BindView(R.id.picIv)
    ImageView picIv;

    public static void jump(Context context) {
        Intent intent = new Intent(context, IssueActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.backTv, R.id.issueTv, R.id.picIv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.issueTv:
                // The checks run in the order title, content, answer; the first empty one (after
                // trimming) shows its own toast and stops, so each tap shows one message at most.
                if (titleEt.getText().toString().trim().equals("")){
                    showCustomToast("名字不能为空");
                    return;
                }
                if (contentEt.getText().toString().trim().equals("")){
                    showCustomToast("题目不能为空");
                    return;
                }
                if (answerEt.getText().toString().trim().equals("")){
                    showCustomToast("答案不能为空");
                    return;
                }
                showCustomToast("发布成功");
                finish();
                break;
            case R.id.picIv:
                // The chooser opens only when the permission result is true; a denial does
                // nothing.
                RxPermissions.getInstance(this).request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            // Request code 1 here must match the check in onActivityResult.
                            Matisse.from(IssueActivity.this)
                                    .choose(MimeType.ofImage())
                                    .showSingleMediaType(true)
                                    .maxSelectable(1)
                                    .imageEngine(new Glide4Engine())
                                    .forResult(1);
                        }
                    }
                });

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Requires request code 1 and RESULT_OK; with maxSelectable(1) only the first path, index
        // 0, is loaded.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            List<String> paths = Matisse.obtainPathResult(data);
            Glide.with(this).load(paths.get(0)).into(picIv);
        }
    }
}
