/*
 * Fetches an address document on a background thread, decodes it with AESStringUtil, parses it
 * into GetUrlEntity and reports pact_url followed by domain_url to a listener. checkUrl resets the
 * shared static state and starts with the first URL. Every failure goes through failListener,
 * which alternates between the two stored URLs until the attempt count reaches eight and then
 * calls the listener's fail. All the state is static, so a second checkUrl replaces the listener
 * and URLs of a check that is still running.
 */
package com.obnolia.ja75gs.network;

import com.obnolia.ja75gs.aes.AESStringUtil;
import com.obnolia.ja75gs.utils.GsonUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GetUrlUtils {
    /**
     * Attempt number within the current check. checkUrl sets it to 1 before the first request.
     */
    private static int requestTimes = 0;//访问次数
    private static String checkUrl1 = "";
    private static String checkUrl2 = "";
    private static GetUrlListener urlListener;
    private static CheckUrlListener failListener = new CheckUrlListener() {
        @Override
        public void fail() {
            requestTimes++;
            // The count starts at 1 for url1. Counts 2, 4 and 6 retry url2 and counts 3, 5 and 7
            // retry url1. That makes at most seven requests, and the eighth failure tells the caller.
            if (requestTimes >= 8) {
                urlListener.fail();
                return;
            }
            if (requestTimes % 2 == 0) {
                getUrl(checkUrl2, urlListener);
            } else {
                getUrl(checkUrl1, urlListener);
            }
        }
    };

    public static void checkUrl(String url1, String url2, GetUrlListener listener) {
        urlListener = listener;
        checkUrl1 = url1;
        checkUrl2 = url2;
        requestTimes = 1;
        getUrl(url1, listener);
    }

    /**
     * getUrl can be called on its own, but its failures still go through failListener, so they
     * retry checkUrl's stored URLs and advance its count.
     */
    public static void getUrl(final String url, final GetUrlListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String urlJson = null;
                try {
                    // A new client is built for each attempt. The listener callbacks run on this
                    // worker thread, not on the main thread.
                    OkHttpClient okHttpClient = new OkHttpClient();
                    Request request = new Request.Builder().url(url).get().build();
                    Response response = okHttpClient.newCall(request).execute();
                    if (response.body() != null) {
                        urlJson = response.body().string();
                    } else {
                        failListener.fail();
                    }
                    GetUrlEntity getUrlEntity = GsonUtil.GsonToBean(AESStringUtil.responseString(urlJson), GetUrlEntity.class);
                    if (getUrlEntity != null) {
                        listener.success(getUrlEntity.getPact_url() + getUrlEntity.getDomain_url());
                    } else {
                        failListener.fail();
                    }
                } catch (Exception e) {
                    // Any thrown exception, network or parsing, counts as one failed attempt.
                    e.printStackTrace();
                    failListener.fail();
                }
            }
        }).start();
    }

    public interface GetUrlListener {
        void success(String url);

        void fail();
    }

    public interface CheckUrlListener {
        void fail();
    }

}
