/*
 * Keeps a SQLite database for a nutrition tracker and reads and writes its nutrition, product and
 * userfood_data tables. The database is made by copying a prebuilt file from the app assets.
 * openDataBase or createDataBase has to run before the query methods, because onCreate makes no
 * tables and only the asset copy brings them. Each query or write method opens the helper's
 * writable handle into the shared db field, maps cursor rows onto NutritionModel or userfood_data
 * objects, and closes that handle in a finally block. The static sqliteDataBase handle opened by
 * openDataBase is a separate handle, and no query method reads it.
 */
package com.dorlera.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dorlera.model.NutritionModel;
import com.dorlera.model.userfood_data;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DBHelper extends SQLiteOpenHelper {

	/**
	 * Data folder. checkDataBase, copyDataBase and openDataBase build the file path from it.
	 * DBHelper(Context) sets it to the folder where SQLiteOpenHelper keeps DATABASE_NAME, so the
	 * copy and the helper's handle use the same file.
	 */
	private static String DB_PATH = "/data/data/com.dorlera.nutrition/databases/";
	/**
	 * Name of the copied file inside DB_PATH. The asset it is copied from has a different name, so
	 * checkDataBase looks only for this name.
	 */
	private static final String DATABASE_NAME = "nutrition data.db";
	public static final int BOYS = 0;
	public static final int GIRLS = 1;
	/**
	 * copyDataBase reads it to reach the assets, and only the one-argument constructor sets it.
	 */
	public Context context;
	/**
	 * Each query and write method sets it from getWritableDatabase and closes it in its own
	 * finally block, so the handle it refers to is closed once that method returns.
	 */
	SQLiteDatabase db;

	/**
	 * Static, so one handle is shared by all instances. openDataBase replaces it and close closes
	 * it.
	 */
	static SQLiteDatabase sqliteDataBase;

	/**
	 * Leaves context unset and DB_PATH at whatever value it last held; createDataBase and
	 * openDataBase read both.
	 */
	public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {

		super(context, name, factory, version);
	}

	/**
	 * Resolves the folder where SQLiteOpenHelper keeps DATABASE_NAME and writes it into the static
	 * DB_PATH, so the value applies to every instance. It keeps a trailing slash because the other
	 * methods append the file name directly.
	 */
	public DBHelper(Context ctx) {
		super(ctx, DATABASE_NAME, null, 1);
		context = ctx;
		DB_PATH = ctx.getDatabasePath(DATABASE_NAME).getParent() + "/";
		Log.i("context", "");

	}

	/**
	 * Creates no tables. When the helper makes a new empty file, the schema and data only appear
	 * after copyDataBase writes the asset over it.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {

		Log.i("create", "");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	/**
	 * Copies the asset only when no file exists yet. An existing file, even one left by an earlier
	 * copy, is kept as it is.
	 */
	public void createDataBase() throws IOException {
		boolean dbExist = checkDataBase();
		if (!dbExist) {
			// Opening the helper first makes the databases folder and an empty file exist, so the
			// FileOutputStream in copyDataBase has a folder to write into. The handle is closed
			// again, so none stays open on the file that the copy overwrites.
			this.getWritableDatabase().close();
			copyDataBase();
		}
	}

	/**
	 * Tests only that the file exists, not that it holds the expected tables or data.
	 */
	public boolean checkDataBase() {
		File dbFile = new File(DB_PATH + DATABASE_NAME);
		return dbFile.exists();
	}

	// Copies the prebuilt database from the assets into the app's database folder
	private void copyDataBase() throws IOException {
		// Reads the asset in blocks of up to 1024 bytes and writes each block to DB_PATH +
		// DATABASE_NAME, replacing the file's previous contents.
		InputStream myInput = context.getResources().getAssets()
				.open("nutrition data.sqlite");

		String outFileName = DB_PATH + DATABASE_NAME;

		OutputStream myOutput = new FileOutputStream(outFileName);

		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at the end of the asset, which ends the loop; only the number of bytes
		// actually read is written.
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}

		// Close the streams
		myOutput.flush();
		myOutput.close();
		myInput.close();

	}

	/**
	 * Makes sure the file exists, then opens it read-write as the shared static handle. An
	 * IOException from the copy is only printed, so the method still goes on to open the path. If
	 * no file is there, SQLiteDatabase.openDatabase throws, because OPEN_READWRITE without
	 * CREATE_IF_NECESSARY does not create one.
	 */
	public void openDataBase() throws SQLException {
		try {
			createDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}

		String myPath = DB_PATH + DATABASE_NAME;
		// The shared handle that a previous call opened is closed before it is replaced.
		if (sqliteDataBase != null)
			sqliteDataBase.close();
		sqliteDataBase = SQLiteDatabase.openDatabase(myPath, null,
				SQLiteDatabase.OPEN_READWRITE);

	}

	/**
	 * Closes the static handle from openDataBase as well as the helper's own handle, so one call
	 * releases both.
	 */
	@Override
	public synchronized void close() {
		if (sqliteDataBase != null)
			sqliteDataBase.close();
		super.close();
	}

	/**
	 * Appends nid to the SQL text and returns one NutritionModel per matching row, filled from ten
	 * columns. When no row matches, the list is empty.
	 */
	public ArrayList<NutritionModel> getNutritionDetail(int nid) {
		db = getWritableDatabase();
		ArrayList<NutritionModel> results;
		try {
			results = new ArrayList<NutritionModel>();
			String arrSQL = "select * from nutrition where id="+nid;
			Cursor c = db.rawQuery(arrSQL, null);
			// The getCount check guards the do-while. Its body runs once before moveToNext is
			// tested, so without the check an empty cursor would be read at an invalid position.
			if (c.getCount() > 0) {
				c.moveToFirst();
				do {
					int id = c.getInt(c.getColumnIndex("id"));
					int calories = c.getInt(c.getColumnIndex("calories"));
					int carb = c.getInt(c.getColumnIndex("carb"));
					int fat = c.getInt(c.getColumnIndex("fat"));
					int prot = c.getInt(c.getColumnIndex("prot"));
					int fiber = c.getInt(c.getColumnIndex("fiber"));
					String item = c.getString(c.getColumnIndex("item"));
					int qty = c.getInt(c.getColumnIndex("qty"));
					String unit = c.getString(c.getColumnIndex("unit"));
					String type = c.getString(c.getColumnIndex("type"));
					
					NutritionModel am = new NutritionModel();
					am.setid(id);
					am.setcalories(calories);
					am.setcarb(carb);
					am.setfat(fat);
					am.setprot(prot);
					am.setfiber(fiber);
					am.setitem(item);
					am.setqty(qty);
					am.setunit(unit);
					am.settype(type);
					results.add(am);
				} while (c.moveToNext());
			}
			c.close();
		} finally {
			if (db != null)
				db.close();
		}
		return results;
	}
	
	
	/**
	 * Inserts a nutrition row with only item and type set, leaving the other columns to the
	 * table's defaults. SQLiteDatabase.insert reports its own errors by returning -1 rather than
	 * throwing, so the catch sees errors such as those from opening the database.
	 */
	public void add_record(String item_name, String type) {
		try {
			db = getWritableDatabase();
			ContentValues cv = new ContentValues();
			cv.put("item", item_name);
			cv.put("type", type);
			db.insert("nutrition", "", cv);
		} catch (SQLException sqle) {
			Log.e("SQL Error...", sqle.toString());
		} finally {
			if (db != null)
				db.close();
		}
	}

	
	/**
	 * Sets pname and price on the product rows whose pid equals the argument. If no row matches,
	 * nothing changes and no error is raised.
	 */
	public void updateData(int pid, String pname, int price) {
		try {
			db = getWritableDatabase();
			ContentValues cv = new ContentValues();

			cv.put("pname", pname);
			cv.put("price", price);

			db.update("product", cv, "pid=" + pid, null);
			Log.e("update", pid + pname + price);
		} catch (SQLException sqle) {
			Log.e("SQL Error...", sqle.toString());
		} finally {
			if (db != null)
				db.close();
		}
	}
	
	/**
	 * Deletes the product rows with the given pid; a pid with no row deletes nothing.
	 */
	public void deleteData(int pid) {
		try {
			db = getWritableDatabase();
			Log.i("pID", String.valueOf(pid));
			db.delete("product", "pid=" + pid, null);
		} catch (SQLException sqle) {
			Log.e("SQL Error...", sqle.toString());
		} finally {
			if (db != null)
				db.close();
		}
	}
	
	
	/**
	 * Reads every product row into NutritionModel objects, using the same ten column names as
	 * getNutritionDetail.
	 */
	public ArrayList<NutritionModel> getAllproductid() {
		db = getWritableDatabase();
		ArrayList<NutritionModel> results;
		try {
			results = new ArrayList<NutritionModel>();
			String arrSQL = "select * from product ";
			Cursor c = db.rawQuery(arrSQL, null);
			if (c.getCount() > 0) {
				c.moveToFirst();
				do {
					int id = c.getInt(c.getColumnIndex("id"));
					int calories = c.getInt(c.getColumnIndex("calories"));
					int carb = c.getInt(c.getColumnIndex("carb"));

					int fat = c.getInt(c.getColumnIndex("fat"));
					int prot = c.getInt(c.getColumnIndex("prot"));
					int fiber = c.getInt(c.getColumnIndex("fiber"));
					String item = c.getString(c.getColumnIndex("item"));
					int qty = c.getInt(c.getColumnIndex("qty"));
					String unit = c.getString(c.getColumnIndex("unit"));

					String type = c.getString(c.getColumnIndex("type"));

					NutritionModel am = new NutritionModel();
					am.setid(id);
					am.setcalories(calories);
					am.setcarb(carb);
					am.setfat(fat);

					am.setprot(prot);
					am.setfiber(fiber);
					am.setitem(item);
					am.setqty(qty);
					am.setunit(unit);
					am.settype(type);
					results.add(am);
				} while (c.moveToNext());
			}
			c.close();
		} finally {
			if (db != null)
				db.close();
		}
		return results;
	}

	/**
	 * Binds item1 as a query argument, so the type is matched exactly as given. Only item, id,
	 * images and type are filled on each model.
	 */
	public ArrayList<NutritionModel> getAllitem(String item1) {
		db = getWritableDatabase();
		ArrayList<NutritionModel> results;
		try {
			results = new ArrayList<NutritionModel>();
			Log.e("item1", item1 + "---");

			String arrSQL = "select * from nutrition where type=?";
			Cursor c = db.rawQuery(arrSQL, new String[] { item1 });
			if (c.getCount() > 0) {
				c.moveToFirst();
				do {
					String item = c.getString(c.getColumnIndex("item"));
					int id = c.getInt(c.getColumnIndex("id"));
					String images = c.getString(c.getColumnIndex("images"));

					String type = c.getString(c.getColumnIndex("type"));

					Log.e("item", item + "---");
					Log.e("id", id + "---");

					NutritionModel am = new NutritionModel();
					am.setitem(item);
					am.setid(id);
					am.setimages(images);
					am.settype(type);
					results.add(am);
				} while (c.moveToNext());
			}
			c.close();
		} finally {
			if (db != null)
				db.close();
		}
		return results;
	}


	/**
	 * Returns a new NutritionModel in every case. If no row has id1 it comes back unfilled, and if
	 * several rows do, only the first is read. The images column is read into setimages along with
	 * the ten columns that getNutritionDetail reads.
	 */
	public NutritionModel one_record(int id1) {
		NutritionModel am = new NutritionModel();
		db = getWritableDatabase();
		try {
			Log.e("item1", id1 + "---");
			String arrSQL = "select * from nutrition where id=" + id1;
			Cursor c = db.rawQuery(arrSQL, null);
			if (c.getCount() > 0) {
				c.moveToFirst();

				int id = c.getInt(c.getColumnIndex("id"));
				int calories = c.getInt(c.getColumnIndex("calories"));
				int carb = c.getInt(c.getColumnIndex("carb"));
				int fat = c.getInt(c.getColumnIndex("fat"));
				int prot = c.getInt(c.getColumnIndex("prot"));
				int fiber = c.getInt(c.getColumnIndex("fiber"));
				String item = c.getString(c.getColumnIndex("item"));

				int qty = c.getInt(c.getColumnIndex("qty"));
				String unit = c.getString(c.getColumnIndex("unit"));

				String type = c.getString(c.getColumnIndex("type"));

				String photo = c.getString(c.getColumnIndex("images"));

				Log.e("calories", calories + "---");
				Log.e("carb", carb + "---");
				Log.e("fat", fat + "---");
				Log.e("prot", prot + "---");
				Log.e("fiber", fiber + "---");

				am.setid(id);
				am.setcalories(calories);
				am.setcarb(carb);
				am.setfat(fat);
				am.setprot(prot);
				am.setfiber(fiber);
				am.setitem(item);
				am.setqty(qty);
				am.setunit(unit);
				am.settype(type);

				am.setimages(photo);

			}
			c.close();
		} finally {
			if (db != null)
				db.close();
		}
		return am;
	}

	/**
	 * DISTINCT gives one row per type value, so each returned model carries only a type.
	 */
	public ArrayList<NutritionModel> getAlltype() {
		ArrayList<NutritionModel> results = new ArrayList<NutritionModel>();
		db = getWritableDatabase();
		try {
			String arrSQL = "select distinct type from nutrition";
			Cursor c = db.rawQuery(arrSQL, null);
			if (c.getCount() > 0) {
				c.moveToFirst();
				do {
					NutritionModel am = new NutritionModel();
					String type = c.getString(c.getColumnIndex("type"));
					Log.e("type111", type + "----");
					am.settype(type);
					results.add(am);
				} while (c.moveToNext());
			}
			c.close();
		} finally {
			if (db != null)
				db.close();
		}
		return results;
	}

	/**
	 * Stores date1 as given. The date queries below match it as text, so callers need to pass
	 * dates in one consistent format.
	 */
	public void add_new_record(String item_name, String unit, int calories, int qty,
			 String type, String date1) {
		try {
			db = getWritableDatabase();
			ContentValues cv = new ContentValues();
			cv.put("item", item_name);
			cv.put("unit", unit);
			cv.put("type", type);
			cv.put("qty", qty);
			cv.put("calories", calories);
			cv.put("date", date1);
			db.insert("userfood_data", "", cv);
		} catch (SQLException sqle) {
			Log.e("SQL Error...", sqle.toString());
		} finally {
			if (db != null)
				db.close();
		}
	}

	/**
	 * Returns the diary rows whose date text equals date1 exactly, each with item, id, calories,
	 * type, qty and unit. The date itself is not copied into the model.
	 */
	public ArrayList<userfood_data> getAll_userfood_data(String date1) {
		db = getWritableDatabase();
		ArrayList<userfood_data> results;
		try {
			results = new ArrayList<userfood_data>();
			Log.e("item1", date1 + "---");

			String arrSQL = "select * from userfood_data where date=?";
			Cursor c = db.rawQuery(arrSQL, new String[] { date1 });
			if (c.getCount() > 0) {
				c.moveToFirst();
				do {
					String item = c.getString(c.getColumnIndex("item"));
					int calories = c.getInt(c.getColumnIndex("calories"));
					int id = c.getInt(c.getColumnIndex("id"));
					String type = c.getString(c.getColumnIndex("type"));

					int qty = c.getInt(c.getColumnIndex("qty"));
					String unit = c.getString(c.getColumnIndex("unit"));
					Log.e("item", item + "---");
					Log.e("qty", id + "---");

					userfood_data am = new userfood_data();
					am.setitem(item);
					am.setid(id);
					am.setcalories(calories);
					am.settype(type);
					am.setqty(qty);
					am.setunit(unit);

					results.add(am);
				} while (c.moveToNext());
			}
			c.close();
		} finally {
			if (db != null)
				db.close();
		}
		return results;
	}
	

	/**
	 * Same mapping as getAll_userfood_data, but over every row, with no date filter.
	 */
	public ArrayList<userfood_data> All_userfood_data() {
		db = getWritableDatabase();
		ArrayList<userfood_data> results;
		try {
			results = new ArrayList<userfood_data>();

			String arrSQL = "select * from userfood_data";
			Cursor c = db.rawQuery(arrSQL, null);
			if (c.getCount() > 0) {
				c.moveToFirst();
				do {
					String item = c.getString(c.getColumnIndex("item"));
					int calories = c.getInt(c.getColumnIndex("calories"));
					int id = c.getInt(c.getColumnIndex("id"));
					String type = c.getString(c.getColumnIndex("type"));

					int qty = c.getInt(c.getColumnIndex("qty"));
					String unit = c.getString(c.getColumnIndex("unit"));
					Log.e("item", item + "---");
					Log.e("qty", id + "---");

					userfood_data am = new userfood_data();
					am.setitem(item);
					am.setid(id);
					am.setcalories(calories);
					am.settype(type);
					am.setqty(qty);
					am.setunit(unit);

					results.add(am);
				} while (c.moveToNext());
			}
			c.close();
		} finally {
			if (db != null)
				db.close();
		}
		return results;
	}
	
	
	/**
	 * Runs the same query and fills the same fields as getAll_userfood_data.
	 */
	public ArrayList<userfood_data> today_status(String date1) {
		db = getWritableDatabase();
		ArrayList<userfood_data> results;
		try {
			results = new ArrayList<userfood_data>();
			Log.e("item1", date1 + "---");

			String arrSQL = "select * from userfood_data where date=?";
			Cursor c = db.rawQuery(arrSQL, new String[] { date1 });
			if (c.getCount() > 0) {
				c.moveToFirst();
				do {
					String item = c.getString(c.getColumnIndex("item"));
					int calories = c.getInt(c.getColumnIndex("calories"));
					int id = c.getInt(c.getColumnIndex("id"));
					String type = c.getString(c.getColumnIndex("type"));

					int qty = c.getInt(c.getColumnIndex("qty"));
					String unit = c.getString(c.getColumnIndex("unit"));
					Log.e("item", item + "---");
					Log.e("qty", id + "---");

					userfood_data am = new userfood_data();
					am.setitem(item);
					am.setid(id);
					am.setcalories(calories);
					am.settype(type);
					am.setqty(qty);
					am.setunit(unit);

					results.add(am);
				} while (c.moveToNext());
			}
			c.close();
		} finally {
			if (db != null)
				db.close();
		}
		return results;
	}
	
	/**
	 * Filters by date like getAll_userfood_data, but fills id, item, calories, qty and the row's
	 * date, leaving type and unit unset.
	 */
	public ArrayList<userfood_data> graph_data(String date1) {
		db = getWritableDatabase();
		ArrayList<userfood_data> results;
		try {
			results = new ArrayList<userfood_data>();

			String arrSQL = "select * from userfood_data where date=?";
			Cursor c = db.rawQuery(arrSQL, new String[] { date1 });
			if (c.getCount() > 0) {
				c.moveToFirst();
				do {

					int id = c.getInt(c.getColumnIndex("id"));
					String item = c.getString(c.getColumnIndex("item"));
					int calories = c.getInt(c.getColumnIndex("calories"));
					int qty = c.getInt(c.getColumnIndex("qty"));
					String graphdate = c.getString(c.getColumnIndex("date"));

					Log.e("item", item + "---");
					Log.e("qty", qty + "---");

					userfood_data am = new userfood_data();
					am.setid(id);
					am.setitem(item);
					am.setcalories(calories);
					am.setqty(qty);
					am.setdate(graphdate);

					results.add(am);
				} while (c.moveToNext());
			}
			c.close();
		} finally {
			if (db != null)
				db.close();
		}
		return results;
	}
	
	/**
	 * Sums calories over the rows with exactly this date text. For example, two rows with 200 and
	 * 350 calories give 550. The value is read before the finally block closes db.
	 */
	public int gettotalCal_by_Date(String date) {
		db = getWritableDatabase();
		try {
			String arrSQL = "select sum(calories) as tc from userfood_data where date=?";
			Cursor c = db.rawQuery(arrSQL, new String[] { date });
			if (c.getCount() > 0) {
				c.moveToFirst();
				int calories = c.getInt(c.getColumnIndex("tc"));
				c.close();
				return calories;
			}else{
				c.close();
				return 0;
			}
		} finally {
			if (db != null)
				db.close();
		}
	}
	
	/**
	 * Returns the diary rows from about the last week, filling the same fields as graph_data.
	 */
	public ArrayList<userfood_data> graph_data_week() {
		db = getWritableDatabase();
		ArrayList<userfood_data> results;
		try {
			results = new ArrayList<userfood_data>();

			// date('now','-7 days') yields UTC text in YYYY-MM-DD form, and the comparison is
			// between strings. Rows therefore count only when their date is stored in that same
			// form. The strict > keeps today and the six days before it and drops the day exactly
			// seven days back.
			String arrSQL = "select * from userfood_data where date>date('now','-7 days')";
			Cursor c = db.rawQuery(arrSQL, null);
			if (c.getCount() > 0) {
				c.moveToFirst();
				do {

					int id = c.getInt(c.getColumnIndex("id"));
					String item = c.getString(c.getColumnIndex("item"));
					int calories = c.getInt(c.getColumnIndex("calories"));
					int qty = c.getInt(c.getColumnIndex("qty"));
					String graphdate = c.getString(c.getColumnIndex("date"));

					Log.e("item", item + "---");
					Log.e("qty", qty + "---");

					userfood_data am = new userfood_data();
					am.setid(id);
					am.setitem(item);
					am.setcalories(calories);
					am.setqty(qty);
					am.setdate(graphdate);

					results.add(am);
				} while (c.moveToNext());
			}
			c.close();
		} finally {
			if (db != null)
				db.close();
		}
		return results;
	}
	
	/**
	 * Groups userfood_data by the exact date text and returns one model per date with its summed
	 * calories. For example, rows of 200 and 300 on one date and 150 on another give two entries,
	 * 500 and 150. The query has no ORDER BY, so the list order is whatever SQLite produces.
	 */
	public ArrayList<userfood_data> history_by_Date() {
		db = getWritableDatabase();
		ArrayList<userfood_data> results;
		try {
			results = new ArrayList<userfood_data>();

			String arrSQL = "select sum(calories) as tc,date from userfood_data GROUP BY date";
			Cursor c = db.rawQuery(arrSQL, null);
			if (c.getCount() > 0) {
				c.moveToFirst();
				do {
					int calories = c.getInt(c.getColumnIndex("tc"));
					String d1 = c.getString(c.getColumnIndex("date"));
					userfood_data am = new userfood_data();
					Log.e(d1,"DATE--");
					am.setdate(d1);
					am.setcalories(calories);
					results.add(am);
				} while (c.moveToNext());
			}
			c.close();
		} finally {
			if (db != null)
				db.close();
		}
		return results;
	}
	

}
