/*
 * Binds a list of Section objects to rows of the same layout that LockedPhrasebookAdapter uses,
 * through the hosting activity's inflater. It has no lock or free-icon logic: every section row
 * looks alike.
 */
package com.talvarix.translator;

import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvarix.translator.data.Section;

import java.util.ArrayList;

/**
 * One row per Section, with the title in the Thai font and the icon taken from the section.
 */
public class PhrasebookAdapter extends ArrayAdapter<Section> {

	private android.support.v4.app.FragmentActivity activity;
	
	public PhrasebookAdapter(android.support.v4.app.FragmentActivity activity, ArrayList<Section> sections) {
		super(activity, 0, sections);
		
		this.activity = activity;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflated with a null parent only when no recycled view is offered.
			convertView = activity.getLayoutInflater().inflate(R.layout.list_item_phrasebooks, null);
		}
		
		Section section = getItem(position);
		
		TextView lblPhrasebookName = (TextView) convertView.findViewById(R.id.phrasebook_name);
		lblPhrasebookName.setText(section.getTitle());
		
		// The typeface is created from assets again on each call.
		Typeface tf = Typeface.createFromAsset(activity.getAssets(), "fonts/THSarabun Bold.ttf");
		lblPhrasebookName.setTypeface(tf);
		
		ImageView imgView = (ImageView) convertView.findViewById(R.id.phrasebook_icon);
		// getIcon() is used directly as a drawable resource id.
		imgView.setImageResource(section.getIcon());
		
		// setAlpha(float) exists only from HONEYCOMB. Every section icon gets 0.85, the same value
		// LockedPhrasebookAdapter gives free entries.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			imgView.setAlpha(0.85F);
		}

		return convertView;
	}

}
