/*
 * Runs one HTTP request as an Android AsyncTask and reports the outcome through a callback.
 * connect stores the callback, turns the JSON data into request text and calls execute.
 * doInBackground then picks requestGet or requestPost, each of which fills a ResponeResult.
 * onPostExecute parses that result on the main thread and calls onSuccess or onFailure. Since an
 * AsyncTask instance executes only once, every request needs its own HttpUtils.
 */
package com.example.wxwithdrawal.utils;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.example.HGRiskControlSystemCenter;
import com.example.bean.RiskControlAppInfo;
import com.example.wxwithdrawal.callback.VchatWithdrawalHttpCallBack;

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
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtils extends AsyncTask<String, Integer, ResponeResult>  {
    public  static String logTag="VchatWithdrawal";
    /**
     * connect and doInBackground compare method strings with ==, so only these objects select a
     * branch; equal string literals elsewhere match because Java interns literals to the same
     * object.
     */
    private static final String method_get="get";
    private static final String method_post="post";
    /**
     * Set by connect before execute and read in onPostExecute; while it is null, results are only
     * logged.
     */
    public VchatWithdrawalHttpCallBack callBack;
    public Activity activity;

    /**
     *
     * @Description: JSON转string，按键排序拼接为 key=value& 形式
     * @param data
     * @return String
     */
    public static String jsonToString(JSONObject data) {
        @SuppressWarnings("unchecked")
        Iterator<String> keys = data.keys();

        // Keys sort in ascending String.compareTo order, so the output does not depend on the
        // order in which the JSONObject iterates its keys.
        TreeMap treeMap = new TreeMap<String, String>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return (o1.compareTo(o2));
            }
        });
        while (keys.hasNext()) {
            String key = keys.next();
            // Keys holding JSON null are dropped; other values are taken through optString, so
            // numbers and nested objects appear as their text form.
            if (data.isNull(key)) {
                continue;
            } else {
                Object value = data.optString(key);
                treeMap.put(key, value);
            }
        }
        Set keySet = treeMap.keySet();
        Iterator iterator = keySet.iterator();
        StringBuffer strBuf = new StringBuffer();
        while (iterator.hasNext()) {
            Object key = iterator.next();
            if (treeMap.isEmpty()) {
                continue;
            } else {
                Object treeMapValue = treeMap.get(key);
                try {
                    // Values are not URL-encoded and every pair ends with an ampersand, e.g.
                    // {"b":2,"a":"x","c":null} gives "a=x&b=2&", and an empty object gives an
                    // empty string.
                    strBuf.append(key + "=" + treeMapValue + "&");

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d(logTag, "encode出错："+e.toString());
                }
            }
        }
        return strBuf.toString();

    }


    /**
     *
     * @param httpUrl 请求地址
     * @param request get请求参数
     * @return ResponeResult http请求结果
     * @Title: requestGet
     * @Description: http的get请求
     */
    public ResponeResult requestGet(String httpUrl, String request) {

        StringBuffer result;
        String buffer;
        // The status starts at -1 and becomes 0 only after a whole body has been read, so any
        // IOException leaves -1 with the exception message as the result.
        ResponeResult netResult = new ResponeResult(-1);

        HttpURLConnection connection = null;
        try {
            // 创建远程url连接对象
            URL url = new URL(httpUrl);
            // 通过远程url连接对象打开一个连接，强制类型转换
            connection = (HttpURLConnection) url.openConnection();

            // 设置连接超时时间
            connection.setConnectTimeout(3000);
            // 设置读取数据超时时间
            connection.setReadTimeout(3000);
            // 设置请求方式get
            connection.setRequestMethod("GET");
            // For codes of 400 and above the error body is read instead, so a server error page
            // still yields status 0 and goes on to JSON parsing; if there is no error body, the
            // thrown IOException turns the outcome into -1 with "HTTP <code>" as its message.
            InputStream is;
            // 获取服务器响应码
            if (connection.getResponseCode() >= 400) {
                // 获取服务器错误信息
                is = connection.getErrorStream();
                if (is == null) throw new IOException("HTTP " + connection.getResponseCode());
            } else {
                // 获取服务器返回的数据
                is = connection.getInputStream();
            }
            // 对输入流对象进行包装
            BufferedReader br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            // 循环遍历一行一行读取数据
            String line;
            result = new StringBuffer();
            // readLine drops line breaks, so a multi-line body arrives as one joined line.
            while ((line = br.readLine()) != null) {
                result.append(line);
            }
            // 释放资源
            is.close();
            br.close();
            // 返回数据
            buffer = result.toString();
            buffer = new String(buffer.getBytes(), "utf-8");
            Log.d(logTag, "服务器数据:"+buffer);

            netResult.setStatus(0);
            netResult.setResult(buffer);

        } catch (IOException e) {
            // 获取错误信息
            buffer = e.getLocalizedMessage();
            netResult.setResult(buffer);
        } finally {
            // 关闭连接
            if (connection != null) {
                connection.disconnect();
            }
        }

        return netResult;

    }

    /**
     *
     * @param httpUrl 请求地址
     * @param request post数据
     * @return ResponeResult http请求结果
     * @Title: requestPost
     * @Description: http的post请求
     */
    public ResponeResult requestPost(String httpUrl, String request) {
        HttpURLConnection connection = null;
        ResponeResult netResult = new ResponeResult(-1);
        StringBuffer result = new StringBuffer();
        String buffer ="" ;
        try {
            // 创建远程url连接对象
            URL url = new URL(httpUrl);
            // 通过远程url连接对象打开一个连接，强制类型转换
            connection = (HttpURLConnection) url.openConnection();

            // 设置连接超时时间
            connection.setConnectTimeout(6000);
            // 设置读取数据超时时间
            connection.setReadTimeout(6000);
            // 设置请求方式post
            connection.setRequestMethod("POST");
            // Enables the request body; getOutputStream below needs this set before it is called.
            connection.setDoOutput(true);


            //设置http Post头信息
            connection.setRequestProperty("Content-type","application/json");
            // These header values are read from static fields at send time, so they carry whatever
            // those fields hold when the request starts.
            connection.setRequestProperty("userId", RiskControlAppInfo.user_id);
            connection.setRequestProperty("productId", HGRiskControlSystemCenter.productId);
            connection.setRequestProperty("versions",HGRiskControlSystemCenter.versionName);
            connection.setRequestProperty("channel", HGRiskControlSystemCenter.channel);

            //写入post数据
            DataOutputStream os = new DataOutputStream(connection.getOutputStream());
            // A null request sends an empty body; the body is written before getResponseCode,
            // which completes the request and waits for the reply.
            if (request != null) os.write(request.getBytes("utf-8"));

            // As in requestGet, codes of 400 and above read the error body and still count as
            // status 0 if that body exists.
            InputStream is;
            // 获取服务器响应码
            if (connection.getResponseCode() >= 400) {
                // 获取服务器错误信息
                is = connection.getErrorStream();
                if (is == null) throw new IOException("HTTP " + connection.getResponseCode());
            } else {
                // 获取服务器返回的数据
                is = connection.getInputStream();
            }
            // 对输入流对象进行包装
            BufferedReader br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            // 循环遍历一行一行读取数据
            String line;
            while ((line = br.readLine()) != null) {
                result.append(line);
            }
            // 释放资源
            is.close();
            br.close();
            // 返回数据
            buffer = result.toString();
            buffer = new String(buffer.getBytes(), "utf-8");
            Log.d(logTag, "服务器数据:"+buffer);
            netResult.setStatus(0);
            netResult.setResult(buffer);

        } catch (IOException e) {
            // 获取错误信息

            buffer = e.getLocalizedMessage();
            netResult.setResult(buffer);
        } finally {
            // 关闭连接
            if (connection != null) {
                connection.disconnect();
            }
        }
        return netResult;

    }


    /**
     * Runs on a background thread with params of URL, request text and method; a method matching
     * neither constant falls through to POST.
     */
    @Override
    public ResponeResult doInBackground(String... params) {
        if (params[2] == HttpUtils.method_get) {
            return requestGet(params[0], params[1]);
        } else if (params[2] == HttpUtils.method_post) {
            return requestPost(params[0], params[1]);
        }
        return requestPost(params[0], params[1]);

    }
    /**
     *
     * @Description: 异步网络请求
     * @param url      网络地址
     * @param method   请求类型
     * @param data     请求参数
     * @param activity 调用的Activity
     * @param callBack 回调接口
     */
    public void connect(String url, String method, JSONObject data, Activity activity, VchatWithdrawalHttpCallBack callBack) {
        // The callback and activity are stored before the URL check, so an empty or null URL
        // returns without executing and the callback is never called; a method matching neither
        // constant also does nothing.
        String result = "";
        if (method == method_get) {
            this.callBack = callBack;
            this.activity = activity;
            // For GET the whole JSON text is URL-encoded as the request argument, and null data
            // gives null.
            result = urlEncode(data);
            if (url == null || url.length() == 0) {
                Log.w(logTag, "url is null");
                return;
            }

            if (data == null) {
                Log.d(logTag, "最终请求的网址：" + url);
                // execute hands the three strings to doInBackground as params 0, 1 and 2.
                this.execute(url, null, method_get);

            } else {
                this.execute(url, result, method_get);
            }

        } else if (method == method_post) {
            this.callBack = callBack;
            this.activity = activity;
            result = data == null ? null : jsonToString(data);
            if (url == null || url.length() == 0) {
                Log.w(logTag, "url is null");
                return;
            }

            if (data == null) {
                Log.d(logTag, "最终请求的网址：" + url);
                this.execute(url, null, method_post);
            } else {
                // The body is the raw JSON text of data, which matches the application/json header
                // set in requestPost.
                this.execute(url, data.toString(), method_post);
            }

        }
    }
    /**
     *
     * @Description: url编码，编码失败时返回未编码的字符串
     * @param data 参数
     */
    public String urlEncode(JSONObject data) {
        // The whole JSON text is encoded as a single value, e.g. {"a":1} becomes
        // %7B%22a%22%3A1%7D; if UTF-8 were unsupported, the plain JSON text would be returned.
        if (data == null) {
            return null;
        } else {
            String encode=data.toString();
            try {
                encode=URLEncoder.encode(data.toString(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return encode;
        }

    }
    /**
     * Runs on the main thread after doInBackground; status 0 means a body was read, and the body's
     * own status field then decides between onSuccess and onFailure.
     */
    @Override
    public void onPostExecute(ResponeResult result) {
        super.onPostExecute(result);
        Log.d(logTag, "异步网络请求结果:"+result.getResult());
        if (result.getStatus() == 0) {
            // A body that is not JSON, a body without an integer status field, and a JSONException
            // thrown from onSuccess all reach the catch below, which passes the raw body to
            // onFailure under catchMsg.
            try {
                JSONObject jsonObject = new JSONObject(result.getResult());
                if (jsonObject.getInt("status") == 200) {
                    if (this.callBack == null) {
                        Log.e(logTag, "回调方法为空");
                        return;
                    }

                    this.callBack.onSuccess(jsonObject);
                } else {
                    Log.e(logTag, "请求失败，网络请求结果:" + jsonObject.optString("msg"));
                    // Only the message field is forwarded, as an empty string when absent, e.g.
                    // {"status":500,"message":"x"} yields {"msg":"x"}.
                    JSONObject msg=new JSONObject();
                    msg.put("msg",""+jsonObject.optString("message"));
                    if (this.callBack != null) this.callBack.onFailure(msg);
                }
            } catch (JSONException e) {
                Log.w(logTag, "catch后网络请求结果:"+result.getResult());
                JSONObject msg=	new JSONObject();
                try {
                    msg.put("catchMsg" ,result.getResult());
                    if (this.callBack != null) this.callBack.onFailure(msg);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }

        } else {
            // Status -1 covers connection failures, timeouts and 4xx/5xx replies without an error
            // body; the callback gets only a fixed network-error text under msg, and the exception
            // message is only logged.
            Log.e(logTag, "错误，网络请求结果:" + result.getResult());
            JSONObject msg=new JSONObject();
            try {
                msg.put("msg", "网络错误");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (this.callBack != null) this.callBack.onFailure(msg);
        }
    }

}
