/*
 * Robolectric tests of push registration and push messages against a local HttpServer started by
 * EndpointsServer. Its root URL reaches the app through the "endpoints.root.url" system property.
 * The http and body helpers call the same endpoints directly, to seed records or check them.
 * GCMIntentService is driven either by delivering the service intent the app started or by calling
 * its callbacks directly. RegisterActivity is checked for its message list, its error dialog and
 * its register buttons. AsyncTasks run inline and the main looper is idled by hand, so each
 * assertion sees finished work.
 */
package com.talvarix.translator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.util.Locale;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;
import server.EndpointsServer;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
  HttpServer server;
  String api;
  Application app;

  @Before public void setUp() throws IOException {
    server = EndpointsServer.start(0);
    // Port 0 lets the system choose a free port, which is read back here to build the base URL
    // ending in /_ah/api/.
    api = "http://localhost:" + server.getAddress().getPort() + "/_ah/api/";
    System.setProperty("endpoints.root.url", api);
    app = RuntimeEnvironment.getApplication();
    // Running AsyncTask work on the calling thread makes each network call finish before the next
    // line of the test.
    ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
  }

  /**
   * Also restores Locale.US, because thaiLocaleGetsThaiTextAndStoreUrlOpensIt changes the JVM-wide
   * default locale.
   */
  @After public void tearDown() { server.stop(0); System.clearProperty("endpoints.root.url"); Locale.setDefault(Locale.US); }

  /**
   * Sends a request with an optional UTF-8 body and returns only the status code; the response
   * body is never read.
   */
  int http(String method, String path, String body) throws IOException {
    HttpURLConnection c = (HttpURLConnection) new URL(api + path).openConnection();
    c.setRequestMethod(method);
    if (body != null) { c.setDoOutput(true); try (OutputStream o = c.getOutputStream()) { o.write(body.getBytes("UTF-8")); } }
    return c.getResponseCode();
  }

  /**
   * GETs the path and returns the response body as a UTF-8 string; an error status surfaces as an
   * IOException from openStream.
   */
  String body(String path) throws IOException {
    return new String(new URL(api + path).openStream().readAllBytes(), "UTF-8");
  }

  /** Hands the intent the push stand-in started to GCMIntentService, as the system would. */
  Intent deliverStarted() {
    Intent i = shadowOf(app).getNextStartedService();
    Robolectric.buildService(GCMIntentService.class, i).create().get().onHandleIntent(i);
    return i;
  }

  @Test public void registerInsertsDeviceAndUnregisterDeletesIt() throws IOException {
    GCMIntentService.register(app);
    // The registration id comes from the delivered intent's "registration_id" extra, and the
    // device record is readable under that id. After unregistering, the same GET returns 404.
    String id = deliverStarted().getStringExtra("registration_id");
    assertTrue(body("deviceinfoendpoint/v1/deviceinfo/" + id).contains("\"deviceInformation\""));
    GCMIntentService.unregister(app);
    deliverStarted();
    assertEquals(404, http("GET", "deviceinfoendpoint/v1/deviceinfo/" + id, null));
  }

  @Test public void registeredAlreadyIsNotInsertedAgain() throws IOException {
    // Seeds a record for "r1" with the information "old"; onRegistered must leave it in place
    // rather than write a new one.
    http("POST", "deviceinfoendpoint/v1/deviceinfo", "{\"deviceRegistrationID\":\"r1\",\"deviceInformation\":\"old\"}");
    GCMIntentService s = Robolectric.buildService(GCMIntentService.class).create().get();
    s.onRegistered(app, "r1");
    assertTrue(body("deviceinfoendpoint/v1/deviceinfo/r1").contains("old"));
  }

  @Test public void serviceDownLogsFailureButEmptyIdCallsNothing() throws IOException {
    // With the server stopped, an empty id produces no log under the service's class name.
    // Registering and unregistering "r2" then log one failure each, two entries in all.
    server.stop(0);
    GCMIntentService s = Robolectric.buildService(GCMIntentService.class).create().get();
    s.onUnregistered(app, "");
    assertTrue(ShadowLog.getLogsForTag(GCMIntentService.class.getName()).isEmpty());
    s.onRegistered(app, "r2");
    s.onUnregistered(app, "r2");
    assertEquals(2, ShadowLog.getLogsForTag(GCMIntentService.class.getName()).size());
  }

  Notification message(String storeUrl) {
    // The message carries Thai and English titles and texts plus a store URL. The resulting
    // notification is read back from the NotificationManager under id 1.
    Intent m = new Intent().putExtra("thaiTitle", "หัวข้อ").putExtra("thaiMessage", "ข้อความ")
        .putExtra("englishTitle", "Title").putExtra("englishMessage", "Text").putExtra("playStoreURL", storeUrl);
    Robolectric.buildService(GCMIntentService.class).create().get().onHandleIntent(m);
    return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
  }

  String title(Notification n) {
    // Inflates the notification's RemoteViews and joins the title and the text with "/", so one
    // comparison checks both.
    View v = n.contentView.apply(app, null);
    return ((TextView) v.findViewById(R.id.notification_title)).getText() + "/" + ((TextView) v.findViewById(R.id.notification_text)).getText();
  }

  @Test public void messageNotifiesInEnglishAndOpensMainActivity() {
    // Both an empty and a null store URL leave the last intent of the content PendingIntent
    // pointing at MainActivity.
    Notification n = message("");
    assertEquals("Title/Text", title(n));
    Intent[] opened = shadowOf(n.contentIntent).getSavedIntents();
    assertEquals(MainActivity.class.getName(), opened[opened.length - 1].getComponent().getClassName());
    opened = shadowOf(message(null).contentIntent).getSavedIntents();
    assertEquals(MainActivity.class.getName(), opened[opened.length - 1].getComponent().getClassName());
  }

  @Test public void thaiLocaleGetsThaiTextAndStoreUrlOpensIt() {
    // Under a Thai default locale the Thai strings are chosen, and a non-empty store URL becomes
    // the data of the last intent opened.
    Locale.setDefault(new Locale("th"));
    Notification n = message("market://details?id=x");
    assertEquals("หัวข้อ/ข้อความ", title(n));
    Intent[] opened = shadowOf(n.contentIntent).getSavedIntents();
    assertEquals("market://details?id=x", opened[opened.length - 1].getDataString());
  }

  /**
   * Sends a DOWN and then an UP event at the view's top-left corner with the same timestamp. It
   * then idles the main looper so that work posted by the touch runs.
   */
  void touch(View v) {
    long t = SystemClock.uptimeMillis();
    v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
    v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test public void registerScreenListsTheLastFiveMessages() throws IOException {
    // Six messages are posted, m1 first. The screen must list the newest five, newest first, and
    // leave m1 out.
    for (int i = 1; i <= 6; i++) http("POST", "messageEndpoint/v1/messagedata", "{\"message\":\"m" + i + "\"}");
    RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    String shown = ((TextView) a.findViewById(R.id.msgView)).getText().toString();
    assertTrue(shown.contains("m6\nm5\nm4\nm3\nm2\n"));
    assertFalse(shown.contains("m1"));
  }

  @Test public void messagesServiceDownShowsADialogThatOkCloses() {
    server.stop(0);
    Robolectric.buildActivity(RegisterActivity.class).setup();
    shadowOf(Looper.getMainLooper()).idle();
    AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
    // Only the start of the dialog's message is checked; pressing its positive button must dismiss
    // it.
    assertTrue(shadowOf(d).getMessage().toString().startsWith("Failed to retrieve the last 5"));
    d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(d.isShowing());
  }

  /** Touches the button, delivers the intent it started and returns the dialog's message. */
  String result(View button) {
    // Touching the button only starts a service intent, so deliverStarted hands it to the service;
    // the result dialog shows up once the looper idles.
    touch(button);
    deliverStarted();
    shadowOf(Looper.getMainLooper()).idle();
    return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
  }

  @Test public void registerScreenShowsEachResultAndEndsTheRequest() throws IOException {
    RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    View reg = a.findViewById(R.id.regButton), unreg = a.findViewById(R.id.unregButton);

    assertTrue(result(reg).contains("Registration with Endpoints Server...SUCCEEDED!"));
    assertFalse(reg.isEnabled());
    assertTrue(unreg.isEnabled());
    // The registration id is read back from the "gcm_registrar" preference file, and a record
    // under it must exist on the server.
    String id = app.getSharedPreferences("gcm_registrar", Context.MODE_PRIVATE).getString("registration_id", null);
    assertEquals(200, http("GET", "deviceinfoendpoint/v1/deviceinfo/" + id, null));

    assertTrue(result(unreg).contains("De-registration with Endpoints Server...SUCCEEDED!"));
    assertEquals(404, http("GET", "deviceinfoendpoint/v1/deviceinfo/" + id, null));
    assertTrue(reg.isEnabled());
    assertFalse(unreg.isEnabled());

    // Once the server is stopped, registering fails and the buttons keep the unregistered state:
    // register enabled, unregister disabled.
    server.stop(0);
    assertTrue(result(reg).contains("Registration with Endpoints Server...FAILED!"));
    assertTrue(reg.isEnabled());
    assertFalse(unreg.isEnabled());
  }
}
