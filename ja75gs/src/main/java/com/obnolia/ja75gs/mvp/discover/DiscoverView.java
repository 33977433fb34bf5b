package com.obnolia.ja75gs.mvp.discover;

import com.obnolia.ja75gs.base.BaseView;
import com.obnolia.ja75gs.model.UserVo;

import java.util.List;

/**
 * Receives either the user list from a successful request or the failure message.
 */
public interface DiscoverView extends BaseView {


    void getListSuccess(List<UserVo> list);

    void getListFailed(String message);

}
