/*
 * Posts the manager's app id to a config endpoint on a background thread. When the JSON reply has
 * status "ok" and an "117" entry under "info", it stores that entry's enabled flag and ad position
 * in the manager's shared preferences.
 */
package com.talvarix.translator.mobi.vserv.android.service;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

final class ConfigFetchThread extends Thread {
	private VservServiceManager manager;
	
	ConfigFetchThread(VservServiceManager manager){
		this.manager = manager;
	}

	public final void run() {
		super.run();
		final ArrayList<BasicNameValuePair> post = new ArrayList<BasicNameValuePair>();
		post.add(new BasicNameValuePair("appid", this.manager.vservConfigBundle.getString("appId")));
		try {
			// The endpoint can be replaced through the vserv.config.url system property; otherwise
			// the built-in default is used.
			String response = CustomHTTPClient.executeHttpPost(System.getProperty("vserv.config.url", "http://a.vserv.mobi/services/ooaa/getConfig.php"), post);
			if (response != null) {
				response = response.trim();
				final JSONObject json = new JSONObject(response);
				if (json.getString("status").equalsIgnoreCase("ok")) {
					final JSONObject info = json.getJSONObject("info");
					if (!info.isNull("117")) {
						final SharedPreferences.Editor editor = this.manager.getSharedPreferences("get_config_prefrence", Context.MODE_PRIVATE).edit();
						editor.putBoolean("117", info.getJSONObject("117").getString("status").equalsIgnoreCase("enabled"));
						// A network or parse failure, including a non-numeric adposition, lands in
						// the empty catch before commit, so nothing partial is saved.
						editor.putInt("adposition", Integer.parseInt(info.getJSONObject("117").getString("adposition").trim()));
						editor.commit();
					}
				}
			}
		} catch (Exception e) {
		}
	}
	
	
}
