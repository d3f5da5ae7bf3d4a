/*
 * Runs one HTTP request on an AsyncTask and hands the JSON reply to a callback on the main thread.
 * connect stores the callback, encodes the parameters and calls execute. doInBackground then picks
 * requestGet or postRequest from the third argument, and onPostExecute turns the resulting
 * ResponeResult into onSuccess or onFailure. An AsyncTask can be executed only once, so each
 * request needs a new instance. Success needs both a fully read body and a JSON "status" field
 * equal to 200.
 */
package com.example.tokenlogin.utils;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.example.HGRiskControlSystemCenter;
import com.example.tokenlogin.callback.TokenLoginHttpCallBack;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * execute takes the url, the encoded parameters and the method name in that order; no progress
 * values are published.
 */
public class HttpUtils extends AsyncTask<String, Integer, ResponeResult> {
    public static String TAG = "TokenLogin";
    public Activity activity;
    /**
     * Set by connect before execute so that onPostExecute, which runs later on the main thread,
     * can reach the caller's callback.
     */
    public TokenLoginHttpCallBack callback;

    /**
     * 带排序
     */
    public static String jsonToString(JSONObject obj) {
        //调用sort排序
        Iterator<String> keyIterator = obj.keys();
        // Keys are sorted in natural String order and left unencoded, while values are URL-encoded
        // as UTF-8, and each pair ends with "&". For example, {"version_name":"1.0","channel":"a
        // b"} becomes "channel=a+b&version_name=1.0&", and an empty object gives an empty string.
        Map<String, String> sortedParams = new TreeMap<String, String>(new Comparator<String>(){
            @Override
            public int compare(String s, String t1) {
                return s.compareTo(t1);
            }
        });
        while (keyIterator.hasNext()) {
            String key = keyIterator.next();
            // Keys whose value is JSON null are left out of the output entirely.
            if(obj.isNull(key)){
                continue;
            }
            // optString stores every value as text, so numbers and booleans are sent in their
            // string form.
            sortedParams.put(key, obj.optString(key));
        }
        StringBuilder contentBuilder = new StringBuilder();

        //调用sort排序完
        for (String keys : sortedParams.keySet()) {

            if(sortedParams.isEmpty()){
                continue;
            }
            String value = sortedParams.get(keys);
            try {
                // 将参数以参数名=参数值的形式拼接到字符串中
                contentBuilder.append(keys).append("=")
                        .append(URLEncoder.encode(value, "UTF-8")).append("&");
            } catch (Exception e) {
                // A pair whose value fails to encode is skipped, and the remaining pairs are still
                // appended.
                e.printStackTrace();
                Log.d(TAG, "encode\u51fa\u9519\uff1a" + e.toString());
            }
        }
        return contentBuilder.toString();
    }

    /**
     * 发送GET请求
     *
     * @param url 请求的网址
     * @param content 未使用
     */
    public ResponeResult requestGet(String url, String content) {
        // BufferedReader用于读取HTTP Response
        BufferedReader reader = null;
        // Status stays -1 unless the whole body is read; onPostExecute treats any status other
        // than 0 as a network error.
        ResponeResult respResult = new ResponeResult(-1);
        URL getUrl = null;
        HttpURLConnection connection = null;
        try {
            getUrl = new URL(url);
            // URL.openConnection函数会根据URL的类型，返回不同的URLConnection子类的对象，这里URL是一个http，因此实际返回的是HttpURLConnection
            connection = (HttpURLConnection) getUrl.openConnection();

            //设置连接超时时间
            connection.setConnectTimeout(3 * 1000);
            //设置读取数据时间
            connection.setReadTimeout(3 * 1000);
            connection.setRequestMethod("GET");

            // 取得输入流，并使用Reader读取
            InputStream inputStream;
            //请求失败时，返回状态码为 400 以上
            if (connection.getResponseCode() >= 400) {
                // An HTTP error code still yields status 0 when the server sends an error body, so
                // that body is parsed and judged by its own status field. With no error body, the
                // IOException marks the request as failed.
                inputStream = connection.getErrorStream();
                if (inputStream == null) throw new IOException("HTTP " + connection.getResponseCode());
            } else {
                inputStream = connection.getInputStream();
            }

            reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            String line = "";
            String result = "";
            // readLine drops line breaks, so a multi-line body is joined into one line.
            while ((line = reader.readLine()) != null) {
                result = result + line;
            }
            inputStream.close();
            reader.close();
            // On Android, whose default charset is UTF-8, this round trip leaves the text
            // unchanged.
            result = new String(result.getBytes(), "utf-8");
            Log.d(TAG, "\u670d\u52a1\u5668\u6570\u636e:" + result);

            respResult.setStatus(0);
            respResult.setResult(result);
        } catch (IOException e) {
            // The exception message becomes the result, which onPostExecute only logs.
            respResult.setResult(e.getLocalizedMessage());
        } finally {
            // connection is null here only if building the URL or opening the connection threw.
            if (connection != null) {
                //关闭连接
                connection.disconnect();
            }
        }

        return respResult;
    }

