/*
 * Handles Google Cloud Messaging callbacks for the app. Every backend call goes through the single
 * endpointService client built in the constructor: onRegistered stores a DeviceInfo record if the
 * backend lacks one, and onUnregistered deletes it. Both report their outcome through showStatus
 * as a local ACTION_STATUS broadcast, and onError does the same. onMessage turns a pushed message
 * into a notification in Thai or English. register and unregister are the static entry points; GCM
 * answers them later through these callbacks.
 */
package com.talvarix.translator;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.widget.RemoteViews;

import com.talvarix.translator.deviceinfoendpoint.DeviceInfoClient;
import com.talvarix.translator.deviceinfoendpoint.DeviceInfoClientBuilder;
import com.talvarix.translator.deviceinfoendpoint.model.DeviceInfo;
import com.google.android.gcm.GCMBaseIntentService;
import com.google.android.gcm.GCMRegistrar;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.json.gson.GsonFactory;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Locale;

public class GCMIntentService extends GCMBaseIntentService {

    /** Broadcast locally with each registration result, for the register screen while it is open. */
    static final String ACTION_STATUS = "com.talvarix.translator.REGISTRATION_STATUS";

    // The variable below (endpointService) is used to perform calls to
    // the Cloud Endpoints DeviceInfo service.
    private final DeviceInfoClient endpointService;

    public GCMIntentService() {
        super("YOUR_GCM_SENDER_ID");
        // Builds one DeviceInfo client per service instance, over Android's HTTP transport with
        // Gson JSON, and applies RequestConfigurator before build; the lookup, insert and delete
        // below all share it.
        this.endpointService = RequestConfigurator.configure(new DeviceInfoClientBuilder(AndroidHttp.newCompatibleTransport(),
                new GsonFactory(), new NoOpRequestInitializer(this)))
                .build();
    }

    /**
     * Replaces each occurrence of the API path; a root URL that lacks it comes back unchanged.
     */
    private String toSampleAppUrl(String url) {
        // Turn something like this "http://$id-dot-$project-id.appspot.com/_ah/api/"
        // into something like this -> "http://$id-dot-$project-id.appspot.com/index.html"
        return url.replace("/_ah/api/", "/index.html");
    }

    /**
     * checkDevice and checkManifest throw before any request when the device or the manifest can't
     * support GCM; the result of register arrives later in onRegistered or onError.
     */
    public static void register(Context context) {
        GCMRegistrar.checkDevice(context);

        GCMRegistrar.checkManifest(context);

        // Register the device with Google Cloud Messaging under the sender id
        GCMRegistrar.register(context, "YOUR_GCM_SENDER_ID");
    }

