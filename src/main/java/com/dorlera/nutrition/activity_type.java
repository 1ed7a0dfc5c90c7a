/*
 * Runs the category list screen: onCreate prepares the database through DBHelper, loads every
 * category into a nutrition_type_adapter and starts display_food for the tapped row. A banner ad
 * is built and requested during onCreate. The interstitial helpers keep their ad in a field, so
 * displayInterstitial has to run before show_interstitialads.
 */
package com.dorlera.nutrition;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.dorlera.Adapter.nutrition_type_adapter;
import com.dorlera.database.DBHelper;
import com.dorlera.model.NutritionModel;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Lists the food categories from db.getAlltype(). Tapping one opens display_food with that
 * category's type string in the "item" extra.
 */
public class activity_type extends Activity {

	nutrition_type_adapter adapter;
	DBHelper db;
	Button btnfastfood,btnfish,btndairy,btnmeet,btnbread,btncereals,btnnuts,btnfruit,btnvegetables,btnbeverages;
	ListView lsttype;
	
	/**
	 * Filled once in onCreate, and the click listener indexes it by row position, so it must stay
	 * in step with the list the adapter shows.
	 */
	ArrayList<NutritionModel> results;
	AdView adView;
	private InterstitialAd interstitial;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.all_category_dialog);
		
	 lsttype=(ListView)findViewById(R.id.lstall);
		db = new DBHelper(getApplicationContext());

		try {

			// The database is created before it is opened. An IOException is only logged, and
			// db.getAlltype() below still runs.
			db.createDataBase();
			db.openDataBase();
			

		} catch (IOException ioError) {
			Log.e("ioError", "IOError");
			ioError.printStackTrace();
		}
		
		 results = db.getAlltype();
		   
		   setBanner_Admob();
			
		adapter = new nutrition_type_adapter(activity_type.this,results );
		lsttype.setAdapter(adapter);
		
		lsttype.setOnItemClickListener(new AdapterView.OnItemClickListener() {

	
			public void onItemClick(AdapterView<?> parent, View view, int pos,
					long id) {
				
				String type=results.get(pos).gettype();
				Intent i=new Intent(activity_type.this, display_food.class);
				i.putExtra("item", type);
				startActivity(i);
				
			}});
		
	}

	
	//Setting banner
	public void setBanner_Admob()
	{
	// The banner is created in code and appended to a container looked up in the current content
	// view, so layout_admob_banner must exist in all_category_dialog.
	adView=new AdView(this);
    adView.setAdSize(AdSize.BANNER);
    adView.setAdUnitId(getResources().getString(R.string.banner_admob_section_id));
   
	 LinearLayout layout=(LinearLayout)findViewById(R.id.layout_admob_banner);
	 layout.addView(adView);
	 
	 // Requests from the emulator, and from the listed hashed device id, are served as test ads.
	 AdRequest adRequest = new AdRequest.Builder()
     .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
     .addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
     .build();
 
	 	adView.loadAd(adRequest);
	 	
	 	
	}
	
	
	public void displayInterstitial()
	{
		interstitial=new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(R.string.interstitial_admob_section_id));
		
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		
	}
	
	public void show_interstitialads()
	
	{
		// Does nothing until the ad has finished loading; the interstitial field is null until
		// displayInterstitial has run.
		if(interstitial.isLoaded())
		{
			interstitial.show();
		}
	}

}
