/*
 * Shows the graph layout and looks up its button and date picker; the button's click listener has
 * an empty body and graphdate is not read.
 */
package com.dorlera.nutrition;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

public class graph extends Activity {
	Button btngraph;
	DatePicker graphdate;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.graph);
		btngraph = (Button) findViewById(R.id.btngraph);
		graphdate = (DatePicker) findViewById(R.id.graphdate);

		btngraph.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

			}
		});
	}

}
