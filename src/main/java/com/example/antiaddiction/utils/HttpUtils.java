/*
 * Performs one HTTP request off the main thread and passes a parsed JSON reply to a callback.
 * connect stores the callback and activity, prepares the parameter string and calls execute with
 * url, parameter and method. doInBackground then picks requestGet or requestPost, and each returns
 * a ResponeResult holding either status 0 and the body or -1 and an exception message.
 * onPostExecute runs on the main thread and treats a reply whose "status" field is 200 as success
 * and anything else as failure. An AsyncTask can be executed only once, so each request needs a
 * new HttpUtils.
 */
package com.example.antiaddiction.utils;

import android.app.Activity;
import android.os.AsyncTask;

import com.example.antiaddiction.bean.AntiAddictionSetting;
import com.example.antiaddiction.callback.AntiAddictionHttpCallBack;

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
 * 网络请求工具
 */
public class HttpUtils extends AsyncTask<String, Integer, ResponeResult> {
    public AntiAddictionHttpCallBack callBack = null;
    public Activity activity;

    /**
     * Builds a query-style string from the object's non-null values, with keys sorted by
     * String.compareTo, each pair followed by '&' and nothing URL-encoded. For example
     * {"b":2,"a":"x","c":null} gives "a=x&b=2&", and an empty object gives "".
     */
    public static String jsonToString(JSONObject json) {
        @SuppressWarnings("unchecked")
        Iterator<String> paramKey = json.keys();
        //参数排序
        Map<String, String> map = new TreeMap<String, String>(new Comparator<String>() {
            @Override

            public int compare(String str1, String str2) {
                return str1.compareTo(str2);
            }
        });
        String paramJson = "";
        //值为null的参数不会被放进map中
        while (paramKey.hasNext()) {
            String key = paramKey.next();
            if (json.isNull(key)) {
                continue;
            }
            map.put(key, json.optString(key));
        }
        Iterator paramIterator = map.keySet().iterator();
        while (paramIterator.hasNext()) {
            String key = (String) paramIterator.next();
            if (map.isEmpty()) {
                continue;
            }
            String value = map.get(key);
            try {
                paramJson += key + "=" + value + "&";
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.d(AntiAddictionSetting.TAG,"encode出错："+e.toString());
            }
        }

        return paramJson;
    }

