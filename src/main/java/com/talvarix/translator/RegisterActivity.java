/*
 * Runs push registration on screen. Touch listeners on two buttons start register and unregister
 * work. A local broadcast receiver carries GCMIntentService results back into
 * showRegistrationStatus, and the RegistrationState field decides which button is enabled.
 * onCreate sets UNREGISTERED before registering the receiver, then builds a message endpoint
 * client and starts ListMessagesTask with it. onDestroy unregisters the receiver before the
 * activity goes away.
 */
package com.talvarix.translator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.talvarix.translator.messageendpoint.MessageClient;
import com.talvarix.translator.messageendpoint.MessageClientBuilder;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.json.gson.GsonFactory;

/**
 * Registers and unregisters the device for push messages and lists the last five messages of the
 * messageEndpoint service.
 */
public class RegisterActivity extends Activity {

    /**
     * Created together with the activity, so onCreate registers and onDestroy unregisters the same
     * instance.
     */
    private final RegistrationStatusReceiver statusReceiver = new RegistrationStatusReceiver(this);
    /**
     * Null until onCreate calls changeState. Only changeState writes it, which keeps the field and
     * the two buttons in step.
     */
    private RegistrationState state;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        findViewById(R.id.regButton).setOnTouchListener(new RegisterButtonTouchListener(this));
        findViewById(R.id.unregButton).setOnTouchListener(new UnregisterButtonTouchListener(this));
        // Runs before the receiver is registered, so a state is set before any status can arrive.
        changeState(RegistrationState.UNREGISTERED);
        LocalBroadcastManager.getInstance(this).registerReceiver(statusReceiver,
                new IntentFilter(GCMIntentService.ACTION_STATUS));

        // The builder passes through RequestConfigurator.configure, and build is called on
        // whatever that returns.
        final MessageClient messageEndpoint = RequestConfigurator.configure(
                new MessageClientBuilder(AndroidHttp.newCompatibleTransport(), new GsonFactory(),
                        new RegisterRequestInitializer(this)))
                .build();
        new ListMessagesTask(this, this, messageEndpoint).execute();
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(statusReceiver);
        super.onDestroy();
    }

    /**
     * Shows a result that GCMIntentService reports and ends the request in progress: a success
     * completes it, an error leaves the device unregistered when registering is allowed again.
     */
    void showRegistrationStatus(final String message, final boolean isError, final boolean allowRegister) {
        // Every status, success or error, is shown in a dialog before the state changes.
        handleRegistrationException(message);
        // Worked cases: an error with allowRegister true gives UNREGISTERED, and an error with
        // allowRegister false gives REGISTERED. A success while UNREGISTERING gives UNREGISTERED,
        // and a success in any other state gives REGISTERED.
        final boolean registered = isError ? !allowRegister : state != RegistrationState.UNREGISTERING;
        changeState(registered ? RegistrationState.REGISTERED : RegistrationState.UNREGISTERED);
    }

    /**
     * Register is enabled only while unregistered, unregister only while registered.
     */
    void changeState(final RegistrationState state) {
        this.state = state;
        findViewById(R.id.regButton).setEnabled(state == RegistrationState.UNREGISTERED);
        // Any state other than UNREGISTERED and REGISTERED, such as UNREGISTERING, disables both
        // buttons, so no second request can start while one is in progress.
        findViewById(R.id.unregButton).setEnabled(state == RegistrationState.REGISTERED);
    }

    void handleRegistrationException(final String message) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new DismissDialogClickListener(this))
                .show();
    }
}