    /**
     * 向指定URL发送POST方法的请求
     *
     * @param url   发送请求的URL
     * @param param 请求参数，请求参数以字符串形式传递。 请求参数应该是 字段1=字段值1&字段2=字段值2... 的形式。
     */
    public ResponeResult postRequest(String url, String param) {
        DataOutputStream out = null;
        BufferedReader reader = null;
        // Same convention as requestGet: status stays -1 until the body has been read.
        ResponeResult respResult = new ResponeResult(-1);
        HttpURLConnection conn = null;
        try {
            URL postUrl = new URL(url);
            conn = (HttpURLConnection) postUrl.openConnection();
            //设置连接超时时间
            conn.setConnectTimeout(3 * 1000);
            //设置读取数据时间
            conn.setReadTimeout(3 * 1000);
            conn.setRequestMethod("POST"); //设置URL请求方法
            // Must be set before getOutputStream so the connection can send a request body.
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-type", "application/x-www-form-urlencoded");
            // Device and product identifiers travel as headers taken from the global fields, not
            // from the request body.
            conn.setRequestProperty("oaid", HGRiskControlSystemCenter.oaid);
            conn.setRequestProperty("productId", HGRiskControlSystemCenter.productId);
            // getOutputStream connects, so every header has to be set above this point.
            out = new DataOutputStream(conn.getOutputStream());
            // 发送请求参数
            if (param != null) out.write(param.getBytes("utf-8"));

            // 定义BufferedReader输入流来读取URL的响应
            InputStream inputStream;
            // Asking for the response code sends the written body and waits for the reply.
            if (conn.getResponseCode() >= 400) {
                inputStream = conn.getErrorStream();
                if (inputStream == null) throw new IOException("HTTP " + conn.getResponseCode());
            } else {
                inputStream = conn.getInputStream();
            }
            reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            String line = "";
            String result = "";
            while ((line = reader.readLine()) != null) {
                result = result + line;
            }
            inputStream.close();
            reader.close();
            result = new String(result.getBytes(), "utf-8");
            Log.d(TAG, "\u670d\u52a1\u5668\u6570\u636e:" + result);

            respResult.setStatus(0);
            respResult.setResult(result);
        } catch (IOException e) {
            respResult.setResult(e.getLocalizedMessage());
        } finally {
            if (conn != null) {
                //关闭连接
                conn.disconnect();
            }
        }
        return respResult;
    }


    @Override
    public ResponeResult doInBackground(String... strings) {
        // Runs on a background thread with the url, parameters and method passed by connect. Only
        // get selects requestGet; any other value, including post, is sent as POST.
        if (strings[2] == "get") {
            ResponeResult result = requestGet(strings[0], strings[1]);
            return result;
        } else if (strings[2] == "post") {
            ResponeResult result = postRequest(strings[0], strings[1]);
            return result;

        }

        ResponeResult result = postRequest(strings[0], strings[1]);
        return result;


    }


