/*
 * Creates the single instance lazily under the class lock. Both request methods build a Request
 * and pass it to enqueue(), which forwards OkHttp's two callbacks unchanged to NetCall. The
 * callbacks run on OkHttp's threads, not the main thread.
 */
package com.mivavik.ksjq.utils;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asynchronous GET and form POST over one shared OkHttpClient. The result comes back on OkHttp's
 * thread through NetCall.
 */
public class OkHttpUtil {

    private static OkHttpUtil instance;
    private final OkHttpClient client;

    private OkHttpUtil() {
        // Every request shares these 15-second connect and read timeouts.
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
    }

    public static synchronized OkHttpUtil getInstance() {
        if (instance == null) {
            instance = new OkHttpUtil();
        }
        return instance;
    }

    public void getDataAsyn(String url, NetCall netCall) {
        Request request = new Request.Builder().url(url).get().build();
        enqueue(request, netCall);
    }

    public void postDataAsyn(String url, Map<String, String> params, NetCall netCall) {
        FormBody.Builder body = new FormBody.Builder();
        // Each map entry becomes one form field; a null map throws before any request is made.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            body.add(entry.getKey(), entry.getValue());
        }
        Request request = new Request.Builder().url(url).post(body.build()).build();
        enqueue(request, netCall);
    }

    private void enqueue(Request request, NetCall netCall) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Runs on connection errors and timeouts, with no response to read.
                netCall.failed(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Runs for any HTTP status, including error codes. Reading and closing the
                // response body is left to NetCall.
                netCall.success(call, response);
            }
        });
    }

    public interface NetCall {
        void success(Call call, Response response) throws IOException;

        void failed(Call call, IOException e);
    }
}