    /**
     * get请求
     *
     * @param urlPath 目标网址
     * @param param   请求参数
     */
    public ResponeResult requestGet(String urlPath, String param) {
        // Starts as -1, so any IOException below, including connect and read timeouts, leaves it
        // marked as a network error.
        ResponeResult responeResult = new ResponeResult(-1);

        HttpURLConnection connection = null;
        URL url;
        BufferedReader br;
        try {
            url = new URL(urlPath);

            connection = (HttpURLConnection) url.openConnection();
            // Connect and read each give up after three seconds with a SocketTimeoutException,
            // which the IOException catch handles.
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            connection.setRequestMethod("GET");
            InputStream is;
            // For 4xx and 5xx replies the error body is read instead, so the server's JSON still
            // reaches onPostExecute; with no error body the request counts as failed.
            if (connection.getResponseCode() >= 400) {
                is = connection.getErrorStream();
                if (is == null) throw new IOException("HTTP " + connection.getResponseCode());
            } else {
                is = connection.getInputStream();
            }
            br=new BufferedReader(new InputStreamReader(is,"UTF-8"));

            String line;
            String result="";
            while ((line=br.readLine())!=null) {
                // Lines are joined with their line breaks dropped.
                result+=line;
            }

            is.close();
            br.close();

            result = new String(result.getBytes(), "utf-8");
            LogUtil.d(AntiAddictionSetting.TAG,"服务器数据:" + result);//打印返回数据

            // Status 0 only means a body was read, whatever the HTTP code; onPostExecute decides
            // success from the JSON.
            responeResult.setStatus(0);
            responeResult.setResult(result);

        } catch (IOException e) {
            responeResult.setResult(e.getLocalizedMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

        return responeResult;
    }

    /**
     * post请求
     *
     * @param urlPath 目标网址
     * @param param   请求体
     */
    public ResponeResult requestPost(String urlPath, String param) {
        ResponeResult responeResult = new ResponeResult(-1);
        HttpURLConnection connection = null;
        URL url;
        BufferedReader br;
        try {
            url = new URL(urlPath);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // The body is the JSON text that connect produced with String.valueOf.
            connection.setRequestProperty("Content-type", "application/json;charset=UTF-8");
            DataOutputStream outputStream = new DataOutputStream(connection.getOutputStream());
            // With a null param nothing is written; getResponseCode below completes the request
            // and waits for the reply.
            if (param != null) outputStream.write(param.getBytes("utf-8"));

            InputStream is;
            if (connection.getResponseCode() >= 400) {
                is = connection.getErrorStream();
                if (is == null) throw new IOException("HTTP " + connection.getResponseCode());
            } else {
                is = connection.getInputStream();
            }
            br=new BufferedReader(new InputStreamReader(is,"UTF-8"));

            String line;
            String result="";
            while ((line=br.readLine())!=null) {
                result+=line;
            }

            is.close();
            br.close();

            result = new String(result.getBytes(), "utf-8");
            LogUtil.d(AntiAddictionSetting.TAG,"服务器数据:" + result);//打印返回数据

            responeResult.setStatus(0);
            responeResult.setResult(result);

        } catch (IOException e) {
            responeResult.setResult(e.getLocalizedMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

        return responeResult;
    }

    @Override
    public ResponeResult doInBackground(String... params) {

        // params holds url, parameter and method in that order, as connect builds them; any method
        // other than "get" or "post" falls through to POST.
        if (params[2] == "get") {
            return requestGet(params[0], params[1]);
        } else if (params[2] == "post") {
            return requestPost(params[0], params[1]);
        }
        return requestPost(params[0], params[1]);
    }

    /**
     * http连接
     * @param urlPath
     * @param method
     * @param param
     * @param activity
     * @param callBack
     */
    public void connect(String urlPath, String method, JSONObject param, Activity activity, AntiAddictionHttpCallBack callBack) {
        // Only "get" and "post" are handled; any other method returns without executing the task
        // or calling the callback.
        if ("get".equals(method)) {
            this.callBack = callBack;
            this.activity = activity;

            String newParam = encodeParams(param);

            // An empty or null URL only logs a warning; the callback is already stored but is
            // never invoked.
            if (urlPath == null || urlPath.length() == 0) {
                LogUtil.w(AntiAddictionSetting.TAG, "url is null");
                return;
            }
            if (param == null) {
                LogUtil.d(AntiAddictionSetting.TAG, "最终请求的网址：" + urlPath);
                execute(new String[]{urlPath, null, "get"});
            } else {
                execute(new String[]{urlPath, newParam, "get"});
            }

        } else if ("post".equals(method)) {
            this.callBack = callBack;
            this.activity = activity;

            if (param != null) jsonToString(param);
            if (urlPath == null || urlPath.length() == 0) {
                LogUtil.w(AntiAddictionSetting.TAG, "url is null");
                return;
            }
            if (param == null) {
                LogUtil.d(AntiAddictionSetting.TAG, "最终请求的网址：" + urlPath);
                execute(new String[]{urlPath, null, "post"});
            } else {
                // The POST body is the object's JSON text, not the key=value form that
                // jsonToString builds.
                execute(new String[]{urlPath, String.valueOf(param), "post"});
            }
        }
    }

    /**
     * 编码
     *
     * @param json
     */
    public String encodeParams(JSONObject json) {
        // Returns null for null input, otherwise the JSON text URL-encoded as UTF-8, so {} becomes
        // %7B%7D; if UTF-8 were unsupported the raw JSON text is kept.
        if (json == null) {
            return null;
        }
        String encodeParam = json.toString();
        try {
            encodeParam = URLEncoder.encode(json.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return encodeParam;
    }

    @Override
    public void onPostExecute(ResponeResult responeResult) {
        super.onPostExecute(responeResult);

        LogUtil.d(AntiAddictionSetting.TAG, "异步网络请求结果:" + responeResult.getResult());

        // Status 0 means a body arrived; -1 means the request itself failed and goes to the
        // network-error branch.
        if (responeResult.getStatus() == 0) {
            try {
                JSONObject jsonObject = new JSONObject(responeResult.getResult());
                //请求失败
                if (jsonObject.getInt("status") != 200) {
                    LogUtil.e(AntiAddictionSetting.TAG, "请求失败，网络请求结果:" + jsonObject.optString("msg"));

                    JSONObject resultJson = new JSONObject();
                    // optString gives an empty string when the reply has no msg.
                    resultJson.put("msg", "" + jsonObject.optString("msg"));

                    // With no callback the failure is dropped silently, while the success path
                    // below logs that case.
                    if (callBack != null) callBack.onFailure(resultJson);
                } else {
                    if(callBack==null) {
                        LogUtil.e(AntiAddictionSetting.TAG,"回调方法为空");
                        return ;
                    }
                    callBack.onSuccess(jsonObject);
                }
            } catch (JSONException e) {
                //结果捕获异常
                LogUtil.w(AntiAddictionSetting.TAG, "catch后网络请求结果:" + responeResult.getResult());

                JSONObject errorJson2Server = new JSONObject();
                try {
                    // The raw body goes back to the caller under catchMsg.
                    errorJson2Server.put("catchMsg", responeResult.getResult());
                    if (callBack != null) callBack.onFailure(errorJson2Server);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }

        } else {
            /*
            网络故障
             */
            //异常回调到前端,提醒用户异常的可能原因
            LogUtil.e(AntiAddictionSetting.TAG, "错误，网络请求结果:" + responeResult.getResult());
            JSONObject resultJson = new JSONObject();
            try {
                resultJson.put("msg", "网络错误");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The caller gets a fixed message, not the exception text kept in responeResult.
            if (callBack != null) callBack.onFailure(resultJson);
        }
    }

}
