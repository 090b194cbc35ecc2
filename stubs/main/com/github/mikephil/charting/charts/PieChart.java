// Plain stand-in for MPAndroidChart's PieChart (not served here): holds its PieData and draws one slice
// an entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;

public class PieChart extends View {
    static final int[] COLORS = {0xFFDAA1FF, 0xFF64D793, 0xFF8CBBE6, 0xFFF5A623, 0xFFE57373};
    private PieData data;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) return;
        float sum = 0, start = 0;
        for (PieEntry entry : data.getDataSet().getValues()) sum += entry.getValue();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int size = Math.min(getWidth(), getHeight()), i = 0;
        for (PieEntry entry : data.getDataSet().getValues()) {
            paint.setColor(COLORS[i++ % COLORS.length]);
            float sweep = 360 * entry.getValue() / sum;
            canvas.drawArc(0, 0, size, size, start, sweep, true, paint);
            start += sweep;
        }
    }
}
