/*
 * Lists food categories, one NutritionModel per row, showing its type as text and a category icon
 * read from images/categories/<name>.png in the assets. The name comes from the type by the same
 * steps the item adapter uses: "Bread,rice and pasta" maps to "bread", then spaces are removed and
 * the result is lower-cased. A row is inflated from display_type only when no recycled view is
 * offered. The static getImage helper looks up a drawable by name.
 */
package com.dorlera.Adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorlera.model.NutritionModel;
import com.dorlera.nutrition.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class nutrition_type_adapter extends BaseAdapter
{ 
	  ArrayList<NutritionModel> al;
     Context con;
	 
	 public nutrition_type_adapter()
	 {
		 
	 }
	 public nutrition_type_adapter(Context c,ArrayList<NutritionModel> data)
	 {
		 con=c;
		 al=data;
		 // Calling size() here means data must not be null, or construction throws.
		 Log.e("total type",data.size()+"---");
		 
		 // The guard lets the log read index 1 only when the list has at least two entries.
		 if(al.size()>1)
			 Log.e("adpter ",al.get(1).gettype()+"----");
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
	            rowview = inflater.inflate( R.layout.display_type, parent, false );
	            
	         }
	        TextView food_name = (TextView)rowview.findViewById(R.id.lblitem_type);
	      
	        ImageView img = (ImageView)rowview.findViewById(R.id.img);
	        
	        AssetManager manager = con.getAssets();
	           
	        InputStream open;
	        Bitmap icon;
	        
			try
			{
				String fn = al.get(position).gettype();
				if (fn != null)
				{
					// the asset file name is the type without spaces, in lower case
					if (fn.equals("Bread,rice and pasta"))
						 fn="bread";
					 
					 fn=fn.replace(" ","");
					 fn=fn.toLowerCase();
					// Example: "Dairy Products" becomes "dairyproducts", so the icon path is
					// images/categories/dairyproducts.png.
					open = manager.open("images/categories/"+fn+".png");
					
					icon = BitmapFactory.decodeStream(open);
					open.close();
					
					img.setImageBitmap(icon);
				}
				 
			} catch (IOException e)
			{
				// Only an IOException from open or close lands here. The image view is not reset,
				// so a recycled row keeps its earlier icon.
				e.printStackTrace();
			}
			
			Log.e("in adpter type",al.get(position).gettype()+"----");
	        // The label is set after the image step, so it is filled whether or not the icon
	        // loaded. A null type passes null to setText.
	        food_name.setText(al.get(position).gettype());
	      
		return rowview;
	}

	
	 /**
	  * Returns null and logs when no drawable has this name, since getIdentifier then yields 0.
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
