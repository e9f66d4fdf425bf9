/*
 * Fetches one "sdkver" value from a remote endpoint and keeps it in returnNum as a string. The
 * value is "-1" before any answer, "-2" after a network or JSON error, and otherwise the parsed
 * value. init builds the query from MymmPay's package and parameter names, then starts a
 * background GET whose body is passed to the Handler subclass for parsing. The shared singleton
 * lets other code read returnNum.
 */
package com.dorvitia.mypay;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtil {

	String returnNum="-1";
	String sendMessage;
	String pkg;
	public myHandler messageHandler;
	public static HttpUtil getInstance() {
		if (instance == null)
			instance = new HttpUtil();
		return instance;
	}
public void init(Context context) {
	// new Handler() binds to the calling thread's Looper, so init has to run on a thread that has
	// one.
	messageHandler  = new myHandler();
	this.context = context;
	instance = this;
	initNet();
}

public void initNet(){
	// This local shadows the pkg field, which stays unset.
	String pkg = MymmPay.getInstance().canShuPkgName;
	sendMessage = "pkm="+pkg+"&canshu="+MymmPay.getInstance().onlineNumName;
	System.out.println(sendMessage);
	sendRequestWithHttpURLConnection();
}
	public static HttpUtil instance;
	Context context;

	public void sendRequestWithHttpURLConnection() {
		// The host can be overridden with the sdkver.address system property.
		final String address=System.getProperty("sdkver.address", "http://203.0.113.10:14840")+"/data/sdkver.aspx?"+sendMessage;
		System.out.println("开始访问URL"+address);
		// 开启线程来发起网络请求
		new Thread(new Runnable() {
			@Override
			public void run() {
				HttpURLConnection connection = null;
				try {
					URL url = new URL(address);
					connection = (HttpURLConnection) url.openConnection();
					connection.setRequestMethod("GET");
					connection.setConnectTimeout(4000);
					connection.setReadTimeout(4000);
					InputStream in = connection.getInputStream();
					// 下面对获取到的输入流进行读取
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(in));
					StringBuilder response = new StringBuilder();
					String line;
					// readLine drops line breaks, so a multi-line body is joined into one string.
					while ((line = reader.readLine()) != null) {
						response.append(line);
					}
					// The message goes to dispatchMessage, which runs handleMessage at once on
					// this worker thread instead of queueing it.
					Message message=new Message();
					message.what = 1;
					System.out.println("---------取得的数据：" + response.toString());
					message.obj = response.toString();
					// MymmPay.init waits for returnNum on the handler's thread, so the message is handled here
					messageHandler.dispatchMessage(message);
				} catch (Exception e) {
					e.printStackTrace();
					returnNum = "-2";
					System.out.println("---------网络连接出错");
				} finally {
					if (connection != null) {
						connection.disconnect();
					}
				}
			}
		}).start();
	}

	public class myHandler extends Handler{
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 1) {
				String response = (String) msg.obj;
				System.out.println("取得的数据p：" + response);
				try {
					String jsonString = getJsonData(response);
					System.out.println("解析后的数据:"+jsonString);
					returnNum=jsonString;
				} catch (JSONException e) {
					System.out.println("解析json出错："+e.toString());
					returnNum="-2";
					e.printStackTrace();
				}
			}
			super.handleMessage(msg);
		}
	}
	
	public static String getJsonData(String jsonStr) throws JSONException {
		// The brackets let one object, or several comma-separated objects, parse as an array, and
		// the loop keeps the last sdkver. Example: {"sdkver":"2"} becomes [{"sdkver":"2"}] and
		// returns "2". An empty body returns "", and a missing key throws JSONException.
		String s="["+jsonStr+"]";
	        String jsondata = "";  
	        JSONArray jsonArray = new JSONArray(s);  
	        for (int i = 0; i < jsonArray.length(); i ++) {  
	            JSONObject jsonObject = jsonArray.getJSONObject(i);  
	            jsondata = jsonObject.getString("sdkver");  
	        } 
	        return jsondata;
		}
}
