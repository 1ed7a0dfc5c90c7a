/*
 * Lists what was logged today. It formats today's date as yyyy-MM-dd, the key form the other
 * screens use, queries today_status with it and shows the rows. With no rows, no adapter is set
 * and the list stays empty.
 */
package com.dorlera.nutrition;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.widget.ListView;
import android.widget.Toast;

import com.dorlera.Adapter.userfood_adapter;
import com.dorlera.database.DBHelper;
import com.dorlera.model.userfood_data;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

public class today_status extends Activity {

	ListView lstdata;
	DBHelper db;
	ArrayList<userfood_data> todayData;
	userfood_adapter adapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.today_status);
		
		lstdata = (ListView)findViewById(R.id.lsttodaystatus);
		
		String s = (String) DateFormat.format("yyyy-MM-dd", new Date().getTime());
	     Log.e("currentdate",s+"--");
	     
	     db = new DBHelper(getApplicationContext());
		 // A failure to open is only logged; the query below still runs.
		 try 
		    {    db.createDataBase(); 
		    	 db.openDataBase(); 
		    }
			catch (IOException ex) {
				Log.e("ioError", "IOError");
		    	ex.printStackTrace();
		    }
		 
		 todayData = db.today_status(s);
		 
		 if(todayData.size()>0)
		 {
			 adapter = new userfood_adapter(this, todayData);
			 lstdata.setAdapter(adapter);
			 
		 }
		
	}

	
	 public void showToast(String msg){
	    	
	    	Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
	    }
}
