/*
 * Runs one HTTP request off the main thread and turns the reply into success or failure callbacks.
 * connect stores the callback and activity, then calls execute with the URL, a body or query
 * string and the method. doInBackground dispatches to sendGet or sendPost, which return a
 * ResponeResult. onPostExecute, on the main thread, parses the body as JSON and checks its err
 * field. Because an AsyncTask can be executed only once, callers create a new instance per
 * request.
 */
package com.example.equipmentjudgment.utils;

import android.app.Activity;
import android.os.AsyncTask;

import com.example.equipmentjudgment.bean.EquipmentJudgmentSetting;
import com.example.equipmentjudgment.callback.EquipmentJudgmentHttpCallBack;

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
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtils extends AsyncTask<String,Integer,ResponeResult> {

    /**
     * Set by connect and read only in onPostExecute, which skips the call whenever it is null.
     */
    public EquipmentJudgmentHttpCallBack callBack;
    public Activity activity;

    /**
     * Flattens a JSON object into key=value pairs, each followed by an ampersand, e.g.
     * {"b":2,"a":"x"} gives "a=x&b=2&". Values are not URL-encoded, and an empty object gives an
     * empty string.
     */
    public static String jsonToString(JSONObject jsonUrl) {
        String jsonStr = "";
        Map<String, String> maps = null;
        Iterator<String> keys = jsonUrl.keys();
        // 按key升序排序
        maps = new TreeMap<String, String>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        //将json数据放入map对象，跳过空值
        while (keys.hasNext()) {
            String key = keys.next();
            if (jsonUrl.isNull(key))
                continue;
            String value = jsonUrl.optString(key);
            maps.put(key, value);
        }
        Set<String> set = maps.keySet();
        Iterator<String> it = set.iterator();
        // 遍历map对象
        while (it.hasNext()) {
            if (maps.isEmpty()) {
                continue;
            }
            String key = it.next();
            String value = maps.get(key);
            try {
                jsonStr += key + "=" + value + "&";
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.d(EquipmentJudgmentSetting.TAG, "encode出错：" + e.toString());
            }
        }
        return jsonStr;
    }

    public ResponeResult sendGet(String url, String param) {
        ResponeResult result = new ResponeResult(-1);
        HttpURLConnection connection = null;
        InputStream is = null;
        BufferedReader br = null;
        String returnLine = "";
        String data = "";

        try {
            URL url_get = new URL(url);
            connection = (HttpURLConnection) url_get.openConnection();
            // Connect and read are each limited to 3000 ms; a timeout surfaces as an IOException,
            // so the status stays -1 and result holds the exception message.
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            connection.setRequestMethod("GET");
            // Error replies (400 and up) still have their body read from the error stream and
            // count as status 0, so onPostExecute can report the server's own err and message;
            // with no error stream the exception path takes over.
            if (connection.getResponseCode() >= 400) {
                is = connection.getErrorStream();
                if (is == null) throw new IOException("HTTP " + connection.getResponseCode());
            } else {
                is = connection.getInputStream();
            }
            br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            while ((returnLine = br.readLine()) != null) {
                data += returnLine;
            }
            is.close();
            br.close();
            data = new String(data.getBytes(), "utf-8");
            LogUtil.d(EquipmentJudgmentSetting.TAG, "服务器数据:" + data);
            result.setStatus(0);
            result.setResult(data);

        } catch (IOException e) {
            result.setResult(e.getLocalizedMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return result;
    }

    /**
     * Sends param as a UTF-8 JSON body, or an empty body when it is null, then reads the reply the
     * same way as sendGet.
     */
    public ResponeResult sendPost(String url, String param) {
        ResponeResult result = new ResponeResult(-1);
        HttpURLConnection connection = null;
        InputStream is = null;
        BufferedReader br = null;
        String returnLine = "";
        String data = "";

        try {
            URL url_post = new URL(url);
            connection = (HttpURLConnection) url_post.openConnection();
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-type",
                    "application/json;charset=UTF-8");
            DataOutputStream out = new DataOutputStream(connection.getOutputStream());
            byte[] bytes = param == null ? new byte[0] : param.getBytes("utf-8");
            out.write(bytes);
            // Asking for the response code completes the write and sends the request.
            if (connection.getResponseCode() >= 400) {
                is = connection.getErrorStream();
                if (is == null) throw new IOException("HTTP " + connection.getResponseCode());
            } else {
                is = connection.getInputStream();
            }
            br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            while ((returnLine = br.readLine()) != null) {
                data += returnLine;
            }
            is.close();
            br.close();
            data = new String(data.getBytes(), "utf-8");
            LogUtil.d(EquipmentJudgmentSetting.TAG, "服务器数据:" + data);
            result.setStatus(0);
            result.setResult(data);

        } catch (IOException e) {
            result.setResult(e.getLocalizedMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return result;
    }

    @Override
    public ResponeResult doInBackground(String... params) {
        // params holds the URL, the body or query string and the method name, in that order; any
        // method other than get is sent as POST.
        if (params[2] == "get"){
            return sendGet(params[0], params[1]);
        }else if (params[2] == "post"){
            return sendPost(params[0],params[1]);
        } else {
            return sendPost(params[0], params[1]);
        }
    }

    //网络请求
    public void connect(String url, String method,JSONObject params, Activity activity, EquipmentJudgmentHttpCallBack callBack) {
        if (method == "get"){
            this.callBack = callBack;
            this.activity = activity;
            // For GET the parameters become URL-encoded JSON text, or null when params is null.
            String param = encodeParams(params);
            if (url == null || url.length() == 0) {
                LogUtil.w(EquipmentJudgmentSetting.TAG, "url is null");
            } else {
                if (params == null) {
                    LogUtil.d(EquipmentJudgmentSetting.TAG, "最终请求的网址：" + url);
                    execute( url, null,"get");
                } else {
                    execute(url, param,"get");
                }
            }
        } else if (method == "post"){
            this.callBack = callBack;
            this.activity = activity;
            if (params != null) jsonToString(params);
            if (url == null || url.length() == 0) {
                LogUtil.w(EquipmentJudgmentSetting.TAG, "url is null");
            } else {
                if (params == null) {
                    LogUtil.d(EquipmentJudgmentSetting.TAG, "最终请求的网址：" + url);
                    execute( url, null,"post");
                } else {
                    // For POST the body is the JSON text of params, matching the JSON content type
                    // that sendPost sets.
                    execute(url, String.valueOf(params),"post");
                }
            }
        }
    }

    /**
     * Returns null for null input; otherwise the JSON text percent-encoded as UTF-8, e.g. {"a":1}
     * becomes %7B%22a%22%3A1%7D.
     */
    public String encodeParams(JSONObject params) {
        String result = null;
        if (params == null)
            return result;
        result = params.toString();
        try {
            result = URLEncoder.encode(params.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();

        }
        return result;
    }

    @Override
    public void onPostExecute(ResponeResult result) {
        super.onPostExecute(result);
        LogUtil.d(EquipmentJudgmentSetting.TAG, "异步网络请求结果:" + result.getResult());
        if (result.getStatus() == 0) {
            try {
                JSONObject rJson = new JSONObject(result.getResult());
                // Example: {"err":0,...} goes on to onSuccess with the whole object;
                // {"err":3,"message":"x"} sends {"msg":"x"} to onFailure. A missing or non-numeric
                // err throws and lands in the catch below.
                if (rJson.getInt("err") != 0) {
                    LogUtil.e(EquipmentJudgmentSetting.TAG, "请求失败，网络请求结果:" + rJson.optString("msg"));
                    JSONObject msg = new JSONObject();
                    msg.put("msg", "" + rJson.optString("message"));
                    if (callBack != null) callBack.onFailure(msg);
                    return;
                }
                if (callBack == null) {
                    LogUtil.e(EquipmentJudgmentSetting.TAG, "回调方法为空");
                    return;
                } else {
                    callBack.onSuccess(rJson);
                }
            } catch (JSONException e) {
                // Reached when the body is not a JSON object or lacks a usable err; the raw body
                // is passed on under catchMsg.
                LogUtil.w(EquipmentJudgmentSetting.TAG, "catch后网络请求结果:" + result.getResult());
                JSONObject msg = new JSONObject();
                try {
                    msg.put("catchMsg", result.getResult());
                    if (callBack != null) callBack.onFailure(msg);
                } catch (JSONException ej) {
                    ej.printStackTrace();
                }
                return;
            }
        } else {
            // Status -1 means the request itself failed, e.g. a timeout; the callback gets a fixed
            // network-error message instead of the exception text.
            LogUtil.e(EquipmentJudgmentSetting.TAG, "错误，网络请求结果:" + result.getResult());
            JSONObject msg = new JSONObject();
            try {
                msg.put("msg", "网络错误");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (callBack != null) callBack.onFailure(msg);
        }
    }

}
