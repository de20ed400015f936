/*
 * Downloads a file from a URL on a background thread into a randomly named .apk file, on external
 * storage when allowed and otherwise in the app's private files directory. It writes its
 * connection, streams, target file, storage choice and byte count straight into the shared
 * downloader object, so those fields hold this download's values only once run has set them.
 * Progress goes to the downloader's handler as messages whose bundle holds "percent" and
 * "fileName". Every stream and the connection are closed in the finally block whether the download
 * succeeds or not.
 */
package com.talvarix.translator.mobi.vserv.android.downloader;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

final class DownloadThread extends Thread {
	private VservDownloader downloader;

	private final String url;

	DownloadThread(VservDownloader downloader, final String url) {
		this.downloader = downloader;
		this.url = url;
	}

	@SuppressWarnings("deprecation")
	public final void run() {
		// External storage is used only when the downloader allows it and the write permission is
		// granted; if either check fails, internal storage is used.
		if (this.downloader.accessSDCard() &&
				this.downloader.context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
			this.downloader.storageType = "sdcard";
		} else {
			this.downloader.storageType = "internal";
		}

		// nextInt(100) yields 0 to 99, so names run from TempFile0.apk to TempFile99.apk.
		final String tempFileName = "TempFile" + new Random().nextInt(100) + ".apk";
		URL u;
		try {
			u = new URL(this.url);
			this.downloader.connection = (HttpURLConnection) u.openConnection();
			this.downloader.connection.connect();
			// The content length is -1 when the server sends none, which the percent logic below
			// treats as unknown.
			final int fileLength = this.downloader.connection.getContentLength();
			// The data is read from a stream opened by u.openStream(), while the connection above
			// supplies the length and is disconnected in finally.
			this.downloader.inputStream = new BufferedInputStream(u.openStream(), 8192);
			if (this.downloader.storageType.trim().equalsIgnoreCase("sdcard")) {
				File file = new File(Environment.getExternalStorageDirectory(), "tempdownload");
				if (!file.exists()) {
					file.mkdir();
				}
				this.downloader.downloadFile = new File(file, tempFileName);
			} else {
				this.downloader.downloadFile = new File(this.downloader.context.getFilesDir(), tempFileName);
			}

			// createNewFile runs only for a missing file; an existing file is truncated when the
			// output stream opens.
			if (!this.downloader.downloadFile.exists()) {
				this.downloader.downloadFile.createNewFile();
			}
			if (this.downloader.storageType.equalsIgnoreCase("sdcard")) {
				this.downloader.outputStream = new FileOutputStream(this.downloader.downloadFile);
			} else {
				// openFileOutput writes into getFilesDir(), the same file chosen above for
				// internal storage.
				this.downloader.outputStream = this.downloader.context.openFileOutput(tempFileName, Context.MODE_PRIVATE);
			}
			byte[] data = new byte[1024];
			int count = 0;
			int perCompleted = 0;
			while ((count = this.downloader.inputStream.read(data)) != -1) {
				// Bytes are added to the downloader's running total, which this method does not
				// reset.
				this.downloader.downloadedBytes += count;
				// With 5000 expected bytes and 1250 read, 1250 * 100 = 125000 and 125000 / 5000 =
				// 25; the long multiply keeps large totals from overflowing int.
				int newPercentComplete = fileLength > 0 ? (int) ((this.downloader.downloadedBytes * 100L) / fileLength) : 0;
				// A message goes out only when the whole percent rises, so at most about 100 are
				// sent. fileLength is always positive inside this branch, because otherwise the
				// percent stays 0.
				if (newPercentComplete > perCompleted) {
					perCompleted = newPercentComplete;
					Message m = new Message();
					Bundle bundle = new Bundle();
					bundle.putInt("percent", (int) ((this.downloader.downloadedBytes * 100L) / fileLength));
					bundle.putString("fileName", this.downloader.downloadFile.getAbsolutePath());
					m.setData(bundle);
					this.downloader.handler.sendMessage(m);
				}
				this.downloader.outputStream.write(data, 0, count);
			}
			// Without a length from the server no percentage is sent while reading, so the end is
			// reported once the read is done.
			if (fileLength <= 0) {
				Message m = new Message();
				Bundle bundle = new Bundle();
				bundle.putInt("percent", 100);
				bundle.putString("fileName", this.downloader.downloadFile.getAbsolutePath());
				m.setData(bundle);
				this.downloader.handler.sendMessage(m);
			}
		} catch (Exception ex) {
			// Any failure is only printed, and no message tells the handler that the download
			// stopped.
			ex.printStackTrace();
		} finally {
			try {
				// Each resource is checked for null because the failure may have come before it
				// was opened.
				if (this.downloader.outputStream != null) {
					this.downloader.outputStream.flush();
					this.downloader.outputStream.close();
				}
				if (this.downloader.inputStream != null) {
					this.downloader.inputStream.close();
				}
				if (this.downloader.connection != null) {
					this.downloader.connection.disconnect();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}
