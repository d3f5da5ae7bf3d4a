/*
 * Runs one HTTP request off the main thread and hands the reply back on the main thread as JSON.
 * connect stores the callback and activity and calls execute with url, body-or-query and method.
 * doInBackground then sends the request through requestGet or requestPost, each returning a
 * ResponeResult with status 0 and the body text, or status -1 and the exception message.
 * onPostExecute parses that text and calls onSuccess or onFailure. Each instance can run only one
 * request.
 */
package com.example.help.utils;

import android.app.Activity;
import android.os.AsyncTask;

import com.example.help.bean.HelpSetting;
import com.example.help.callback.HelpHttpCallBack;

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
 * @Description 网络请求类
 */

public class HttpUtils extends AsyncTask<String,Integer,ResponeResult> {
    public HelpHttpCallBack callBack;//回调方法
    public Activity activity;//当前活动界面


    /**
     * Reads the whole reply into one string, with 3-second connect and read timeouts. The result
     * starts at status -1 and becomes 0 only after the body is fully read, so any IOException
     * leaves -1 with the exception message as result. Such an IOException can come from a
     * malformed URL, a timeout or an HTTP error with no body.
     */
    public ResponeResult requestGet(String path,String postBody)  {
        ResponeResult responeResult=new ResponeResult(-1);
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(path);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setConnectTimeout(3000);
            urlConnection.setReadTimeout(3000);
            urlConnection.setRequestMethod("GET");
            InputStream is = null;
            // For codes 400 and up, the server's error body is still read so onPostExecute can
            // inspect its JSON. If the server sends no error body, an IOException ends the request
            // with status -1.
            if (urlConnection.getResponseCode() >= 400) {
                is = urlConnection.getErrorStream();
                if (is == null) throw new IOException("HTTP " + urlConnection.getResponseCode());
            } else {
                is = urlConnection.getInputStream();
            }
            BufferedReader in = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            String line = null;
            String data = "";
            // readLine drops line breaks, so a body sent as the two lines {"a": and 1} is joined
            // into {"a":1}.
            while ((line = in.readLine()) != null) {
                data += line;
            }
            is.close();
            in.close();
            data = new String(data.getBytes(), "utf-8");
            LogUtil.d(HelpSetting.TAG, "服务器数据:" + data);
            responeResult.setStatus(0);
            responeResult.setResult(data);
        } catch (IOException e) {
            responeResult.setResult(e.getLocalizedMessage());
        } finally {
            // Runs on success and failure alike, so the connection is always released before the
            // result is returned.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return responeResult;
    }

