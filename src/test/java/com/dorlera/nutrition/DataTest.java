/*
 * Robolectric tests for the app's food database helper and the screens that read or write it. They
 * cover the category and food tables, logged entries and their per-date sums, the product table,
 * the three-dialog logging flow, the week and month calorie chart, the nutrition detail dialog,
 * history search, the periodic reminder service and the list screens. Static helpers open the
 * database, build yyyy-MM-dd dates counted back from today, drain the main looper, and click a
 * list row the way a user would, returning the row so its text and image can be checked. Each
 * test's counts assume that the logged-food table holds only what that test adds. Several tests
 * first call ScreensTest.saveProfile, which gives the screens a stored 2035.20 calorie target to
 * show and chart.
 */
package com.dorlera.nutrition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.Adapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorlera.database.DBHelper;
import com.dorlera.model.NutritionModel;
import com.dorlera.model.userfood_data;

import org.achartengine.ChartActivity;
import org.achartengine.ChartFactory;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;

/** Jobs 4, 5, 7, 8, 10, 11, 12, 13 and 15: the jobs that read and write the food database. */
@RunWith(RobolectricTestRunner.class)
public class DataTest {

	/**
	 * Builds a helper on the Robolectric application and calls openDataBase before returning it,
	 * so every query in these tests goes through an opened helper.
	 */
	static DBHelper db() {
		DBHelper db = new DBHelper(RuntimeEnvironment.getApplication());
		db.openDataBase();
		return db;
	}

