/*
 * Renders the rows of one phrasebook category's entry list and marks which entries are locked or
 * free. The category string passed to the constructor picks which static pro flag from
 * MainActivity is consulted. Only the Travelers and Lovers categories get dimming or the free
 * icon; rows in any other category show just the name and icon. Entries whose isFavorite() is true
 * are the ones that need the pro flag.
 */
package com.talvarix.translator;

import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvarix.translator.data.Entry;

import java.util.ArrayList;

public class LockedPhrasebookAdapter extends ArrayAdapter<Entry> {
	private android.support.v4.app.FragmentActivity activity;
	private String category;
	
	public LockedPhrasebookAdapter(android.support.v4.app.FragmentActivity activity, ArrayList<Entry> entries, String category) {
		super(activity, 0, entries);
		
		this.activity = activity;
		this.category = category;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {		
		if (convertView == null) {
			// A new row is inflated only when the list offers no recycled view. A recycled row
			// arrives with whatever alpha and free-icon visibility it was last given.
			convertView = activity.getLayoutInflater().inflate(R.layout.list_item_phrasebooks, null);
		}
		
		Entry entry = getItem(position);
		
		TextView lblPhrasebookName = (TextView) convertView.findViewById(R.id.phrasebook_name);
		lblPhrasebookName.setText(entry.getText());
		
		// The font is loaded from assets again on every getView call.
		Typeface tf = Typeface.createFromAsset(activity.getAssets(), "fonts/THSarabun Bold.ttf");
		lblPhrasebookName.setTypeface(tf);
		
		ImageView icon = (ImageView) convertView.findViewById(R.id.phrasebook_icon);
		ImageView freeIcon = (ImageView) convertView.findViewById(R.id.free_icon);
		
		icon.setImageResource(entry.getIcon());
		
		// Locked items are dimmed; free ones show the free icon
		if (category.equals("นักท่องเที่ยว\nTravelers")) {
			if (entry.isFavorite()) {
				// View.setAlpha(float) exists only from API 11, so older devices skip the dimming.
				if (!MainActivity.isProPhrasebookTravelers() && Build.VERSION.SDK_INT >= 11) {
					icon.setAlpha(0.5F);
					lblPhrasebookName.setAlpha(0.5F);
				}
			} else {
				freeIcon.setVisibility(View.VISIBLE);
				
				if (Build.VERSION.SDK_INT >= 11) {
					icon.setAlpha(0.85F);
				}
			}
		} else if (category.equals("คู่รัก\nLovers") && entry.isFavorite()) {
			if (!MainActivity.isProPhrasebookLovers() && Build.VERSION.SDK_INT >= 11) {
				icon.setAlpha(0.5F);
				lblPhrasebookName.setAlpha(0.5F);
			} else {
				freeIcon.setVisibility(View.VISIBLE);
				
				if (Build.VERSION.SDK_INT >= 11) {
					icon.setAlpha(0.85F);
				}
			}
		}
		
		return convertView;
	}
}
