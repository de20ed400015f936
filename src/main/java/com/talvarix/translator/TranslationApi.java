/*
 * Sends text to a translation endpoint with a GET request and returns the response body as a
 * string. translate picks the query parameter from the source language, and downloadJson performs
 * the request.
 */
package com.talvarix.translator;

import android.util.Log;

import com.talvarix.translator.data.Language;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class TranslationApi
{
	/**
	 * Returns the empty string when the status is not 200 or an exception occurs.
	 */
	public String downloadJson(String url)
	{
		StringBuilder builder = new StringBuilder();
		
		HttpClient client = new DefaultHttpClient();
		HttpGet httpGet = new HttpGet(url);
		
		try {
			HttpResponse response = client.execute(httpGet);
			StatusLine statusLine = response.getStatusLine();
			
			int statusCode = statusLine.getStatusCode();
			
			if (statusCode == HttpStatus.SC_OK) {
				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();
				BufferedReader reader = new BufferedReader(new InputStreamReader(content));
				
				String line;
				
				// Lines are joined with no separator, so line breaks in the response are lost.
				while ((line = reader.readLine()) != null) {
					builder.append(line);
				}
				
				content.close();
			} else {
				Log.d("JSON", "Failed to download file");
			}
		} catch (Exception e) {
			Log.d("readJSONFeed", e.getLocalizedMessage());
		} finally {
			// The client is shut down on success and failure alike.
			client.getConnectionManager().shutdown();
		}
		
		// Every double quote is removed, so a body of "hello" in quotes comes back as hello.
		// Quotes inside the text are removed as well.
		String result = builder.toString().replace("\"", "");
	    return result;
	}

	public String translate(String API_URL, String text, Language sourceLang) throws UnsupportedEncodingException {
		String translated = null;
		// The text is URL-encoded as UTF-8, so "good morning" becomes good+morning.
		text = URLEncoder.encode(text, "UTF-8");
		
		// Any other language returns null without sending a request.
		if (sourceLang == Language.ENGLISH)
			translated = downloadJson(API_URL + "&english=" + text);
		else if (sourceLang == Language.THAI)
			translated = downloadJson(API_URL + "&thai=" + text);
		
		return translated;
	}
}
