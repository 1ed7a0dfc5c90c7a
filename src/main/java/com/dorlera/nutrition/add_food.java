/*
 * Runs the home screen that logs eaten food and charts daily calorie totals. onCreate reads the
 * saved profile from SharedPreferences, prepares the DBHelper database, loads the ads and wires
 * the buttons. The add button opens three dialogs in turn: a category list, the foods of the
 * picked category, and an entry form that scales the food's calories to the entered quantity and
 * stores a record dated today. The graph button fills the graph field with per-day totals for the
 * past week or month and hands it to openlineChart, which launches an AChartEngine line chart;
 * graph must be filled before that call.
 */
package com.dorlera.nutrition;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.dorlera.Adapter.nutrition_adapter;
import com.dorlera.Adapter.nutrition_type_adapter;
import com.dorlera.database.DBHelper;
import com.dorlera.model.NutritionModel;
import com.dorlera.model.userfood_data;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.achartengine.ChartFactory;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class add_food extends Activity {

	
	SharedPreferences prefs;
	String cal1,gender,height,weight;
	Button btnadd, btnnutrition, btncalc, btnhistory, btnsetting, btngraph;
	EditText txtname;
	TextView txtheight,txtweight,txtcalories;
	DBHelper db;
	static ListView lsttype;
	ListView food_list;
	/**
	 * Reassigned each time the category dialog opens; the food and save listeners read it when
	 * they are clicked, using the category position.
	 */
	ArrayList<NutritionModel> results;
	/**
	 * Foods of the category last picked, indexed by the food list's row position.
	 */
	ArrayList<NutritionModel> foods;
	nutrition_type_adapter adapter;
	nutrition_adapter adapter1;
	Spinner s1;
	/**
	 * Calories computed by the entry form's text watcher for the quantity currently typed.
	 */
	int result1;
	Boolean is_calc;
	
	ImageView img;
	
	//Ads
	AdView adView;
	private InterstitialAd interstitial;
	
	//Graph variable
	 Button btntoday,btnweek,btnfood1;
	
	ArrayList<NutritionModel> arrchart=new ArrayList<NutritionModel>();
	/**
	 * Per-day totals built by the week or month button, with index 0 being yesterday;
	 * openlineChart reads it.
	 */
	ArrayList<userfood_data> graph;
	String types;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.add_food);
		
		// Profile values are read only here, so the labels and the chart's target line keep the
		// values present when the activity was created; a key not yet saved gives null, which the
		// labels show as empty text.
		prefs=getSharedPreferences("com.dorlera.nutrition", MODE_PRIVATE);
		cal1=prefs.getString("calories", null);
		gender=prefs.getString("gender", null);
		height=prefs.getString("height", null);
		weight=prefs.getString("weight", null);
		is_calc=prefs.getBoolean("is_calc", false);
		
		
		btnadd = (Button) findViewById(R.id.btnadd);
		btnnutrition = (Button) findViewById(R.id.btnnutritiondata);
		btncalc = (Button) findViewById(R.id.btncalc);
		btnhistory = (Button) findViewById(R.id.btnhistory);
		btnsetting = (Button) findViewById(R.id.btnsetting);
		btngraph = (Button) findViewById(R.id.btngraph);
		img=(ImageView)findViewById(R.id.img);
		
		results = new ArrayList<NutritionModel>();
		
		txtheight=(TextView)findViewById(R.id.lblheight);
		txtweight=(TextView)findViewById(R.id.lblweight);
		txtcalories=(TextView)findViewById(R.id.lblcalories);
		
		txtheight.setText(height);
		txtweight.setText(weight);
		txtcalories.setText(cal1);
		
		// Compared ignoring case, and any value other than "male", or none yet, shows the default
		// profile image.
		if("male".equalsIgnoreCase(gender))
		{
			img.setImageResource(R.drawable.boy);
		}
		else
		{
			img.setImageResource(R.drawable.profile);
		}
		
		db = new DBHelper(getApplicationContext());

		try {

			// A failure is only logged, and the listeners below still query db.
			db.createDataBase();
			db.openDataBase();
			
			
		} catch (IOException ioError) {
			Log.e("ioError", "IOError");
			ioError.printStackTrace();
		}
		
		setBanner_Admob();
		displayInterstitial();
		
		btnadd.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// First dialog: the category list, reloaded from the database on every click.
				final Dialog dialog=new Dialog(add_food.this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				 dialog.setContentView(R.layout.all_category_dialog);
				 
				 lsttype=(ListView)dialog.findViewById(R.id.lstall);
				 results = db.getAlltype();
				 dialog.setTitle("Select Catagory");
					adapter = new nutrition_type_adapter(add_food.this,results );
					lsttype.setAdapter(adapter);	
					
					dialog.show();
					
					lsttype.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						
						public void onItemClick(AdapterView<?> parent, View view,	final int pos, long id) {					
							
							// Second dialog: the foods of the tapped category; pos stays captured
							// so the save button can read the category.
							final Dialog dialog=new Dialog(add_food.this);
							dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
							 dialog.setContentView(R.layout.display_list_item);
							  
							 food_list=(ListView)dialog.findViewById(R.id.lstfastfood);
							 String item=results.get(pos).gettype();							
							 foods=new ArrayList<NutritionModel>();
							 foods=db.getAllitem(item);
							 
							        adapter1 = new nutrition_adapter(add_food.this,foods);
									food_list.setAdapter(adapter1);
									dialog.setTitle(results.get(pos).gettype());
									
						     		dialog.show();	
								
						     		food_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

									
									public void onItemClick(AdapterView<?> parent,View view, final int pos1, long id) {
										
										// Third dialog: quantity entry, calorie preview and save.
										final Dialog dialog=new Dialog(add_food.this);
										dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
										 dialog.setContentView(R.layout.check_calary);
										 final EditText txtunit=(EditText)dialog.findViewById(R.id.txt_unit);
										 final TextView lblunit=(TextView)dialog.findViewById(R.id.lblunit);
										 final TextView lblcount_calary=(TextView)dialog.findViewById(R.id.lblcount_calary);
										 final TextView lbltype=(TextView)dialog.findViewById(R.id.lbltype);
										 
										ImageView img=(ImageView)dialog.findViewById(R.id.img);
										 
										 Button btncheck=(Button)dialog.findViewById(R.id.btnsave);
										 
										 
										 	//set Images		
											AssetManager mngr=getAssets(); 
											// Full record re-read by id; its unit, calories and
											// reference quantity drive the calculation below.
											final NutritionModel n1=db.one_record(foods.get(pos1).getid());
											 
							        		Log.e("pos",foods.get(pos1)+"---");
											lbltype.setText(foods.get(pos1).getitem());
							        		String type=foods.get(pos1).gettype();
							        		if(type!=null)
							        		{		
											try
											{
													type=foods.get(pos1).gettype();
													if(type!=null)
													{
														// Builds the image folder name: this category maps
														// to "bread", and others lose their spaces and are
														// lower-cased, e.g. "Fast Food" becomes "fastfood",
														// giving images/food/fastfood/<image>.png.
														if((type.equals("Bread,rice and pasta")))
														{
															type="bread"; 
														}
																												
														type=type.replace(" ", "");
														type=type.toLowerCase();
														
													Log.e("path of image","images/food/"+type+"/"+foods.get(pos1).getimages());	
													InputStream istr=mngr.open("images/food/"+type+"/"+foods.get(pos1).getimages()+".png");
											 		Bitmap bitmap=BitmapFactory.decodeStream(istr);
											 		istr.close();
											 		img.setImageBitmap(bitmap);
													}		
											
											}
											catch(Exception e)
											{
												// A missing asset or a decode failure is only
												// printed, and the dialog opens with the layout's
												// own image.
												e.printStackTrace();
											}
							        		}
										 
											lblunit.setText(n1.getunit());
						        		dialog.show();
						        	
						        					        		
						        		 txtunit.addTextChangedListener(new TextWatcher() {
							        			 public void onTextChanged(CharSequence s, int start, int before, int count) {
							        				 }
							        			 
							                 public void beforeTextChanged(CharSequence s, int start, int count, int after) {
							                 	if(txtunit.getText().equals(null))
							                      		txtunit.setHint("00");
							                 }
							                  
							                 public void afterTextChanged(Editable s) {
							                     
							                 	     // An emptied field only restores the hint, and the
							                 	     // last computed calories stay on screen.
							                 	     if(txtunit.getText().toString().equals(""))
							                 	     {
							                 	    	 txtunit.setHint("00");  
							                 	    	 Log.e("txtunitincheckcondition",txtunit.getText()+"---");
							                     	   }
							                 	     else
							                 	     {
							                 	   
							                 int calary=n1.getcalories();
							                 int unit_database=n1.getqty();
							            
								                 Log.e("txtunit",txtunit.getText()+"---");
							                 	int given_unit =Integer.parseInt(txtunit.getText().toString());			                 	
							                 	// Calories scale linearly from the stored reference
							                 	// quantity using integer division. For example, 250
							                 	// calories per 100 with an entry of 33 gives
							                 	// 33*250/100 = 82, with the fraction dropped.
							                 	result1=(given_unit*calary)/unit_database;
							                 	
							                 	lblcount_calary.setText(result1+"");
							                 	   }
							                 }
							        		 });		
						        		
						        		 
						        			btncheck.setOnClickListener(new View.OnClickListener() {
												
										
												public void onClick(View vk) 
												{	
													
													// An empty field only shows an error; nothing is
													// saved and the dialog stays open.
													if(txtunit.length()<=0)
													{
														txtunit.setError("Enter Unit");
													}																								
													
													if(txtunit.length()>0)
														
													{
												     	Date date = new Date();
												     	// Stored as yyyy-MM-dd, the same form the graph
												     	// buttons pass to gettotalCal_by_Date, so saved
												     	// records are found per day.
												     	String newdate =(String)DateFormat.format("yyyy-MM-dd", date.getTime()); 
												     	Log.e("new date",newdate+"---");
												     	
												     	Log.e("unit",lblunit.getText().toString()+"---");
												     	Log.e("calary",Integer.parseInt(lblcount_calary.getText().toString())+"---");
												     	Log.e("item name",foods.get(pos1).getitem()+"---");
												     	Log.e("type",results.get(pos).gettype()+"----");
												     	
												     	Log.e("on btncheck click",foods.get(pos1).getitem()+"---"+lblunit.getText().toString()+"---"+Integer.parseInt(lblcount_calary.getText().toString())+"---"+Integer.parseInt(txtunit.getText().toString())+"--"+results.get(pos).gettype()+"---"+newdate);
														// Saves the item name, the unit label, the calories
														// parsed from the preview label, the typed quantity
														// and the category, so the stored calories match
														// what the user last saw.
														db.add_new_record(foods.get(pos1).getitem(),lblunit.getText().toString(), Integer.parseInt(lblcount_calary.getText().toString()), Integer.parseInt(txtunit.getText().toString()),results.get(pos).gettype(),newdate);
														
														
														showToast("item inserted successfully");
													  // Only the entry dialog closes; the category and
													  // food dialogs stay open for further entries.
													  dialog.dismiss();
													}													
													
												}
											});
							        		
									}});
									
						}});
				 
			}
		});


		btncalc.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				
				Intent i=new Intent(add_food.this, calorie_calc.class);
				startActivity(i);

			}
		});
		
		
		btnnutrition.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent i=new Intent(add_food.this, activity_type.class);
				startActivity(i);
				
			}
		});
		btnsetting.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent i=new Intent(add_food.this, setting.class);
				startActivity(i);
				
			}
		});

		btnhistory.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				
				Intent i=new Intent(add_food.this, history.class);
				startActivity(i);
				
			}
			
		});
		btngraph.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				
				final Dialog dialog=new Dialog(add_food.this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.graph_dialoug);
					 Button btnmonth=(Button)dialog.findViewById(R.id.btnmonth);
					 Button btnweek=(Button)dialog.findViewById(R.id.btnweek);
					 ImageView img=(ImageView)dialog.findViewById(R.id.imggraph);
					 img.setImageResource(R.drawable.graph_header);
					dialog.setTitle("Select Graph Type");
					
					btnmonth.setOnClickListener(new View.OnClickListener() {
										
						public void onClick(View v) {
							graph = new ArrayList<userfood_data>();
								
							
    						Calendar c = Calendar.getInstance();
    						System.out.println("Current time => " + c.getTime());

    						SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
    						String formattedDate = df.format(c.getTime());
    						
    						// Steps back one day before formatting, so the 30 points run from
    						// yesterday backwards: index 0 is yesterday and index 29 is 30 days
    						// ago, and today is not included.
    						for(int i=1;i<=30;i++)
    						{			
    							c.add(Calendar.DAY_OF_YEAR, -1);
    							formattedDate=df.format(c.getTime());
    							Log.e("date--",formattedDate);

    							int tc = db.gettotalCal_by_Date(formattedDate);
    							userfood_data obj=new userfood_data();
    							obj.setcalories(tc);
    							obj.setdate(formattedDate);
    							graph.add(obj);
    							
    							
    						}

							openlineChart();
							
							
						}
					});
					btnweek.setOnClickListener(new View.OnClickListener() {
					
						public void onClick(View v) {
							graph = new ArrayList<userfood_data>();
								
    						Calendar c = Calendar.getInstance();
    						System.out.println("Current time => " + c.getTime());
    						
    						SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
    						String formattedDate = df.format(c.getTime());
    						
						   // Same walk as the month button, over 7 days.
						   for(int i=1;i<=7;i++)
						   {
						   	c.add(Calendar.DAY_OF_YEAR, -1);
						   	formattedDate=df.format(c.getTime());
						   	Log.e("date--",formattedDate);
						   	
						   	int tc = db.gettotalCal_by_Date(formattedDate);
						   	userfood_data obj=new userfood_data();
						   	obj.setcalories(tc);
						   	obj.setdate(formattedDate);
						   	graph.add(obj);
						   }
						   
						   openlineChart();
						
						}
					});
															
					dialog.show();
			}
			
		});
		
	
	}
	public void showToast(String msg)
	{
		Toast.makeText(getApplicationContext(), msg,Toast.LENGTH_LONG).show();

	}
	
	
	
		public void openlineChart()
		{			
			
			XYSeries PreSeries = new XYSeries("Daily Level");
			XYSeries PostSeries = new XYSeries("calories");		
			
			// Only the text before the first space is parsed, e.g. "1850 per day" gives 1850.0.
			// Before any calories are saved the line stays at 0.
			Double d=cal1==null?0:Double.parseDouble(cal1.split(" ")[0]);
			for (int i = 0; i < graph.size(); i++) {
				
				// X is the list index, so the chart runs from the newest day on the left to older
				// days on the right; the target line repeats d at each point.
				PostSeries.add(i, graph.get(i).getcalories());	
				PreSeries.add(i, d);
			}
			
			XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
			dataset.addSeries(PreSeries);
			dataset.addSeries(PostSeries);
			
			
			XYSeriesRenderer PreRenderer = new XYSeriesRenderer();
	        
			PreRenderer.setColor(Color.GREEN);
			PreRenderer.setPointStyle(PointStyle.CIRCLE);
			PreRenderer.setFillPoints(true);
			PreRenderer.setLineWidth(2);
			PreRenderer.setDisplayChartValues(true);

			
			XYSeriesRenderer PostRenderer = new XYSeriesRenderer();
			PostRenderer.setColor(Color.YELLOW);
			PostRenderer.setPointStyle(PointStyle.CIRCLE);
			PostRenderer.setFillPoints(true);
			PostRenderer.setLineWidth(2);
			PostRenderer.setDisplayChartValues(true);
			
	
			   
			XYMultipleSeriesRenderer multiRenderer = new XYMultipleSeriesRenderer();
			
			
			// Numeric x labels are turned off; the dates added below as text labels replace them.
			multiRenderer.setXLabels(0);
			multiRenderer.setApplyBackgroundColor(true);
			multiRenderer.setBackgroundColor(Color.BLACK);
			
			multiRenderer.setMarginsColor(Color.BLACK);
			
			multiRenderer.setXLabelsColor(Color.GREEN);
			
			
			multiRenderer.setShowGrid(true);
			
			multiRenderer.setShowGridX(true);
			
			multiRenderer.setShowGridY(true);
			multiRenderer.setXLabelsAngle(-50);
						
			
			
			
			multiRenderer.setGridColor(Color.BLUE);
			multiRenderer.setFitLegend(true);
			// Panning works only along x, so the month chart scrolls sideways while y stays fixed.
			multiRenderer.setPanEnabled(true, false);
			
			multiRenderer.clearXTextLabels();
			
			
			
			
			multiRenderer.setLabelsTextSize(12);
			
			multiRenderer.setYLabels(9);
			multiRenderer.setYAxisMin(0);
			// The y range is fixed at 0 to 3000, so totals or targets above 3000 fall outside the
			// visible area.
			multiRenderer.setYAxisMax(3000);
			multiRenderer.setBarSpacing(0.2f);
			
			multiRenderer.setLabelsColor(Color.GREEN);
			multiRenderer.setYLabelsColor(0,Color.GREEN);
			

			
						
			multiRenderer.setChartTitle("Calories Chart");
			multiRenderer.setXTitle("Food");
			multiRenderer.setYTitle("Calories");
					
			for(int i=0;i<graph.size();i++)
			{
			multiRenderer.addXTextLabel(i, "" + graph.get(i).getdate());
			}
			
			// Renderers are added in the same order as the series, green for the target and yellow
			// for eaten calories, because AChartEngine pairs renderers and series by index.
			multiRenderer.addSeriesRenderer(PreRenderer);
			multiRenderer.addSeriesRenderer(PostRenderer);
			
			// The returned intent opens the library's chart activity with the dataset and renderer
			// built above.
			Intent intent = ChartFactory.getLineChartIntent(getBaseContext(),
					dataset, multiRenderer);
			startActivity(intent);
			
			
		}
	
		public void onBackPressed()
		{
			finish();
		}
	
		//Setting banner
		public void setBanner_Admob()
		{
		adView=new AdView(this);
	    adView.setAdSize(AdSize.BANNER);
	    adView.setAdUnitId(getResources().getString(R.string.banner_admob_section_id));
	   
		// The banner is appended in code to a container that must exist in the add_food layout.
		LinearLayout layout=(LinearLayout)findViewById(R.id.layout_admob_banner);
		 layout.addView(adView);
		 
		 AdRequest adRequest = new AdRequest.Builder()
	     .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	     .addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
	     .build();
		 
		 	adView.loadAd(adRequest);
		 	
		 	
		}
		
		public void displayInterstitial()
		{
			interstitial=new InterstitialAd(this);
			interstitial.setAdUnitId(getResources().getString(R.string.interstitial_admob_section_id));
			
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitial.loadAd(adRequest);
			
		}
		
		public void show_interstitialads()
		
		{
			// Does nothing until the ad has loaded; the field is set by the displayInterstitial
			// call in onCreate.
			if(interstitial.isLoaded())
			{
				interstitial.show();
			}
		}
	
}
