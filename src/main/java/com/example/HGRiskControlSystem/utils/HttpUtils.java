/*
 * Runs one HTTP request per instance on an AsyncTask and turns the reply into success or failure
 * callbacks. connect stores the callback and activity, then starts the task with url, params and
 * method. doInBackground sends the request through doGet or doPost, and each of those reads the
 * whole reply into a ResponeResult. onPostExecute, which AsyncTask runs on the main thread, parses
 * that reply as JSON and chooses onSuccess or onFailure. Because an AsyncTask can execute only
 * once, each instance serves a single connect call.
 */
package com.example.HGRiskControlSystem.utils;

import android.app.Activity;
import android.os.AsyncTask;

import com.example.HGRiskControlSystem.bean.HGRiskControlSystemSetting;
import com.example.HGRiskControlSystem.callback.HGRiskControlSystemHttpCallBack;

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
    /**
     * Set by connect before execute; onPostExecute reads it to report the outcome.
     */
    public HGRiskControlSystemHttpCallBack callBack = null;
    public Activity activity;

    /***
     * 将json中非空的值按键名排序，拼接成 key=value& 形式的字符串
     */
    public static String jsonToString(JSONObject json) {
        // Non-null entries are joined in ascending key order, each followed by "&":
        // {"b":"2","a":"1","c":null} gives "a=1&b=2&", and an empty object gives "".
        String keyvalue = "";
        Iterator<String> iterator = json.keys();
        Map<String, String> map = new TreeMap(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        while (iterator.hasNext()) {
            String key = iterator.next();
            // isNull is true both for absent keys and for JSONObject.NULL values, so null-valued
            // keys are left out of the string.
            if (json.isNull(key)) {
                continue;
            }
            String value = json.optString(key);
            map.put(key, value);
        }
        for (String key : map.keySet()) {
            if (map.isEmpty()) {
                continue;
            }
            String value = map.get(key);

            try {
                //将值加上对应的key，按键名顺序依次排列
                keyvalue += key + "=" + value + "&";
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.d(HGRiskControlSystemSetting.TAG, "encode出错：" + e.toString());
            }
        }
        return keyvalue;
    }

    /**
     * 实现get方式提交请求
     */
    public ResponeResult doGet(String url, String params) {
        HttpURLConnection httpc = null;
        InputStream is = null;
        // Stays -1 unless the whole body is read; on an IOException the result text becomes the
        // exception message instead.
        ResponeResult result = new ResponeResult(-1);
        try {
            URL realUrl = new URL(url);
            httpc = (HttpURLConnection) realUrl.openConnection();
            // The 3000 ms limits apply separately to connecting and to each read.
            httpc.setConnectTimeout(3000);
            httpc.setReadTimeout(3000);
            httpc.setRequestMethod("GET");
            // Error bodies are read too, so a 500 reply with a JSON body still reaches
            // onPostExecute with status 0; if no error stream exists, the IOException leaves
            // status -1.
            if (httpc.getResponseCode() >= 400) {
                is = httpc.getErrorStream();
                if (is == null) throw new IOException("HTTP " + httpc.getResponseCode());
            } else {
                is = httpc.getInputStream();
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            String data = "";
            String line = "";

            // readLine drops line breaks, so a multi-line body is joined into one line.
            while ((line = reader.readLine()) != null) {
                data += line;
            }
            is.close();
            reader.close();

            // data.getBytes() uses the platform default charset, so this round trip leaves the
            // text unchanged only when that default is UTF-8.
            data = new String(data.getBytes(), "utf-8");

            LogUtil.d(HGRiskControlSystemSetting.TAG, "服务器数据:" + data);
            // Here 0 only means a body was read, whatever the HTTP code; onPostExecute decides
            // success from the body's own "status" field.
            result.setStatus(0);
            result.setResult(data);

            return result;

        } catch (IOException e) {
            result.setResult(e.getLocalizedMessage());
        } finally {
            // Runs on success and on failure alike, so the connection is always released.
            if (httpc != null) {
                httpc.disconnect();
            }
        }
        return result;
    }


    /***
     * 实现post方式提交请求
     */
    public ResponeResult doPost(String url, String params) {
        HttpURLConnection httpc = null;
        InputStream is = null;
        ResponeResult result = new ResponeResult(-1);
        try {
            URL realUrl = new URL(url);
            httpc = (HttpURLConnection) realUrl.openConnection();
            httpc.setConnectTimeout(3000);
            httpc.setReadTimeout(3000);
            httpc.setRequestMethod("POST");
            httpc.setDoOutput(true);
            httpc.setRequestProperty("Content-type", "application/json;charset=UTF-8");
            // The body must be written before getResponseCode, because that call is what sends the
            // request.
            DataOutputStream dop = new DataOutputStream(httpc.getOutputStream());
            // With null params the POST is sent with an empty body.
            if (params != null) dop.write(params.getBytes("utf-8"));

            if (httpc.getResponseCode() >= 400) {
                is = httpc.getErrorStream();
                if (is == null) throw new IOException("HTTP " + httpc.getResponseCode());
            } else {
                is = httpc.getInputStream();
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            String data = "";
            String line = "";

            while ((line = reader.readLine()) != null) {
                data += line;
            }
            is.close();
            reader.close();

            data = new String(data.getBytes(), "utf-8");

            LogUtil.d(HGRiskControlSystemSetting.TAG, "服务器数据:" + data);
            result.setStatus(0);
            result.setResult(data);
            return result;

        } catch (IOException e) {
            result.setResult(e.getLocalizedMessage());
        } finally {
            if (httpc != null) {
                httpc.disconnect();
            }
        }
        return result;
    }

    @Override
    public ResponeResult doInBackground(String... params) {
        // params[0] is the URL, params[1] the payload and params[2] the method; any value other
        // than "get" takes the POST path.
        if (params[2] == "get") {
            return doGet(params[0], params[1]);
        } else if (params[2] == "post") {
            return doPost(params[0], params[1]);
        } else {
            return doPost(params[0], params[1]);
        }
    }

    //网络请求具体方法
    public void connect(String url, String type, JSONObject paramsJson, Activity activity, HGRiskControlSystemHttpCallBack callBack) {
        // A type other than "get" or "post" starts no request and never calls the callback.
        if (type == "get") {
            // Stored before execute so that onPostExecute can reach them when the task finishes.
            this.callBack = callBack;
            this.activity = activity;
            String params = encodeParams(paramsJson);
            // An empty or null URL only logs and returns, so the callback gets neither success nor
            // failure.
            if (url == null || url.length() == 0) {
                LogUtil.w(HGRiskControlSystemSetting.TAG, "url is null");
                return;
            }
            if (paramsJson == null) {
                LogUtil.d(HGRiskControlSystemSetting.TAG, "最终请求的网址：" + url);
                execute(url, null, "get");
            } else {
                execute(url, params, "get");
            }
        } else if (type == "post") {
            this.callBack = callBack;
            this.activity = activity;
            if (paramsJson != null) jsonToString(paramsJson);
            if (url == null || url.length() == 0) {
                LogUtil.w(HGRiskControlSystemSetting.TAG, "url is null");
                return;
            }
            if (paramsJson == null) {
                LogUtil.d(HGRiskControlSystemSetting.TAG, "最终请求的网址：" + url);
                execute(url, null, "post");
            } else {
                // The POST body is the JSON text of paramsJson, sent as UTF-8 by doPost.
                execute(url, String.valueOf(paramsJson), "post");
            }
        }
    }

    /**
     * Null input returns null; otherwise the JSON text is URL-encoded, so {"a":1} becomes
     * %7B%22a%22%3A1%7D.
     */
    public String encodeParams(JSONObject paramsJson) {
        if (paramsJson == null) {
            return null;
        }
        String params = paramsJson.toString();
        try {
            //URL转码
            params = URLEncoder.encode(paramsJson.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return params;
    }

    @Override
    public void onPostExecute(ResponeResult result) {
        super.onPostExecute(result);

        LogUtil.d(HGRiskControlSystemSetting.TAG, "异步网络请求结果:" + result.getResult());

        // Status 0 means a body arrived and is parsed; anything else is a transport failure.
        if (result.getStatus() == 0) {
            try {
                JSONObject objJson = new JSONObject(result.getResult());
                // A body that is not JSON, or has no integer "status", throws JSONException and is
                // reported under "catchMsg".
                int status = objJson.getInt("status");
                if (status == 200) {
                    if (callBack == null) {
                        LogUtil.e(HGRiskControlSystemSetting.TAG, "回调方法为空");
                        return;
                    }
                    callBack.onSuccess(objJson);
                } else {
                    LogUtil.e(HGRiskControlSystemSetting.TAG, "请求失败，网络请求结果:" + objJson.optString("msg"));
                    JSONObject failJsonObject = new JSONObject();
                    // The failure object passes the server's "message" field under the key "msg",
                    // or an empty string when that field is absent.
                    failJsonObject.put("msg", "" + objJson.optString("message"));
                    if (callBack != null) callBack.onFailure(failJsonObject);
                }
            } catch (JSONException e) {
                LogUtil.w(HGRiskControlSystemSetting.TAG, "catch后网络请求结果:" + result.getResult());

                JSONObject failJsonObject = new JSONObject();
                try {
                    failJsonObject.put("catchMsg", result.getResult());
                    if (callBack != null) callBack.onFailure(failJsonObject);
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
        } else {
            // Callers get a fixed "msg" of 网络错误 here, not the exception text.
            JSONObject msgFail = new JSONObject();
            try {
                msgFail.put("msg", "网络错误");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            LogUtil.e(HGRiskControlSystemSetting.TAG, "错误，网络请求结果:" + result.getResult());
            if (callBack != null) callBack.onFailure(msgFail);
        }
    }

}
