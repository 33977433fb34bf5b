/*
 * Loads a random page of users for the rank screen through NetWorkRequest.getUserList. It uses the
 * same request and callback flow as DiscoverPresenter but reports to RankView. onBegin and
 * onFinish bracket the request, and start and stop call those hooks on their own.
 */
package com.obnolia.ja75gs.mvp.rank;

import com.obnolia.ja75gs.base.BasePresenter;
import com.obnolia.ja75gs.model.UserVo;
import com.obnolia.ja75gs.network.NetWordResult;
import com.obnolia.ja75gs.network.NetWorkCallBack;
import com.obnolia.ja75gs.network.NetWorkRequest;
import com.obnolia.ja75gs.utils.GsonUtil;

import java.util.List;

public class RankPresenter implements BasePresenter {

    private RankView rankView;

    public RankPresenter(RankView rankView) {
        this.rankView = rankView;
    }

    /**
     * sex is forwarded as text, with no range check made here.
     */
    public void getList(int size, int sex) {
        NetWorkRequest.getUserList(size, sex, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                // data is parsed as a list of UserVo whatever the result code, so an unexpected
                // payload shows up only through the parser.
                List<UserVo> list = GsonUtil.GsonToList(netWordResult.getData(), UserVo.class);
                rankView.getListSuccess(list);
            }

            @Override
            public void onFail(NetWordResult netWordResult, String message) {
                rankView.getListFailed(message);
            }

            @Override
            public void onBegin() {
                rankView.onBegin();
            }

            @Override
            public void onEnd() {
                rankView.onFinish();
            }
        }));
    }

    @Override
    public void start() {
        rankView.onBegin();
    }

    @Override
    public void stop() {
        rankView.onFinish();
    }
}
