/*
 * Sends one HTTP request on a background thread and reports the parsed JSON reply through
 * AuthenticationHttpCallBack. connect stores the callback and activity, prepares the parameters
 * and calls execute. doInBackground then chooses sendGetRequest or sendPostRequest, and each
 * returns a ResponeResult whose status is 0 when a body was read. onPostExecute runs on the main
 * thread and turns that result into onSuccess or onFailure. As with any AsyncTask, each instance
 * can execute only once, so each request needs a new HttpUtils.
 */
package com.example.realnameauthentication.utils;

import android.app.Activity;
import android.os.AsyncTask;

import com.example.realnameauthentication.bean.AuthenticationSetting;
import com.example.realnameauthentication.callback.AuthenticationHttpCallBack;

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
 * The three String arguments are url, parameter string and method name, and ResponeResult carries
 * the outcome to onPostExecute.
 */
public class HttpUtils extends AsyncTask<String, Integer, ResponeResult> {
    public AuthenticationHttpCallBack callBack;
    public Activity activity;

    /**
     * 对参数进行字典排序，拼接成 key=value& 形式
     */
    public static String jsonToString(JSONObject paramsJsonObject) {
        // Builds a sorted query-style string from the top-level JSON keys, for example
        // {"b":2,"a":1} gives "a=1&b=2&", with a trailing ampersand.
        Iterator keys = paramsJsonObject.keys();
        Map<String, String> treeMap = new TreeMap<String, String>(new Comparator<String>() {
            @Override
            public int compare(String obj1, String obj2) {
                return obj1.compareTo(obj2);
            }
        });
        while (keys.hasNext()) {
            String key = (String) keys.next();
            // Keys with JSON null values are left out entirely rather than written as empty
            // values.
            if (paramsJsonObject.isNull(key)) {
                continue;
            }
            treeMap.put(key, paramsJsonObject.optString(key));
        }
        String param = "";
        for (String key : treeMap.keySet()) {
            if (treeMap.isEmpty()) {
                continue;
            }
            String value = treeMap.get(key);
            try {
                param += key + "=" + value + "&";
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.d(AuthenticationSetting.TAG, "encode出错：" + e.toString());
            }
        }
        return param;
    }

    //get请求
    public ResponeResult sendGetRequest(String myurl, String urlParameters) {
        // Starts at -1 and becomes 0 only after a body has been fully read, so any IOException
        // leaves it at -1.
        ResponeResult result = new ResponeResult(-1);
        HttpURLConnection conn = null;
        URL url = null;

        try {
            url = new URL(myurl);
            conn = (HttpURLConnection) url.openConnection();
            // Connecting and reading each give up after 3000 ms and surface as an IOException.
            conn.setConnectTimeout(3000);
            conn.setReadTimeout(3000);
            conn.setRequestMethod("GET");

            InputStream is = null;

            // Error responses are read from the error stream, so a 4xx or 5xx body still yields
            // status 0 and is parsed later. Only a missing error body counts as a failure.
            if (conn.getResponseCode() >= 400) {
                is = conn.getErrorStream();
                if (is == null) throw new IOException("HTTP " + conn.getResponseCode());
            } else {
                is = conn.getInputStream();
            }

            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));

            StringBuffer datas = new StringBuffer();
            String line = null;
            while ((line = reader.readLine()) != null) {
                datas.append(line);
            }
            is.close(); // 关闭数据流
            reader.close();
            String reponse = new String(datas.toString().getBytes(), "utf-8");
            LogUtil.d(AuthenticationSetting.TAG, "服务器数据:" + reponse);

