/*
 * Fetches up to five messages from the message endpoint off the UI thread, then prints them into
 * the activity's message view. An IOException is stored in a field during the background step and
 * checked afterwards. onPostExecute then either reports the failure through the activity or lists
 * each message's text, one per line, under a header naming the endpoint's base URL.
 */
package com.talvarix.translator;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.TextView;

import com.talvarix.translator.messageendpoint.MessageClient;
import com.talvarix.translator.messageendpoint.model.MessageData;
import com.talvarix.translator.messageendpoint.model.MessageList;

import java.io.IOException;

class ListMessagesTask extends AsyncTask<Void, Void, MessageList> {

  Exception exception = null;

  final RegisterActivity activity;
  MessageClient client;

  public ListMessagesTask(RegisterActivity a, Activity activity, MessageClient client) {
    this.activity = a;
    this.client = client;
  }

  @Override
  protected MessageList doInBackground(Void... n) {
    MessageList msgList = null;
    try {
      // Limit collection to last 5
      msgList = client.listMessages().setLimit(5).execute();
    } catch (IOException e) {
      exception = e;
    }
    return msgList;
  }

  @Override
  protected void onPostExecute(MessageList result) {
    // This is checked first because msgList stays null whenever the request failed.
    if (exception != null) {
      Log.e(RegisterActivity.class.getName(),
          "Exception when listing Messages", exception);
      activity.handleRegistrationException("Failed to retrieve the last 5 " +
          "messages from the endpoint at " + client.getBaseUrl() +
          ", check log for details");
    } else {
      TextView msgView = (TextView) activity.findViewById(R.id.msgView);
      msgView.setText("Last 5 Messages read from " + client.getBaseUrl()
          + ":\n");
      for (MessageData msg : result.getItems()) {
        msgView.append(msg.getMessage() + "\n");
      }
    }
  }
}
