package com.obnolia.ja75gs.network;

import com.obnolia.ja75gs.aes.AESStringUtil;

/**
 * 接口返回: code 为结果码, msg 为说明, data 为加密后的 JSON
 */
public class NetWordResult {

    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    /**
     * 解密后的 data JSON
     */
    public String getData() {
        return AESStringUtil.responseString(data);
    }
}
