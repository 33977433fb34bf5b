/*
 * Adapts an RxJava Subscriber of NetWordResult to the four-step BaseCallBack. onBegin runs when
 * the subscription starts and onSuccess runs for each result. onEnd closes both paths: normal
 * completion, and error after onFail.
 */
package com.obnolia.ja75gs.network;

import rx.Subscriber;

/**
 * 把请求的订阅事件转给 BaseCallBack
 */
public class NetWorkCallBack {

    private BaseCallBack baseCallBack;

    public NetWorkCallBack(BaseCallBack baseCallBack) {
        this.baseCallBack = baseCallBack;
    }

    public Subscriber<NetWordResult> getNetWorkSubscriber() {
        return new Subscriber<NetWordResult>() {
            @Override
            public void onStart() {
                baseCallBack.onBegin();
            }

            @Override
            public void onNext(NetWordResult netWordResult) {
                baseCallBack.onSuccess(netWordResult);
            }

            @Override
            public void onError(Throwable e) {
                // A transport error carries no server result, so the result argument is null and
                // only the exception message is passed.
                baseCallBack.onFail(null, e.getMessage());
                baseCallBack.onEnd();
            }

            @Override
            public void onCompleted() {
                baseCallBack.onEnd();
            }
        };
    }

    public interface BaseCallBack {
        void onSuccess(NetWordResult netWordResult);

        void onFail(NetWordResult netWordResult, String message);

        void onBegin();

        void onEnd();
    }
}
