// Stand-in for the chart library's point styles: nothing is drawn here.
package org.achartengine.chart;

public enum PointStyle {
	CIRCLE
}
