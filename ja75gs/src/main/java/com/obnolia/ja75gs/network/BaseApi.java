/*
 * Retrofit interface for the two endpoints. Each one is a POST that carries the string from
 * AESStringUtil.requestString in a single "req" query parameter and returns an RxJava Observable
 * of NetWordResult.
 */
package com.obnolia.ja75gs.network;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface BaseApi {
    class Api {
        static final String CHECK_UPDATE = "/v1/svc/v1/loadData";
        static final String GET_USER_LIST = "/v1/svc/user";
    }
    @POST(Api.CHECK_UPDATE)
    Observable<NetWordResult> checkUpdate(@Query("req") String req);

    @POST(Api.GET_USER_LIST)
    Observable<NetWordResult> getUserList(@Query("req") String req);

}
