// Stand-in for MPAndroidChart's XAxis: the horizontal axis, its labels above or below the lines.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }

    /** The stand-in chart keeps the first and last labels inside its width anyway. */
    public void setAvoidFirstLastClipping(boolean enabled) {
    }
}
