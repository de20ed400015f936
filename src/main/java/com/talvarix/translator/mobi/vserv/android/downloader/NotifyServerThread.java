/*
 * Sends the downloader's notification data to the server on a background thread through a new ad
 * controller, passing 2; the result is not used.
 */
package com.talvarix.translator.mobi.vserv.android.downloader;

import com.talvarix.translator.mobi.vserv.android.ads.VservAdController;

final class NotifyServerThread extends Thread{
	
	private VservDownloader downloader;
	
	NotifyServerThread(VservDownloader downloader){
		this.downloader = downloader;
	}

	public final void run() {
		new VservAdController(this.downloader.context).sendDownloadNotificationToServer(this.downloader.notificationData, 2);
	}
}
