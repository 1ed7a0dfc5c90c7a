/*
 * Robolectric tests for the profile form, the home screen, recalculation, the settings screen and
 * a few simple screens, all of which read or write one SharedPreferences file. prefs opens that
 * file, and saveProfile writes a complete male or female profile with a 2035.20 target and is_calc
 * set; DataTest reuses both. fillForm fills the three fields, picks gender and activity level, and
 * idles the main looper before pressing Save. dialogText reads a text view from the latest dialog.
 */
package com.dorlera.nutrition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 2, 3, 6, 9 and 14: the profile, home, recalculate, settings and other screens. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("com.dorlera.nutrition",
				Context.MODE_PRIVATE);
	}

	static void saveProfile(String gender) {
		// Values keep the two-space unit suffix, for example 175  CM, because the home screen
		// shows them exactly as stored.
		prefs().edit().putString("calories", "2035.20  Calories").putString("gender", gender)
				.putString("height", "175  CM").putString("weight", "70  KG")
				.putBoolean("is_calc", true).commit();
	}

	/** Fills the profile form, picks an activity level and presses Save. */
	static void fillForm(Activity a, String height, String weight, String age, int female,
			int level) {
		((EditText) a.findViewById(R.id.txtheight)).setText(height);
		((EditText) a.findViewById(R.id.txtweight)).setText(weight);
		((EditText) a.findViewById(R.id.txtage)).setText(age);
		// female is a flag: 1 clicks the female radio button and any other value clicks the male
		// one.
		a.findViewById(female == 1 ? R.id.rbtnfemale : R.id.rbtnmale).performClick();
		((Spinner) a.findViewById(R.id.spinneractivity)).setSelection(level);
		shadowOf(Looper.getMainLooper()).idle();
		a.findViewById(R.id.btnsave).performClick();
	}

	static String dialogText(int id) {
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
	}

	@Test
	public void firstProfileSavesCaloriesAndOpensHome() {
		MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
		// With no saved profile, MainActivity stays on the form and starts nothing.
		assertNull(shadowOf(a).getNextStartedActivity());
		fillForm(a, "165", "60", "30", 1, 0);

		assertEquals("1664.40  Calories", prefs().getString("calories", null));
		assertEquals("165  CM", prefs().getString("height", null));
		assertEquals("60  KG", prefs().getString("weight", null));
		assertEquals("Female", prefs().getString("gender", null));
		assertTrue(prefs().getBoolean("is_calc", false));
		// The result dialog shows the number without the Calories suffix.
		assertEquals("1664.40", dialogText(R.id.lblcal));

		ShadowDialog.getLatestDialog().findViewById(R.id.btnok).performClick();
		assertEquals(add_food.class.getName(),
				shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void firstProfileMaleMatchesRecalculation() {
		MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
		fillForm(a, "175", "70", "30", 0, 0);
		// 2035.20 is 1696 times 1.2, the level-0 factor used in the recalculation test.
		assertEquals("2035.20  Calories", prefs().getString("calories", null));
	}

	@Test
	public void emptyFieldsGetErrorsAndNothingIsSaved() {
		MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
		fillForm(a, "", "", "", 0, 0);
		assertEquals("Enter Your Height", ((EditText) a.findViewById(R.id.txtheight)).getError());
		assertEquals("Enter Your Weight", ((EditText) a.findViewById(R.id.txtweight)).getError());
		assertEquals("Enter Your Age", ((EditText) a.findViewById(R.id.txtage)).getError());
		assertNull(prefs().getString("calories", null));

		calorie_calc c = Robolectric.buildActivity(calorie_calc.class).setup().get();
		// calorie_calc checks each field separately: only the empty weight is flagged, the height
		// gets no error, and nothing is saved.
		fillForm(c, "175", "", "30", 0, 0);
		assertEquals("Enter Your Weight", ((EditText) c.findViewById(R.id.txtweight)).getError());
		assertNull(((EditText) c.findViewById(R.id.txtheight)).getError());
		assertNull(prefs().getString("calories", null));
	}

	@Test
	public void savedProfileGoesStraightToHome() {
		saveProfile("Male");
		MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
		// A saved profile makes MainActivity skip the form and go straight to add_food.
		assertEquals(add_food.class.getName(),
				shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void homeShowsProfileAndOpensEachScreen() {
		saveProfile("Male");
		add_food a = Robolectric.buildActivity(add_food.class).setup().get();
		assertEquals("175  CM", ((TextView) a.findViewById(R.id.lblheight)).getText().toString());
		assertEquals("70  KG", ((TextView) a.findViewById(R.id.lblweight)).getText().toString());
		assertEquals("2035.20  Calories",
				((TextView) a.findViewById(R.id.lblcalories)).getText().toString());
		// The image is the boy drawable for Male and the profile drawable for Female.
		assertEquals(R.drawable.boy, shadowOf(((ImageView) a.findViewById(R.id.img)).getDrawable())
				.getCreatedFromResId());

		int[] buttons = { R.id.btncalc, R.id.btnnutritiondata, R.id.btnhistory, R.id.btnsetting };
		Class<?>[] screens = { calorie_calc.class, activity_type.class, history.class, setting.class };
		for (int i = 0; i < buttons.length; i++) {
			a.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(),
					shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		}

		saveProfile("Female");
		a = Robolectric.buildActivity(add_food.class).setup().get();
		assertEquals(R.drawable.profile, shadowOf(((ImageView) a.findViewById(R.id.img))
				.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void recalculateAtEachLevelSavesAndReturnsHome() {
		// Activity-level multipliers by spinner index. Level 0 is checked by the first-profile
		// tests, so the loop starts at 1.
		double[] factors = { 1.2, 1.375, 1.55, 1.725, 1.9 };
		for (int level = 1; level < factors.length; level++) {
			saveProfile("Male");
			calorie_calc a = Robolectric.buildActivity(calorie_calc.class).setup().get();
			assertEquals("2035.20  Calories",
					((TextView) a.findViewById(R.id.lblcalories)).getText().toString());
			fillForm(a, "175", "70", "30", 0, level);

			// Expected target is 1696 times the factor, formatted to two places; for example,
			// level 2 gives 1696 × 1.55 = 2628.80.
			String cal = String.format("%.2f", 1696 * factors[level]);
			assertEquals(cal + "  Calories", prefs().getString("calories", null));
			// Recalculating also sets twice_calc.
			assertTrue(prefs().getBoolean("twice_calc", false));
			assertEquals(cal, dialogText(R.id.lblcal));
			ShadowDialog.getLatestDialog().findViewById(R.id.btnok).performClick();
			assertEquals(add_food.class.getName(),
					shadowOf(a).getNextStartedActivity().getComponent().getClassName());
			// OK both opens home and finishes calorie_calc.
			assertTrue(a.isFinishing());
		}
	}

	@Test
	public void settingsWriteNotificationAndPeriod() {
		// Seeds off and 5 hours, so the screen's starting state can be checked against them.
		prefs().edit().putString("notification", "false").putInt("period_hours", 5).commit();
		setting a = Robolectric.buildActivity(setting.class).setup().get();
		Switch sw = a.findViewById(R.id.swsetting);
		NumberPicker picker = a.findViewById(R.id.numberPicker1);
		assertFalse(sw.isChecked());
		assertEquals(1, picker.getMinValue());
		assertEquals(24, picker.getMaxValue());
		assertEquals(5, picker.getValue());

		// Each switch click writes the string true or false, not a boolean.
		sw.performClick();
		assertEquals("true", prefs().getString("notification", null));
		sw.performClick();
		assertEquals("false", prefs().getString("notification", null));

		// Calls the picker's listener directly with old value 5 and new value 12; the new value is
		// stored as an int.
		shadowOf(picker).getOnValueChangeListener().onValueChange(picker, 5, 12);
		assertEquals(12, prefs().getInt("period_hours", 0));
	}

	@Test
	public void otherScreensOpen() {
		// These screens only have to build and show a known view.
		assertNotNull(Robolectric.buildActivity(graph.class).setup().get()
				.findViewById(R.id.graphdate));
		assertNotNull(Robolectric.buildActivity(graph_dialoug.class).setup().get()
				.findViewById(R.id.imggraph));
		assertNotNull(Robolectric.buildActivity(item_detail.class).setup().get());
	}
}
