/*
 * Phone-number login screen that also checks for an app update when it opens. onCreate binds the
 * views, starts the version check on a worker thread that may open UpdateActivity, then wires the
 * listeners. Typing at least 11 characters enables the button. A tap checks the number's format,
 * and only one fixed number opens MainActivity. For that number, saveLoginState stores the user id
 * and a login flag in two SharedPreferences files and creates a local UserInfoData row if none
 * exists.
 */
package com.nlf.newbase.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.nlf.newbase.R;
import com.nlf.newbase.db.GreenDaoManager;
import com.nlf.newbase.db.UserInfoData;
import com.nlf.newbase.db.UserInfoDataManager;
import com.nlf.newbase.update.UpdateActivity;
import com.nlf.newbase.update.UpdateBean;
import com.nlf.newbase.utils.StringUtil;
import com.satellite_socialend.greendaodb.UserInfoDataDao;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RegisterActivity extends AppCompatActivity {
    /**
     * The three views are filled by ButterKnife.bind in onCreate and stay null until then.
     */
    @BindView(R.id.phone_number)
    EditText phone_number;
    @BindView(R.id.clean)
    ImageView clean;
    @BindView(R.id.btn)
    TextView btn;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding must come before clientApi and init, because both touch the bound fields or
        // start code that reads them.
        ButterKnife.bind(this);
        // 版本检测
        clientApi();
        // 初始化
        init();
    }

    // 事件
    private void init() {
        phone_number.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The button is toggled by length alone: 11 or more characters enable it and its
                // active background, so "1380000000" (10 digits) disables it. Format is checked
                // only on tap. Before the first edit, setOnClickListener in init has already left
                // the button clickable, so the click handler's own check is what actually guards.
                if (charSequence.length() >= 11) {
                    btn.setClickable(true);
                    btn.setBackgroundResource(R.drawable.btn_bg);
                } else {
                    btn.setClickable(false);
                    btn.setBackgroundResource(R.drawable.btn_n_bg);
                }
            }

            @Override public void afterTextChanged(Editable editable) {
            }
        });
        clean.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Clearing the text fires onTextChanged with length 0, which disables the button
                // again.
                phone_number.setText("");
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // The text is trimmed before StringUtil.isMobileNO judges it, so leading or
                // trailing spaces don't cause a rejection here.
                if (!StringUtil.isMobileNO(phone_number.getText().toString().trim())) {
                    Toast.makeText(getBaseContext(), "请输入正确手机号", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // 只有固定号码可以登录
                    if (phone_number.getText().toString().trim().equals("13800000000")) {
                        // Only this exact trimmed number reaches MainActivity and saveLoginState.
                        Intent intent = new Intent(getBaseContext(), MainActivity.class);
                        // saveLoginState runs right after startActivity within the same click on
                        // the main thread.
                        startActivity(intent);
                        // 保存登录状态
                        saveLoginState();
                    } else {
                        // A well-formed number other than the fixed one returns with no message
                        // and nothing saved.
                        return;
                    }
                }
            }
        });
    }

    // 检测
    private void clientApi() {
        // The check runs on a new Thread because OkHttp's execute() blocks, and Android rejects
        // network calls on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String app_name = getApplicationContext().getPackageName();
                    String app_version = String.valueOf(getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0).versionName);
                    ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                    // If the manifest has no meta-data, or no TD_CHANNEL_ID entry, this throws or
                    // yields null. A null value then fails in FormBody.Builder.add, and the catch
                    // below skips the whole check.
                    String app_channel = appInfo.metaData.getString("TD_CHANNEL_ID");
                    OkHttpClient client = new OkHttpClient();
                    RequestBody formBody = new FormBody.Builder().add("app_name", app_name).add("app_version", app_version).add("app_channel", app_channel).build();
                    Request request = new Request.Builder().url("https://version.example/checkAppVersion").post(formBody).build();
                    // execute() blocks this worker thread until the server answers or the call
                    // fails.
                    Response response = client.newCall(request).execute();
                    String responseData = null;
                    if (response.body() != null) {
                        // responseData stays null when there is no body. Gson.fromJson then
                        // returns null, and getCode() throws into the catch.
                        responseData = response.body().string();
                    }
                    Gson gson = new Gson();
                    UpdateBean updateBean = gson.fromJson(responseData, UpdateBean.class);
                    int code = updateBean.getCode();
                    // getData() is read before code is checked, so a reply without a data object
                    // ends in the catch whatever its code.
                    String title = updateBean.getData().getTitle();
                    String description = updateBean.getData().getDescription();
                    String app_download_url = updateBean.getData().getApp_download_url();
                    String color = updateBean.getData().getColor();
                    String background_image = updateBean.getData().getBackground_image();
                    // The update screen opens only when code is 1000 and the channel status is the
                    // string "2". Any other code or status leaves the login screen as it is.
                    if (code == 1000) {
                        String app_channel_status = updateBean.getData().getApp_channel_status();
                        if (app_channel_status.equals("2")) {
                            UpdateActivity.jump(getBaseContext(), title, description, app_download_url, color, background_image);
                        }
                    }
                } catch (Exception e) {
                    // Every failure (network, manifest, parsing, missing fields) is only printed,
                    // and login keeps working without the check.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Writes to two separate preference files: the trimmed phone goes to "user_id" under
     * "userId", and the flag goes to "login_state" under "isLogin". apply() makes the values
     * readable in memory at once but writes them to disk asynchronously.
     */
    private void saveLoginState() {
        // The number is read and trimmed again here. It equals the fixed number the click handler
        // just matched.
        String userId = phone_number.getText().toString().trim();
        SharedPreferences preferences = getSharedPreferences("user_id", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("userId", userId);
        editor.apply();
        // 自己的资料：首次登录时新建，昵称默认为手机号，其余留空，可在编辑资料里修改
        if (GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao().queryBuilder().where(UserInfoDataDao.Properties.User_id.eq(userId)).count() == 0) {
            // The count check above keeps this to one profile row per user id across repeated
            // logins.
            UserInfoDataManager.getINSTANCE().insert(new UserInfoData(null, userId, userId, "", (byte) 1, 0, "", ""));
        }
        // isLogin is written only after the profile query and insert finish without throwing.
        SharedPreferences statePreferences = getSharedPreferences("login_state", MODE_PRIVATE);
        SharedPreferences.Editor stateEditor = statePreferences.edit();
        stateEditor.putBoolean("isLogin", true);
        stateEditor.apply();
    }
}
