/*
 * Sends an update check built from the given app identity fields through NetWorkRequest and turns
 * the reply into calls on CheckUpdateView. The callback brackets the request with the view's
 * onBegin and onFinish, sends a failure message to getDataFailed, and sends a success to update or
 * noUpdate depending on the result code. start and stop call only the two bracketing hooks and
 * send no request.
 */
package com.obnolia.ja75gs.mvp.check_update;

import com.obnolia.ja75gs.base.BasePresenter;
import com.obnolia.ja75gs.model.LoadDataEntity;
import com.obnolia.ja75gs.network.NetWordResult;
import com.obnolia.ja75gs.network.NetWorkCallBack;
import com.obnolia.ja75gs.network.NetWorkRequest;
import com.obnolia.ja75gs.utils.GsonUtil;

public class CheckUpdatePresenter implements BasePresenter {
    private CheckUpdateView checkUpdateView;

    public CheckUpdatePresenter(CheckUpdateView checkUpdateView) {
        this.checkUpdateView = checkUpdateView;
    }

    /**
     * @param packName   包名
     * @param appVersion 版本号
     * @param appChannel 渠道号
     * @param appName    app名字拼音
     * @param uniqueId   唯一标识
     */
    public void checkUpdate(String packName, String appVersion, String appChannel, String appName, String uniqueId) {
        NetWorkRequest.checkUpdate(packName, appVersion, appChannel, appName, uniqueId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult netWordResult) {
                // Code 1000 takes the has-update path: data is parsed into a LoadDataEntity and
                // handed to update.
                if (netWordResult.getCode() == 1000) {
                    LoadDataEntity loadDataEntity = GsonUtil.GsonToBean(netWordResult.getData(), LoadDataEntity.class);
                    checkUpdateView.update(loadDataEntity);
                } else if (netWordResult.getCode() == 10010) {
                    // Code 10010 parses the same entity type but reports it through noUpdate. Any
                    // other code on a successful reply makes no view call at all, not even
                    // getDataFailed.
                    LoadDataEntity loadDataEntity = GsonUtil.GsonToBean(netWordResult.getData(), LoadDataEntity.class);
                    checkUpdateView.noUpdate(loadDataEntity);
                }
            }

            @Override
            public void onFail(NetWordResult netWordResult, String message) {
                checkUpdateView.getDataFailed(message);
            }

            @Override
            public void onBegin() {
                checkUpdateView.onBegin();
            }

            @Override
            public void onEnd() {
                checkUpdateView.onFinish();
            }
        }));

    }


    @Override
    public void start() {
        checkUpdateView.onBegin();
    }

    @Override
    public void stop() {
        checkUpdateView.onFinish();
    }
}
