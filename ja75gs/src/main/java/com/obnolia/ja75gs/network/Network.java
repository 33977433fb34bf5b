/*
 * Lazily builds one shared BaseApi through Retrofit, with Gson conversion and RxJava call
 * adaptation. The root address is read from UrlValueUtils only when the api is first built, so
 * later address changes are not seen until the instance is replaced.
 */
package com.obnolia.ja75gs.network;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 接口, 以缓存的 ApiUrl 为根地址; 地址变了要先 destroy
 */
public class Network {

    private static Network network;
    private BaseApi api;

    public static synchronized Network getInstance() {
        if (network == null) {
            network = new Network();
        }
        return network;
    }

    public synchronized BaseApi getApi() {
        if (api == null) {
            api = new Retrofit.Builder()
                    .baseUrl(UrlValueUtils.getApiUrl())
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(BaseApi.class);
        }
        return api;
    }

    /**
     * Drops only the shared reference: the next getInstance builds a fresh Network whose api uses
     * the current address, while holders of the old instance keep its old api.
     */
    public void destroy() {
        synchronized (Network.class) {
            network = null;
        }
    }
}
