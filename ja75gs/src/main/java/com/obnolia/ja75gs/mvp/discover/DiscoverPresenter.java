/*
 * Requests a page of users through NetWorkRequest.getUserList and reports either the parsed list
 * or the failure message to DiscoverView, with the view's onBegin and onFinish around the request.
 * start and stop only call those two hooks and do not touch the network.
 */
package com.obnolia.ja75gs.mvp.discover;

import com.obnolia.ja75gs.base.BasePresenter;
import com.obnolia.ja75gs.model.UserVo;
import com.obnolia.ja75gs.network.NetWordResult;
import com.obnolia.ja75gs.network.NetWorkCallBack;
import com.obnolia.ja75gs.network.NetWorkRequest;
import com.obnolia.ja75gs.utils.GsonUtil;

import java.util.List;

public class DiscoverPresenter implements BasePresenter {

    private DiscoverView discoverView;

    public DiscoverPresenter(DiscoverView discoverView) {
        this.discoverView = discoverView;
    }

    /**
     * size and sex are passed through unchanged as request fields. The page number is picked at
     * random inside NetWorkRequest, so repeated calls can return different users.
     */
    public void getList(int size, int sex) {
        NetWorkRequest.getUserList(size, sex, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                // Every success is parsed as a list, with no check of the result code, unlike the
                // update check.
                List<UserVo> list = GsonUtil.GsonToList(netWordResult.getData(), UserVo.class);
                discoverView.getListSuccess(list);
            }

            @Override
            public void onFail(NetWordResult netWordResult, String message) {
                discoverView.getListFailed(message);
            }

            @Override
            public void onBegin() {
                discoverView.onBegin();
            }

            @Override
            public void onEnd() {
                discoverView.onFinish();
            }
        }));
    }

    @Override
    public void start() {
        discoverView.onBegin();
    }

    @Override
    public void stop() {
        discoverView.onFinish();
    }
}
