/*
 * Holds two HTTPS addresses as public static fields. They are not final, so any code can replace
 * them at runtime.
 */
package com.obnolia.ja75gs.network;

/**
 * 网络请求常量
 */
public class Constant {
    //代理导航服务器地址
    public static String PROXY_SERVER_URL1 = "https://proxy-one.example/icon/1604044302692-400-5-1.jpg";//443
    public static String PROXY_SERVER_URL2 = "https://proxy-two.example/icon/1604044302776-400-5-1.jpg";//443
}
