// Stand-in for the chart library's chart screen: it draws nothing, but shows the chart title and
// each series' title with its values, by their x text labels, as plain text.
package org.achartengine;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

public class ChartActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		XYMultipleSeriesDataset dataset = (XYMultipleSeriesDataset) getIntent()
				.getSerializableExtra(ChartFactory.DATASET);
		XYMultipleSeriesRenderer renderer = (XYMultipleSeriesRenderer) getIntent()
				.getSerializableExtra(ChartFactory.RENDERER);
		StringBuilder text = new StringBuilder(renderer.getChartTitle());
		for (int s = 0; s < dataset.getSeriesCount(); s++) {
			XYSeries series = dataset.getSeriesAt(s);
			text.append("\n").append(series.getTitle()).append(":");
			for (int i = 0; i < series.getItemCount(); i++) {
				text.append(" ").append(renderer.getXTextLabel(series.getX(i))).append("=")
						.append(series.getY(i));
			}
		}
		TextView view = new TextView(this);
		view.setText(text);
		setContentView(view);
	}
}