    /**
     * 网络请求方法封装
     *
     * @param url      网址
     * @param method   请求方法(get,post)
     * @param params   请求的参数
     * @param activity 当前的activity
     * @param callback 回调方法
     */
    public void connect(String url, String method, JSONObject params, Activity activity, TokenLoginHttpCallBack callback) {

        String requestParams = "";

        // Only get and post start a request. For any other method nothing runs and the callback is
        // never called.
        if (method == "get") {
            this.callback = callback;
            this.activity = activity;
            requestParams = encodeParams(params);
            // A null or empty url only logs a warning; the task is not executed and the callback
            // never fires.
            if (url == null || url.length() == 0) {
                Log.w(TAG, "url is null");
            } else {
                if (params == null) {
                    Log.d(TAG, "\u6700\u7ec8\u8bf7\u6c42\u7684\u7f51\u5740\uff1a" + url);
                    this.execute(url, null, "get");
                } else {
                    this.execute(url, requestParams, "get");
                }
            }
        } else if (method == "post") {
            this.callback = callback;
            this.activity = activity;
            // POST sends the sorted key=value form built by jsonToString, and a null params object
            // sends no body.
            requestParams = params == null ? null : jsonToString(params);
            if (url == null || url.length() == 0) {
                Log.w(TAG, "url is null");
            } else {
                if (params == null) {
                    Log.d(TAG, "\u6700\u7ec8\u8bf7\u6c42\u7684\u7f51\u5740\uff1a" + url);
                    this.execute(url, null, "post");
                } else {
                    this.execute(url, requestParams, "post");
                }
            }
        }
    }


    /**
     * 参数转义方法
     *
     * @param params 请求的参数
     * @return URL编码后的参数，params为空时返回null
     */
    public String encodeParams(JSONObject params) {
        String result = null;
        if (params == null) {
            return null;
        }
        // Assigned before encoding so that, if UTF-8 encoding throws, the raw JSON text is
        // returned; {"a":1} normally becomes %7B%22a%22%3A1%7D.
        result = params.toString();
        try {
            result = URLEncoder.encode(params.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }


    @Override
    public void onPostExecute(ResponeResult callBackresult) {
        // Runs on the main thread after doInBackground returns, so the callbacks may touch the UI.
        super.onPostExecute(callBackresult);

        Log.d(TAG, "\u5f02\u6b65\u7f51\u7edc\u8bf7\u6c42\u7ed3\u679c:" + callBackresult.getResult());
        // Status 0 only means the body was read; success also needs the body's JSON status field
        // to equal 200.
        if (callBackresult.getStatus() == 0) {
            // 成功
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(callBackresult.getResult());
                // A missing or non-integer status field throws JSONException and is handled below
                // as an unparseable body.
                if (jsonObject.getInt("status") != 200) {
                    Log.e(TAG, "\u8bf7\u6c42\u5931\u8d25\uff0c\u7f51\u7edc\u8bf7\u6c42\u7ed3\u679c:" + jsonObject.optString("msg"));
                    JSONObject object = new JSONObject();
                    // The failure object carries the reply's message field under msg, or an empty
                    // string when the reply has none.
                    object.put("msg", "" + jsonObject.optString("message"));
                    if (callback != null) callback.onFailure(object);
                } else {

                    if (callback == null) {
                        Log.e(TAG, "\u56de\u8c03\u65b9\u6cd5\u4e3a\u7a7a");
                    } else {
                        // On success the whole reply object is passed on, so callers read their
                        // payload from its data field.
                        callback.onSuccess(jsonObject);
                    }
                }

            } catch (JSONException e) {
                // A body that is not a JSON object goes to onFailure with the raw text under
                // catchMsg instead of msg.
                Log.w(TAG, "catch\u540e\u7f51\u7edc\u8bf7\u6c42\u7ed3\u679c:" + callBackresult.getResult());
                JSONObject object = new JSONObject();
                try {
                    object.put("catchMsg", callBackresult.getResult());
                    if (callback != null) callback.onFailure(object);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }

            }


        } else {
            //网络请求错误
            Log.e(TAG, "\u9519\u8bef\uff0c\u7f51\u7edc\u8bf7\u6c42\u7ed3\u679c:" + callBackresult.getResult());
            // Transport failures pass on only a fixed msg; the exception text held in the
            // ResponeResult is logged but not forwarded.
            JSONObject object = new JSONObject();
            try {
                object.put("msg", "\u7f51\u7edc\u9519\u8bef");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }

            if (callback != null) callback.onFailure(object);
        }

    }

}
