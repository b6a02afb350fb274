package com.dorleria.meat;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.lang.reflect.Array;

/**
 * Lists recipe names in pages of PAGESIZE rows. Both the rows shown and the row opened on click
 * are derived from the static PageNumber.
 */
public class MainActivity extends ActionBarActivity {
	private AdView adView;
	private PublisherInterstitialAd interstitial;
    /**
     * Static, so it outlives this activity instance, and onCreate reopens on the last page shown
     * in the process. The next and previous handlers keep it in 0..pages-1.
     */
    public static int PageNumber=0;
    private final int PAGESIZE =60;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		RelativeLayout adlayout=(RelativeLayout)findViewById(R.id.lytgoogleAds);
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
        
		String[] Recipesnames =  GetArray(DataAccessFile.RecipesNames, PageNumber) ;
		
		
		Integer[] imagesID =  GetArray(DataAccessFile.imagesID, PageNumber);

		ListView list = (ListView) findViewById(R.id.list);

		ListAdapter adapter = new ListAdapter(this, Recipesnames, imagesID,
				getResources());

		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view,
					int position, long id) {
				// Maps the clicked row back to the full arrays: page 2, row 5 gives index 2*60+5 =
				// 125. imagesID and RecipesNames must line up index by index. ShowData reads these
				// statics in its onCreate, so they are set before startActivity.
				ShowData.MainImagID = DataAccessFile.imagesID[(PageNumber*PAGESIZE)+position];
				ShowData.titleTxt = DataAccessFile.RecipesNames[(PageNumber*PAGESIZE)+position];

				Intent intent = new Intent(MainActivity.this, ShowData.class);
				startActivity(intent);

			}

		});
		// ///////////////////next page ////////////////////////

		TextView Nextpage = (TextView) findViewById(R.id.Nextpage);
		
        Nextpage.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				PageNumber++;
				// Wraps from the last page to the first: with 150 names there are 3 pages, and
				// page 2 goes to 0.
				PageNumber%=getNumberofpage();
				String[] Recipesnames =  GetArray(DataAccessFile.RecipesNames, PageNumber) ;
				
				
				Integer[] imagesID =  GetArray(DataAccessFile.imagesID, PageNumber);

				ListView list = (ListView) findViewById(R.id.list);
				ListAdapter adapter = new ListAdapter(MainActivity.this, Recipesnames, imagesID,
						getResources());
				list.setAdapter(adapter);
				
				list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, final View view,
							int position, long id) {
						ShowData.MainImagID =DataAccessFile.imagesID[(PageNumber*PAGESIZE)+position];
						ShowData.titleTxt = DataAccessFile.RecipesNames[(PageNumber*PAGESIZE)+position];
						

						Intent intent = new Intent(MainActivity.this, ShowData.class);
						startActivity(intent);

					}

				});
			}
        });

        // ///////prev page
			
		TextView prevpage = (TextView) findViewById(R.id.prevpage);
        
		prevpage.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Unlike next, this stops at the first page instead of wrapping.
				if(PageNumber!=0){
				     PageNumber--;
				String[] Recipesnames =  GetArray(DataAccessFile.RecipesNames, PageNumber) ;
				
				
				Integer[] imagesID =  GetArray(DataAccessFile.imagesID, PageNumber);

				ListView list = (ListView) findViewById(R.id.list);
				ListAdapter adapter = new ListAdapter(MainActivity.this, Recipesnames, imagesID,
						getResources());
				list.setAdapter(adapter);
				
				list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, final View view,
							int position, long id) {
						ShowData.MainImagID =DataAccessFile.imagesID[(PageNumber*PAGESIZE)+position];
						ShowData.titleTxt = DataAccessFile.RecipesNames[(PageNumber*PAGESIZE)+position];
						

						Intent intent = new Intent(MainActivity.this, ShowData.class);
						startActivity(intent);

					}

						});
				}
					}
				});

	}
	
	// Returns the slice of the given array that belongs to the given page.
	private <T> T[] GetArray(T[] Arrgiven,int Page)
	{
		// The page count is a ceiling division by PAGESIZE, e.g. 130 items gives 2 + 1 = 3 pages. An
		// empty array makes maxpage 0, and the modulo below then divides by zero.
		int maxpage=Arrgiven.length/PAGESIZE,startindex=0,lastindex=0;
		maxpage+=Arrgiven.length%PAGESIZE==0?0:1;
		Page=Page%maxpage;
		// Example of a full page: page 1 of 150 items takes indices 60 up to 119. Once the page
		// reaches the end of the array, the slice ends at the last item, length-1.
		startindex=Page*PAGESIZE;
		if((Page*PAGESIZE)+PAGESIZE>=Arrgiven.length)
			lastindex =Arrgiven.length;
		else
			lastindex =(Page*PAGESIZE)+PAGESIZE;
		// The element type comes from the first item, so the array must be non-empty and every
		// copied element must share that runtime class.
		Object[] Arrtemp= (Object[]) Array.newInstance(Arrgiven[0].getClass(), lastindex-startindex);

		for (int i =startindex; i<lastindex ; i++) {
			// startindex is a multiple of PAGESIZE, so i%PAGESIZE is the offset within the page.
			Arrtemp[i%PAGESIZE]=Arrgiven[i];
		}
		return (T[]) Arrtemp;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();

		if (id == R.id.MIMoreApps) {
			Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio");	
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);
		} else if(id == R.id.MIShareApps) {  
		    Intent share = new Intent(Intent.ACTION_SEND);  
		    share.setType("text/plain"); 
		    share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);  
		    share.putExtra(Intent.EXTRA_SUBJECT, "");
		    // The store link is the package prefix plus the real_app_name string, so that string
		    // must hold the rest of the package name.
		    String shareBody = "https://play.google.com/store/apps/details?id=com.dorleria."+getResources().getString(R.string.real_app_name);
		    share.putExtra(Intent.EXTRA_TEXT, shareBody);
		    startActivity(Intent.createChooser(share, "Share"));  
		} else if(id == R.id.MIRateApps) {
			Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.dorleria."+getResources().getString(R.string.real_app_name));	
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);  
		}

		// Falls through to the superclass even for items handled above.
		return super.onOptionsItemSelected(item);
	}

    private int getNumberofpage()
    {
    	// The same ceiling division as GetArray, based on RecipesNames alone.
    	int maxpagenumber=DataAccessFile.RecipesNames.length / PAGESIZE; 
    	maxpagenumber+=DataAccessFile.RecipesNames.length % PAGESIZE==0?0:1;
    	return maxpagenumber;
    }

	// Add your Banner ad unit ID here
	private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
	// Add your Interstitial ad unit ID here
	private static final String AD_UNIT_ID_nextPage = "ca-app-pub-XXXXXXXXXXXXXXXX/ZZZZZZZZZZ";

}
