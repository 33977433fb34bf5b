/*
 * Builds request parameter maps, turns them into JSON with GsonUtil, passes that text through
 * AESStringUtil.requestString and sends the result as the req query of a BaseApi call.
 * addObservable runs the call on the IO scheduler and delivers results on the Android main thread
 * to the subscriber that the caller's NetWorkCallBack supplies.
 */
package com.obnolia.ja75gs.network;

import com.obnolia.ja75gs.aes.AESStringUtil;
import com.obnolia.ja75gs.utils.GsonUtil;
import com.obnolia.ja75gs.utils.OsEnum;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 请求网络
 */
public class NetWorkRequest {

    /**
     * Each call asks RxUtils.getInstance for a new RxUtils, so every subscription goes into its
     * own CompositeSubscription instead of a shared one.
     */
    private static <M> void addObservable(Observable<M> observable, Subscriber<M> subscriber) {
        RxUtils.getInstance().addSubscription(
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(subscriber)
        );
    }

    /**
     * @param packName   包名
     * @param appVersion 版本号
     * @param appChannel 渠道号
     * @param appName    app名字拼音
     * @param uniqueId   唯一标识
     */
    public static void checkUpdate(String packName, String appVersion, String appChannel, String appName, String uniqueId, NetWorkCallBack callBack) {
        // Starts from an empty map rather than from CommonParams, so only these fields are sent.
        Map<String, String> map = new HashMap<>();
        map.put("packName", packName);
        map.put("appVersion", appVersion);
        map.put("appChannel", appChannel);
        map.put("mingcheng", appName);
        map.put("os", String.valueOf(OsEnum.ANDROID.getType()));
        // uniqueId must not be null because equals is called on it. An empty string leaves the key
        // out.
        if (!uniqueId.equals("")) {
            map.put("uniqueId", uniqueId);
        }
        String req = AESStringUtil.requestString(GsonUtil.GsonToString(map));
        addObservable(Network.getInstance().getApi().checkUpdate(req), callBack.getNetWorkSubscriber());
    }


    /**
     * 请求用户列表，页码随机取 1 到 20
     */
    public static void getUserList(int size, int sex, NetWorkCallBack callBack) {
        // CommonParams returns a new map on each call, so the keys added here affect only this
        // request.
        Map<String, String> map = CommonParams.commonParams();
        map.put("size", size + "");
        map.put("sex", sex + "");
        // nextInt(20) yields 0 to 19: a draw of 0 sends page 1 and a draw of 19 sends page 20.
        map.put("page", String.valueOf(new Random().nextInt(20) + 1));
        String req = AESStringUtil.requestString(GsonUtil.GsonToString(map));
        addObservable(Network.getInstance().getApi().getUserList(req), callBack.getNetWorkSubscriber());
    }


}
