/*
 * Shows the FAQ layout and sets fonts loaded from the app's assets on seven question and answer
 * pairs: the bold file on each question, the regular file on each answer.
 */
package com.talvarix.translator;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

public class FaqFragmentActivity extends FragmentActivity{
	
	/**
	 * Each of the fourteen setTypeface calls loads its font again with createFromAsset, which
	 * throws if the file is missing from assets; an id absent from the layout gives null and a
	 * NullPointerException, and a view that isn't a TextView fails the cast.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState){
	    // Android requires super.onCreate to run before the content view is set.
	    super.onCreate(savedInstanceState);
	    // The layout must be set before any findViewById; without it every lookup below returns
	    // null.
	    setContentView(R.layout.fragment_faq);
	    ((TextView)findViewById(R.id.faq_question1)).setTypeface(Typeface.createFromAsset(
	    		getAssets(), "fonts/THSarabun Bold.ttf"));
	    ((TextView)findViewById(R.id.faq_answer1)).setTypeface(Typeface.createFromAsset(
	    		getAssets(), "fonts/THSarabun.ttf"));
	    ((TextView)findViewById(R.id.faq_question2)).setTypeface(Typeface.createFromAsset(
	    		getAssets(), "fonts/THSarabun Bold.ttf"));
	    ((TextView)findViewById(R.id.faq_answer2)).setTypeface(Typeface.createFromAsset(
	    		getAssets(), "fonts/THSarabun.ttf"));
	    ((TextView)findViewById(R.id.faq_question3)).setTypeface(Typeface.createFromAsset(
	    		getAssets(), "fonts/THSarabun Bold.ttf"));
	    ((TextView)findViewById(R.id.faq_answer3)).setTypeface(Typeface.createFromAsset(
		    getAssets(), "fonts/THSarabun.ttf"));
	    ((TextView)findViewById(R.id.faq_question4)).setTypeface(Typeface.createFromAsset(
	    		getAssets(), "fonts/THSarabun Bold.ttf"));
	    ((TextView)findViewById(R.id.faq_answer4)).setTypeface(Typeface.createFromAsset(
		    getAssets(), "fonts/THSarabun.ttf"));
	    ((TextView)findViewById(R.id.faq_question5)).setTypeface(Typeface.createFromAsset(
	    		getAssets(), "fonts/THSarabun Bold.ttf"));
	    ((TextView)findViewById(R.id.faq_answer5)).setTypeface(Typeface.createFromAsset(
		    getAssets(), "fonts/THSarabun.ttf"));
	    ((TextView)findViewById(R.id.faq_question6)).setTypeface(Typeface.createFromAsset(
	    		getAssets(), "fonts/THSarabun Bold.ttf"));
	    ((TextView)findViewById(R.id.faq_answer6)).setTypeface(Typeface.createFromAsset(
		    getAssets(), "fonts/THSarabun.ttf"));
	    ((TextView)findViewById(R.id.faq_question7)).setTypeface(Typeface.createFromAsset(
	    		getAssets(), "fonts/THSarabun Bold.ttf"));
	    ((TextView)findViewById(R.id.faq_answer7)).setTypeface(Typeface.createFromAsset(
		    getAssets(), "fonts/THSarabun.ttf"));	     	  
	}
}