            result.setStatus(0);
            result.setResult(reponse);
        } catch (IOException e) {
            // On failure the result holds the exception message instead of a server body.
            result.setResult(e.getLocalizedMessage());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return result;

    }

    //POST请求
    public ResponeResult sendPostRequest(String myurl, String urlParameters) {
        // Follows the same read and result rules as sendGetRequest, but sends urlParameters as a
        // UTF-8 JSON body.
        ResponeResult result = new ResponeResult(-1);
        HttpURLConnection conn = null;
        URL url = null;
        try {
            url = new URL(myurl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(3000);
            conn.setReadTimeout(3000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-type", "application/json;charset=UTF-8");

            DataOutputStream wr = new DataOutputStream(conn.getOutputStream());
            // With null parameters the request goes out with an empty body.
            if (urlParameters != null) wr.write(urlParameters.getBytes("utf-8"));

            InputStream is = null;

            if (conn.getResponseCode() >= 400) {
                is = conn.getErrorStream();
                if (is == null) throw new IOException("HTTP " + conn.getResponseCode());
            } else {
                is = conn.getInputStream();
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            StringBuffer datas = new StringBuffer();
            String line = null;
            while ((line = reader.readLine()) != null) {
                datas.append(line);
            }
            is.close(); // 关闭数据流
            reader.close();
            String reponse = new String(datas.toString().getBytes(), "utf-8");
            LogUtil.d(AuthenticationSetting.TAG, "服务器数据:" + reponse);

            result.setStatus(0);
            result.setResult(reponse);
        } catch (IOException e) {
            result.setResult(e.getLocalizedMessage());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return result;
    }

    @Override
    public ResponeResult doInBackground(String... str) {

        // Only the "get" literal chooses GET; every other value, including "post", is sent as
        // POST.
        if (str[2] == "get") {
            return sendGetRequest(str[0], str[1]);
        } else if (str[2] == "post") {
            return sendPostRequest(str[0], str[1]);
        } else {
            return sendPostRequest(str[0], str[1]);
        }
    }

    /**
     * Requires a non-empty url, otherwise it only logs a warning and no request runs. Types other
     * than the "get" and "post" literals do nothing at all.
     */
    public void connect(String url, String type, JSONObject params, Activity activity, AuthenticationHttpCallBack callBack) {

        if (type == "get") {
            this.callBack = callBack;
            this.activity = activity;

            // GET requests pass the whole JSON object URL-encoded, not key=value pairs.
            String encodedParams = encodeParams(params);

            if (url == null || url.length() == 0) {
                LogUtil.w(AuthenticationSetting.TAG, "url is null");
            } else {
                if (params == null) {
                    LogUtil.d(AuthenticationSetting.TAG, "最终请求的网址：" + url);
                    this.execute(url, null, "get");
                } else {
                    this.execute(url, encodedParams, "get");
                }
            }
        } else if (type == "post") {
            this.callBack = callBack;
            this.activity = activity;
            String sortedParams = params == null ? null : jsonToString(params);

            if (url == null || url.length() == 0) {
                LogUtil.w(AuthenticationSetting.TAG, "url is null");
            } else {
                if (params == null) {
                    LogUtil.d(AuthenticationSetting.TAG, "最终请求的网址：" + url);
                    this.execute(url, null, "post");
                } else {
                    // POST requests send the raw JSON text of params as the body.
                    this.execute(url, String.valueOf(params), "post");
                }
            }
        }

    }

    /**
     * Returns null for null input. Otherwise the entire JSON text is URL-encoded, so {"a":1}
     * becomes %7B%22a%22%3A1%7D.
     */
    public String encodeParams(JSONObject param) {
        //不加密
        if (param == null)
            return null;
        String encoded = param.toString();

        try {
            // 编码成UTF-8
            encoded = URLEncoder.encode(param.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return encoded;
    }

    @Override
    public void onPostExecute(ResponeResult result) {
        super.onPostExecute(result);
        LogUtil.d(AuthenticationSetting.TAG, "异步网络请求结果:" + result.getResult());

        // Status 0 means some body arrived; it must be a JSON object with an int "status" field,
        // and only 200 counts as success.
        if (result.getStatus() == 0) {
            try {
                JSONObject data = new JSONObject(result.getResult());
                // A missing or non-numeric "status", or a body that is not JSON, throws
                // JSONException and takes the catchMsg failure path below.
                if (data.getInt("status") != 200) {
                    LogUtil.e(AuthenticationSetting.TAG, "请求失败，网络请求结果:" + data.optString("msg"));
                    JSONObject json = new JSONObject();
                    // The failure payload takes the server's "message" field, while the log line
                    // above shows "msg".
                    json.put("msg", data.optString("message") + "");
                    if (callBack != null) callBack.onFailure(json);
                } else {
                    if (callBack == null) {
                        LogUtil.e(AuthenticationSetting.TAG, "回调方法为空");
                    } else {
                        //网络请求成功
                        callBack.onSuccess(data);
                    }
                }
            } catch (JSONException e) {
                LogUtil.w(AuthenticationSetting.TAG, "catch后网络请求结果:" + result.getResult());
                JSONObject json = new JSONObject();
                try {
                    json.put("catchMsg", result.getResult());
                    if (callBack != null) callBack.onFailure(json);
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
        } else {
            LogUtil.e(AuthenticationSetting.TAG, "错误，网络请求结果:" + result.getResult());
            JSONObject json = new JSONObject();
            try {
                json.put("msg", "网络错误");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (callBack != null) callBack.onFailure(json);
        }
    }

}
