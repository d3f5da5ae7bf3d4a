/*
 * Runs one HTTP request off the main thread and passes the parsed JSON outcome to a callback.
 * connect stores the callback and activity in fields, then calls execute with the url, a body and
 * a method string. doInBackground sends the request through sendGetRequest or sendPostRequest;
 * each returns a ResponeResult whose status is 0 once a body was read and -1 after an IOException.
 * onPostExecute then parses that body and calls onSuccess only when its "status" field is 200, and
 * onFailure otherwise. AsyncTask allows execute once per instance, so each request needs a new
 * HttpUtils.
 */
package com.example.aboutus.utils;

import android.app.Activity;
import android.os.AsyncTask;

import com.example.aboutus.bean.AboutUsSetting;
import com.example.aboutus.callback.AboutUsHttpCallBack;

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

/**
 * 网络请求工具类
 */
public class HttpUtils extends AsyncTask<String, Integer, ResponeResult> {
    /**
     * 回调接口
     */
    public AboutUsHttpCallBack callBack;
    /**
     * activity
     */
    public Activity activity;

    /**
     * 构建键值对组合
     * @param jsonObject 受参json
     * @return 组合
     */
    public static String jsonToString(JSONObject jsonObject) {
        Iterator<String> it = jsonObject.keys();
        // The TreeMap orders keys by String.compareTo, so the output lists keys alphabetically
        // whatever order the JSON object keeps them in.
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });

        while (it.hasNext()) {
            String key = it.next();
            // Keys holding JSON null are dropped entirely instead of being written with an empty
            // value.
            if (jsonObject.isNull(key)) {
                continue;
            } else {
                // optString turns numbers and booleans into their text form, so {"n":2} stores
                // "2".
                map.put(key, jsonObject.optString(key));
            }
        }
        Set<String> set = map.keySet();
        String strs = "";
        for (String key : set) {
            if (map.isEmpty()) {
                continue;
            } else {
                String value = map.get(key);
                try {
                    // Every pair ends with '&' and values are not URL-encoded: {"b":2,"a":"x"}
                    // yields "a=x&b=2&", and an empty object yields "".
                    strs = strs + key + "=" + value + "&";
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.d(AboutUsSetting.TAG,"encode出错："+e.toString());
                }
            }
        }
        return strs;
    }

    /**
     * 发送Get请求
     * @param url 请求地址
     * @param parameters 参数
     * @return 响应
     */
   public ResponeResult sendGetRequest(String url, String parameters) {
        // Status starts at -1 and becomes 0 only after the whole body has been read, so any
        // IOException leaves -1 with the exception message as the result.
        ResponeResult response = new ResponeResult(-1);
        HttpURLConnection conn = null;
        try {
            URL httpUrl = new URL(url);
            conn = (HttpURLConnection) httpUrl.openConnection();
            // Connecting and reading each give up after 3 seconds, which surfaces as an
            // IOException handled below.
            conn.setConnectTimeout(3000);
            conn.setReadTimeout(3000);
            conn.setRequestMethod("GET");
            InputStream in = null;
            // For codes of 400 and above the error body is read instead, so a server error page
            // still ends with status 0; only a missing error stream becomes an IOException.
            if (conn.getResponseCode() >= 400) {
                in = conn.getErrorStream();
                if (in == null) throw new IOException("HTTP " + conn.getResponseCode());
            } else {
                in = conn.getInputStream();
            }
            BufferedReader read = new BufferedReader(new InputStreamReader(
                    in, "UTF-8"));
            String line = "";
            String result = "";
            // readLine drops line terminators, so a multi-line body is joined into one line with
            // no newlines.
            while ((line = read.readLine()) != null) {
                result += line;
            }
            in.close();
            read.close();
            String responseStr = new String(result.getBytes(), "utf-8");
            LogUtil.d(AboutUsSetting.TAG,"服务器数据:" + responseStr);
            response.setStatus(0);
            response.setResult(responseStr);
        } catch (IOException e) {
            response.setResult(e.getLocalizedMessage());
        } finally {
            // Disconnecting in finally releases the connection on both the success and the failure
            // path.
            if (conn != null) {
                conn.disconnect();
            }
        }
        return response;
    }

    /**
     * 发送Post请求
     * @param url 请求地址
     * @param parameters 参数
     * @return 响应
     */
   public ResponeResult sendPostRequest(String url, String parameters) {
        ResponeResult response = new ResponeResult(-1);
        HttpURLConnection conn = null;
        try {
            URL httpUrl = new URL(url);
            conn = (HttpURLConnection) httpUrl.openConnection();
            conn.setConnectTimeout(3000);
            conn.setReadTimeout(3000);
            conn.setRequestMethod("POST");
            // Output must be enabled before getOutputStream, or the body cannot be written.
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-type","application/json;charset=UTF-8");
            DataOutputStream out = new DataOutputStream(conn.getOutputStream()); // 建立输出流，向指向的URL传入参数
            // The body is written as raw UTF-8 bytes; with null parameters the request goes out
            // with no body bytes.
            if (parameters != null) out.write(parameters.getBytes("utf-8"));

            InputStream in = null;
            // Reading the response code completes the request, including the body written above.
            if (conn.getResponseCode() >= 400) {
                in = conn.getErrorStream();
                if (in == null) throw new IOException("HTTP " + conn.getResponseCode());
            } else {
                in = conn.getInputStream();
            }

            BufferedReader read = new BufferedReader(new InputStreamReader(
                    in, "UTF-8"));
            String line = "";
            String result = "";
            while ((line = read.readLine()) != null) {
                result += line;
            }
            in.close();
            read.close();
            String responseStr = new String(result.getBytes(), "utf-8");
            LogUtil.d(AboutUsSetting.TAG,"服务器数据:" + responseStr);
            response.setStatus(0);
            response.setResult(responseStr);
        } catch (IOException e) {
            response.setResult(e.getLocalizedMessage());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return response;
    }

    /**
     * 后台异步请求
     * @param contents 受参信息
     * @return 响应
     */
    @Override
    public ResponeResult doInBackground(String... contents) {
        // contents must hold the url, the body and the method in that order; when neither branch
        // matches, a POST is sent.
        if (contents[2] == "get")  return sendGetRequest(contents[0],contents[1]);
        else if (contents[2] == "post") return sendPostRequest(contents[0],contents[1]);
        return sendPostRequest(contents[0],contents[1]);
    }

    /**
     * 网络请求
     * @param url 请求地址
     * @param ways 请求方式
     * @param jsonObject 参数
     * @param activity activity
     * @param aboutUsHttpCallBack 回调接口
     */
    public void connect(String url, String ways, JSONObject jsonObject, Activity activity, AboutUsHttpCallBack aboutUsHttpCallBack) {
        // A method string matching neither branch starts no request and leaves callBack unset, so
        // no callback ever fires.
        if (ways == "get") {
            this.callBack = aboutUsHttpCallBack;
            this.activity = activity;
            String parameters = encodeParams(jsonObject);
            // An empty or null url only logs a warning; no request runs and the callback is never
            // invoked.
            if (url == null || url.length() == 0)
                LogUtil.w(AboutUsSetting.TAG,"url is null");
            else {
                if (jsonObject == null) {
                    LogUtil.d(AboutUsSetting.TAG,"最终请求的网址：" + url);
                    execute(url, null, "get");
                } else {
                    execute(url, parameters, "get");
                }
            }
        } else if (ways == "post") {
            this.callBack = aboutUsHttpCallBack;
            this.activity = activity;
            String parameters = jsonObject == null ? null : jsonToString(jsonObject);
            if (url == null || url.length() == 0)
                LogUtil.w(AboutUsSetting.TAG,"url is null");
            else {
                if (jsonObject == null) {
                    LogUtil.d(AboutUsSetting.TAG,"最终请求的网址：" + url);
                    execute(url, null, "post");
                } else {
                    // The POST body is the JSON object's own text, not the key=value form built by
                    // jsonToString.
                    execute(url, String.valueOf(jsonObject), "post");
                }
            }
        }
    }

    /**
     * 对参数信息进行编码
     * @param jsonObject 参数信息
     * @return 编码后
     */
    public String encodeParams(JSONObject jsonObject)
    {
        if(jsonObject == null)
            return null;
        String parameters = jsonObject.toString();
        try{
            // Percent-encodes the JSON text, so {"a":1} becomes %7B%22a%22%3A1%7D; if UTF-8 were
            // rejected, the unencoded text assigned above is returned.
            parameters = URLEncoder.encode(jsonObject.toString(), "UTF-8");
        }catch(UnsupportedEncodingException e){
            e.printStackTrace();
        }
        return parameters;
    }

    /**
     * 异步回调
     * @param result ResponeResult类，请求相关的信息
     */
    @Override
    public void onPostExecute(ResponeResult result) {
        super.onPostExecute(result);

        LogUtil.d(AboutUsSetting.TAG,"异步网络请求结果:" + result.getResult());
        // Status 0 means a body was read, even from an HTTP error response, so the server's JSON
        // decides success.
        if (result.getStatus() == 0) {
        //try里是后台返回的是json格式，catch里是后台返回的是其他如html格式
            try {
                JSONObject jsonObject = new JSONObject(result.getResult());
                // getInt throws when "status" is missing or not numeric, which sends the result to
                // the catch branch as a catchMsg failure.
                if (jsonObject.getInt("status") == 200) {
                    // Success needs a callback, whereas the failure paths below simply skip a null
                    // callback.
                    if (this.callBack == null) {
                        LogUtil.e(AboutUsSetting.TAG,"回调方法为空");
                        return;
                    }
                    this.callBack.onSuccess(jsonObject);
                } else {
                    LogUtil.e(AboutUsSetting.TAG,"请求失败，网络请求结果:" + jsonObject.optString("msg"));
                    JSONObject obj = new JSONObject();
                    // The failure object carries the server's "message" field under the key "msg",
                    // or an empty string when that field is absent.
                    obj.put("msg", "" + jsonObject.optString("message"));
                    if (this.callBack != null) this.callBack.onFailure(obj);
                }
            } catch (JSONException e) {
                LogUtil.w(AboutUsSetting.TAG,"catch后网络请求结果:" + result.getResult());
                JSONObject obj = new JSONObject();
                try {
                    // A body that is not JSON, such as HTML, is handed back raw under "catchMsg".
                    obj.put("catchMsg",result.getResult());
                    if (this.callBack != null) this.callBack.onFailure(obj);
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
            }
        } else {
            LogUtil.e(AboutUsSetting.TAG,"错误，网络请求结果:" + result.getResult());
            JSONObject obj = new JSONObject();
            try {
                // Transport failures report a fixed message; the exception text reaches only the
                // log.
                obj.put("msg", "网络错误");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (this.callBack != null) this.callBack.onFailure(obj);

        }
    }

}
