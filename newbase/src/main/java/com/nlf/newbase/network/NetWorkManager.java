package com.nlf.newbase.network;

import android.os.Handler;
import android.os.Looper;

import com.nlf.newbase.entity.CircleData;
import com.nlf.newbase.entity.UserDatas;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

import java.util.concurrent.Executor;

/**
 * The app's server calls. Answers come back on the main thread.
 */
public class NetWorkManager {
    private static final String BASE_URL = "https://server.example";

    interface Api {
        @GET("user/list")
        Call<UserDatas> getUserData();

        @GET("circle/list")
        Call<CircleData> getCirCleData();
    }

    // One call at a time: the answers come back in the order the calls were made
    // (WelcomeActivity stores the circle posts with the users it read first).
    private static final Dispatcher dispatcher = new Dispatcher();

    static {
        dispatcher.setMaxRequests(1);
    }

    private static Api getApi() {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(new OkHttpClient.Builder().dispatcher(dispatcher).build())
                // 回调在主线程执行
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        mainHandler.post(command);
                    }
                })
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Api.class);
    }

    public static void getUserData(Callback<UserDatas> callback) {
        getApi().getUserData().enqueue(callback);
    }

    public static void getCirCleData(Callback<CircleData> callback) {
        getApi().getCirCleData().enqueue(callback);
    }
}
