/*
 * Computes an estimated daily calorie need from height, weight, age, gender and activity level,
 * stores the result in shared preferences and shows it in a dialog. onCreate restores the last
 * saved calorie text into lblcal, fills the activity spinner and wires two listeners. The spinner
 * listener keeps actno current. The save button's listener reads that value, computes bmr and then
 * cal, writes the preferences and opens a dialog whose OK button moves on to add_food. Banner and
 * interstitial ads are set up during onCreate, and the interstitial is shown after the dialog
 * opens.
 */
package com.dorlera.nutrition;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class calorie_calc extends Activity {
	TextView lblcal, lblcal1;
	EditText txtheight, txtweight, txtage;
	/**
	 * bmr comes from the gender formula and cal is bmr times the activity factor; both are fields,
	 * so a click with neither gender button checked reuses the previous bmr (0.0 before any
	 * calculation).
	 */
	double cal, bmr;
	RadioButton rbtn, rbtnmale, rbtnfemale;
	Spinner s1;
	Button btnsave;
	/**
	 * 1-based index of the chosen activity row, set by the spinner listener; while it is still 0
	 * the calculation falls through to the 1.9 factor.
	 */
	int actno;
	String height, weight, gender, cal1, tmp_gender;
	Boolean is_calc;
	RadioGroup r1;
	ImageView img;
	AlertDialog alert;
	SharedPreferences prefs;
	AdView adView;
	/**
	 * The order of these entries maps to the factors 1.2, 1.375, 1.55, 1.725 and 1.9 in the save
	 * handler.
	 */
	private String[] activityarray = {
			"Normal activity(cooking,walking,driving)",
			"Light Activity(walking 2 mile or 4000 steps per day)",
			"Modurate Activity", "Heavy Activity", "Exceptional Activity" };
	private InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.calorie_calc);
		// The save handler writes the same keys read below, so opening the screen again restores
		// the last result.
		prefs = getSharedPreferences("com.dorlera.nutrition", Context.MODE_PRIVATE);
		cal1 = prefs.getString("calories", null);
		gender = prefs.getString("gender", null);
		height = prefs.getString("height", null);
		weight = prefs.getString("weight", null);
		is_calc = prefs.getBoolean("is_calc", false);
		Boolean twice_calc = prefs.getBoolean("twice_calc", false);
		Log.e("calories in prefernce in starting", cal1 + "---" + is_calc
				+ "---" + twice_calc);
		// Each call builds a new InterstitialAd and replaces the field, so show_interstitialads
		// later checks the instance from the second call below.
		displayInterstitial();

		Log.e("calories in prefernce in starting", cal1 + "---");
		lblcal = (TextView) findViewById(R.id.lblcalories);
		lblcal1 = (TextView) findViewById(R.id.lblcalories1);
		txtheight = (EditText) findViewById(R.id.txtheight);
		txtweight = (EditText) findViewById(R.id.txtweight);
		txtage = (EditText) findViewById(R.id.txtage);
		rbtnmale = (RadioButton) findViewById(R.id.rbtnmale);
		rbtnfemale = (RadioButton) findViewById(R.id.rbtnfemale);

		s1 = (Spinner) findViewById(R.id.spinneractivity);
		img = (ImageView) findViewById(R.id.img);
		r1 = (RadioGroup) findViewById(R.id.r1);
		// rbtn is the button checked in the layout at creation time; the save handler reads
		// rbtnmale and rbtnfemale directly instead.
		int selected = r1.getCheckedRadioButtonId();
		rbtn = (RadioButton) findViewById(selected);
		Log.e("radio button text", "--" + rbtn.getText() + "--");
		btnsave = (Button) findViewById(R.id.btnsave);
		img.setImageResource(R.drawable.bmi_header);
		// Shows the stored string with its unit suffix, for example "2035.20  Calories", or no
		// text before the first save.
		lblcal.setText(cal1);
		Log.e("lblcal lblcal1", lblcal.getText() + "---" + lblcal1.getText());
		alert = new AlertDialog.Builder(this).create();
		ArrayAdapter<String> adapter_state = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, activityarray);
		adapter_state
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		s1.setAdapter(adapter_state);
		setBanner_Admob();
		displayInterstitial();

		s1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int pos, long arg3) {
				// Converts the 0-based spinner position to the 1..5 range tested in the save
				// handler.
				actno = pos + 1;

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
		btnsave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each empty field gets its own error so that all missing inputs are flagged at
				// once; the calculation below runs only when all three are filled.
				if (txtheight.length() <= 0) {
					txtheight.setError("Enter Your Height");
				}
				if (txtweight.length() <= 0) {
					txtweight.setError("Enter Your Weight");
				}
				if (txtage.length() <= 0) {
					txtage.setError("Enter Your Age");
				}

				if (txtheight.length() > 0 && txtweight.length() > 0
						&& txtage.length() > 0) {
					// Integer.parseInt accepts whole numbers only, so height is read in whole
					// centimetres and weight in whole kilograms.
					int height = Integer.parseInt(txtheight.getText()
							.toString());
					int weight = Integer.parseInt(txtweight.getText()
							.toString());
					int age = Integer.parseInt(txtage.getText().toString());
					Log.e("height", height + "");
					Log.e("weight", weight + "");
					Log.e("age", age + "");

					// Example for male, 70 kg, 175 cm, age 30: 66 + 959 + 875 - 204 gives a bmr of
					// about 1696.
					if (rbtnmale.isChecked()) {
						bmr = 66 + (13.7 * weight) + 5 * height
								- (6.8 * age);
						Log.e("formula", "" + bmr);
						Log.e("radiobutton", rbtnmale.getText() + "");
						tmp_gender = rbtnmale.getText().toString();
					}
					if (rbtnfemale.isChecked()) {
						bmr = 9.6 * weight + 1.8 * height - 4.7 * age + 655;
						Log.e("formula", "" + bmr);
						Log.e("radiobutton", rbtnfemale.getText() + "");
						tmp_gender = rbtnfemale.getText().toString();

					}

					// With bmr about 1696 and actno 1, cal = 1.2 * 1696, about 2035.2, which is
					// formatted as "2035.20".
					if (actno == 1) {
						cal = 1.2 * bmr;
						Log.e("spinner", cal + "");
					} else if (actno == 2) {
						cal = 1.375 * bmr;

					}

					else if (actno == 3) {
						cal = 1.55 * bmr;

					}

					else if (actno == 4) {
						cal = 1.725 * bmr;

					} else {
						cal = 1.9 * bmr;
					}

					// Values are stored as display strings with units; commit writes
					// synchronously, so the log line below already reads the new calories.
					SharedPreferences.Editor editor = prefs.edit();
					editor.putString("calories",
							String.format("%.2f", cal) + "  Calories");
					editor.putString("gender", tmp_gender);
					editor.putString("height", txtheight.getText() + "  CM");
					editor.putString("weight", txtweight.getText() + "  KG");
					editor.putBoolean("is_calc", true);
					editor.putBoolean("twice_calc", true);
					editor.commit();
					lblcal.setText(String.format("%.2f", cal));
					Log.e("calry in prefernce",
							prefs.getString("calories", null) + "----");

					// The dialog shows only the number, without the "  Calories" suffix that was
					// saved to preferences.
					final Dialog dialog = new Dialog(calorie_calc.this);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.showcalories_dialoug);
					TextView lblcal = (TextView) dialog.findViewById(R.id.lblcal);
					Button btnok = (Button) dialog.findViewById(R.id.btnok);
					dialog.setTitle("Calories");
					lblcal.setText(String.format("%.2f", cal));

					// This is always true at this point, because the commit above stored true.
					is_calc = prefs.getBoolean("is_calc", false);
					btnok.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// cal1 still holds the value loaded in onCreate, not the one just
							// saved.
							Log.e("prefernce in btnok", is_calc + "---" + cal1);
							dialog.dismiss();
							Intent i = new Intent(calorie_calc.this,
									add_food.class);
							startActivity(i);
							// Finishing removes this screen, so going back from add_food does not
							// return to the calculator.
							finish();

						}

					});
					dialog.show();
					// Runs right after dialog.show(), so a loaded interstitial appears over the
					// result dialog.
					show_interstitialads();

				}

			}

		});

	}

	/**
	 * Adds a banner AdView to the layout_admob_banner container and loads it, with the emulator
	 * registered as a test device.
	 */
	public void setBanner_Admob() {
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(getResources().getString(
				R.string.banner_admob_section_id));

		LinearLayout layout = (LinearLayout) findViewById(R.id.layout_admob_banner);
		layout.addView(adView);

		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE").build();
		adView.loadAd(adRequest);
	}

	/**
	 * Creates a fresh interstitial and starts loading it; the ad is shown only later, through
	 * show_interstitialads.
	 */
	public void displayInterstitial() {
		// Create the interstitial.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(
				R.string.interstitial_admob_section_id));
		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder().build();
		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);
	}

	public void show_interstitialads() {
		// If loading has not finished, nothing is shown and the call just returns.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}

	}

}
