/*
 * Shows each NutritionModel as a row with its item name and a picture taken from the app's assets.
 * getView builds the picture's path from two values: the model's type, turned into a folder name,
 * and its image name. It opens and decodes that file into a bitmap on every call, with no cache,
 * so scrolling repeats the asset reads. A row is inflated from display_item only when no recycled
 * view is passed in. The static getImage helper looks up a drawable resource by name.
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

import java.io.InputStream;
import java.util.ArrayList;

public class nutrition_adapter extends BaseAdapter
{ 
	  ArrayList<NutritionModel> al;
     Context con;
	 
	 public nutrition_adapter()
	 {
		 
	 }
	 public nutrition_adapter(Context c,ArrayList<NutritionModel> data)
	 {
		 con=c;
		 al=data;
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
	            rowview = inflater.inflate( R.layout.display_item, parent, false );
	            
	         }
	        TextView food_name = (TextView)rowview.findViewById(R.id.lblitem_name);
	      
	        
	        ImageView img = (ImageView)rowview.findViewById(R.id.img);
	        
	        // The name is set before the image load, so it shows even when the asset cannot be
	        // opened.
	        food_name.setText(al.get(position).getitem());
	        AssetManager manager = con.getAssets();
	           
	        InputStream open;
	        Bitmap icon;
	        
			// Read outside the try, so a position outside the list throws here rather than being
			// caught below.
			String fn = al.get(position).gettype();
			try
			{
				// With a null type, the image view is left as it is, so a recycled row keeps the
				// picture it showed before.
				if (fn != null)
				{
					// the asset folder name is the type without spaces, in lower case
					if (fn.equals("Bread,rice and pasta") )
						 fn="bread";
					 
					 // Example: a type "Fresh Fruit" becomes "FreshFruit", then "freshfruit",
					 // giving images/food/freshfruit/<image>.png. Without the special case above,
					 // "Bread,rice and pasta" would become "bread,riceandpasta".
					 fn=fn.replace(" ","");
					 fn=fn.toLowerCase();
					 Log.e("path of image","images/food/"+fn+"/"+al.get(position).getimages());
					// The path is images/food/<folder>/<image>.png. A missing file throws, the
					// exception is caught, and the image is cleared, so a recycled row does not
					// keep another item's picture.
					open = manager.open("images/food/"+fn+"/"+al.get(position).getimages()+".png");
					
					// The bitmap is decoded in full each time, on the thread that calls getView.
					icon = BitmapFactory.decodeStream(open);
					open.close();
					
					img.setImageBitmap(icon);
				}
				 
			} catch (Exception e)
			{
				img.setImageBitmap(null);
				e.printStackTrace();
			}
			
		return rowview;
	}

	
	 /**
	  * Returns null, after logging, when no drawable of that name exists, because getIdentifier
	  * then gives 0 and the lookup throws.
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
