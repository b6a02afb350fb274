package com.dorleria.meat;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Shows one recipe. The caller sets MainImagID and titleTxt before starting it, and the recipe's
 * asset file is found by its title and split into titled sections.
 */
public class ShowData extends Activity {
	static Integer MainImagID ;
	static String  fileName,data;
	static String titleTxt;


	private AdView adView;
	private PublisherInterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.show_activity);
		
		LinearLayout adlayout=(LinearLayout)findViewById(R.id.googleAds);
		// Create an ad.
        interstitial = new PublisherInterstitialAd(this);
        interstitial.setAdUnitId(AD_UNIT_ID_nextPage);
		// Create the banner AdView.
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(AD_UNIT_ID);

		// Add the AdView to the view hierarchy. The view will have no size
		// until the ad is loaded.
		adlayout.addView(adView);
		
		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder()
			.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
			
		// Start loading the ad in the background.
		adView.loadAd(adRequest);
		PublisherAdRequest publisherAdRequest = new PublisherAdRequest.Builder().build();

        interstitial.loadAd(publisherAdRequest);

		ImageView imgmain = (ImageView) findViewById(R.id.btnimgmain);
		DataAccessFile DAFile = new DataAccessFile();
		// The title is the key for looking up the asset file name.
		fileName = DAFile.DataHash.get(titleTxt);
		
		// This unboxes MainImagID, so the caller must have set it.
		imgmain.setBackgroundResource(MainImagID);
		ImageButton shareBtn = (ImageButton) findViewById(R.id.btnshare);

		LinearLayout dataLayout = (LinearLayout) findViewById(R.id.dataLayout);
		TextView titlet = (TextView) findViewById(R.id.title);
		titlet.setText(titleTxt.trim());
		data = titleTxt.trim();
		String fileTxt = readFromFile(fileName);

		// Drops everything through the first "##". With no "##", indexOf gives -1 and only the
		// first character is dropped. Empty text from a failed read throws here.
		fileTxt=fileTxt.substring(fileTxt.indexOf("##")+2);
		
		// Sections are separated by "##"; a section title ends with "**".
		int i=0;
		// The loop below works on this local copy, so the static title stays the recipe's name.
		String titleTxt = ShowData.titleTxt;
		// This compares references, so the loop ends only when fileTxt is assigned the literal ""
		// below, which is the same interned instance.
		while (fileTxt != "") {
            // A section without "**" keeps the previous title, which is the recipe name for the
            // first section.
            if(fileTxt.indexOf("**")!=-1){
			 titleTxt = fileTxt.substring(0,fileTxt.indexOf("**")); 
			 fileTxt = fileTxt.substring(fileTxt.indexOf("**")+2);
			}
			String dataTxt;
			if (fileTxt.indexOf("##") == -1) {
				dataTxt = fileTxt;
				fileTxt = "";
			} else {
			 dataTxt = fileTxt.substring(0, fileTxt.indexOf("##"));
			 fileTxt = fileTxt.substring(fileTxt.indexOf("##") + 2);
			}

			// Marker characters are removed from the displayed text.
			dataTxt = dataTxt.replace("*", "");
			dataTxt = dataTxt.replace("-", "");
			if (titleTxt.contains("*")) {
				titleTxt = titleTxt.replace("*", "");
			}
			
			if (titleTxt.contains("-")) {
				titleTxt = titleTxt.replace("-", "");
			}
			if(i==0) { 
			titleTxt="\n"+titleTxt;
            }
			titleTxt = titleTxt.replace(":", "");
			i++;

			TextView sectionTitle = new TextView(this);
			sectionTitle.setText(titleTxt.trim());
			sectionTitle.setGravity(Gravity.RIGHT);	
			sectionTitle.setTextAppearance(getApplicationContext(), R.style.title_style1);
			dataLayout.addView(sectionTitle);
			System.out.println("added");
			
			// Txt View.
			TextView sectionText = new TextView(this);
			sectionText.setText(dataTxt.trim());
			sectionText.setGravity(Gravity.RIGHT);
			sectionText.setTextAppearance(getApplicationContext(), R.style.text_style);
			dataLayout.addView(sectionText);
			System.out.println("added1");
			data += "\n\n" + titleTxt.trim() + "\n" + dataTxt.trim();
		}

		// Share Functionality--->>>>

		shareBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("text/plain");
				share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

				// Add data to the intent, the receiving app will decide
				// what to do with it.
				share.putExtra(Intent.EXTRA_SUBJECT, "");
				share.putExtra(Intent.EXTRA_TEXT, data);

				startActivity(Intent.createChooser(share, "Share"));

			}
		});

	}
	 @Override
	    public void onBackPressed() {
	       super.onBackPressed();
	       // super runs first and finishes the activity. The interstitial is then shown only if it
	       // has already loaded.
	       displayInterstitial();
	    }
	    
	    // Invoke displayInterstitial() when you are ready to display an
	    // interstitial.
	    public void displayInterstitial() {
	        if (interstitial.isLoaded()) {
	            interstitial.show();
	        }
	    }
	/**
	 * Returns the asset text with a newline after every line, or "" when the file cannot be opened
	 * or read.
	 */
	private String readFromFile(String fileName) {

		String ret = "";

		try {
			AssetManager am = getAssets();
			InputStream is = am.open(fileName);

			if (is != null) {
				InputStreamReader inputStreamReader = new InputStreamReader(is);
				BufferedReader bufferedReader = new BufferedReader(
						inputStreamReader);
				String receiveString = "";
				StringBuilder stringBuilder = new StringBuilder();

				while ((receiveString = bufferedReader.readLine()) != null) {
					stringBuilder.append(receiveString + "\n");
				}

				is.close();
				ret = stringBuilder.toString();
			}
		} catch (FileNotFoundException e) {
			Log.e("login activity", "File not found: " + e.toString());
		} catch (IOException e) {
			Log.e("login activity", "Can not read file: " + e.toString());
		}

		return ret;
	}

	  // Add your Banner ad unit ID here
		private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
		// Add your Interstitial ad unit ID here
		private static final String AD_UNIT_ID_nextPage = "ca-app-pub-XXXXXXXXXXXXXXXX/ZZZZZZZZZZ";

}