    /**
     * The broadcast stays inside this app's process; receivers read the keys message, isError and
     * allowRegister. Every call in this class passes allowRegister true.
     */
    private void showStatus(Context ctx, String message, boolean isError, boolean allowRegister) {
        LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent(ACTION_STATUS)
                .putExtra("message", message)
                .putExtra("isError", isError)
                .putExtra("allowRegister", allowRegister));
    }

    /**
     * The outcome comes back later through onUnregistered.
     */
    public static void unregister(Context context) {
        GCMRegistrar.unregister(context);
    }

    /**
     * Reads the title and text from message extras chosen by device language, builds a custom
     * notification, and posts it under the fixed id 1, so a newer message replaces one still on
     * screen.
     */
    @Override
    public void onMessage(Context ctx, Intent in) {
        String title;
        String msg;
        // getDisplayLanguage names the language in the default locale itself, so a Thai locale
        // yields "ไทย"; any other language takes the English extras.
        if (Locale.getDefault().getDisplayLanguage().equals("ไทย")) {
            title = in.getStringExtra("thaiTitle");
            msg = in.getStringExtra("thaiMessage");
        } else {
            title = in.getStringExtra("englishTitle");
            msg = in.getStringExtra("englishMessage");
        }
        String marketURL = in.getStringExtra("playStoreURL");

        RemoteViews remoteView = new RemoteViews(getPackageName(),
                R.layout.custom_notification);

        // set image
        remoteView.setImageViewResource(R.id.notification_image, R.drawable.broca_app_icon);
        // Set title
        remoteView.setTextViewText(R.id.notification_title, title);
        // set content text
        remoteView.setTextViewText(R.id.notification_text, msg);

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.broca_app_icon)
                        .setContent(remoteView);

        // An empty or absent playStoreURL opens MainActivity. Any other value opens that URL with a
        // VIEW intent.
        Intent i = ( marketURL == null || marketURL.length() == 0 ) ? new Intent(this, MainActivity.class) :
                new Intent(Intent.ACTION_VIEW).setData(Uri.parse(marketURL));
        // addParentStack puts MainActivity's declared parent activities below the target intent,
        // so Back from the opened screen returns through them.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addParentStack(MainActivity.class);
        stackBuilder.addNextIntent(i);
        // If a matching PendingIntent already exists, FLAG_UPDATE_CURRENT keeps it and replaces
        // its extras with this intent's.
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(resultPendingIntent);

        NotificationManager mNotificationManager =
                (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(1, builder.build());
    }

    @Override
    public void onError(Context context, String errorId) {
        // errorId comes from GCM and is shown in the failure text with isError true.
        showStatus(
                context,
                "Registration with Google Cloud Messaging...FAILED!"
                        + "\n\nA Google Cloud Messaging registration error occurred (errorid: "
                        + errorId
                        + "). "
                        + "Do you have your project number ("
                        + ("".equals("YOUR_GCM_SENDER_ID") ? "<unset>"
                        : "YOUR_GCM_SENDER_ID") + ") "
                        + " set correctly, and do you have Google Cloud Messaging enabled for the project?",
                true, true);
    }

    @Override
    public void onRegistered(Context context, String registrationId) {
        // Stays false on any lookup failure, so the insert below runs whenever the record's
        // presence can't be confirmed.
        boolean isRegistered = false;
        try {
            DeviceInfo endpointResponse = endpointService
                    .getDeviceInfo(registrationId).execute();
            // A response for a different id, such as a record from an older registration, counts
            // as absent and leads to a fresh insert.
            if (endpointResponse != null
                    && registrationId.equals(endpointResponse.getDeviceRegistrationID())) {
                isRegistered = true;
            }
        } catch (IOException e) {
            // We'll register in just a bit if this is really
            // an error.
        }

        if (!isRegistered) {
            try {
                // Construct an entity object.
                DeviceInfo deviceInfo = new DeviceInfo();
                // Spaces in the device text are encoded as plus signs, e.g. "maker model" becomes
                // "maker+model"; UnsupportedEncodingException is an IOException and lands in the
                // same catch.
                deviceInfo
                        .setDeviceRegistrationID(registrationId)
                        .setTimestamp(System.currentTimeMillis())
                        .setDeviceInformation(
                                URLEncoder.encode(Build.MANUFACTURER + " "
                                        + Build.PRODUCT, "UTF-8"));

                // Store the entity object with your Cloud Endpoints service.
                endpointService.insertDeviceInfo(deviceInfo).execute();
            } catch (IOException e) {
                // Logs the stack trace first, then tells the receiver; the root URL in both comes
                // from the shared client.
                Log.e(GCMIntentService.class.getName(),
                        "Exception received when attempting to register with server at "
                                + endpointService.getRootUrl(), e);
                showStatus(
                        context,
                        "1) Registration with Google Cloud Messaging...SUCCEEDED!"
                                + "\n\n2) Registration with Endpoints Server...FAILED!"
                                + "\n\nUnable to register your device with your Cloud Endpoints server "
                                + "running at "
                                + endpointService.getRootUrl()
                                + ". "
                                + "Either your Cloud Endpoints server is not deployed to App Engine, or your settings "
                                + "need to be changed to run against a local instance by setting LOCAL_ANDROID_RUN "
                                + "to 'true' in CloudEndpointUtils.java.",
                        true, true);
                // Returning here keeps the success status below from also being broadcast.
                return;
            }
        }

        // Reached when the record already matched or the insert succeeded; isError is false.
        showStatus(
                context,
                "1) Registration with Google Cloud Messaging...SUCCEEDED!"
                        + "\n\n2) Registration with Endpoints Server...SUCCEEDED!"
                        + "\n\nDevice registration with Cloud Endpoints Server running at  "
                        + endpointService.getRootUrl()
                        + " succeeded!"
                        + "\n\nTo send a message to this device, open your browser and navigate to the sample application at "
                        + toSampleAppUrl(endpointService.getRootUrl()), false, true);
    }

    @Override
    protected void onUnregistered(final Context context, final String registrationId) {
        // A null or empty id skips the backend delete and still reports success.
        if (registrationId != null && registrationId.length() > 0) {
            try {
                // Delete the entity object with your Cloud Endpoints service.
                endpointService.deleteDeviceInfo(registrationId).execute();
            } catch (IOException e) {
                Log.e(GCMIntentService.class.getName(),
                        "Exception received when attempting to unregister with server at "
                                + endpointService.getRootUrl(), e);
                showStatus(
                        context,
                        "1) De-registration with Google Cloud Messaging....SUCCEEDED!" +
                                "\n\n2) De-registration with Endpoints Server...FAILED!"
                                + "\n\nWe were unable to de-register your device from your Cloud Endpoints "
                                + "server running at " + endpointService.getRootUrl() + "."
                                + "See your Android log for more information.", true, true);
                // Returning here skips the success broadcast after a failed delete.
                return;
            }
        }

        showStatus(
                context,
                "1) De-registration with Google Cloud Messaging....SUCCEEDED!"
                        + "\n\n2) De-registration with Endpoints Server...SUCCEEDED!"
                        + "\n\nDevice de-registration with Cloud Endpoints server running at  "
                        + endpointService.getRootUrl() + " succeeded!", false, true);
    }
}
