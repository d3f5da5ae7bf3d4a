/*
 * Performs the same asynchronous request and reply handling as com.example.utils.HttpUtils, but
 * for WXHttpCallBack users and with different request bodies, headers and logging. POST bodies are
 * form-encoded key=value pairs built by jsonToString and carry oaid and productId headers taken
 * from HGRiskControlSystemCenter. GET requests carry no Content-type header, and replies are
 * logged only by length. A failed reply's message is read from its message field but passed on
 * under msg. One instance serves one request, since an AsyncTask executes only once.
 */
package com.example.wxutils.utils;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.example.HGRiskControlSystemCenter;
import com.example.wxutils.callback.WXHttpCallBack;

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

    public static String TAG = "wx_class";

    /**
     * connect sets this before execute. When it is null, a success is only logged and failures are
     * dropped.
     */
    public WXHttpCallBack callback;//回调接口.
    public Activity activity;//Activity

    /**
     * 把post请求参数JsonObject 按照键名顺序转换成 string.
     *
     * @return 转换后的string
     */
    public static String jsonToString(JSONObject jsonObject) {
        Iterator<String> iterator = jsonObject.keys();
        // Sorting the keys makes the body independent of the JSONObject's iteration order; "B"
        // sorts before "a".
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
            // Keys holding JSON null are left out of the body entirely.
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
                // Each value is URL-encoded as UTF-8, but keys are not: {"b":"x y","a":"1"}
                // becomes "a=1&b=x+y&", with a trailing '&'. A pair whose encoding throws is left
                // out.
                result = result + k + "=" + URLEncoder.encode(value, "UTF-8") + "&";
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
        // Status stays -1 unless the whole body is read; on an IOException the result holds the
        // exception message instead.
        ResponeResult result = new ResponeResult(-1);
        HttpURLConnection conn = null;
        InputStream is;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // The connect and read timeouts are 3000 ms each; a timeout arrives as an IOException.
            conn.setConnectTimeout(3 * 1000);
            conn.setReadTimeout(3 * 1000);
            conn.setRequestMethod("GET");
            // For codes of 400 and above the error body is read and returned with status 0. Only a
            // missing error body produces a failure such as "HTTP 404".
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
            // readLine drops line breaks, so the lines are joined without separators.
            while ((line = in.readLine()) != null) {
                data += line;
            }
            is.close();
            in.close();
            data = new String(data.getBytes(), "utf-8");
            // 响应中可能含有登录凭证，只记录长度
            Log.d(TAG, "服务器数据长度:" + data.length());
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
            // This header matches the key=value body that connect builds with jsonToString.
            conn.setRequestProperty("Content-type", "application/x-www-form-urlencoded");
            // oaid and productId are read from HGRiskControlSystemCenter's static fields at send
            // time, on the background thread.
            conn.setRequestProperty("oaid",HGRiskControlSystemCenter.oaid);
            conn.setRequestProperty("productId",HGRiskControlSystemCenter.productId);
            DataOutputStream os = new DataOutputStream(conn.getOutputStream());
            // The body is written before getResponseCode, which sends the request; a null params
            // sends no body.
            if (params != null) os.write(params.getBytes("utf-8"));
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
            // 响应中可能含有登录凭证，只记录长度
            Log.d(TAG, "服务器数据长度:" + data.length());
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
        // params must hold url, body and type at indices 0, 1 and 2, as connect supplies them; any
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
    public void connect(String url, String type, JSONObject jsonObject, Activity activity, WXHttpCallBack callback) {
        // Only the get and post branches store the callback and start the task; any other type
        // returns without calling the callback.
        if (type == "get") {
            this.callback = callback;
            this.activity = activity;
            // For GET, encodeParams URL-encodes the whole JSON text into one string for
            // requestGet.
            String params = encodeParams(jsonObject);
            // This check runs after the callback is stored, so an empty URL leaves the task
            // unexecuted and no callback fires.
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
            // Unlike the general HttpUtils, the sorted form string is the body actually sent here.
            String params = jsonObject == null ? null : jsonToString(jsonObject);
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
            // The complete JSON text is encoded, so {"a":1} becomes %7B%22a%22%3A1%7D; if UTF-8
            // were unsupported, the unencoded text is returned.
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
        // 响应中可能含有登录凭证，只记录长度
        Log.d(TAG, "异步网络请求结果长度:" + (result.getResult() == null ? 0 : result.getResult().length()));
        // Status 0 includes error bodies for HTTP 400 and above, so the decision rests on the
        // body's own status field.
        if (result.getStatus() == 0) {//请求成功
            try {
                JSONObject jsonObject = new JSONObject(result.getResult());
                // getInt throws JSONException when status is missing or not convertible to an int,
                // which leads to the catch below; only exactly 200 goes to onSuccess.
                if (jsonObject.getInt("status") == 200) {//请求成功，正常返回数据
                    if (callback == null) {
                        Log.e(TAG, "回调方法为空");
                        return;
                    }
                    callback.onSuccess(jsonObject);
                } else {//错误，解析错误信息
                    Log.e(TAG, "请求失败，网络请求结果:" + jsonObject.optString("message"));
                    JSONObject json = new JSONObject();
                    // The server reports the error under message, but the failure object uses msg;
                    // optString gives "" when message is absent.
                    json.put("msg", jsonObject.optString("message") + "");
                    if (callback != null) callback.onFailure(json);
                }
            } catch (JSONException e) {//错误，没有解析过的错误信息
                Log.w(TAG, "catch后网络请求结果:" + result.getResult());
                JSONObject json = new JSONObject();
                try {
                    // Replies that are not JSON, or lack a usable status, reach the callback raw
                    // under catchMsg.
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
                // Every transport failure gives this same fixed msg; the IOException text is only
                // logged.
                json.put("msg", "网络错误");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (callback != null) callback.onFailure(json);
        }
    }
}
