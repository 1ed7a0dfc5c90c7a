// Stand-in for the chart library's chart settings: it keeps the chart title and the x text
// labels; nothing is drawn here, so the other settings are not kept.
package org.achartengine.renderer;

import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;

public class XYMultipleSeriesRenderer implements Serializable {
	private String chartTitle = "";
	private final Map<Double, String> xTextLabels = new TreeMap<Double, String>();

	public void setChartTitle(String title) {
		chartTitle = title;
	}

	public String getChartTitle() {
		return chartTitle;
	}

	public void addXTextLabel(double x, String text) {
		xTextLabels.put(x, text);
	}

	public String getXTextLabel(double x) {
		return xTextLabels.get(x);
	}

	public void clearXTextLabels() {
		xTextLabels.clear();
	}

	/**
	 * This setter and every one below it ignore their arguments here, while achartengine's
	 * renderer keeps each setting, and through addSeriesRenderer each series style, for drawing.
	 */
	public void setXLabelsColor(int color) {
	}

	public void setXLabelsAngle(float angle) {
	}

	public void setXTitle(String title) {
	}

	public void setYTitle(String title) {
	}

	public void setXLabels(int count) {
	}

	public void setYLabels(int count) {
	}

	public void setApplyBackgroundColor(boolean apply) {
	}

	public void setBackgroundColor(int color) {
	}

	public void setMarginsColor(int color) {
	}

	public void setShowGrid(boolean show) {
	}

	public void setShowGridX(boolean show) {
	}

	public void setShowGridY(boolean show) {
	}

	public void setGridColor(int color) {
	}

	public void setFitLegend(boolean fit) {
	}

	public void setPanEnabled(boolean x, boolean y) {
	}

	public void setLabelsTextSize(float size) {
	}

	public void setYAxisMin(double min) {
	}

	public void setYAxisMax(double max) {
	}

	public void setBarSpacing(double spacing) {
	}

	public void setLabelsColor(int color) {
	}

	public void setYLabelsColor(int axis, int color) {
	}

	public void addSeriesRenderer(XYSeriesRenderer renderer) {
	}
}
