/*
 * Callbacks that a check-update screen implements: update or noUpdate with the parsed server
 * entity, or getDataFailed with the failure message.
 */
package com.obnolia.ja75gs.mvp.check_update;

import com.obnolia.ja75gs.base.BaseView;
import com.obnolia.ja75gs.model.LoadDataEntity;

public interface CheckUpdateView extends BaseView {

    /**
     * 有更新
     */
    void update(LoadDataEntity loadDataEntity);

    /**
     * 无更新
     */
    void noUpdate(LoadDataEntity loadDataEntity);

    //请求数据失败
    void getDataFailed(String message);

}
