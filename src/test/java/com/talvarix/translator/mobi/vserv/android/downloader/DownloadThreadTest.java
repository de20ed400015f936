/*
 * Downloads a 3000-byte body from a local HTTP server through DownloadThread twice, once with a
 * Content-Length and once chunked with no length, and checks the last progress report of each run.
 * Reports reach a handler on the main looper that stores each message's data. The last report must
 * say 100 percent and name a file whose bytes equal the served body.
 */
package com.talvarix.translator.mobi.vserv.android.downloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadThreadTest {

	@Test
	public void downloadToInternalStorageEndsAtHundredPercentWithOrWithoutALength() throws Exception {
		// Each byte is its index cast to byte, so values wrap every 256 and a shifted or truncated
		// copy fails the byte comparison.
		byte[] apk = new byte[3000];
		for (int i = 0; i < apk.length; i++)
			apk[i] = (byte) i;
		// Port 0 lets the system pick a free port, which is read back through getAddress when the
		// URL is built.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/sized", ex -> { ex.sendResponseHeaders(200, apk.length); ex.getResponseBody().write(apk); ex.close(); });
		// A length of 0 in sendResponseHeaders makes the JDK server send the body chunked with no
		// Content-Length, so the download must finish without a known size.
		server.createContext("/chunked", ex -> { ex.sendResponseHeaders(200, 0); ex.getResponseBody().write(apk); ex.close(); });
		server.start();
		try {
			for (String path : new String[] { "/sized", "/chunked" }) {
				List<Bundle> reports = new ArrayList<>();
				VservDownloader downloader = new VservDownloader() {
					@Override
					boolean accessSDCard() {
						return false;
					}
				};
				downloader.context = RuntimeEnvironment.getApplication();
				downloader.handler = new Handler(Looper.getMainLooper()) {
					@Override
					public void handleMessage(Message m) {
						reports.add(m.getData());
					}
				};
				// run is called rather than start, so the whole download happens on the test
				// thread and is finished before the queued messages are drained.
				new DownloadThread(downloader, "http://127.0.0.1:" + server.getAddress().getPort() + path).run();
				// idle delivers any messages still waiting on the main looper to handleMessage
				// before reports is read.
				shadowOf(Looper.getMainLooper()).idle();
				// Only the last report is checked, since the number of progress reports before it
				// depends on how the body arrives.
				Bundle last = reports.get(reports.size() - 1);
				assertEquals(path, 100, last.getInt("percent"));
				assertArrayEquals(path, apk, Files.readAllBytes(new File(last.getString("fileName")).toPath()));
			}
		} finally {
			server.stop(0);
		}
	}
}
