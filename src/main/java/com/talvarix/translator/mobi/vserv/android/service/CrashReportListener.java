/*
 * Gives the HockeyApp crash manager its answers. onCrashesFound always returns true, and both send
 * callbacks do nothing. The description is this process's log output tagged HockeyApp. The user id
 * is the device's ANDROID_ID, read through the manager's content resolver.
 */
package com.talvarix.translator.mobi.vserv.android.service;

import android.provider.Settings;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import net.hockeyapp.android.CrashManagerListener;

final class CrashReportListener extends CrashManagerListener {

    private VservServiceManager manager;

    CrashReportListener(final VservServiceManager manager) {
        this.manager = manager;
    }

    @Override
    public final Boolean onCrashesFound() {
        return true;
    }

    @Override
    public final void onCrashesNotSent() {

    }

    @Override
    public final void onCrashesSent() {

    }

    final public String getDescription() {
        String mLog = "";
        Process mLogCat = null;
        try {
            // The -d flag dumps the current log and exits, so the read loop ends. The filter keeps
            // HockeyApp lines at debug level and silences every other tag.
            String cmdLine = "logcat -d HockeyApp:D *:S";
            mLogCat = Runtime.getRuntime().exec(cmdLine);
            BufferedReader reader = new BufferedReader(new InputStreamReader(mLogCat.getInputStream()));
            StringBuilder builder = new StringBuilder();
            String currentLine;
            while ((currentLine = reader.readLine()) != null) {
                builder.append(currentLine);
                builder.append(System.getProperty("line.separator"));
            }
            reader.close();
            // On an IOException the empty string is returned instead; finally destroys the logcat
            // process in both cases.
            return builder.toString();
        } catch (IOException e) {
        } finally {
            if (mLogCat != null) {
                mLogCat.destroy();
            }
        }

        return mLog;
    }

    /**
     * return user id for what ever you have in your application may be device
     * id or UDID etc.
     */
    final public String getUserID() {
        String androidId = Settings.Secure.getString(manager.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId;
    }
}
