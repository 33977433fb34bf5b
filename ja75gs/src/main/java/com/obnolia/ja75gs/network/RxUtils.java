/*
 * Wraps an RxJava CompositeSubscription so that subscriptions can be dropped together.
 * clearSubscription removes the current ones and still accepts new ones. unSubscription ends the
 * container, after which RxJava unsubscribes anything added at once.
 */
package com.obnolia.ja75gs.network;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 用于管理注册的订阅者
 */
public class RxUtils {

    private CompositeSubscription compositeSubscription;

    /**
     * Returns a new instance on every call, so each caller holds a separate container.
     */
    public static RxUtils getInstance() {
        return new RxUtils();
    }

    private RxUtils() {
        compositeSubscription = new CompositeSubscription();
    }

    public void clearSubscription() {
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.clear();
        }
    }

    //清除
    public void unSubscription() {
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }


    //添加订阅者
    public void addSubscription(Subscription subscription) {
        if (compositeSubscription != null) {
            compositeSubscription.add(subscription);
        }
    }
}
