/*
 * Lists every stored user food entry, from All_userfood_data, under a banner ad. The adapter is
 * attached only when the list is non-empty, so an empty result leaves the ListView without an
 * adapter and only logs the size of zero.
 */
package com.dorlera.nutrition;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.dorlera.Adapter.userfood_adapter;
import com.dorlera.database.DBHelper;
import com.dorlera.model.userfood_data;

import java.io.IOException;
import java.util.ArrayList;

public class userfooddatalist extends Activity {
	
	ListView food_list;
	ArrayList<userfood_data> foods;
	DBHelper db;
	userfood_adapter adapter;
	Button btnadd,btnadd1;
	AdView adView;
	private InterstitialAd interstitial;
	
	@Override
	   protected void onCreate(Bundle savedInstanceState) {
	      super.onCreate(savedInstanceState);
	      requestWindowFeature(Window.FEATURE_NO_TITLE);
	      
           setContentView(R.layout.display_list_item);
           food_list = (ListView)findViewById(R.id.lstfastfood);
   		
           // This empty list is replaced by the query result below.
           foods = new ArrayList<userfood_data>();
           
           db = new DBHelper(getApplicationContext());
		 try 
		    {    db.createDataBase(); 
		    	 db.openDataBase(); 
		    }
			catch (IOException ex) {
				Log.e("ioError", "IOError");
		    	ex.printStackTrace();
		    }
		 foods = db.All_userfood_data();
		 
		 // The banner is added whether or not there are entries.
		 setBanner_Admob();
		 
			if(foods.size() == 0)
				Log.e("sizeofuserdata",foods.size()+"---");
			else
			{
				adapter = new userfood_adapter(this, foods);
		        food_list.setAdapter(adapter);
			Log.e("sizeofuserdata",foods.size()+"---");
			}
	}

	 public void setBanner_Admob(){
			adView = new AdView( this );
			adView.setAdSize( AdSize.BANNER );	
			adView.setAdUnitId(getResources().getString(R.string.banner_admob_section_id));
		    LinearLayout layout = (LinearLayout)findViewById( R.id.layout_admob_banner );
		    layout.addView( adView ); 
		    AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE").build(); 
			adView.loadAd(adRequest);
		}
	 
	 
	 /**
	  * Only loads the interstitial; show_interstitialads must come after it, since interstitial
	  * stays null until this runs.
	  */
	 public void displayInterstitial() {
		 
			interstitial = new InterstitialAd( this );
			interstitial.setAdUnitId(getResources().getString(R.string.interstitial_admob_section_id));
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitial.loadAd( adRequest );
		}
	 
	 /**
	  * Shows the ad only once it has loaded; otherwise it does nothing.
	  */
	 public void show_interstitialads(){
			if ( interstitial.isLoaded() ) {
				interstitial.show();
			}
		}
}
