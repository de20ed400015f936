/*
 * Builds the general pro upgrade dialog from a custom layout, applying the bold asset font to the
 * benefit titles and the regular one to the first description. The upgrade button hands off to
 * UpgradeProClickListener, which starts the purchase on MainActivity and logs it. The later button
 * only logs, through CancelProClickListener. Both receive this fragment so they can reach its
 * activity.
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

public class ProUpgradeDialog extends DialogFragment {

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Use the Builder class for convenient dialog construction
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    // Get the layout inflater
    LayoutInflater inflater = getActivity().getLayoutInflater();

    // Inflate and set the layout for the dialog
    // Pass null as the parent view because its going in the dialog layout
    View view = inflater.inflate(R.layout.dialog_upgrade_pro, null);
    TextView tv = ((TextView) view.findViewById(R.id.pro_benefit_title));
    // A new Typeface is read from assets for each view. tv would be null, and setTypeface would
    // throw, if the layout lacked this id.
    Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/THSarabun Bold.ttf");
    tv.setTypeface(tf);
    tv = (TextView)view.findViewById(R.id.pro_benefit_title_1);
    tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/THSarabun Bold.ttf");
    tv.setTypeface(tf);
    tv = (TextView)view.findViewById(R.id.pro_benefit_desc_1);
    // Only the description uses the regular weight; every title uses the bold file.
    tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/THSarabun.ttf");
    tv.setTypeface(tf);
    tv = (TextView)view.findViewById(R.id.pro_benefit_title_2);
    tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/THSarabun Bold.ttf");
    tv.setTypeface(tf);
    tv = (TextView)view.findViewById(R.id.pro_benefit_title_3);
    tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/THSarabun Bold.ttf");
    tv.setTypeface(tf);
    builder.setView(view)
        // Add action buttons
        .setPositiveButton(R.string.dialog_upgrade_btn, new UpgradeProClickListener(this))
        .setNegativeButton(R.string.dialog_later_btn, new CancelProClickListener(this));

    return builder.create();
  }

}
