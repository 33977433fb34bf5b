// Stand-in for RxPermissions (com.tbruyelle.rxpermissions, RxJava 1 API; not served): asks Android for
// runtime permissions through the activity's result registry and emits whether all were granted.
package com.tbruyelle.rxpermissions;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;

public class RxPermissions {

    private static final AtomicInteger REQUESTS = new AtomicInteger();
    private final ComponentActivity activity;

    private RxPermissions(ComponentActivity activity) {
        this.activity = activity;
    }

    public static RxPermissions getInstance(ComponentActivity activity) {
        return new RxPermissions(activity);
    }

    /** Emits true once every permission is granted (at once when they already are), else false. */
    public Observable<Boolean> request(String... permissions) {
        return Observable.create(subscriber -> {
            ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = activity.getActivityResultRegistry().register("rxpermissions-" + REQUESTS.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                        launcher[0].unregister();
                        boolean granted = result.size() == permissions.length && !result.containsValue(false);
                        subscriber.onNext(granted);
                        subscriber.onCompleted();
                    });
            launcher[0].launch(permissions);
        });
    }
}