	/** yyyy-MM-dd of the day that lies daysBack days before today. */
	static String day(int daysBack) {
		// Calendar.add carries across month and year boundaries, so day(3) on the 2nd of a month
		// gives a day near the end of the month before.
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_YEAR, -daysBack);
		return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
	}

	static void idle() {
		// Runs the tasks already due on the paused main looper, such as the date picker's result
		// or the reminder service's first post. Tasks delayed into the future stay queued until
		// idleFor moves the clock.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static ListView dialogList(int id) {
		// Reads the most recently shown dialog, so call it only after the click that opens that
		// dialog.
		return (ListView) ShadowDialog.getLatestDialog().findViewById(id);
	}

	/** Clicks row pos as a person would: the adapter's own row view, then the list's listener. */
	static View click(ListView list, int pos) {
		// A null convertView makes the adapter build a fresh row, which shows pos's text and image
		// but is not the view attached to the list.
		View row = list.getAdapter().getView(pos, null, list);
		// Fires the list's OnItemClickListener, passing pos as both the position and the id.
		list.performItemClick(row, pos, pos);
		return row;
	}

	static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	static boolean hasImage(View parent, int id) {
		// True whenever any drawable is set; which resource it came from is not checked.
		return ((ImageView) parent.findViewById(id)).getDrawable() != null;
	}

	@Test
	public void databaseCallsReadAndWriteItsTables() {
		DBHelper db = db();
		ArrayList<NutritionModel> types = db.getAlltype();
		// The shipped database holds 10 categories, and Fast Food comes first.
		assertEquals(10, types.size());
		assertEquals("Fast Food", types.get(0).gettype());

		ArrayList<NutritionModel> fish = db.getAllitem("Fish");
		assertEquals(3, fish.size());
		assertEquals("salmon", fish.get(0).getimages());
		// getAllitem rows carry each food's id and image name; one_record and getNutritionDetail
		// both look the food up by that id.
		NutritionModel salmon = db.one_record(fish.get(0).getid());
		assertEquals("Salmon", salmon.getitem());
		assertEquals(208, salmon.getcalories());
		assertEquals(100, salmon.getqty());
		assertEquals("g", salmon.getunit());
		assertEquals(salmon.getfat(), db.getNutritionDetail(salmon.getid()).get(0).getfat());
		// An unknown id returns a model whose fields are empty rather than null or an exception.
		assertNull(db.one_record(-1).getitem());

		db.add_record("Tofu", "Vegetables");
		assertEquals(4, db.getAllitem("Vegetables").size());

		db.add_new_record("Apple", "piece", 190, 2, "Fruit", day(0));
		db.add_new_record("Milk", "cup", 149, 1, "Dairy", day(0));
		db.add_new_record("Rice", "g", 260, 200, "Bread,rice and pasta", day(3));
		db.add_new_record("Cod", "g", 82, 100, "Fish", day(10));
		// Only the two entries dated today match; the entries from 3 and 10 days back are left
		// out.
		assertEquals(2, db.getAll_userfood_data(day(0)).size());
		assertEquals(2, db.today_status(day(0)).size());
		assertEquals(4, db.All_userfood_data().size());
		assertEquals(day(3), db.graph_data(day(3)).get(0).getdate());
		assertEquals(3, db.graph_data_week().size());

		// the date-keyed sums: a day's total, and 0 for a day with none
		assertEquals(339, db.gettotalCal_by_Date(day(0)));
		assertEquals(0, db.gettotalCal_by_Date(day(1)));
		ArrayList<userfood_data> byDate = db.history_by_Date();
		// One row for each distinct date (today, 3 days back and 10 days back), and each row's
		// calories field holds that date's sum, so each row must equal gettotalCal_by_Date for its
		// date.
		assertEquals(3, byDate.size());
		for (userfood_data d : byDate)
			assertEquals(db.gettotalCal_by_Date(d.getdate()), d.getcalories());

		// Row pid 7 is inserted with raw ContentValues; updateData then rewrites it, and a raw
		// query checks the result.
		ContentValues product = new ContentValues();
		product.put("pid", 7);
		product.put("pname", "Snack box");
		product.put("price", 3);
		product.put("item", "Snack box");
		db.getWritableDatabase().insert("product", null, product);
		db.updateData(7, "Lunch box", 5);
		Cursor c = db.getReadableDatabase().rawQuery("select pname, price from product where pid=?",
				new String[] { "7" });
		c.moveToFirst();
		assertEquals("Lunch box", c.getString(0));
		assertEquals(5, c.getInt(1));
		c.close();
		// getitem reads the item column, which still says Snack box because updateData changed
		// only pname and price.
		assertEquals("Snack box", db.getAllproductid().get(0).getitem());
		db.deleteData(7);
		// The list is empty after deleteData(7), so pid 7 was the only product.
		assertTrue(db.getAllproductid().isEmpty());
	}

	@Test
	public void logEatenFoodThroughTheThreeDialogs() {
		ScreensTest.saveProfile("Male");
		add_food a = Robolectric.buildActivity(add_food.class).setup().get();
		// btnadd opens the first dialog, which lists the categories.
		a.findViewById(R.id.btnadd).performClick();
		ListView categories = dialogList(R.id.lstall);
		assertEquals(10, categories.getAdapter().getCount());
		// Row 0 is Fast Food; clicking it opens the dialog with that category's foods.
		View row = click(categories, 0);
		assertEquals("Fast Food", text(row, R.id.lblitem_type));
		assertTrue(hasImage(row, R.id.img));

		ListView foods = dialogList(R.id.lstfastfood);
		assertEquals(3, foods.getAdapter().getCount());
		// Row 2 is French fries; clicking it opens the quantity dialog for that food.
		row = click(foods, 2);
		assertEquals("French fries", text(row, R.id.lblitem_name));
		assertTrue(hasImage(row, R.id.img));

		Dialog quantity = ShadowDialog.getLatestDialog();
		// The decor view is the dialog's whole view tree, which is where its labels are read.
		View q = quantity.getWindow().getDecorView();
		assertEquals("French fries", text(q, R.id.lbltype));
		assertEquals("g", text(q, R.id.lblunit));
		assertTrue(hasImage(q, R.id.img));
		EditText txtunit = (EditText) quantity.findViewById(R.id.txt_unit);
		// Saving with an empty unit field sets an error on the field and writes no row.
		quantity.findViewById(R.id.btnsave).performClick();
		assertEquals("Enter Unit", txtunit.getError());
		assertTrue(db().All_userfood_data().isEmpty());

		// 33 g of 312 calories per 100 g: 10296 / 100, the fraction dropped
		txtunit.setText("33");
		// The calorie label updates as the text changes, before anything is saved.
		assertEquals("102", text(q, R.id.lblcount_calary));
		quantity.findViewById(R.id.btnsave).performClick();
		// A good save shows a toast and dismisses the dialog, and today_status then returns the
		// stored row.
		assertEquals("item inserted successfully", ShadowToast.getTextOfLatestToast());
		assertFalse(quantity.isShowing());
		userfood_data saved = db().today_status(day(0)).get(0);
		assertEquals("French fries", saved.getitem());
		assertEquals("g", saved.getunit());
		assertEquals(102, saved.getcalories());
		assertEquals(33, saved.getqty());
		assertEquals("Fast Food", saved.gettype());
	}

	@Test
	public void calorieChartOfWeekAndMonth() {
		ScreensTest.saveProfile("Male");
		DBHelper db = db();
		// Apple (95) and Banana (105) from yesterday add up to 200. Oats (389) from 20 days back
		// falls inside the month but outside the week.
		db.add_new_record("Apple", "piece", 95, 1, "Fruit", day(1));
		db.add_new_record("Banana", "piece", 105, 1, "Fruit", day(1));
		db.add_new_record("Oats", "g", 389, 100, "Cereals", day(20));
		add_food a = Robolectric.buildActivity(add_food.class).setup().get();
		// The same steps run once with btnweek (7 points) and once with btnmonth (30 points).
		int[] buttons = { R.id.btnweek, R.id.btnmonth };
		int[] days = { 7, 30 };
		for (int b = 0; b < 2; b++) {
			a.findViewById(R.id.btngraph).performClick();
			ShadowDialog.getLatestDialog().findViewById(buttons[b]).performClick();
			// The chart intent opens ChartActivity; its dataset extra holds the target series
			// first and the eaten series second.
			Intent chart = shadowOf(a).getNextStartedActivity();
			assertEquals(ChartActivity.class.getName(), chart.getComponent().getClassName());
			XYMultipleSeriesDataset data = (XYMultipleSeriesDataset) chart
					.getSerializableExtra(ChartFactory.DATASET);
			XYSeries target = data.getSeriesAt(0), eaten = data.getSeriesAt(1);
			assertEquals(days[b], eaten.getItemCount());
			// The target's last point is the saved profile's 2035.20 calories.
			assertEquals(2035.2, target.getY(days[b] - 1), 0.001);
			// Point i holds the total from i+1 days back. Index 0 is yesterday's 200, index 19 of
			// the month is the oats, and the week's last index, 6, reaches only 7 days back, so it
			// is 0.
			assertEquals(200, eaten.getY(0), 0);
			assertEquals(0, eaten.getY(1), 0);
			assertEquals(b == 0 ? 0 : 389, eaten.getY(b == 0 ? 6 : 19), 0);
		}
	}

	@Test
	public void nutritionDataShowsAFoodsFigures() {
		activity_type types = Robolectric.buildActivity(activity_type.class).setup().get();
		ListView list = types.findViewById(R.id.lstall);
		assertEquals(10, list.getAdapter().getCount());
		// Row 1 is Fish; the click starts display_food with the category name in the item extra.
		click(list, 1);
		Intent i = shadowOf(types).getNextStartedActivity();
		assertEquals("Fish", i.getStringExtra("item"));

		// Passing that same intent to display_food lists the three Fish foods.
		display_food foods = Robolectric.buildActivity(display_food.class, i).setup().get();
		list = foods.findViewById(R.id.lsttype);
		assertEquals(3, list.getAdapter().getCount());
		// Row 0, Salmon, opens a dialog that shows each figure as whole-number text.
		click(list, 0);
		Dialog detail = ShadowDialog.getLatestDialog();
		View v = detail.getWindow().getDecorView();
		assertEquals("Salmon", text(v, R.id.lblheader));
		assertEquals("100", text(v, R.id.txtqty));
		assertEquals("g", text(v, R.id.txtunit));
		assertEquals("208", text(v, R.id.txtcalories));
		assertEquals("13", text(v, R.id.txtfat));
		assertEquals("0", text(v, R.id.txtcarb));
		assertEquals("20", text(v, R.id.txtprot));
		assertEquals("0", text(v, R.id.txtfiber));
		assertTrue(hasImage(v, R.id.imgphoto));
		detail.findViewById(R.id.btnclose).performClick();
		assertFalse(detail.isShowing());

		// a database with a single category left still lists it
		DBHelper db = db();
		// Deletes every nutrition row whose type is not Fish, then closes the helper before the
		// new screen reads the database.
		db.getWritableDatabase().delete("nutrition", "type<>?", new String[] { "Fish" });
		db.close();
		list = Robolectric.buildActivity(activity_type.class).setup().get().findViewById(R.id.lstall);
		assertEquals(1, list.getAdapter().getCount());
	}

	@Test
	public void historyListsDatesAndSearchesADate() {
		ScreensTest.saveProfile("Male");
		DBHelper db = db();
		// Apple and Milk share one date and Cod has another, so the history list shows two rows.
		db.add_new_record("Apple", "piece", 95, 1, "Fruit", "2026-01-05");
		db.add_new_record("Milk", "cup", 149, 1, "Dairy", "2026-01-05");
		db.add_new_record("Cod", "g", 82, 100, "Fish", "2026-02-10");
		history h = Robolectric.buildActivity(history.class).setup().get();
		ListView list = h.findViewById(R.id.lsthistory);
		assertEquals(2, list.getAdapter().getCount());
		// Checks that the list has laid out child rows, not only that the adapter has a count.
		assertTrue(list.getChildCount() > 0);
		View row = click(list, 0);
		assertEquals("2026-01-05", text(row, R.id.lbldate));
		// 244 is Apple's 95 plus Milk's 149; the row also shows the saved target text.
		assertEquals("244", text(row, R.id.lblcalories));
		assertEquals("2035.20  Calories", text(row, R.id.lblpref));
		// Clicking a history row opens a dialog that lists that date's two entries.
		assertEquals(2, dialogList(R.id.lsttype).getAdapter().getCount());

		EditText search = h.findViewById(R.id.txtsearch);
		search.setText("");
		h.findViewById(R.id.btnsearch).performClick();
		// An empty search field sets an error on the field.
		assertEquals("Enter Date", search.getError());

		// Clicking the field opens the picker dialog. DatePicker months count from zero, so month
		// index 1 is the second month.
		search.performClick();
		Dialog picker = ShadowDialog.getLatestDialog();
		((DatePicker) picker.findViewById(R.id.historydate)).updateDate(2026, 1, 10);
		picker.dismiss();
		idle();
		// The picked date reaches the field, zero-padded as yyyy-MM-dd, only after the picker is
		// dismissed and the looper idles.
		assertEquals("2026-02-10", search.getText().toString());
		h.findViewById(R.id.btnsearch).performClick();
		// The search swaps in a new adapter that holds only the picked date's entries.
		Adapter found = list.getAdapter();
		assertEquals(1, found.getCount());
		assertEquals("Cod", text(found.getView(0, null, list), R.id.lblitemname));

		search.setText("2026-03-01");
		h.findViewById(R.id.btnsearch).performClick();
		assertEquals("No Data Found For Selected Date", ShadowToast.getTextOfLatestToast());
		// A date with no entries shows a toast and leaves the previous adapter in place.
		assertEquals(found, list.getAdapter());
	}

	@Test
	public void reminderPostsEveryPeriodWhileEnabled() throws Exception {
		// Turns reminders on with a 2-hour period, using the same preference keys that the
		// settings screen writes.
		ScreensTest.prefs().edit().putString("notification", "true").putInt("period_hours", 2)
				.commit();
		splash_activity splash = Robolectric.buildActivity(splash_activity.class).setup().get();
		Intent start = shadowOf(splash).getNextStartedService();
		// The intent the splash screen started is handed to a service controller and started with
		// startId 1.
		ServiceController<localservice1> service = Robolectric
				.buildService(localservice1.class, start).create().startCommand(0, 1);
		// Idling runs the first post, which shows notification id 1 straight away.
		idle();
		NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification n = shadowOf(nm).getNotification(1);
		assertEquals("Please Enter Today Food", shadowOf(n).getContentText());
		// Tapping the notification opens add_food.
		assertEquals(add_food.class.getName(), shadowOf(n.contentIntent).getSavedIntent()
				.getComponent().getClassName());

		// tapped before any profile is saved, it opens home, whose chart then targets 0
		add_food home = Robolectric.buildActivity(add_food.class,
				shadowOf(n.contentIntent).getSavedIntent()).setup().get();
		// btngraph followed by btnweek builds the chart intent, whose dataset is then read.
		home.findViewById(R.id.btngraph).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btnweek).performClick();
		XYMultipleSeriesDataset data = (XYMultipleSeriesDataset) shadowOf(home)
				.getNextStartedActivity().getSerializableExtra(ChartFactory.DATASET);
		assertEquals(0, data.getSeriesAt(0).getY(0), 0);

		// a second start an hour later restarts the one chain, so the next reminder is 2 h on
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(60));
		service.startCommand(0, 2);
		idle();
		// Clears whatever has been posted so far, so the counts below see only later posts.
		nm.cancelAll();
		// If the first chain were still running, its post would land 60 minutes after the restart
		// and this check would see it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(119));
		assertEquals(0, shadowOf(nm).size());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
		assertEquals(1, shadowOf(nm).size());

		// With the preference off, a full period goes by and nothing is posted, so the preference
		// is checked when the period comes round.
		ScreensTest.prefs().edit().putString("notification", "false").commit();
		nm.cancelAll();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2));
		assertEquals(0, shadowOf(nm).size());

		ScreensTest.prefs().edit().putString("notification", "true").commit();
		// The preference is back on, yet nothing is posted in 4 hours after destroy, so destroying
		// the service ends the chain.
		service.destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(4));
		assertEquals(0, shadowOf(nm).size());
		// The splash thread is interrupted and joined so that it ends before the test does.
		splash.splashThread.interrupt();
		splash.splashThread.join();
	}

	@Test
	public void listScreensShowTheirRows() {
		DBHelper db = db();
		db.add_new_record("Apple", "piece", 95, 1, "Fruit", day(0));
		db.add_new_record("Cod", "g", 82, 100, "Fish", day(2));
		ListView today = Robolectric.buildActivity(today_status.class).setup().get()
				.findViewById(R.id.lsttodaystatus);
		assertEquals(1, today.getAdapter().getCount());
		assertEquals("Apple", text(today.getAdapter().getView(0, null, today), R.id.lblitemname));
		ListView all = Robolectric.buildActivity(userfooddatalist.class).setup().get()
				.findViewById(R.id.lstfastfood);
		// userfooddatalist lists every logged entry, whatever its date.
		assertEquals(2, all.getAdapter().getCount());
		// the ad banner below the list takes no room, so the list lays out its rows
		assertTrue(all.getChildCount() > 0);

		ListView fast = Robolectric.buildActivity(food_item_list.class).setup().get()
				.findViewById(R.id.lstfastfood);
		assertEquals(3, fast.getAdapter().getCount());
		// Row 0 of the fast-food list opens a detail dialog with 250 calories per piece.
		click(fast, 0);
		View v = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		assertEquals("250", text(v, R.id.txtcalories));
		assertEquals("piece", text(v, R.id.txtunit));
	}
}
