/*
 * Platform code sent with requests; the single constant, Android, carries 1.
 */
package com.obnolia.ja75gs.utils;

/**
 * 系统类型, 随请求的 os 参数发送
 */
public enum OsEnum {
    ANDROID(1L);

    private long type;

    OsEnum(long type) {
        this.type = type;
    }

    public long getType() {
        return type;
    }
}
