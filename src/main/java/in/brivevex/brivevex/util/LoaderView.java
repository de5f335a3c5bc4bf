/*
 * Custom View that paints a fixed ring of four coloured quarter arcs centred in its bounds, with a
 * radius from the dimen10dp resource; each onDraw recomputes centre and bounds and gets a fresh
 * Paint per arc from createArcPaint.
 */
package in.brivevex.brivevex.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import in.brivevex.brivevex.R;

public class LoaderView extends View {
    private RectF arcBounds = null;
    private float centerX, centerY;
    private float sweepAngle;

    public LoaderView(Context context) {
        super(context);
    }

    /**
     * Builds a rounded, anti-aliased stroke Paint 10 pixels wide; colorIndex 1 to 4 picks one of
     * four colour resources, and any other value leaves the Paint's default colour.
     */
    private Paint createArcPaint(int colorIndex) {
        Paint arcPaint = new Paint();
        arcPaint.setDither(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeJoin(Paint.Join.ROUND);
        switch (colorIndex){
            case 1 : arcPaint.setColor(getResources().getColor(R.color.dblue));
                break;
            case 2 : arcPaint.setColor(getResources().getColor(R.color.purple));
                break;
            case 3 : arcPaint.setColor(getResources().getColor(R.color.green_text_color));
                break;
            case 4 : arcPaint.setColor(getResources().getColor(R.color.loader_pink));
                break;

        }

        arcPaint.setStrokeWidth(10);
        arcPaint.setAntiAlias(true);
        return arcPaint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // getWidth()/2 is integer division before widening to float, so a 101-pixel width gives a
        // centre of 50, not 50.5.
        centerX = getWidth()/2;
        centerY = getHeight()/2;
        arcBounds = new RectF(centerX - getResources().getDimension(R.dimen.dimen10dp),
                centerY - getResources().getDimension(R.dimen.dimen10dp),
                centerX + getResources().getDimension(R.dimen.dimen10dp),
                centerY + getResources().getDimension(R.dimen.dimen10dp));
        sweepAngle = 90f;
        canvas.drawArc(arcBounds, 0, sweepAngle, false, createArcPaint(1));
        // Start angles 0, 89, 179 and 269 with 90-degree sweeps make each arc overlap the one
        // before by one degree, e.g. the second covers 89 to 179.
        canvas.drawArc(arcBounds, 89, sweepAngle, false, createArcPaint(2));
        canvas.drawArc(arcBounds, 179, sweepAngle, false, createArcPaint(3));
        canvas.drawArc(arcBounds, 269, sweepAngle, false, createArcPaint(4));
        super.onDraw(canvas);
    }
}
