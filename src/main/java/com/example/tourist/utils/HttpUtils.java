/*
 * Runs one HTTP GET or POST on a background thread with Android's AsyncTask and hands the JSON
 * reply to a TouristLoginHttpCallBack. Callers use connect, which stores the callback and
 * activity, builds the request data and calls execute. doInBackground then dispatches to doGet or
 * doPost, and each returns a ResponeResult whose status becomes 0 only after the whole body was
 * read. onPostExecute runs on the main thread, parses that body and calls onSuccess or onFailure.
 * An AsyncTask can execute only once, so each request needs its own instance.
 */
package com.example.tourist.utils;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.example.HGRiskControlSystemCenter;
import com.example.tourist.callback.TouristLoginHttpCallBack;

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

//http网络请求

public class HttpUtils extends AsyncTask<String, Integer, ResponeResult> {
    /**
     * Shared by every instance and by the static jsonToString as the log tag.
     */
    public static String logTag = "touristLogin";
    /**
     * Set by connect before execute and read by onPostExecute; when it is null, results are only
     * logged.
     */
    public TouristLoginHttpCallBack callback;
    public Activity activity;

    /**
     * 返回参数拼接字符串，按key排序，格式为 key=value&
     *
     * @param originJsonObject 请求参数
     * @return 拼接后的字符串
     */
    public static String jsonToString(JSONObject originJsonObject) {
        //遍历json
        Iterator keys = originJsonObject.keys();
        //按key排序
        Map<String, String> map =
                new TreeMap<String, String>(
                        new Comparator<String>() {
                            // Plain String order compares UTF-16 code units, so upper-case keys
                            // sort before lower-case ones, e.g. "B" before "a".
                            public int compare(String obj1, String obj2) {
                                // 升序排序
                                return obj1.compareTo(obj2);
                            }
                        });
        // Keys with JSON null values are skipped; optString turns every other value into text, so
        // numbers and nested objects take their string form.
        while (keys.hasNext()) {
            String key = (String) keys.next();
            if (!originJsonObject.isNull(key)) {
                map.put(key, originJsonObject.optString(key));
            }
        }

        //按排序后的key拼接succ
        String succ = "";
        for (String key : map.keySet()) {
            if (map.isEmpty()) {
                continue;
            }
            String value = map.get(key).toString();

            // Each pair is URL-encoded and ends with '&', so the result keeps a trailing '&'; e.g.
            // {"b":"x y","a":1} gives "a=1&b=x+y&". A pair that fails to encode is left out and
            // the loop goes on.
            try {
                succ = succ + key + '=' + URLEncoder.encode(value, "UTF-8") + '&';
            } catch (Exception e) {
                e.printStackTrace();
                Log.d(logTag, "encode出错：" + e.toString());
            }
        }
        // An empty or all-null object gives an empty string.
        return succ;
    }


    public ResponeResult doGet(String get_url, String mData) {
        // Starts as a failure (-1); only a fully read reply sets status 0, so any IOException
        // below leaves -1 with the exception message as the result.
        ResponeResult mresult = new ResponeResult(-1);
        HttpURLConnection conn = null;
        InputStream is = null;
        BufferedReader br = null;
        try {
            URL url = new URL(get_url);
            conn = (HttpURLConnection) url.openConnection();
            // Both connecting and reading give up after 3000 ms, which surfaces as an IOException.
            conn.setConnectTimeout(3000);
            conn.setReadTimeout(3000);
            //设置请求类型
            conn.setRequestMethod("GET");
            int mResponseCode = conn.getResponseCode();
            // Codes of 400 and above read the error stream, so a server error body still gets
            // status 0 and is judged later by onPostExecute; with no error body, the thrown
            // IOException makes it a failure, e.g. result "HTTP 404".
            if (mResponseCode >= 400) {
                is = conn.getErrorStream();
                if (is == null) throw new IOException("HTTP " + conn.getResponseCode());
            } else {
                is = conn.getInputStream();
            }

            br = new BufferedReader(
                    new InputStreamReader(is, "UTF-8")
            );
            String str = "";
            String ret = "";
            // readLine drops line breaks, so a multi-line body is joined into one line.
            while ((str = br.readLine()) != null) {
                ret += str;
            }
            is.close();
            br.close();
            String data = new String(ret.getBytes(), "utf-8");
            Log.d(logTag, "服务器数据:" + data);
            mresult.setStatus(0);
            mresult.setResult(data);
        } catch (IOException ex) {
            mresult.setResult(ex.getLocalizedMessage());
        } finally {
            if (null != conn) {
                // Runs on success and failure alike to release the connection.
                conn.disconnect();
            }
        }
        return mresult;
    }

