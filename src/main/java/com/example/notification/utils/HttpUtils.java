/*
 * Sends one HTTP GET or POST request on a background thread and hands the parsed JSON reply to a
 * NotificationHttpCallBack on the UI thread. A caller invokes connect, which stores the callback,
 * prepares the parameter string and starts the task with URL, parameters and mode. doInBackground
 * then picks doGet or doPost, and each wraps the outcome in a ResponeResult. onPostExecute reads
 * that result and calls onSuccess only when the reply parses as JSON with a status field of 200;
 * otherwise it calls onFailure. The callback and activity fields are set by connect before
 * execution and read afterward in onPostExecute.
 */
package com.example.notification.utils;

import android.app.Activity;
import android.os.AsyncTask;

import com.example.notification.callback.NotificationHttpCallBack;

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

/**
 * 网络请求工具类 发送网络请求，处理回调
 */
public class HttpUtils extends AsyncTask<String, Integer, ResponeResult> {
	/**
	 * 网络请求结果回调
	 */
	public NotificationHttpCallBack callback;
	/**
	 * 上下文
	 */
	public Activity activity;
	public static String logTag = "notification_http";

	/**
	 * 
	 * 用一个JSONObject将自身的键值对取出来，并按字母排好序，再用字符串拼接起来
	 * 
	 * @param json
	 * @return String
	 */
	public static String jsonToString(JSONObject json) {
		Iterator<String> iter = json.keys();
		StringBuffer buf = new StringBuffer();
		String origin;
		// Keys are kept in ascending String order by UTF-16 code units, so "B" sorts before "a".
		TreeMap<String, String> map = new TreeMap<String, String>(
				new Comparator<String>() {

					@Override
					public int compare(String lhs, String rhs) {
						return lhs.compareTo(rhs);
					}

				});
		while (iter.hasNext()) {
			String keyString = iter.next();
			// Keys whose value is JSON null are left out of the output entirely.
			if (json.isNull(keyString)) {
				continue;
			}
			// optString turns numbers and booleans into their text form, so 1 becomes "1".
			String currentValue = json.optString(keyString);
			map.put(keyString, currentValue);
		}

		// An object with no non-null values yields an empty string rather than a lone separator.
		if (map.isEmpty())
			return "";

		Set<String> entrys = map.keySet();
		String key;
		String value;
		Iterator<String> it = entrys.iterator();

		// Each pair is written as key=value followed by '&', so {"b":1,"a":"x","c":null} becomes
		// "a=x&b=1&", trailing separator included.
		while (it.hasNext()) {
			key = it.next();
			value = map.get(key);
			origin = "";
			try {
				origin = key + "=" + value + "&";
			} catch (Exception e) {
				e.printStackTrace();
				LogUtil.d(logTag, "encode出错：" + e.toString());
			}
			buf.append(origin);
		}

		return buf.toString();
	}


	/**
	 * 
	 * @param url
	 *            [要执行的请求的URL地址]
	 * @param params
	 *            [请求参数]
	 */
	public ResponeResult doGet(String url, String params) {
		// Status stays -1 unless the whole body is read; in that case the catch below stores only
		// the exception message.
		ResponeResult result = new ResponeResult(-1);
		HttpURLConnection connection = null;
		try {
			URL s_url = new URL(url);
			connection = (HttpURLConnection) s_url.openConnection();
			connection.setConnectTimeout(3000); // 设置连接网络超时时间
			connection.setReadTimeout(3000); // 设置从主机读取数据的超时时间
			connection.setRequestMethod("GET"); // 设置请求方式为get

			StringBuilder builder = new StringBuilder();
			InputStream is = null;
			BufferedReader reader = null;
			// Responses of 400 and above are read from the error stream, so a server error body
			// still counts as status 0 here and is judged later in onPostExecute.
			if (connection.getResponseCode() >= 400) {
				is = connection.getErrorStream();
				// A failing response with no error body becomes an IOException and leaves status
				// at -1.
				if (is == null) throw new IOException("HTTP " + connection.getResponseCode());
			} else {
				is = connection.getInputStream();
			}
			reader = new BufferedReader(
					new InputStreamReader(is, "UTF-8"));
			String temp = "";
			// readLine drops line breaks, so a multi-line body is joined into one line.
			while ((temp = reader.readLine()) != null) {
				builder.append(temp);
			}
			is.close();
			reader.close();
			String receive = builder.toString();
			String s = new String(receive.getBytes(), "utf-8");
			LogUtil.d(logTag, "服务器数据:" + s);
			result.setStatus(0);
			result.setResult(s);

		} catch (IOException e) {
			// Malformed URLs and timeouts also land here, since both are IOExceptions.
			result.setResult(e.getLocalizedMessage());
		} finally {
			// Disconnect runs on success and failure alike, releasing the connection.
			if (connection != null) {
				connection.disconnect(); // 关闭连接
			}
		}
		return result;
	}

