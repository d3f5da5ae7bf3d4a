/*
 * Runs one HTTP GET or POST request off the main thread and hands the parsed JSON reply to an
 * HttpCallBack. connect stores the callback and activity, builds the request body and calls
 * execute, which passes url, body and method type to doInBackground as a three-element array.
 * doInBackground picks requestGet or requestPost; each returns a ResponeResult whose status is 0
 * only after the reply was fully read. onPostExecute then runs on the main thread, checks the
 * reply's own status field and calls onSuccess or onFailure. An AsyncTask executes only once, so
 * each request needs a fresh HttpUtils.
 */
package com.example.utils;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.example.callback.HttpCallBack;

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

public class HttpUtils extends AsyncTask<String, Integer, ResponeResult> {

    private static String TAG = "http_class";

    /**
     * connect sets this before execute, and onPostExecute reads it. When it is null, a success is
     * only logged and failures are dropped.
     */
    public HttpCallBack callback;//回调接口.
    public Activity activity;//Activity

    /**
     * 把post请求参数JsonObject 按照键名顺序转换成 string.
     *
     * @return 转换后的string
     */
    public static String jsonToString(JSONObject jsonObject) {
        Iterator<String> iterator = jsonObject.keys();
        // Sorting the keys makes the output independent of the JSONObject's iteration order;
        // compareTo orders by character code, so "B" comes before "a".
        Map<String, String> keyValue = new TreeMap<String, String>(new Comparator<String>() {//注意这里 使用TreeMap 按照字符串顺序排序.

            @Override
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        String key = "";
        String value = "";
        while (iterator.hasNext()) {
            key = iterator.next();
            // Keys holding JSON null are left out entirely rather than sent as key=null.
            if (jsonObject.isNull(key)) {
                continue;
            }
            value = jsonObject.optString(key);
            keyValue.put(key, value);
        }
        String result = "";
        for (String k : keyValue.keySet()) {
            if (keyValue.isEmpty()) {
                continue;
            }
            value = keyValue.get(k);
            try {
                // Values are appended as given, without URL encoding, and every pair ends in '&':
                // {"b":"2","a":"1","c":null} gives "a=1&b=2&". An empty or all-null object gives
                // "".
                result = result + k + "=" + value + "&";
            } catch (Exception e) {
                e.printStackTrace();
                Log.d(TAG, "encode出错：" + e.toString());
            }
        }
        return result;
    }

    /**
     * 这个请求获取的是String类型的数据
     */
    public ResponeResult requestGet(String url, String params) {
        // Status starts at -1 and becomes 0 only once the whole body is read. Any IOException
        // therefore leaves -1, with the exception message as the result, and onPostExecute treats
        // that as a network error.
        ResponeResult result = new ResponeResult(-1);
        HttpURLConnection conn = null;
        InputStream is;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // The connect and read timeouts are 3000 ms each; a timeout arrives as an IOException
            // and is handled by the catch below.
            conn.setConnectTimeout(3 * 1000);
            conn.setReadTimeout(3 * 1000);
            conn.setRequestMethod("GET");
            conn.setRequestProperty("Content-type", "application/json;charset=UTF-8");
            // For codes of 400 and above the server's error body is still read and returned with
            // status 0, so onPostExecute judges it by its JSON. Only when no error body exists
            // does the thrown IOException, e.g. "HTTP 404", mark the request as failed.
            if (conn.getResponseCode() >= 400) {
                is = conn.getErrorStream();
                if (is == null) throw new IOException("HTTP " + conn.getResponseCode());
            } else {
                is = conn.getInputStream();
            }
            //读取数据
            BufferedReader in = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            String line;
            String data = "";
            // readLine drops line breaks, so a multi-line reply is joined without separators
            // before it is parsed as JSON.
            while ((line = in.readLine()) != null) {
                data += line;
            }
            is.close();
            in.close();
            data = new String(data.getBytes(), "utf-8");
            Log.d(TAG, "服务器数据:" + data);
            result.setStatus(0);//正常
            result.setResult(data);//结果为data
        } catch (IOException e) {
            result.setResult(e.getLocalizedMessage());//网络请求错误信息
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return result;
    }

    /**
     * 这个请求获取的是String类型的数据
     */
    public ResponeResult requestPost(String url, String params) {
        ResponeResult result = new ResponeResult(-1);
        HttpURLConnection conn = null;
        InputStream is;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(3 * 1000);
            conn.setReadTimeout(3 * 1000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-type", "application/json;charset=UTF-8");
            DataOutputStream os = new DataOutputStream(conn.getOutputStream());
            // The JSON text from connect is written as UTF-8 bytes before getResponseCode, which
            // is what sends the request.
            if (params != null) os.write(params.getBytes("utf-8"));
            // Error bodies are handled the same way as in requestGet.
            if (conn.getResponseCode() >= 400) {
                is = conn.getErrorStream();
                if (is == null) throw new IOException("HTTP " + conn.getResponseCode());
            } else {
                is = conn.getInputStream();
            }
            //读取数据
            BufferedReader in = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            String line;
            String data = "";
            while ((line = in.readLine()) != null) {
                data += line;
            }
            is.close();
            in.close();
            data = new String(data.getBytes(), "utf-8");
            Log.d(TAG, "服务器数据:" + data);
            result.setStatus(0);//正常
            result.setResult(data);//结果为data
        } catch (IOException e) {
            result.setResult(e.getLocalizedMessage());//网络请求错误信息
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return result;
    }

    @Override
    public ResponeResult doInBackground(String... params) {
        // params must hold url, body and type at indices 0, 1 and 2, as connect supplies them. Any
        // type other than get runs a POST.
        if (params[2] == "get") {
            return requestGet(params[0], params[1]);
        } else if (params[2] == "post") {
            return requestPost(params[0], params[1]);
        }
        //默认使用post请求
        return requestPost(params[0], params[1]);
    }

    //数据连接方法.
    public void connect(String url, String type, JSONObject jsonObject, Activity activity, HttpCallBack callback) {
        // Only the get and post branches store the callback and start the task; any other type
        // returns without ever calling the callback.
        if (type == "get") {
            this.callback = callback;
            this.activity = activity;
            // For GET, encodeParams URL-encodes the whole JSON text into one string, which is
            // handed to requestGet as its params.
            String params = encodeParams(jsonObject);
            // This check runs after the callback is stored, so an empty URL leaves the task
            // unexecuted and no callback is ever invoked.
            if (url == null || url.length() == 0) {
                Log.w(TAG, "url is null");
                return;
            }
            if (jsonObject == null) {
                Log.d(TAG, "最终请求的网址：" + url);
                this.execute(url, null, type);
            } else {
                this.execute(url, params, type);
            }
        } else if (type == "post") {
            this.callback = callback;
            this.activity = activity;
            if (jsonObject != null) jsonToString(jsonObject);
            if (url == null || url.length() == 0) {
                Log.w(TAG, "url is null");
                return;
            }
            if (jsonObject == null) {
                Log.d(TAG, "最终请求的网址：" + url);
                // A null body here reaches requestPost, which then sends no body.
                this.execute(url, null, type);
            } else {
                // The body is the JSONObject's own JSON text, matching the application/json
                // Content-type that requestPost sets.
                this.execute(url, "" + jsonObject, type);
            }
        }
    }

    //编码.
    public String encodeParams(JSONObject jsonObject) {
        String string = null;
        if (jsonObject == null) {
            return null;
        }
        string = jsonObject.toString();
        try {
            // The complete JSON text is encoded, so {"a":1} becomes %7B%22a%22%3A1%7D. If UTF-8
            // were unsupported, the unencoded text from the line above is returned.
            string = URLEncoder.encode(jsonObject.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return string;
    }

    //复写这个方法处理返回数据.
    @Override
    public void onPostExecute(ResponeResult result) {
        super.onPostExecute(result);
        Log.d(TAG, "异步网络请求结果:" + result.getResult());
        // Status 0 means a body was read, including error bodies for HTTP 400 and above; the
        // outcome then rests on the body's own status field.
        if (result.getStatus() == 0) {//请求成功
            try {
                JSONObject jsonObject = new JSONObject(result.getResult());
                // getInt throws JSONException when status is missing or not convertible to an int,
                // which sends the reply to the catch below. Only exactly 200 counts as success,
                // and the whole reply object goes to onSuccess.
                if (jsonObject.getInt("status") == 200) {//请求成功，正常返回数据
                    if (callback == null) {
                        Log.e(TAG, "回调方法为空");
                        return;
                    }
                    callback.onSuccess(jsonObject);
                } else {//错误，解析错误信息
                    Log.e(TAG, "请求失败，网络请求结果:" + jsonObject.optString("msg"));
                    JSONObject json = new JSONObject();
                    // optString yields "" when msg is absent, so the failure object always carries
                    // a msg key.
                    json.put("msg", jsonObject.optString("msg") + "");
                    if (callback != null) callback.onFailure(json);
                }
            } catch (JSONException e) {//错误，没有解析过的错误信息
                Log.w(TAG, "catch后网络请求结果:" + result.getResult());
                JSONObject json = new JSONObject();
                try {
                    // Replies that are not JSON, or lack a usable status, reach the callback raw
                    // under catchMsg instead of msg.
                    json.put("catchMsg", result.getResult());
                    if (callback != null) callback.onFailure(json);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
        } else {//请求失败
            Log.e(TAG, "错误，网络请求结果:" + result.getResult());
            JSONObject json = new JSONObject();
            try {
                // Every transport failure, including timeouts and HTTP errors without a body,
                // gives this same fixed msg; the IOException text is only logged.
                json.put("msg", "网络错误");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (callback != null) callback.onFailure(json);
        }
    }
}
