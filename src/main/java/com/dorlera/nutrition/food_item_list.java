/*
 * Shows the foods of the fixed category "Fast Food" in a list and opens a nutrition-detail dialog
 * when one is tapped. onCreate opens the database through DBHelper, loads the list with getAllitem
 * and binds it to nutrition_adapter. The click handler looks up the full record by the tapped
 * food's id and copies its values into the item_detail layout. Unlike display_food, it loads no
 * picture and keeps the dialog's window title.
 */
package com.dorlera.nutrition;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.dorlera.Adapter.nutrition_adapter;
import com.dorlera.database.DBHelper;
import com.dorlera.model.NutritionModel;

import java.io.IOException;
import java.util.ArrayList;

public class food_item_list extends Activity {
	nutrition_adapter adapter;
	ArrayList<NutritionModel> foods;
	ListView food_list;
	DBHelper db;
	Button btnadd, btnadd1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.display_list_item);
		food_list = (ListView) findViewById(R.id.lstfastfood);

		foods = new ArrayList<NutritionModel>();
		db = new DBHelper(getApplicationContext());
		// A failed create or open is only logged, and the query below still runs.
		try {
			db.createDataBase();
			db.openDataBase();
		} catch (IOException ex) {
			Log.e("ioError", "IOError");
			ex.printStackTrace();
		}
		String item = "Fast Food";
		foods = db.getAllitem(item);
		adapter = new nutrition_adapter(food_item_list.this, foods);
		food_list.setAdapter(adapter);
		food_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				// Both values are read from the list entry at the tapped position; item1 is used
				// only for logging.
				final int no = foods.get(position).getid();
				final String item1 = foods.get(position).getitem();

				final Dialog dialog = new Dialog(food_item_list.this);
				dialog.setContentView(R.layout.item_detail);
				NutritionModel r1 = db.one_record(no);

				Log.e("item1", item1 + "---");
				// The dialog keeps its title bar here, so the title comes from the database record
				// rather than the list entry.
				dialog.setTitle(r1.getitem());
				dialog.setCancelable(true);
				TextView txtqty = (TextView) dialog.findViewById(R.id.txtqty);
				TextView txtunit = (TextView) dialog.findViewById(R.id.txtunit);
				TextView txtcalories = (TextView) dialog
						.findViewById(R.id.txtcalories);
				TextView txtfat = (TextView) dialog.findViewById(R.id.txtfat);
				TextView txtcarb = (TextView) dialog.findViewById(R.id.txtcarb);
				TextView txtprot = (TextView) dialog.findViewById(R.id.txtprot);
				TextView txtfiber = (TextView) dialog
						.findViewById(R.id.txtfiber);
				txtqty.setText(r1.getqty() + "");
				txtunit.setText(r1.getunit() + "");
				txtcalories.setText(r1.getcalories() + "");
				txtfat.setText(r1.getfat() + "");
				txtcarb.setText(r1.getcarb() + "");
				txtprot.setText(r1.getprot() + "");
				txtfiber.setText(r1.getfiber() + "");

				Button btnclose = (Button) dialog.findViewById(R.id.btnclose);
				btnclose.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.cancel();
					}
				});
				dialog.show();

			}
		});

	}
}
