/*
 * Sends phone verification requests to a server over HTTP and reports each outcome through one
 * static listener. getCode posts a signed form with device and app details to /code/get, and
 * codeValid posts only the phone and code to /code/valid. Each starts a thread that enqueues the
 * call on OkHttp, so results arrive on an OkHttp background thread rather than the caller's
 * thread. Both parse the JSON body into VerificationCodeParam and pass its code and message to the
 * listener, tagged TYPE_GET or TYPE_VALID. setOnCallBackListener must run before a response comes
 * back, because the callbacks read the static field only at that moment.
 */
package com.nlf.newbase.utils;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class VerificationCodeUtils {
    /**
     * These values are passed as the type argument of every callback, 0 for getCode and 1 for
     * codeValid, so one listener can tell the two requests apart.
     */
    public static int TYPE_GET = 0, TYPE_VALID = 1;
    /**
     * Every request shares this field, and whichever listener is set when a response arrives
     * receives it. Setting a new listener therefore also redirects the results of requests that
     * are still in flight.
     */
    private static CallBackListener listener;
    /**
     * This is set once when the class loads. Every getCode request sends this same time value, and
     * a sign built from it, no matter how much later it runs.
     */
    private static final long time = System.currentTimeMillis();
    /**
     * The endpoint paths /code/get and /code/valid are appended to this address.
     */
    private static String baseServerAddress = "https://server.example";

    public static void getCode(final Context context, final String phone) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkHttpClient okHttpClient = new OkHttpClient();
                // The sign field is the uppercased result of MD5.getMessageDigest over the bytes
                // of MD5.getSign(phone, UDID, time, 86). The same UDID is also sent as both
                // randStr and udid.
                FormBody requestBody = new FormBody.Builder()
                        .add("channel", SystemUtils.getAppMetaData(context))
                        .add("os", "1")
                        .add("device", SystemUtils.getDevice())
                        .add("appVersion", SystemUtils.getAppVersion(context))
                        .add("packId", "0")
                        .add("packName", SystemUtils.getPackName(context))
                        .add("phone", phone)
                        .add("time", time + "")
                        .add("randStr", SystemUtils.getUDID(context))
                        .add("sign", MD5.getMessageDigest(MD5.getSign(phone, SystemUtils.getUDID(context), time,
                                86).getBytes()).toUpperCase())
                        .add("udid", SystemUtils.getUDID(context))
                        .add("mac", SystemUtils.getMacAddress(context))
                        .build();

                Request request = new Request.Builder()
                        .url(baseServerAddress + "/code/get")
                        .post(requestBody)
                        .build();

                // enqueue returns at once and runs these callbacks on OkHttp's dispatcher thread.
                // The listener must switch threads itself before it touches any views.
                okHttpClient.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        // Connection and timeout errors arrive here unchanged, tagged TYPE_GET.
                        listener.onFailure(e, TYPE_GET);
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) {
                        try {
                            Gson gson = new Gson();
                            // The body can be read only once, so the Response handed to the
                            // listener has already been consumed. Any HTTP status is parsed. A
                            // body that cannot be read or parsed is reported as a failure.
                            VerificationCodeParam codeParam = gson.fromJson(response.body().string(), VerificationCodeParam.class);
                            // The listener receives onSuccess whenever a body parses, even for an
                            // error HTTP status. The server's reply is carried only in the parsed
                            // code and message.
                            listener.onSuccess(response, codeParam.getCode(), codeParam.getMessage(), TYPE_GET);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Wrapping the error keeps one failure type for the listener, with the
                            // original parse or read error kept as the cause.
                            listener.onFailure(new IOException(e), TYPE_GET);
                        }
                    }
                });
            }
        }).start();
    }

    public static void codeValid(final String phone, final String code) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkHttpClient okHttpClient = new OkHttpClient();
                // Unlike getCode, this request sends no device fields, no time and no sign.
                FormBody requestBody = new FormBody.Builder()
                        .add("phone", phone)
                        .add("code", code)
                        .build();

                Request request = new Request.Builder()
                        .url(baseServerAddress + "/code/valid")
                        .post(requestBody)
                        .build();

                okHttpClient.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        // Network errors from the validation call reach the same listener, tagged
                        // TYPE_VALID.
                        listener.onFailure(e, TYPE_VALID);
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) {
                        try {
                            Gson gson = new Gson();
                            // As in getCode, the body is consumed here and is parsed whatever the
                            // status. A body that can't be read or parsed goes to onFailure with
                            // TYPE_VALID.
                            VerificationCodeParam codeParam = gson.fromJson(response.body().string(), VerificationCodeParam.class);
                            listener.onSuccess(response, codeParam.getCode(), codeParam.getMessage(), TYPE_VALID);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailure(new IOException(e), TYPE_VALID);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * The type argument is TYPE_GET or TYPE_VALID. Both methods are called on an OkHttp thread,
     * never on the thread that started the request.
     */
    public interface CallBackListener {
        void onSuccess(Response response, int code, String message, int type);

        void onFailure(IOException e, int type);
    }

    public static void setOnCallBackListener(CallBackListener listener) {
        VerificationCodeUtils.listener = listener;
    }
}