	/**
	 * @param url
	 *            [要执行的请求的URL地址]
	 * @param params
	 *            [请求参数]
	 */
	public ResponeResult doPost(String url, String params) {
		ResponeResult result = new ResponeResult(-1);
		HttpURLConnection connection = null;
		try {
			URL s_url = new URL(url);
			connection = (HttpURLConnection) s_url.openConnection();
			connection.setConnectTimeout(3000); // 设置连接网络超时时间
			connection.setReadTimeout(3000); // 设置从主机读取数据的超时时间
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			// The body is sent as JSON text, matching what connect passes in post mode.
			connection.setRequestProperty("Content-type",
					"application/json;charset=UTF-8");

			// 获取URLConnection对象对应的输出流
			DataOutputStream printout = new DataOutputStream(
					connection.getOutputStream());

			// 发送请求参数
			if (params != null) printout.write(params.getBytes("utf-8"));
			StringBuilder builder = new StringBuilder();
			InputStream is = null;
			BufferedReader reader = null;
			// Responses are handled as in doGet: error statuses are read from the error stream,
			// and a missing error stream becomes an IOException with status -1.
			if (connection.getResponseCode() >= 400) {
				is = connection.getErrorStream();
				if (is == null) throw new IOException("HTTP " + connection.getResponseCode());
			} else {
				is = connection.getInputStream();
			}
			reader = new BufferedReader(
					new InputStreamReader(is, "UTF-8"));
			String temp = "";
			while ((temp = reader.readLine()) != null) {
				builder.append(temp);
			}
			is.close();
			reader.close();
			String receive = builder.toString();
			String s = new String(receive.getBytes(), "utf-8");
			LogUtil.d(logTag, "服务器数据:" + s);
			result.setStatus(0);
			result.setResult(s);

		} catch (IOException e) {
			result.setResult(e.getLocalizedMessage());
		} finally {
			if (connection != null) {
				connection.disconnect(); // 关闭连接
			}
		}
		return result;
	}

	@Override
	public ResponeResult doInBackground(String... params) {
		// params holds URL, parameter string and mode, in that order; only the get branch calls
		// doGet, and every other case posts.
		if (params[2] == "get") {
			return doGet(params[0], params[1]);
		} else if (params[2] == "post") {
			return doPost(params[0], params[1]);
		} else {
			return doPost(params[0], params[1]);
		}

	}

	// 连接方法
	public void connect(final String url_str, String mode, JSONObject params,
			final Activity act, final NotificationHttpCallBack back) {

		// An unrecognised mode sets nothing and starts no request.
		if (mode == "get") {
			// The callback is stored before the URL check, so an empty URL returns without the
			// callback ever being invoked.
			this.callback = back;
			this.activity = act;
			// The JSON object is URL-encoded as a whole and passed on as the GET parameter string.
			String params_str = encodeParams(params);// 对参数进行编码
			if (url_str == null || url_str.length() == 0) {
				LogUtil.w(logTag, "url is null");
				return;
			}
			if (params == null) {
				LogUtil.d(logTag, "最终请求的网址：" + url_str);
				// An AsyncTask instance can be executed only once, so each request needs a new
				// HttpUtils.
				execute(url_str, null, "get");
			} else {
				execute(url_str, params_str, "get");
			}
		} else if (mode == "post") {
			this.callback = back;
			this.activity = act;
			if (params != null) jsonToString(params);
			if (url_str == null || url_str.length() == 0) {
				LogUtil.w(logTag, "url is null");
				return;
			}
			if (params == null) {
				LogUtil.d(logTag, "最终请求的网址：" + url_str);
				execute(url_str, null, "post");
			} else {
				// POST bodies carry the object's plain JSON text, not the sorted key=value form.
				execute(url_str, String.valueOf(params), "post");
			}
		}
	}

	/*
	 * 对参数进行URL编码。
	 */
	public String encodeParams(JSONObject params) {

		/*
		 * 需要将json对象转换为字符串后转化为URLEncoder编码。
		 */
		String str_params = null;
		// A null object gives null, which connect then passes on as a null parameter.
		if (params == null) {
			return null;
		}
		// This is kept as the fallback: if UTF-8 is reported unsupported, the unencoded JSON text
		// is returned.
		str_params = params.toString();
		try {
			// For example, {"a":1} encodes to %7B%22a%22%3A1%7D.
			str_params = URLEncoder.encode(params.toString(), "UTF-8");// 编码
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return str_params;
	}

	/**
	 * 当doInBackground方法完成后，系统会自动调用此方法，并将doInBackground方法返回的值传入此方法。
	 */
	@Override
	public void onPostExecute(ResponeResult result) {
		super.onPostExecute(result);
		// This runs on the UI thread after doInBackground returns.
		LogUtil.d(logTag, "异步网络请求结果:" + result.getResult());
		// Status 0 means a body was read, though it may still be an HTTP error body.
		if (result.getStatus() == 0) {
			try {
				JSONObject jsonRst = new JSONObject(result.getResult());
				// A missing or non-integer status field throws JSONException and falls through to
				// the catch below. Any value other than 200 is reported through onFailure, with
				// the reply's message field placed under msg.
				if (jsonRst.getInt("status") != 200) {
					LogUtil.e(logTag
							, "请求失败，网络请求结果:" + jsonRst.optString("msg"));
					JSONObject resultNone = new JSONObject();

					resultNone.put("msg", "" + jsonRst.optString("message"));
					if (callback != null) callback.onFailure(resultNone);
					return;
				}
				// A successful reply with no callback is only logged.
				if (callback == null) {
					LogUtil.e(logTag, "回调方法为空");
					return;
				}
				callback.onSuccess(jsonRst);

			} catch (JSONException e) {
				LogUtil.w(logTag, "catch后网络请求结果:" + result.getResult());
				JSONObject resultNone = new JSONObject();
				try {
					// Bodies that are not JSON reach onFailure under catchMsg, carrying the raw
					// text.
					resultNone.put("catchMsg", result.getResult());
					if (callback != null) callback.onFailure(resultNone);
				} catch (JSONException e1) {
					e1.printStackTrace();
				}

			}
		} else {
			// Transport failures give the callback a fixed network-error message instead of the
			// exception text.
			LogUtil.e(logTag, "错误，网络请求结果:" + result.getResult());
			JSONObject resultNone = new JSONObject();
			try {
				resultNone.put("msg", "网络错误");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			if (callback != null) callback.onFailure(resultNone);
		}

	}
}