    /**
     * Sends postBody as UTF-8 with a JSON content type; a null postBody sends no body.
     */
    public ResponeResult requestPost(String path, String postBody) {
        ResponeResult responeResult=new ResponeResult(-1);
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(path);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setConnectTimeout(3000);
            urlConnection.setReadTimeout(3000);
            urlConnection.setRequestMethod("POST");
            // setDoOutput has to be set before getOutputStream, which otherwise refuses to open a
            // stream for writing.
            urlConnection.setDoOutput(true);
            urlConnection.setRequestProperty("Content-type", "application/json;charset=UTF-8");
            DataOutputStream out = new DataOutputStream(urlConnection.getOutputStream());
            if (postBody != null) out.write(postBody.getBytes("utf-8"));
            InputStream in = null;
            // getResponseCode completes the request and waits for the reply; from here the
            // handling matches requestGet.
            if (urlConnection.getResponseCode() >= 400) {
                in = urlConnection.getErrorStream();
                if (in == null) throw new IOException("HTTP " + urlConnection.getResponseCode());
            } else {
                in = urlConnection.getInputStream();
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            String line = null;
            String data = "";
            while ((line = reader.readLine()) != null) {
                data += line;
            }
            in.close();
            reader.close();
            data = new String(data.getBytes(), "utf-8");
            LogUtil.d(HelpSetting.TAG, "服务器数据:" + data);
            responeResult.setStatus(0);
            responeResult.setResult(data);
        } catch (IOException e) {
            responeResult.setResult(e.getLocalizedMessage());
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return responeResult;
    }

    @Override
    public ResponeResult doInBackground(String...params) {
        if (params[2]=="get")
        {
            return  this.requestGet(params[0],params[1]);
        }
        else if (params[2]=="post")
        {
           return this.requestPost(params[0],params[1]);
        }
        else  return this.requestPost(params[0],params[1]);
    }

    /**
     * 设置连接的url
     * @param url 要连接的地址
     * @param JsonUrl 后面所跟的json
     * @param httpMethod get还是post
     * @param activity 活动界面
     */
    public void connect(String url,String httpMethod,JSONObject JsonUrl,final Activity activity, final HelpHttpCallBack httpCallBack){
        // In each branch the callback and activity are stored before the URL check, so an empty or
        // null URL returns without the callback ever being called.
        if (httpMethod=="get")
        {
            this.callBack = httpCallBack;
            this.activity=activity;
            // urlEncode returns null for a null JsonUrl, so this line runs before the null check
            // without failing.
            String urlEncode=this.urlEncode(JsonUrl);

            if(url==null||url.length()==0){
                LogUtil.w(HelpSetting.TAG, "url is null");
                return;
            }
            if(JsonUrl==null)
            {
                LogUtil.d(HelpSetting.TAG, "最终请求的网址：" +url);
                // execute may be called only once per instance; a second connect on the same
                // object makes AsyncTask throw IllegalStateException.
                this.execute(url,null,"get");
            }
            else {
                this.execute(url, urlEncode,"get");
            }
        }
        else if (httpMethod=="post"){
            this.callBack = httpCallBack;
            this.activity=activity;
            // The sorted key=value string is built, but the body actually sent is the raw JSON
            // text.
            String postParam=JsonUrl==null?null:this.jsonToString(JsonUrl);
            if(url==null||url.length()==0){
                LogUtil.w(HelpSetting.TAG, "url is null");
                return;
            }
            if(JsonUrl==null)
            {
                LogUtil.d(HelpSetting.TAG, "最终请求的网址：" +url);
                // With no JSON, the body is null and requestPost sends none.
                this.execute(url,null,"post");
            }
            else {
                // String.valueOf gives the compact JSON text, for example {"a":1}, which
                // requestPost then writes as UTF-8 bytes.
                this.execute(url, String.valueOf(JsonUrl), "post");
            }
        }
    }

    /**
     * url编码函数
     * @param jsonObject 待处理的json格式参数
     * @return 返回url编码之后的字符串
     */
    public String urlEncode(JSONObject jsonObject)
    {
        // Returns null for null input. {"a":1} encodes to %7B%22a%22%3A1%7D, and if UTF-8 were
        // unsupported the unencoded JSON text is returned instead.
        if(jsonObject==null){
            return null;
        }
        String encodedStr = jsonObject.toString();
        try {
            encodedStr = URLEncoder.encode(jsonObject.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return  encodedStr;
    }

    /**
     * 将参数按键的字典序排序后拼接成key=value&形式的字符串，排序借助treeMap实现
     * @param jsonObject 待处理的参数
     * @return 处理完成的String类型的参数
     */
    public static String jsonToString(JSONObject jsonObject){
        // 先对参数进行排序，这里使用的是treeMap实现的排序
        Iterator<String> sortKeys = jsonObject.keys();
        // The comparator uses natural String order by UTF-16 code unit, so uppercase keys sort
        // before lowercase ones, for example B before a.
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        while (sortKeys.hasNext()) {
            String key = sortKeys.next();
            // Keys whose value is JSON null are dropped, and every other value is turned into text
            // by optString.
            if (jsonObject.isNull(key)) {
                continue;
            }
            map.put(key, jsonObject.optString(key));
        }
        // Each pair is followed by &, including the last one: {"b":2,"a":1} gives a=1&b=2&, and an
        // empty object gives an empty string. Values are not URL-encoded.
        String postBody = "";
        for (String key : map.keySet()) {
            if (map.isEmpty()) {
                continue;
            }
            String values = map.get(key);
            try {
                postBody = postBody + key + "=" + values + "&";
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.d(HelpSetting.TAG, "encode出错：" + e.toString());
            }
        }
        return postBody;
    }

    /**
     * 重写完成函数。最终完成时调用
     * @param responeResult 完成之后需要处理的数据
     */
    @Override
    public void onPostExecute(ResponeResult responeResult) {
        super.onPostExecute(responeResult);
        LogUtil.d(HelpSetting.TAG, "异步网络请求结果:" + responeResult.getResult());
        JSONObject jsonObject;
        // Status 0 only means a body arrived. The body's own status field must also equal 200 to
        // count as success, so a body with status 500 goes to onFailure.
        if (responeResult.getStatus()==0) {
            try {
                jsonObject = new JSONObject(responeResult.getResult());
                // getInt throws JSONException when status is missing or not numeric, which lands
                // in the catch below just like unparseable text.
                if (jsonObject.getInt("status")!=200){
                    LogUtil.e(HelpSetting.TAG,"请求失败，网络请求结果:"+jsonObject.optString("msg"));
                    JSONObject errorObject=new JSONObject();
                    // optString yields an empty string when message is absent, so the failure
                    // payload always has a msg key.
                    errorObject.put("msg",""+jsonObject.optString("message"));
                    if (this.callBack != null) this.callBack.onFailure(errorObject);
                    return;
                }
                if (this.callBack==null)
                {
                    LogUtil.e(HelpSetting.TAG,"回调方法为空");
                    return;
                }
                this.callBack.onSuccess(jsonObject);
            } catch (JSONException e) {
                // Text that is not valid JSON is reported raw under catchMsg rather than msg.
                LogUtil.w(HelpSetting.TAG, "catch后网络请求结果:" + responeResult.getResult());
                jsonObject=new JSONObject();
                try {
                    jsonObject.put("catchMsg",responeResult.getResult());
                    if (this.callBack != null) this.callBack.onFailure(jsonObject);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
        }
        else {
            // Transport failures keep the exception text out of the callback and send a fixed
            // network-error message under msg instead.
            LogUtil.e(HelpSetting.TAG, "错误，网络请求结果:" + responeResult.getResult());
            JSONObject errorObject=new JSONObject();
            try {
                errorObject.put("msg","网络错误");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (this.callBack != null) this.callBack.onFailure(errorObject);
            return;
        }
    }
}
