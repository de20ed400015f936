// Stand-in for the bundled ad SDK's app downloader: holds the state DownloadThread and
// NotifyServerThread work on. No ad offers a download here, so nothing creates one.
package com.talvarix.translator.mobi.vserv.android.downloader;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public class VservDownloader {
	Context context;
	String storageType;
	HttpURLConnection connection;
	InputStream inputStream;
	File downloadFile;
	OutputStream outputStream;
	long downloadedBytes;
	Handler handler;
	String notificationData;

	boolean accessSDCard() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}
}
