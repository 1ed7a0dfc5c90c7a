/*
 * Shows the logged food history by date and lets the user open one day or search for another.
 * onCreate opens the database, fills the list with one row per date from history_by_Date and then
 * wires the listeners. Tapping a row opens a dialog listing that date's entries from today_status.
 * The search field opens a date picker whose chosen day fills the field as yyyy-MM-dd, and the
 * search button swaps the list to the getAll_userfood_data rows for that date. search_shown
 * records which adapter the list holds and limits the row-tap dialog to the date list.
 */
package com.dorlera.nutrition;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.dorlera.Adapter.history_adapter;
import com.dorlera.Adapter.userfood_adapter;
import com.dorlera.database.DBHelper;
import com.dorlera.model.userfood_data;

import java.io.IOException;
import java.util.ArrayList;

public class history extends Activity {
 Button btnsearch;
 TextView txtsearch;
 ListView lstdata;
 history_adapter adapter;
 userfood_adapter searchResultAdapter;
 DBHelper db;
 DatePicker date1;
 /**
  * 0 while lstdata shows total_data through adapter, 1 once a search has put searchResultAdapter
  * in place; only onCreate sets it back to 0, so after a search the row-tap dialog stays off until
  * the activity is created again.
  */
 int search_shown = 0;
 SharedPreferences prefs;
 String mydate,calories;
 ArrayList<userfood_data> total_data;
 ArrayList<userfood_data> userdata_array;
 AdView adView;
 private InterstitialAd interstitial;
 ImageView img;

 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		search_shown = 0;
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.history);
		
		prefs=getSharedPreferences("com.dorlera.nutrition", MODE_PRIVATE);
	    calories=prefs.getString("calories",null);
		
	   	txtsearch = (EditText)findViewById(R.id.txtsearch);
    	btnsearch = (Button)findViewById(R.id.btnsearch);
    	lstdata = (ListView)findViewById(R.id.lsthistory);
    	img = (ImageView)findViewById(R.id.img);
    	img.setImageResource(R.drawable.history_header);
    	setBanner_Admob();
    	// Only starts loading the interstitial; it is shown later, from onBackPressed through
    	// show_interstitialads.
    	displayInterstitial();
    	
    	db = new DBHelper(getApplicationContext());
		 // createDataBase must run before openDataBase; an IOException is only logged and onCreate
		 // carries on, so the queries below still run on db.
		 try 
		    {    db.createDataBase(); 
		    	 db.openDataBase(); 
		    }
			catch (IOException ex) {
				Log.e("ioError", "IOError");
		    	ex.printStackTrace();
		    }
		 
		 // Holds one userfood_data per date; getdate() of each row is the key the row-tap dialog
		 // queries with.
		 total_data = db.history_by_Date();
		 
		 Log.e("total data",total_data.size()+"---");
		 adapter = new history_adapter(this, total_data);
		 lstdata.setAdapter(adapter);
		 
		 search_shown=0;
		 lstdata.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				
				if(search_shown==0){
				
				// Only valid while the adapter holds total_data, which the search_shown==0 check
				// guarantees.
				final String item = total_data.get(position).getdate();
				
				ArrayList<userfood_data> list = db.getAll_userfood_data(item);
				
				// The dialog is built fresh on each tap and lists only the tapped date's rows,
				// from today_status, in its own userfood_adapter.
				final Dialog dialog = new Dialog(history.this);
				   dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		           dialog.setContentView(R.layout.history_dialoug);   
		           final ListView lsttype = (ListView)dialog.findViewById(R.id.lsttype);
		           
		           
		           ArrayList<userfood_data> day_data = db.today_status(item);
				
		           Log.e("date:",item+"---");
		          userfood_adapter adapter = new userfood_adapter(history.this,day_data);
		          
		          lsttype.setAdapter(adapter);
		          
		          
		          dialog.setTitle("data ");
		          dialog.setCancelable(true);
		          dialog.show();
		         
				
			}
			}
		});
		 
		   // Focus and click open the same date picker dialog, so the picker appears both when
		   // focus moves to the field and when it is tapped while it already has focus.
		   txtsearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			
			if(hasFocus){
				
				// Cleared first, so the field stays empty until the dialog closes and writes a
				// date.
				txtsearch.setText(null);
            	
            final Dialog dialog = new Dialog(history.this);
            dialog.setContentView(R.layout.history_date_picker);
            dialog.setTitle("Choose Date");
            dialog.setCancelable(true);
            
            // date1 is a field, so the dismiss listener reads the picker of whichever dialog was
            // opened last.
            date1 = (DatePicker)dialog.findViewById(R.id.historydate);
               
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				
				@Override
				public void onDismiss(DialogInterface dialog) {
					
					// DatePicker counts months from 0, hence the +1; single-digit parts get a
					// leading zero, so month index 2 and day 7 become "03" and "07", giving the
					// yyyy-MM-dd form used as the database key.
					String day = date1.getDayOfMonth()+"";
                    String month = (date1.getMonth()+1)+"";
                    int year = date1.getYear();
                    
                    if(Integer.parseInt(month) < 10)
                    	month = "0"+month;
                    if(Integer.parseInt(day) < 10)
                    	day = "0"+day;
                    
                    mydate = year+"-"+month+"-"+day;
                    Log.e("date in focus",mydate+"---");
                    txtsearch.setText(mydate);
				}
			});
           
            dialog.show();
            
            Toast.makeText(getApplicationContext(), "got the focus", Toast.LENGTH_LONG).show();
            
			}
            else
            {
                Toast.makeText(getApplicationContext(), "lost the focus", Toast.LENGTH_LONG).show();
            }
			
		}
	});
		   
		   
		  txtsearch.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				txtsearch.setText(null);
            	
            final Dialog dialog = new Dialog(history.this);
            dialog.setContentView(R.layout.history_date_picker);
            dialog.setTitle("Choose Date");
            dialog.setCancelable(true);
            
            date1 = (DatePicker)dialog.findViewById(R.id.historydate);
               
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				
				@Override
				public void onDismiss(DialogInterface dialog) {
					
					 String day = date1.getDayOfMonth()+"";
			         String month = (date1.getMonth()+1)+"";
                    int year = date1.getYear();
                    
                    if(Integer.parseInt(month) < 10)
                    	month = "0"+month;
                    if(Integer.parseInt(day) < 10)
                    	day = "0"+day;
                    
                    
                    mydate = year+"-"+month+"-"+day;
                    Log.e("date on txtsea",mydate+"---");
                    txtsearch.setText(mydate);
				}
			});
           
            dialog.show();
            
			}
		});
		  
		  btnsearch.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// The two checks are complementary: an empty field only gets an error mark, and a
				// non-empty one runs the query.
				if(txtsearch.length()<=0)
                { 
            	txtsearch.setError("Enter Date");
                } 
                if(txtsearch.length()>0)
                { 
                	Log.e("date on button click",txtsearch.getText()+"---");
                	// The field text is passed as it stands; it holds a yyyy-MM-dd date when it
                	// was filled by the picker.
                	userdata_array = db.getAll_userfood_data(txtsearch.getText().toString());
  		           
  		           Log.e("size of userdataarray",userdata_array.size()+"---");
  		           // With no rows, the current list and the search_shown flag stay as they were.
  		           if(userdata_array.size() == 0){
  		           // no results
  		        	showToast("No Data Found For Selected Date");
  		           }
  		           else{
    		        //adapter with results
       		        searchResultAdapter = new userfood_adapter(history.this, userdata_array);
       		        lstdata.setAdapter(searchResultAdapter);
       		    
       		         search_shown = 1;
  		           }
                }
			}
		});

		   
	}
	
	 public void showToast(String msg){
	    	
	    	Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
	    }
	 
	 /**
	  * Shows the interstitial only if it has finished loading, then closes the screen either way.
	  */
	 @Override
	 public void onBackPressed() 
	    {
	    	show_interstitialads();
	    	this.finish(); 
	    }
	 
	 /**
	  * Builds a banner at runtime, adds it to the layout_admob_banner container and starts loading
	  * it; the layout must already be set, as it is when onCreate calls this after setContentView.
	  */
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
	 
	  /**
	   * Needs displayInterstitial to have run first, since interstitial is null until then; an ad
	   * that has not loaded is skipped without notice.
	   */
	  public void show_interstitialads(){
			if ( interstitial.isLoaded() ) {
				interstitial.show();
			}
		}


}
