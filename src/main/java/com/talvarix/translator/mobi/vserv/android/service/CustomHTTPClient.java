/*
 * Provides blocking GET and POST helpers. Each call builds a fresh Apache HTTP client, reads the
 * whole response body into memory and returns it decoded as UTF-8. Every call shuts the client's
 * connection manager down in finally, so no client or connection is reused between calls. Any
 * failure is rethrown to the caller.
 */
package com.talvarix.translator.mobi.vserv.android.service;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;

public final class CustomHTTPClient {

	/**
	 * Thirty seconds, used for the connect timeout, the socket read timeout and the wait for a
	 * pooled connection.
	 */
	public static final int HTTP_TIMEOUT = 30 * 1000;

	private static HttpClient createHttpClient() {
		HttpClient client = new DefaultHttpClient();
		final HttpParams params = client.getParams();
		HttpConnectionParams.setConnectionTimeout(params, HTTP_TIMEOUT);
		HttpConnectionParams.setSoTimeout(params, HTTP_TIMEOUT);
		ConnManagerParams.setTimeout(params, HTTP_TIMEOUT);
		return client;
	}

	/**
	 * Logs the URL, sends the request with the given User-Agent header and returns the body. The
	 * status code is not checked, so an error page's body is returned like any other.
	 */
	public static String executeHttpGet(final String URL, final String headerUserAgent) throws Exception{
		Log.i("Avery", URL);
		ByteArrayOutputStream output = null;
		InputStream inputStream = null;
		HttpClient client = createHttpClient();
		try {
			HttpGet request = new HttpGet();
			request.setURI(new URI(URL));
			request.setHeader("User-Agent", headerUserAgent);
			HttpResponse response = client.execute(request);
			output = new ByteArrayOutputStream();

			inputStream = response.getEntity().getContent();

			int l = -1;
			byte[] buffer = new byte[256];

			while ((l = inputStream.read(buffer, 0, buffer.length)) != -1) {
				output.write(buffer, 0, l);
			}
			output.flush();
			return new String(output.toByteArray(), "UTF-8");
		} catch (final Throwable ex) {
			throw ex;
		} finally {
			client.getConnectionManager().shutdown();
		}
	}
	
	public static String executeHttpPost(final String URL, final ArrayList<BasicNameValuePair> nameValuePairs) throws Exception{
		ByteArrayOutputStream output = null;
		InputStream inputStream = null;
		HttpClient client = createHttpClient();
		try {
			HttpPost request = new HttpPost(URL);
			// Pairs are form-encoded as UTF-8; for example, the pair appid and its value becomes
			// appid=value in the request body.
			request.setEntity(new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8));
			HttpResponse response = client.execute(request);
			output = new ByteArrayOutputStream();

			inputStream = response.getEntity().getContent();

			int l = -1;
			byte[] buffer = new byte[256];

			while ((l = inputStream.read(buffer, 0, buffer.length)) != -1) {
				output.write(buffer, 0, l);
			}
			output.flush();
			return new String(output.toByteArray(), "UTF-8");
		} catch (final Throwable ex) {
			throw ex;
		} finally {
			client.getConnectionManager().shutdown();
		}
	}

}