    public ResponeResult doPost(String get_url, String mData) {
        ResponeResult mresult = new ResponeResult(-1);
        HttpURLConnection conn = null;
        InputStream is = null;
        BufferedReader br = null;
        try {
            URL url = new URL(get_url);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(3000);
            conn.setReadTimeout(3000);
            //设置请求类型
            conn.setRequestMethod("POST");
            // Lets a body be written; the content type matches the key=value& form built by
            // jsonToString.
            conn.setDoOutput(true);
            //设置Content-Type
            conn.setRequestProperty("Content-type", "application/x-www-form-urlencoded");
            // Header values are read from static fields of HGRiskControlSystemCenter at call time.
            conn.setRequestProperty("oaid", HGRiskControlSystemCenter.oaid);
            conn.setRequestProperty("productId", HGRiskControlSystemCenter.productId);

            DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
            // connect passes null when reqJson is null; then no body is written.
            if (mData != null) dos.write(mData.getBytes("utf-8"));
            //请求状态码
            int mResponseCode = conn.getResponseCode();
            // getResponseCode sends the request with the written body and waits for the reply; the
            // rest mirrors doGet.
            if (mResponseCode >= 400) {
                is = conn.getErrorStream();
                if (is == null) throw new IOException("HTTP " + conn.getResponseCode());
            } else {
                is = conn.getInputStream();
            }

            br = new BufferedReader(
                    new InputStreamReader(is, "UTF-8")
            );
            String str = "";
            String ret = "";
            while ((str = br.readLine()) != null) {
                ret += str;
            }
            is.close();
            br.close();
            String data = new String(ret.getBytes(), "utf-8");
            Log.d(logTag, "服务器数据:" + data);
            mresult.setStatus(0);
            mresult.setResult(data);
        } catch (IOException ex) {
            mresult.setResult(ex.getLocalizedMessage());
        } finally {
            if (null != conn) {
                conn.disconnect();
            }
        }
        return mresult;
    }

    @Override
    public ResponeResult doInBackground(String... strSet) {
        // strSet holds url, request data and method in that order, as passed by the execute calls
        // in connect; the last branch also posts.
        if (strSet[2] == "get") {
            return doGet(strSet[0], strSet[1]);
        } else if (strSet[2] == "post") {
            return doPost(strSet[0], strSet[1]);
        } else {
            return doPost(strSet[0], strSet[1]);
        }
    }

    /**
     * Http的开始请求
     *
     * @param url           url
     * @param reqJson       请求json
     * @param cb            请求回调
     * @param requestMethod 请求方式
     */
    public void connect(String url, String requestMethod, JSONObject reqJson, Activity activity, final TouristLoginHttpCallBack cb) {
        // callback and activity are stored before the url check, so an empty url returns with no
        // callback ever called. A requestMethod other than get or post does nothing.
        if ("get".equals(requestMethod)) {
            this.callback = cb;
            this.activity = activity;
            //get请求参数拼接格式和POST有区别
            String m_data = encodeParams(reqJson);
            if (url == null || 0 == url.length()) {
                Log.w(logTag, "url is null");
                return;
            }
            if (reqJson == null) {
                Log.d(logTag, "最终请求的网址：" + url);
                // With no reqJson the data is null; otherwise the whole JSON text encoded by
                // encodeParams is passed as the second argument.
                execute(url, null, "get");
            } else {
                execute(url, m_data, "get");
            }
        } else if ("post".equals(requestMethod)) {
            this.callback = cb;
            this.activity = activity;
            // POST data is the sorted form string from jsonToString, or null when reqJson is null,
            // in which case doPost writes no body.
            String m_data = reqJson == null ? null : jsonToString(reqJson);
            if (url == null || 0 == url.length()) {
                Log.w(logTag, "url is null");
                return;
            }
            if (reqJson == null) {
                Log.d(logTag, "最终请求的网址：" + url);
                execute(url, null, "post");
            } else {
                execute(url, m_data, "post");
            }
        }

    }

    public String encodeParams(JSONObject reqJson) {
        if (reqJson == null) {
            return null;
        }
        // Falls back to the raw JSON text if UTF-8 encoding fails; e.g. {"a":1} becomes
        // %7B%22a%22%3A1%7D.
        String encoded = reqJson.toString();
        try {
            encoded = URLEncoder.encode(reqJson.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encoded;
    }

    @Override
    public void onPostExecute(ResponeResult result) {
        super.onPostExecute(result);
        Log.d(logTag, "异步网络请求结果:" + result.getResult());
        // Status 0 means a body was read, even an error body; it must be a JSON object with an
        // integer "status" field, otherwise the constructor or getInt throws and the catch below
        // reports it.
        if (result.getStatus() == 0) {
            JSONObject mRetObj = null;
            try {
                mRetObj = new JSONObject(result.getResult());
                // Only status 200 counts as success, and the whole reply object goes to onSuccess.
                if (mRetObj.getInt("status") == 200) {
                    if (callback != null) {
                        callback.onSuccess(mRetObj);
                    } else {
                        Log.e(logTag, "回调方法为空");
                    }
                } else {
                    Log.e(logTag, "请求失败，网络请求结果:" + mRetObj.optString("msg"));
                    // The failure object carries the reply's "message" field under "msg", or an
                    // empty string if it is absent, while the log above prints "msg".
                    JSONObject failObj = new JSONObject();
                    failObj.put("msg", "" + mRetObj.optString("message"));
                    if (callback != null) callback.onFailure(failObj);
                }
            } catch (JSONException e) {
                // A body that cannot be parsed goes to onFailure raw under "catchMsg".
                Log.w(logTag, "catch后网络请求结果:" + result.getResult());
                mRetObj = new JSONObject();
                try {
                    mRetObj.put("catchMsg", result.getResult());
                    if (callback != null) callback.onFailure(mRetObj);
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
        } else {
            // Status -1 means the request itself failed; the callback gets only a fixed
            // network-error text under "msg", and the exception message is only logged.
            Log.e(logTag, "错误，网络请求结果:" + result.getResult());
            //网络请求失败
            JSONObject mRetObj = new JSONObject();
            try {
                mRetObj.put("msg", "网络错误");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (callback != null) callback.onFailure(mRetObj);
        }
    }

}
