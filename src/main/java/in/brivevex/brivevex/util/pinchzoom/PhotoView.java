/*
 * Turns touch input into a single Matrix that ImageView draws the picture with. init wires a
 * ScaleGestureDetector for pinches and a GestureDetector for double taps and drags. Both change
 * the shared imageMatrix and zoom, through zoomBy or a direct postTranslate. keepInView then pulls
 * the picture back so it covers or centres in the padded area, and only after that is the matrix
 * applied. A new drawable or a size change rebuilds the matrix in fitImage, so zoom and pan are
 * lost whenever either one changes.
 */
package in.brivevex.brivevex.util.pinchzoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView whose picture zooms with a pinch or a double tap and pans with a drag while
 * zoomed. The picture starts fitted and centred; zoom stays between 1x and MAX_ZOOM of that fit.
 */
public class PhotoView extends ImageView {

    /**
     * Upper bound as a multiple of the fitted scale. zoomBy clamps every change into the range 1
     * to MAX_ZOOM.
     */
    private static final float MAX_ZOOM = 4f;
    /**
     * The absolute zoom a double tap jumps to when the picture is at the fit.
     */
    private static final float DOUBLE_TAP_ZOOM = 2.5f;

    private Matrix imageMatrix;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    /**
     * Zoom relative to the fitted picture; 1 means fitted.
     */
    private float zoom = 1f;

    public PhotoView(Context context) {
        super(context);
        init(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        imageMatrix = new Matrix();
        // Under MATRIX, ImageView draws with whatever setImageMatrix supplies. Under the other
        // scale types, the matrix built here would not be used for drawing.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // getScaleFactor is the change since the previous scale event, so successive calls
                // multiply into zoom.
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap zooms in at the tapped point, or back out to the fit.
                float target = zoom > 1f ? 1f : DOUBLE_TAP_ZOOM;
                // Dividing by the current zoom turns the absolute target into the relative factor
                // zoomBy expects. From 1 it scales by 2.5, and from 2.5 it scales by 0.4 back to
                // the fit.
                zoomBy(target / zoom, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Dragging pans only while zoomed in. At the fit, keepInView would centre the
                // picture again anyway.
                if (zoom > 1f) {
                    // The distances are the previous position minus the current one, so they are
                    // negated to move the picture with the finger.
                    imageMatrix.postTranslate(-distanceX, -distanceY);
                    keepInView();
                    setImageMatrix(imageMatrix);
                }
                return true;
            }
        });
        fitImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event, so a move can feed a pinch and a drag at once.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Claiming the down event keeps the later move and up events coming, and the detectors
        // need those.
        return true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // ImageView's constructor may set a drawable before init has run.
        if (imageMatrix != null) {
            fitImage();
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        fitImage();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Width and height are zero before the first layout, so the fit done in init left an
        // identity matrix. Refitting here uses the real size.
        fitImage();
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        // The zoom is clamped first, and the factor is then recomputed from the clamped value, so
        // the matrix scales by exactly what the limit allows. At zoom 3, a pinch factor of 2 would
        // give 6; it is clamped to 4 and applied as 4/3.
        float newZoom = Math.max(1f, Math.min(MAX_ZOOM, zoom * factor));
        factor = newZoom / zoom;
        zoom = newZoom;
        // Scaling about the focus point keeps that spot of the picture under the fingers or the
        // tap.
        imageMatrix.postScale(factor, factor, focusX, focusY);
        keepInView();
        setImageMatrix(imageMatrix);
    }

    /**
     * Fits the whole picture inside the view, centred, and resets the zoom.
     */
    private void fitImage() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        zoom = 1f;
        imageMatrix.reset();
        // With no drawable, no laid-out size or no intrinsic size, the matrix stays at identity.
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            // The smaller ratio makes both sides fit. A 2000 x 500 picture in a 1000 x 500 view
            // scales by min(0.5, 1) = 0.5 to 1000 x 250. It then moves down by (500 - 250) / 2 =
            // 125.
            float scale = Math.min((float) viewWidth / drawable.getIntrinsicWidth(),
                    (float) viewHeight / drawable.getIntrinsicHeight());
            imageMatrix.postScale(scale, scale);
            imageMatrix.postTranslate((viewWidth - drawable.getIntrinsicWidth() * scale) / 2f,
                    (viewHeight - drawable.getIntrinsicHeight() * scale) / 2f);
        }
        setImageMatrix(imageMatrix);
    }

    /**
     * A picture wider or taller than the view may not leave a gap at its edges; a smaller one stays
     * centred on that axis.
     */
    private void keepInView() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // After mapRect, rect holds the picture's current bounds in the padded area's coordinates.
        imageMatrix.mapRect(rect);
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        imageMatrix.postTranslate(correction(rect.left, rect.right, viewWidth),
                correction(rect.top, rect.bottom, viewHeight));
    }

    /**
     * Returns the shift needed on one axis of a view 1000 wide. A 700-wide picture at 100..800
     * moves by 150 - 100 = 50 to centre. One at 100..2100 moves by -100 to close the left gap. One
     * at -900..900 moves by 100 to close the right gap. One covering both edges stays where it is.
     */
    private float correction(float start, float end, int viewSize) {
        float size = end - start;
        if (size <= viewSize) {
            return (viewSize - size) / 2f - start;
        } else if (start > 0) {
            return -start;
        } else if (end < viewSize) {
            return viewSize - end;
        }
        return 0f;
    }
}
