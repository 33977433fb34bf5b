/*
 * Splash screen that picks a working API server and then fetches start-up data before sending the
 * user on. onCreate passes two proxy URLs and urlReqListener to checkUrl; on success the chosen
 * URL is stored in UrlValueUtils and getLoadData asks the CheckUpdatePresenter for data. The
 * presenter answers through update, noUpdate or getDataFailed. The first two save the returned
 * entity as JSON and call next(), which opens MainActivity or LoginActivity. getDataFailed clears
 * the network state and starts the URL check again. A Realm instance is opened when the activity
 * object is created and closed in onDestroy.
 */
package com.obnolia.ja75gs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnolia.ja75gs.R;
import com.obnolia.ja75gs.base.BaseActivity;
import com.obnolia.ja75gs.model.LoadDataEntity;
import com.obnolia.ja75gs.mvp.check_update.CheckUpdatePresenter;
import com.obnolia.ja75gs.mvp.check_update.CheckUpdateView;
import com.obnolia.ja75gs.network.Constant;
import com.obnolia.ja75gs.network.Network;
import com.obnolia.ja75gs.network.UrlValueUtils;
import com.obnolia.ja75gs.utils.GsonUtil;
import com.obnolia.ja75gs.utils.SharedPreferencesUtil;
import com.obnolia.ja75gs.utils.SystemUtil;

import io.realm.Realm;

/**
 * 引导页
 */
public class LaunchActivity extends BaseActivity implements CheckUpdateView {

    @BindView(R.id.iconIv)
    ImageView iconIv;

    private CheckUpdatePresenter checkUpdatePresenter;

    /**
     * Opened as soon as the activity object is constructed, before onCreate runs, and held until
     * onDestroy closes it.
     */
    private Realm realm = Realm.getDefaultInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        ButterKnife.bind(this);
        checkUpdatePresenter = new CheckUpdatePresenter(this);
        checkUrl(Constant.PROXY_SERVER_URL1, Constant.PROXY_SERVER_URL2, urlReqListener);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    /**
     * Receives the result of checkUrl; success carries the chosen server URL and starts the data
     * request.
     */
    RequestListener urlReqListener = new RequestListener() {
        @Override
        public void success(String url) {
            // The URL is stored before getLoadData runs, so the update check starts only after a
            // server has been chosen.
            UrlValueUtils.setApiUrl(url);
            getLoadData();
        }

        @Override
        public void fail() {

        }
    };

    private void getLoadData() {
        String pkgName = getPackageName();
        String localVersion = SystemUtil.getAppVersion(getBaseContext());
        String channel = SystemUtil.getAppMetaData(getBaseContext());
        String appName = getString(R.string.app_name);
        // The id stays empty when the stored uuid is 0; otherwise it is the long in decimal, e.g.
        // 12345 becomes "12345".
        String id = "";
        if (SharedPreferencesUtil.getSPLong("uniquedId", "uuid") != 0) {
            id = SharedPreferencesUtil.getSPLong("uniquedId", "uuid").toString();
        }
        checkUpdatePresenter.checkUpdate(pkgName, localVersion, channel, appName, id);

    }


    /**
     * Routes on the saved IsLogin flag; finish() removes the splash screen so Back does not return
     * to it.
     */
    private void next() {
        if (SharedPreferencesUtil.getSPBoolean("IsLogin", "isLogin")) {
            startActivity(new Intent(getBaseContext(), MainActivity.class));
        } else {
            startActivity(new Intent(getBaseContext(), LoginActivity.class));
        }
        finish();
    }

    @Override
    public void onMessageShow(String msg) {
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void update(LoadDataEntity loadDataEntity) {
        // Both update and noUpdate store the same JSON under "LoadData"/"loadData" and move on;
        // neither branch shows an update prompt here.
        SharedPreferencesUtil.saveSPString("LoadData", "loadData", GsonUtil.GsonToString(loadDataEntity));
        next();
    }

    @Override
    public void noUpdate(LoadDataEntity loadDataEntity) {
        SharedPreferencesUtil.saveSPString("LoadData", "loadData", GsonUtil.GsonToString(loadDataEntity));
        next();
    }

    @Override
    public void getDataFailed(String msg) {
        // Resets the network singleton and blanks the API URL so the repeated checkUrl starts with
        // no server chosen.
        Network.getInstance().destroy();
        UrlValueUtils.setApiUrl("");
        checkUrl(Constant.PROXY_SERVER_URL1, Constant.PROXY_SERVER_URL2, urlReqListener);


    }
}
