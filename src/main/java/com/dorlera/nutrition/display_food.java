/*
 * Lists the foods of the category passed in the "item" intent extra and, on a tap, shows a dialog
 * with that food's nutrition values and picture. onCreate opens the bundled database through
 * DBHelper, fills foods with getAllitem and binds it to the list. The click handler takes the food
 * id by list position, loads the full record with one_record and fills the item_detail dialog. It
 * builds an asset path from the food's type and image name to load the photo.
 */
package com.dorlera.nutrition;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorlera.Adapter.nutrition_adapter;
import com.dorlera.database.DBHelper;
import com.dorlera.model.NutritionModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class display_food extends Activity {
	DBHelper db;
	ListView lsttype;
	nutrition_adapter adapter1;
	ArrayList<NutritionModel> foods;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.display_food);

		lsttype = (ListView) findViewById(R.id.lsttype);
		db = new DBHelper(getApplicationContext());
		try {
			// An IOException is only logged; the code goes on to query db even if creating or
			// opening it failed.
			db.createDataBase();
			db.openDataBase();
		} catch (IOException ex) {

			Log.e("ioError", "IOError");
			ex.printStackTrace();

		}
		foods = new ArrayList<NutritionModel>();
		Intent i = getIntent();
		Bundle extra = i.getExtras();
		// The category name comes from the calling screen; it is used both as the query argument
		// and in the log.
		String item = extra.getString("item");
		Log.e("item name:", item + "---");
		foods = db.getAllitem(item);
		adapter1 = new nutrition_adapter(display_food.this, foods);
		lsttype.setAdapter(adapter1);

		lsttype.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				// The position indexes foods directly, which matches the adapter because both use
				// the same list.
				final int no = foods.get(position).getid();
				final Dialog dialog = new Dialog(display_food.this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.item_detail);

				// The detail values come from a fresh lookup by id, while the title and header use
				// the list entry's item name.
				NutritionModel r1 = db.one_record(no);

				dialog.setTitle(foods.get(position).getitem());
				dialog.setCancelable(true);
				ImageView imgphoto = (ImageView) dialog
						.findViewById(R.id.imgphoto);
				TextView txtqty = (TextView) dialog.findViewById(R.id.txtqty);
				TextView txtunit = (TextView) dialog.findViewById(R.id.txtunit);
				TextView txtcalories = (TextView) dialog
						.findViewById(R.id.txtcalories);
				TextView txtfat = (TextView) dialog.findViewById(R.id.txtfat);
				TextView txtcarb = (TextView) dialog.findViewById(R.id.txtcarb);
				TextView txtprot = (TextView) dialog.findViewById(R.id.txtprot);
				TextView txtfiber = (TextView) dialog.findViewById(R.id.txtfiber);
				TextView txtheader = (TextView) dialog.findViewById(R.id.lblheader);

				txtqty.setText(r1.getqty() + "");
				txtunit.setText(r1.getunit() + "");
				txtcalories.setText(r1.getcalories() + "");
				txtfat.setText(r1.getfat() + "");
				txtcarb.setText(r1.getcarb() + "");
				txtprot.setText(r1.getprot() + "");
				txtfiber.setText(r1.getfiber() + "");
				txtheader.setText(foods.get(position).getitem());
				AssetManager manager = getAssets();
				String fn = foods.get(position).gettype();
				// Without a type, no image is loaded and the ImageView keeps its layout default.
				if (fn != null) {
					try {
						// This category maps to the folder "bread"; any other type has its spaces
						// removed and is lowercased, so "Fast Food" becomes
						// images/food/fastfood/<image name>.png.
						if (fn.equals("Bread,rice and pasta"))
							fn = "bread";
						fn = fn.replace(" ", "");
						fn = fn.toLowerCase();
						Log.e("path of image", "images/food/" + fn + "/"
								+ foods.get(position).getimages());
						InputStream open = manager.open("images/food/" + fn
								+ "/" + foods.get(position).getimages()
								+ ".png");
						Bitmap bitmap = BitmapFactory.decodeStream(open);
						open.close();
						imgphoto.setImageBitmap(bitmap);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				Button btnclose = (Button) dialog.findViewById(R.id.btnclose);
				btnclose.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// cancel() closes the dialog, the same as the back key allows through
						// setCancelable(true).
						dialog.cancel();
					}
				});
				dialog.show();

			}
		});

	}
}
