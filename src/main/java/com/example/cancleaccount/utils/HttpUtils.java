/*
 * Runs one HTTP request per instance as an AsyncTask and reports the parsed JSON to a
 * CancleAccountHttpCallBack. connect stores the callback and activity, builds the parameter string
 * and calls execute; doInBackground then sends the request on a background thread through
 * requestGet for get and requestDelete otherwise, each wrapping the outcome in a ResponeResult.
 * onPostExecute runs on the main thread, treats a JSON body with status 200 as success and turns
 * every other outcome into onFailure with a small JSON object. An AsyncTask can execute only once,
 * so an instance serves a single request.
 */
package com.example.cancleaccount.utils;

import android.app.Activity;
import android.os.AsyncTask;

import com.example.cancleaccount.bean.CancleAccountSetting;
import com.example.cancleaccount.callback.CancleAccountHttpCallBack;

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
 * 描述:网络请求公共类
 */

public class HttpUtils extends AsyncTask<String, Integer, ResponeResult> {
    public CancleAccountHttpCallBack callBack;
    public Activity activity;

    /**Get请求*/
    public ResponeResult requestGet(String cmdUrl, String urlParam) {

        // Status starts at -1 and becomes 0 only after a body has been read; an IOException keeps
        // -1 and stores the exception message as the result.
        ResponeResult result = new ResponeResult(-1);

        HttpURLConnection connection = null;

        InputStream in = null;

        try {
            URL url = new URL(cmdUrl);
            connection = (HttpURLConnection) url.openConnection();

            // Connect and read each time out after 3 seconds, surfacing as an IOException.
            connection.setConnectTimeout(3 * 1000);

            connection.setReadTimeout(3 * 1000);
            connection.setRequestMethod("GET");
            // For codes of 400 and above the error stream is read, so a server error body still
            // reaches onPostExecute with status 0; with no error stream the thrown IOException
            // leaves status -1.
            if (connection.getResponseCode() >= 400) {
                in = connection.getErrorStream();
                if (in == null) throw new IOException("HTTP " + connection.getResponseCode());
            } else {
                in = connection.getInputStream();
            }

            // Lines are joined with no separator, so line breaks in the body are dropped.
            BufferedReader br = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            String tempStr = "";
            String totalStr = "";
            while ((tempStr = br.readLine()) != null) {
                totalStr = totalStr + tempStr;
            }

            in.close();
            br.close();
            String data = new String(totalStr.getBytes(), "utf-8");
            LogUtil.d(CancleAccountSetting.TAG, "服务器数据:" + data);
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

    /**Delete请求*/
    public ResponeResult requestDelete(String cmdUrl, String urlParam) {

        ResponeResult result = new ResponeResult(-1);

        HttpURLConnection connection = null;

        InputStream in = null;
        try {
            URL url = new URL(cmdUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(3 * 1000);
            connection.setReadTimeout(3 * 1000);

            // This request writes urlParam as a form body; a null urlParam sends none.
            connection.setRequestMethod("DELETE");
            // Output must be enabled before getOutputStream can send a body.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-type", "application/x-www-form-urlencoded");

            DataOutputStream out = new DataOutputStream(connection.getOutputStream());
            if (urlParam != null) out.write(urlParam.getBytes("utf-8"));

            // Same handling of error codes as in requestGet.
            if (connection.getResponseCode() >= 400) {
                in = connection.getErrorStream();
                if (in == null) throw new IOException("HTTP " + connection.getResponseCode());
            } else {
                in = connection.getInputStream();
            }

            BufferedReader br = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            String tempStr = "";
            String totalStr = "";
            while ((tempStr = br.readLine()) != null) {
                totalStr = totalStr + tempStr;
            }

            in.close();
            br.close();
            String data = new String(totalStr.getBytes(), "utf-8");

            LogUtil.d(CancleAccountSetting.TAG, "服务器数据:" + data);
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
     * JSONObject转String类型
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static String jsonToString(JSONObject json) {
        // Builds key=value pairs ordered by key through the TreeMap and ends every pair with &;
        // values are not URL-encoded. Example: {"b":2,"a":"x","c":null} gives "a=x&b=2&", and an
        // empty object gives "".
        String urlParam = "";

        Iterator<String> it = json.keys();
        Map<String, String> objectTreeMap = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String s, String t1) {
                return s.compareTo(t1);
            }
        });

        while (it.hasNext()) {
            String key = it.next();
            //如果字段值为null，值将被丢弃
            if (json.isNull(key)) {
                continue;
            }
            String value = json.optString(key);
            objectTreeMap.put(key, value);
        }

        for (String key : objectTreeMap.keySet()) {
            if (objectTreeMap.isEmpty()) {
                continue;
            }
            String value = objectTreeMap.get(key);
            try {
                urlParam += key + "=" + value + "&";
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.d(CancleAccountSetting.TAG, "encode出错：" + e.toString());
            }
        }


        return urlParam;
    }

    /**
     * params holds url, parameter string and type in that order, as connect passes them to
     * execute.
     */
    @Override
    public ResponeResult doInBackground(String... params) {
        //post请求也以DELETE方式发送
        if(params[2]=="get") {
            return requestGet(params[0], params[1]);
        }else if(params[2]=="post") {
            return requestDelete(params[0], params[1]);
        }else{
            return requestDelete(params[0], params[1]);
        }
    }

    /**HttpUrlConnection实现异步网络请求*/
    public void connect(String url, String type, final JSONObject data, Activity activity, CancleAccountHttpCallBack cancleAccountHttpCallBack){
        if(type=="get") {
            this.callBack = cancleAccountHttpCallBack;
            this.activity = activity;
            //参数编码
            String parameters = encodeParams(data);
            if(url == null || url.length() == 0) {
                LogUtil.w(CancleAccountSetting.TAG, "url is null");
                return;
            }
            //网络请求
            if(data==null){
                LogUtil.d(CancleAccountSetting.TAG, "最终请求的网址：" + url);
                this.execute(url,null,"get");
            }else {
                this.execute(url,parameters,"get");
            }
            return;
        }else if(type=="post"){
            this.callBack = cancleAccountHttpCallBack;
            this.activity = activity;
            //参数编码
            String parameters = data == null ? null : jsonToString(data);
            if(url == null || url.length() == 0) {
                LogUtil.w(CancleAccountSetting.TAG, "url is null");
                return;
            }
            //网络请求
            if(data==null){
                LogUtil.d(CancleAccountSetting.TAG, "最终请求的网址：" + url);
                // With null data the parameter slot is null, which requestDelete treats as no
                // body.
                this.execute(url,null,"post");
            }else {
                this.execute(url,parameters,"post");
            }
            return;
        }
    }

    /**
     * Returns null for null input; otherwise the whole JSON text as one URL-encoded string, e.g.
     * {"a":1} becomes %7B%22a%22%3A1%7D. If UTF-8 were unsupported it falls back to the raw JSON
     * text.
     */
    public String encodeParams(JSONObject paramObject) {
        if (paramObject == null) {
            return null;
        }
        String result = "";
        String preInfoStr = paramObject.toString();
        try {
            result = URLEncoder.encode(paramObject.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            result = preInfoStr;
        }
        return result;
    }

    @Override
    public void onPostExecute(ResponeResult result) {
        super.onPostExecute(result);
        LogUtil.d(CancleAccountSetting.TAG, "异步网络请求结果:" + result.getResult());
        // Status 0 means a body was read, whatever the HTTP code; -1 means the transport failed.
        if (result.getStatus() == 0) {
            JSONObject responseJson = null;
            try {
                //获取到返回参数
                responseJson = new JSONObject(result.getResult());
                // The body must parse as JSON with an int status field; 200 passes the whole
                // object to onSuccess, or only logs when no callback is set.
                if (200 == (responseJson.getInt("status"))) {
                    if(callBack == null) {
                        LogUtil.e(CancleAccountSetting.TAG, "回调方法为空");
                        return;
                    }
                    callBack.onSuccess(responseJson);
                }else {
                    LogUtil.e(CancleAccountSetting.TAG, "请求失败，网络请求结果:" + responseJson.optString("msg"));
                    JSONObject failObj = new JSONObject();
                    failObj.put("msg",""+responseJson.optString("message"));
                    if (callBack != null) callBack.onFailure(failObj);
                }
            } catch (JSONException e) {
                // A body that is not JSON or lacks status ends here, and onFailure gets the raw
                // body under catchMsg instead of msg.
                LogUtil.w(CancleAccountSetting.TAG, "catch后网络请求结果:" + result.getResult());
                JSONObject failObj = new JSONObject();
                try {
                    failObj.put("catchMsg",result.getResult());
                    if (callBack != null) callBack.onFailure(failObj);
                } catch (JSONException j) {
                    j.printStackTrace();
                }
            }
        }
        else {
            // A transport failure gives onFailure a fixed network-error msg.
            LogUtil.e(CancleAccountSetting.TAG, "错误，网络请求结果:" + result.getResult());
            JSONObject failObj = new JSONObject();
            try {
                failObj.put("msg","网络错误");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (callBack != null) callBack.onFailure(failObj);
        }

    }
}
