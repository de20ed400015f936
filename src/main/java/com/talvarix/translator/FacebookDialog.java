/*
 * Shows a single-button AlertDialog built from the Facebook layout, with its title and message set
 * in a font from the app's assets. Its only button, labeled with the lets-go string, passes this
 * fragment to OpenFacebookClickListener. There is no negative button, so apart from that button
 * the dialog can only be left through its default cancel behavior.
 */
package com.talvarix.translator;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public class FacebookDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(
                getActivity()
        );

        // Get the layout inflater
        final LayoutInflater inflater = getActivity()
                .getLayoutInflater();

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        final View view = inflater.inflate(
                R.layout.dialog_facebook, null
        );

        // Each text view gets its own Typeface created from the same asset path.
        final TextView title = (TextView) view
                .findViewById(R.id.dialog_facebook_title);
        title.setTypeface(Typeface.createFromAsset(getActivity()
                .getAssets(), "fonts/THSarabun Bold.ttf"));

        final TextView msg = (TextView) view
                .findViewById(R.id.dialog_facebook_message);
        msg.setTypeface(Typeface.createFromAsset(getActivity()
                .getAssets(), "fonts/THSarabun Bold.ttf"));

        builder
                .setView(view)

                        // Add action buttons
                .setPositiveButton(R.string.dialog_lets_go_btn,
                        new OpenFacebookClickListener(this)
                );

        return builder.create();
    }
}
