/*
 * Shows a calorie calculator and jumps to the add_food screen once a result has been saved. It
 * turns height, weight, age, gender and an activity level into a BMR estimate, then scales that by
 * an activity factor to get daily calories. The result is saved in private preferences, with the
 * is_calc flag set to true. On later launches onCreate sees that flag and starts add_food straight
 * away.
 */
package com.dorlera.nutrition;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

public class MainActivity extends Activity {
	Button btnsave;
	RadioButton rbtn,rbtnmale,rbtnfemale;
	Spinner s1;
	TextView lblcal,lblcal1;
	EditText txtheight,txtweight,txtage;
	RadioGroup r1;
	/**
	 * The spinner position picks the factor: the first entry maps to 1.2 and the fifth to 1.9.
	 */
	private String[] activityarray={"Normal activity(cooking,walking,driving)","Light Activity(walking 2 mile or 4000 steps per day)","Modurate Activity","Heavy Activity","Exceptional Activity"};
	/**
	 * Stays 0 until the spinner reports a selection; the else branch of the factor chain treats 0
	 * the same as 5.
	 */
	int actno;
	double cal,bmr;
	String height,weight,gender,cal1;
	Boolean is_calc;
	SharedPreferences prefs;
	String tmp_gender;
	AlertDialog alert;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.calorie_calc);
        
        
        // Uses one preference file for the keys calories, gender, height, weight, is_calc and
        // twice_calc.
        prefs = getSharedPreferences("com.dorlera.nutrition",
				Context.MODE_PRIVATE);
    	
        cal1 = prefs.getString("calories", null);
        gender= prefs.getString("gender", null);
        height= prefs.getString("height", null);
        weight = prefs.getString("weight", null);
        is_calc = prefs.getBoolean("is_calc", false);
        // twice_calc is read here only for the log line.
        Boolean twice_calc = prefs.getBoolean("twice_calc", false);
        Log.e("calories in prefernce in starting",cal1+"---"+is_calc+"---"+twice_calc);
        
        // startActivity does not end onCreate, so the calculator layout below is still built and
        // stays under add_food.
        if(is_calc)
        {
        	Intent i = new Intent(MainActivity.this,add_food.class);
        	startActivity(i);
        }
        
        Log.e("calories in prefernce in starting",cal1+"---");
        
        lblcal=(TextView)findViewById(R.id.lblcalories);
        lblcal1=(TextView)findViewById(R.id.lblcalories1);
        txtheight=(EditText)findViewById(R.id.txtheight);
        txtweight=(EditText)findViewById(R.id.txtweight);
        txtage=(EditText)findViewById(R.id.txtage);
        rbtnmale=(RadioButton)findViewById(R.id.rbtnmale);
        rbtnfemale=(RadioButton)findViewById(R.id.rbtnfemale);
        s1=(Spinner)findViewById(R.id.spinneractivity);
        
        r1=(RadioGroup)findViewById(R.id.r1);
		// Reads whichever radio button the layout starts checked; rbtn is used only for logging.
		int selectid=r1.getCheckedRadioButtonId();
		rbtn=(RadioButton)findViewById(selectid);
		Log.e("radio button text", "--"+rbtn.getText()+"--");
        
        btnsave=(Button)findViewById(R.id.btnsave);
        
        
		lblcal.setVisibility(View.GONE);
		lblcal1.setVisibility(View.GONE);
        
        Log.e("lblcal lblcal1", lblcal.getText()+"---"+lblcal1.getText());
        
        
        
        alert = new AlertDialog.Builder(MainActivity.this).create();
        ArrayAdapter<String> adapter_state = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, activityarray);
		adapter_state
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		s1.setAdapter(adapter_state);
        s1.setOnItemSelectedListener(new OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int pos, long arg3) {
				// Shifts the zero-based position so the first entry gives actno 1.
				actno=pos+1;
			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
        
        btnsave.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				if(txtheight.length()<=0)
				{
					txtheight.setError("Enter Your Height");
				}
				if(txtweight.length()<=0)
				{
					txtweight.setError("Enter Your Weight");
				}
				// The else-if is attached only to the age check, so with age filled but height
				// empty nothing is computed, and the height error alone is shown.
				if(txtage.length()<=0)
				{
					txtage.setError("Enter Your Age");
				}
				else if((txtheight.length()>0)&&(txtweight.length()>0)&&(txtage.length()>0))
				{
				 int height=Integer.parseInt(txtheight.getText().toString());
				 int weight=Integer.parseInt(txtweight.getText().toString());
				 int age=Integer.parseInt(txtage.getText().toString());
				 
				 Log.e("height", height+"");
				 Log.e("weight", weight+"");
				 Log.e("age", age+"");
				 
				 if(rbtnmale.isChecked())
				 {
					 // Example for a male, 175 cm, 70 kg, age 30: 66 + 959 + 875 − 204 = 1696.
					 bmr=66+(13.7*weight)+height*5-6.8*age;
					 Log.e("formula",bmr+"");
					 Log.e("radiobutton",rbtnmale.getText()+"");
					 tmp_gender=rbtnmale.getText().toString();
				 }
				 // If neither button is checked, bmr keeps its previous value (0 at first) and
				 // tmp_gender stays as it was.
				 if(rbtnfemale.isChecked())
				 {
					 // Example for a female, 175 cm, 70 kg, age 30: 672 + 315 − 141 + 655 = 1501.
					 bmr=9.6*weight+1.8*height-4.7*age+655;
					 Log.e("formula",bmr+"");
					 Log.e("radiobutton",rbtnfemale.getText()+"");
					 tmp_gender=rbtnfemale.getText().toString();
				 }
				 
				 // daily calories = BMR × activity factor of the selected activity level
				 if(actno==1)
				 {
					 // Example: BMR 1696 at level 1 gives 2035.2.
					 cal=bmr*1.2;
					 Log.e("spinner",cal+"");
				 }
				 else if(actno==2)
				 {
					 cal=bmr*1.375;
				 }
				 else if(actno==3)
				 {
					 cal=bmr*1.550;
				 }
				 else if(actno==4)
				 {
					 cal=bmr*1.725;
				 }
				 else 
				 {
					 cal=bmr*1.900;
				 }
				 
				 Editor editor = prefs.edit();
				 // The stored value carries two decimals and a suffix, e.g. "2035.20  Calories";
				 // height and weight get " CM" and " KG" suffixes.
				 editor.putString("calories", String.format("%.2f", cal)+"  Calories");
				 editor.putString("gender", tmp_gender);
				 editor.putString("height", txtheight.getText()+"  CM");
				 editor.putString("weight", txtweight.getText()+"  KG");
				 // Setting this flag makes the next onCreate go straight to add_food.
				 editor.putBoolean("is_calc", true);
				 editor.commit();
				 // Sets the field label, which stays hidden because onCreate set it to GONE.
				 lblcal.setText(String.format("%.2f", cal));
				 Log.e("calry in prefernce",prefs.getString("calories", null)+"----");
				 
				 final Dialog dialog = new Dialog(MainActivity.this);
				 dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				 dialog.setContentView(R.layout.showcalories_dialoug);
				 // This local lblcal shadows the field, so the dialog's own label shows the
				 // result.
				 final TextView lblcal = (TextView)dialog.findViewById(R.id.lblcal);
				 Button btnok=(Button)dialog.findViewById(R.id.btnok);
				 dialog.setTitle("Calories");
				 lblcal.setText(String.format("%.2f", cal));
				 // Re-read after commit, so it is now true; it is used only in the OK button's
				 // log.
				 is_calc = prefs.getBoolean("is_calc", false);
				 btnok.setOnClickListener(new OnClickListener() {
					
					public void onClick(View v) {
			        	Log.e("prefernce in btnok",is_calc+"---"+cal1);
						Intent i = new Intent(MainActivity.this,add_food.class);
			        	startActivity(i);
					}
				});
				 dialog.show();
				}
			}
		});
        
    }
}
