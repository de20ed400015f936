package com.talvarix.translator;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/**
 * Asks for confirmation before clearing favorites. Both buttons get this dialog so their handlers
 * can reach its activity.
 */
public class ClearFavoriteDialog extends DialogFragment {

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Use the Builder class for convenient dialog construction
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    // Get the layout inflater
    LayoutInflater inflater = getActivity().getLayoutInflater();

    // Inflate and set the layout for the dialog
    // Pass null as the parent view because its going in the dialog layout
    View view = inflater.inflate(R.layout.dialog_clear_favorite, null);
    // Title and message both use the bold font. Each id must exist in dialog_clear_favorite, or
    // setTypeface throws.
    TextView tv = ((TextView) view.findViewById(R.id.clear_favorite_title));
    Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/THSarabun Bold.ttf");
    tv.setTypeface(tf);
    tv = ((TextView) view.findViewById(R.id.clear_favorite_message));
    tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/THSarabun Bold.ttf");
    tv.setTypeface(tf);
    builder.setView(view)
        // Add action buttons
        .setPositiveButton(R.string.dialog_yes_btn, new ClearFavoritesYesListener(this))
        .setNegativeButton(R.string.dialog_cancel_btn, new ClearFavoritesCancelListener(this));

    return builder.create();
  }

}
