/*
 * AsyncTask that performs one GET or POST request with 3-second timeouts and turns the reply into
 * a JSON callback. connect stores the callback and activity, packs url, body and method into a
 * three-element array and calls execute. doInBackground picks requestGet or requestPost by the
 * third element. onPostExecute runs on the main thread and parses the body. It calls onSuccess
 * only when the JSON "status" is 200, and onFailure otherwise. An AsyncTask can be executed only
 * once, so each request needs a new HttpUtils.
 */
package com.example.bindphone.utils;

import android.app.Activity;
import android.os.AsyncTask;

import com.example.bindphone.bean.BindPhoneSetting;
import com.example.bindphone.callback.BindPhoneHttpCallBack;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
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
 * HttpUtils
 *
 * 异步网络请求
 * */
public class HttpUtils extends AsyncTask<String, Integer, ResponeResult> {

    /**
     * Set by connect before execute and read in onPostExecute. When it is null, no callback is
     * made.
     */
    public BindPhoneHttpCallBack callBack;
    public  Activity activity;

    /**
     * requestType must be "get" or "post"; any other value returns without starting a request or
     * calling back.
     */
    public  void connect(String httpsUrl, String requestType, JSONObject request_data, Activity activity, BindPhoneHttpCallBack callback) {
        if (requestType == "get"){
            HttpUtils.this.callBack = callback;

            this.activity = activity;
            // For GET the JSON is URL-encoded before the url check. A null request_data gives null
            // params.
            String params = encodeParams(request_data);
            // A null or empty url returns before execute, so the callback is never invoked.
            if (httpsUrl == null || httpsUrl.length() == 0) {
                LogUtil.w(BindPhoneSetting.TAG,"url is null");
                return;
            }
            //联网
            if (request_data == null){
                LogUtil.d(BindPhoneSetting.TAG,"最终请求的网址："+httpsUrl);
                String []urlStr = {httpsUrl,null,"get"};
                execute(urlStr);
            }else {
                String []urlStr = {httpsUrl,params,"get"};
                execute(urlStr);
            }

        }else if (requestType == "post"){
            HttpUtils.this.callBack = callback;
            this.activity = activity;
            if (request_data != null) {
                jsonToString(request_data);
            }
            if (httpsUrl == null || httpsUrl.length() == 0) {
                LogUtil.w(BindPhoneSetting.TAG,"url is null");
                return;
            }
            //联网
            if (request_data == null){
                LogUtil.d(BindPhoneSetting.TAG,"最终请求的网址："+httpsUrl);
                String urlStr[] = {httpsUrl,null,"post"};
                execute(urlStr);
            }else {
                // POST sends the JSON text itself as the body, which matches the application/json
                // content type set in requestPost.
                String urlStr[] = {httpsUrl, String.valueOf(request_data),"post"};
                execute(urlStr);
            }
        }
    }

    //json对象转String
    public static String jsonToString(JSONObject request_data) {
        Iterator<String> iter = request_data.keys();

        String jsonStr = "";

        // Ordering is plain String.compareTo, so uppercase keys sort before lowercase ("B" comes
        // before "a").
        Map<String, String> map = new TreeMap<>(new Comparator<String>() {
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });

        while (iter.hasNext()) {
            String key = iter.next();
            if (request_data.isNull(key)){

            }else {
                String value = request_data.optString(key);
                map.put(key, value);
            }
        }

        Iterator iterator = map.keySet().iterator();
        String key = "";
        String value = "";
        while (iterator.hasNext()) {
            if (!map.isEmpty()){
                key = (String) iterator.next();
                value = map.get(key);

                try {
                    jsonStr = jsonStr + key + "=" + value+ "&";
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.d(BindPhoneSetting.TAG,"encode出错："+e.toString());
                }
            }
        }
        return jsonStr;
    }


    /*HTTP请求，返回调用回的值*/
    public ResponeResult requestGet(String urlStr, String params) {
        // Status stays -1 unless the whole body is read. An HTTP code of 400 or more still reads
        // the error stream and ends with status 0. An IOException leaves -1, with its message as
        // the result.
        ResponeResult result = new ResponeResult(-1);
        HttpURLConnection connection = null;
        try {
            URL url = new URL(urlStr);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            connection.setRequestMethod("GET");
            InputStream in = null;
            //获取服务器返回数据
            int code = connection.getResponseCode();
            if (code >= 400) {
                in = connection.getErrorStream();
                if (in == null) throw new IOException("HTTP " + connection.getResponseCode());
            } else {
                in = connection.getInputStream();
            }

            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            String resultmessage = "";
            String line = null;
            // readLine drops line breaks, so a multi-line body is joined into one line.
            while ((line = reader.readLine()) != null) {
                resultmessage += line;
            }
            in.close();
            reader.close();
            // Android's default charset is UTF-8, so this encode and decode leaves the text
            // unchanged.
            byte[] bytes = resultmessage.getBytes();
            resultmessage = new String(bytes, "utf-8");
            LogUtil.d(BindPhoneSetting.TAG,"服务器数据:" + resultmessage);
            result.setStatus(0);
            result.setResult(resultmessage);
        } catch (IOException e) {
            //请求失败
            result.setResult(e.getLocalizedMessage());
        } finally {
            //关闭连接
            if (connection != null) {
                connection.disconnect();
            }
        }
        return result;
    }

