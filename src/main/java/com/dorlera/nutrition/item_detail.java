/*
 * Bare activity that only calls the superclass onCreate and sets no layout.
 */
package com.dorlera.nutrition;

import android.app.Activity;
import android.os.Bundle;

public class item_detail extends Activity {

	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
	}

}
