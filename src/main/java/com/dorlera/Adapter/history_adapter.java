/*
 * Fills a list view with one row per userfood_data record, showing the record's calories and date
 * next to a single "calories" string. That string is read once from the app's private shared
 * preferences when the adapter is built. The list given to the constructor is used directly, so
 * getCount, getItem and getView all index that same list. A row is inflated from history_record
 * only when the list view passes no recycled view. The static getImage helper looks up a drawable
 * by resource name.
 */
package com.dorlera.Adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorlera.model.userfood_data;
import com.dorlera.nutrition.R;

import java.util.ArrayList;

public class history_adapter extends BaseAdapter
{ 
      ArrayList<userfood_data> al;
     String p;
	 String cal1;
     Context con;
     SharedPreferences prefs;
	 public history_adapter()
	 {
		 
	 }
	 public history_adapter(Context c,ArrayList<userfood_data> data)
	 {
		 con=c;
		 al=data;
		 prefs = con.getSharedPreferences("com.dorlera.nutrition",Context.MODE_PRIVATE);
		 // Read only here, so a later change to the preference shows only in a new adapter.
		 // getString returns null when the key was never stored, and every row's label then gets
		 // null.
		 p = prefs.getString("calories", null);
		        Log.e("calery",p+"---");
	 }
	@Override
	public int getCount() {
		return al.size();
	}

	@Override
	public Object getItem(int position) {
		return al.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so an entry's id changes when entries before it are added
		// or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		 
		  View rowview = convertView;
		  
	        if(rowview== null)
	        {
	        	
	           LayoutInflater inflater = (LayoutInflater) con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	            rowview = inflater.inflate( R.layout.history_record, parent, false );
	            
	         }
	    TextView calories = (TextView)rowview.findViewById(R.id.lblcalories);
	    TextView pref = (TextView)rowview.findViewById(R.id.lblpref);
	    TextView d1 = (TextView)rowview.findViewById(R.id.lbldate);
	   
	        // Appending "" turns whatever getcalories returns into a String, so setText takes the
	        // text overload and never treats the value as a resource id.
	        calories.setText(al.get(position).getcalories()+"");
	         pref.setText(p);
	     	d1.setText(al.get(position).getdate());
	        
	      
		return rowview;
	}

	 /**
	  * When no drawable has this name, getIdentifier returns 0, the lookup throws, the message is
	  * logged and null is returned.
	  */
	 public static Drawable getImage(Context c, String name)
	    {
	        Drawable dr=null; 
	        try
	        {
	           dr = c.getResources().getDrawable(c.getResources().getIdentifier(name , "drawable", c.getPackageName()));
	        } 
	        catch(Exception e)
	        {
	            Log.e("image", e.getMessage());
	        }
	        return dr;
	    }

}
