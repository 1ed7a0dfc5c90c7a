/*
 * Binds each userfood_data entry to a userfood_record row showing its item name, quantity,
 * calories, type and unit. The row is inflated only when the list view offers no recycled view.
 * Otherwise the recycled row's five labels are all overwritten, so no earlier entry's text stays
 * behind. Only the list and context are kept as state, and positions double as item ids.
 */
package com.dorlera.Adapter;

import android.content.Context;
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

public class userfood_adapter extends BaseAdapter
{ 
      ArrayList<userfood_data> al;
     Context con;
	 
	 public userfood_adapter()
	 {
		 
	 }
	 public userfood_adapter(Context c,ArrayList<userfood_data> data)
	 {
		 con=c;
		 al=data;
		 // Calling size() here requires data to be non-null.
		 Log.e("total type",data.size()+"---");
		 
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		

		  View rowview = convertView;
		  
	        if(rowview== null)
	        {
	        	
	           LayoutInflater inflater = (LayoutInflater) con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	            rowview = inflater.inflate( R.layout.userfood_record, parent, false );
	            
	         }
	    TextView food_name = (TextView)rowview.findViewById(R.id.lblitemname);
	    TextView calories = (TextView)rowview.findViewById(R.id.lblcalories);
	    TextView qty = (TextView)rowview.findViewById(R.id.lblqty);
	    TextView type = (TextView)rowview.findViewById(R.id.lbltype);
	    TextView unit = (TextView)rowview.findViewById(R.id.lblunit);
	  
	        food_name.setText(al.get(position).getitem());
	        // Appending "" makes the value a String, so setText uses the text overload rather than
	        // the int resource-id one.
	        qty.setText(al.get(position).getqty()+"");
	        calories.setText(al.get(position).getcalories()+"");
	        type.setText(al.get(position).gettype());
	    	unit.setText(al.get(position).getunit());
	      
		return rowview;
	}

	
	 /**
	  * Yields null and logs when no drawable of that name exists, because getIdentifier returns 0
	  * and the lookup throws.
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
