package com.obnolia.ja75gs.model;

/**
 * 启动时 loadData 接口返回的数据
 */
public class LoadDataEntity {

    /**
     * 图片等静态资源的根地址, 以 / 结尾
     */
    private String staticUrl;

    public String getStaticUrl() {
        return staticUrl;
    }
}
