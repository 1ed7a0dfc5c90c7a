/*
 * Shows the graph_dialoug layout and looks up the month and week buttons and the image view; a
 * listener with an empty body is attached to btnmonth only.
 */
package com.dorlera.nutrition;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

public class graph_dialoug extends Activity {
	Button btnmonth, btnweek;
	ImageView img;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.graph_dialoug);

		btnmonth = (Button) findViewById(R.id.btnmonth);
		btnweek = (Button) findViewById(R.id.btnweek);
		img = (ImageView) findViewById(R.id.imggraph);
		btnmonth.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});

	}

}
