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
 * Upgrade prompt for the Lovers phrasebook. Upgrade starts the purchase, and later only records
 * the choice.
 */
public class ProUpgradePhrasebookLoversDialog extends DialogFragment {

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Use the Builder class for convenient dialog construction
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    // Get the layout inflater
    LayoutInflater inflater = getActivity().getLayoutInflater();

    // Inflate and set the layout for the dialog
    // Pass null as the parent view because its going in the dialog layout
    View view = inflater.inflate(R.layout.dialog_upgrade_pro_phrasebook_lovers, null);
    // Title and message use the bold font, and the maturity note uses the regular one. Every id
    // must exist in this layout, or setTypeface throws.
    TextView tv = (TextView)view.findViewById(R.id.dialog_pro_phrasebook_lovers_title);
    Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/THSarabun Bold.ttf");
    tv.setTypeface(tf);
    tv = (TextView)view.findViewById(R.id.dialog_pro_phrasebook_lovers_message);
    tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/THSarabun Bold.ttf");
    tv.setTypeface(tf);
    tv = (TextView)view.findViewById(R.id.dialog_pro_phrasebook_lovers_high_maturity_message);
    tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/THSarabun.ttf");
    tv.setTypeface(tf);

    builder.setView(view)
        // Add action buttons
        .setPositiveButton(R.string.dialog_upgrade_btn, new UpgradePhrasebookLoversClickListener(this))
        .setNegativeButton(R.string.dialog_later_btn, new CancelPhrasebookLoversClickListener(this));

    return builder.create();
  }
}
