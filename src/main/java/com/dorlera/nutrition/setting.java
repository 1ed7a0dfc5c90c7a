/*
 * Settings screen for the reminder service, kept in the shared prefs that localservice1 reads on
 * each run. onCreate loads the stored switch state and period and shows them. It then attaches
 * listeners that write every change straight back with commit. The listeners are attached only
 * after the stored values are shown, so displaying them writes nothing.
 */
package com.dorlera.nutrition;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.Switch;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Settings for the reminder service: on/off and the repeat period. Both are written to the shared
 * "com.dorlera.nutrition" prefs that localservice1 reads.
 */
public class setting extends Activity {
 Switch swsetting;
 RadioButton rbtnon,rbtnoff;
 /**
  * The stored switch value, "true" or "false", read as "true" when nothing is stored.
  */
 String notification;
 SharedPreferences prefs;
 AdView adView;
 private InterstitialAd interstitial;
 NumberPicker numpicker;


	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.setting);
		
		prefs=getSharedPreferences("com.dorlera.nutrition", MODE_PRIVATE);
	    notification=prefs.getString("notification","true");
	    
	    // The picker shows localservice1's default of 8 when nothing is stored yet.
	    int period_hours = prefs.getInt("period_hours",8); 
        
        Log.e(" pref notification",notification+"---");
        
        displayInterstitial();
        
        swsetting = (Switch)findViewById(R.id.swsetting);
        numpicker=(NumberPicker)findViewById(R.id.numberPicker1);
        
        
        //Setting the minimum Number to The Number picker
        numpicker.setMinValue(1);	
        
        
        //Setting the maximum Number  to The Number picker
        numpicker.setMaxValue(24);
        
        // The 1 to 24 range set above bounds the hours the listener can write, so localservice1's
        // delay lies between 3,600,000 and 86,400,000 ms.
        numpicker.setValue(period_hours);
        
        Log.e("period_hours---",period_hours+"");
        numpicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				// Each change is committed at once, so the service's next remind() already sees
				// it; the read after it only logs the stored value.
				SharedPreferences.Editor prefsEditor = prefs.edit();
				prefsEditor.putInt("period_hours", newVal);
				prefsEditor.commit();
				
				int value = prefs.getInt("period_hours",1); 
				Log.e("newVal---",value+"");
			}
		});
        
      // The switch is set from prefs before its change listener exists, so this setChecked writes
      // nothing back.
      if(notification.equals("true"))
      {
    	  swsetting.setChecked(true);
      }
      else
      {
    	  swsetting.setChecked(false);
      }	
        
        setBanner_Admob();
        
        // Writes "true" or "false" as a string, the form localservice1 compares against.
        swsetting.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				
				if(isChecked)
				{
					SharedPreferences.Editor prefsEditor = prefs.edit();
					 Log.e("switch click","true");
					prefsEditor.putString("notification","true");
					prefsEditor.commit();
					  Log.e(" pref notification on click",prefs.getString("notification","true")+"---");
				}
				else
				{
					SharedPreferences.Editor prefsEditor = prefs.edit();
					 Log.e("switch click","false");
					prefsEditor.putString("notification","false");
					prefsEditor.commit();
					  Log.e(" pref notification on click",prefs.getString("notification","true")+"---");
				}
			
			}
		});
        
        // Runs right after displayInterstitial has started loading; if the ad has not loaded by
        // now, nothing is shown.
        show_interstitialads();
	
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
	
	 
	 public void displayInterstitial() {
		 
			interstitial = new InterstitialAd( this );
			interstitial.setAdUnitId(getResources().getString(R.string.interstitial_admob_section_id));
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitial.loadAd( adRequest );
	}
	 
	  public void show_interstitialads(){
			if ( interstitial.isLoaded() ) {
				interstitial.show();
			}
		}
}
