// Stand-in for the chart library's series style: nothing is drawn here, so the style is not kept.
package org.achartengine.renderer;

import org.achartengine.chart.PointStyle;

public class XYSeriesRenderer {

	public void setColor(int color) {
	}

	public void setPointStyle(PointStyle style) {
	}

	public void setFillPoints(boolean fill) {
	}

	public void setLineWidth(float width) {
	}

	public void setDisplayChartValues(boolean display) {
	}
}