    /*HTTP请求，返回调用回的值*/
    public ResponeResult requestPost(String urlStr, String params) {
        ResponeResult result = new ResponeResult(-1);
        HttpURLConnection connection = null;
        try {
            URL url = new URL(urlStr);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            connection.setRequestMethod("POST");
            // Required before getOutputStream. When params is null, no body is written.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-type", "application/json;charset=UTF-8");

            //设置请求体，请求参数
            if (params != null) {
                OutputStream out = connection.getOutputStream();
                DataOutputStream dos = new DataOutputStream(out);
                if (params != null) dos.write(params.getBytes("utf-8"));
            }

            InputStream in = null;
            //获取服务器返回数据
            int code = connection.getResponseCode();
            if (code >= 400) {
                in = connection.getErrorStream();
                if (in == null) throw new IOException("HTTP " + connection.getResponseCode());
            } else {
                in = connection.getInputStream();
            }

            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            String resultmessage = "";
            String line = null;
            while ((line = reader.readLine()) != null) {
                resultmessage += line;
            }
            in.close();
            reader.close();
            byte[] bytes = resultmessage.getBytes();
            resultmessage = new String(bytes, "utf-8");
            LogUtil.d(BindPhoneSetting.TAG, "服务器数据:" + resultmessage);
            result.setStatus(0);
            result.setResult(resultmessage);
        } catch (IOException e) {
            //请求失败
            result.setResult(e.getLocalizedMessage());
        } finally {
            //关闭连接
            if (connection != null) {
                connection.disconnect();
            }
        }
        return result;
    }


    /**
     * 异步调用网络请求
     * @param urlStr 网址、参数、请求方式
     * @return 请求结果
     */
    @Override
    public ResponeResult doInBackground(String... urlStr) {
        ResponeResult result = null;

        // urlStr is {url, params, method}. Any method other than "get" is sent as POST.
        if (urlStr[2] == "get"){
            result = requestGet(urlStr[0],urlStr[1]);
        }else if(urlStr[2] == "post"){
            result = requestPost(urlStr[0],urlStr[1]);
        }else {
            result = requestPost(urlStr[0],urlStr[1]);
        }
        return result;
    }


    /**
     * Returns null for null input; otherwise returns the URL-encoded JSON text. Example: {"a":1}
     * becomes %7B%22a%22%3A1%7D. If encoding fails, the raw JSON text is kept.
     */
    public String encodeParams(JSONObject request_data){
        String params = null;
        if (request_data == null){
            return params;
        }else {
            params = request_data.toString();
            try {
                params = URLEncoder.encode(request_data.toString(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return params;
        }
    }

    @Override
    public void onPostExecute(ResponeResult result) {
        super.onPostExecute(result);
        LogUtil.d(BindPhoneSetting.TAG,"异步网络请求结果:"+result.getResult());


        // A status of 0 with a body that is not JSON, or that has no "status" key, throws
        // JSONException. That case reports the raw text under "catchMsg".
        if (result.getStatus() == 0){

            try {
                JSONObject jsonObject = new JSONObject(result.getResult());
                int code = jsonObject.getInt("status");

                if (code==200){
                    //数据正确

                }else {
                    //数据异常
                    LogUtil.e(BindPhoneSetting.TAG,"请求失败，网络请求结果:"+ jsonObject.optString("msg"));
                    JSONObject errorObject = new JSONObject();
                    // The failure object carries the server's "message" field under "msg", while
                    // the log shows its "msg" field. A missing key becomes "".
                    errorObject.put("msg",""+ jsonObject.optString("message"));
                    if (callBack != null) callBack.onFailure(errorObject);

                    return;
                }

                // On success a null callback is only logged.
                if (callBack == null){
                    LogUtil.e(BindPhoneSetting.TAG,"回调方法为空");
                    return;
                }

                callBack.onSuccess(jsonObject);


            } catch (JSONException e) {
                LogUtil.w(BindPhoneSetting.TAG,"catch后网络请求结果:"+result.getResult());
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("catchMsg",result.getResult());
                    if (callBack != null) callBack.onFailure(jsonObject);
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }



        }else {
            // A transport failure (status -1) passes a fixed network-error text to onFailure. The
            // exception message only reaches the log.
            LogUtil.e(BindPhoneSetting.TAG,"错误，网络请求结果:"+result.getResult());

            JSONObject errorObject = new JSONObject();
            try {
                errorObject.put("msg","网络错误");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (callBack != null) callBack.onFailure(errorObject);
        }




    }
}
