package in.brivevex.brivevex.util.luckywheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import in.brivevex.brivevex.util.luckywheel.model.LuckyItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of LuckyItem sectors with a fixed cursor at the top, drawn as the largest circle that
 * fits the view, centred. Spinning turns the wheel a number of full rounds and stops with the
 * target sector under the cursor, then tells the listener.
 *
 * Target indexes are 1-based, the way SpinGiftActivity pays by them: target 1 is the first item
 * given to setData, target 2 the second, and so on. A target beyond the item count wraps around.
 *
 * Each sector's label is drawn in the text colour where that stands out from the sector, else in
 * black or white, whichever stands out more, and far enough in from the rim to clear the cursor.
 */
public class LuckyWheelView extends View {

    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    private static final long MILLIS_PER_ROUND = 400;
    /** The least contrast ratio a label keeps against its sector (WCAG's for normal text). */
    private static final double MIN_LABEL_CONTRAST = 4.5;

    private List<LuckyItem> items = new ArrayList<>();
    private int round = 5;
    private int backgroundColor = 0xFFFFFFFF;
    private int textColor = 0xFFFFFFFF;
    private Drawable centerImage;
    private Drawable cursorImage;
    private LuckyRoundItemSelectedListener listener;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF wheelRect = new RectF();
    private final RectF labelRect = new RectF();
    private final Path textPath = new Path();

    /**
     * The wheel's turn in degrees, clockwise. At 0 the middle of the first sector is under the
     * cursor.
     */
    private float wheelAngle = 0f;
    /** The running spin, or null while the wheel stands. */
    private ValueAnimator spin;

    public LuckyWheelView(Context context) {
        super(context);
        init();
    }

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        arcPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setFakeBoldText(true);
    }

    public void setData(List<LuckyItem> data) {
        items = data != null ? data : new ArrayList<LuckyItem>();
        invalidate();
    }

    public void setRound(int round) {
        this.round = round;
    }

    public void setLuckyWheelBackgrouldColor(int color) {
        backgroundColor = color;
        invalidate();
    }

    public void setLuckyWheelTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public void setLuckyWheelCenterImage(Drawable drawable) {
        centerImage = drawable;
        invalidate();
    }

    public void setLuckyWheelCursorImage(int drawableRes) {
        cursorImage = ContextCompat.getDrawable(getContext(), drawableRes);
        invalidate();
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored when there are no items. A start while the wheel turns replaces that spin: the wheel
     * turns on from where it is to the new target, and only the end of the last spin is reported.
     */
    public void startLuckyWheelWithTargetIndex(final int index) {
        if (items.isEmpty()) {
            return;
        }
        if (spin != null) {
            ValueAnimator replaced = spin;
            spin = null;
            replaced.cancel();
        }
        int count = items.size();
        int sector = ((index - 1) % count + count) % count;
        float sweep = 360f / count;

        // The wheel turns clockwise, so sector s reaches the cursor at an angle of -s * sweep.
        float start = wheelAngle;
        float base = start - (start % 360f);
        float end = base + round * 360f + ((360f - sector * sweep) % 360f);
        if (end <= start) {
            end += 360f;
        }

        spin = ValueAnimator.ofFloat(start, end);
        spin.setDuration(Math.max(1, round) * MILLIS_PER_ROUND);
        spin.setInterpolator(new DecelerateInterpolator());
        spin.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                wheelAngle = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        spin.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // A replaced spin ends too when it is cancelled; only the current one reports.
                if (animation != spin) {
                    return;
                }
                spin = null;
                if (listener != null) {
                    listener.LuckyRoundItemSelected(index);
                }
            }
        });
        spin.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width, height) / 2f;
        if (radius <= 0) {
            return;
        }
        float centerX = getPaddingLeft() + width / 2f;
        float centerY = getPaddingTop() + height / 2f;
        // The cursor sits on the rim at the top, so the wheel leaves it a little room.
        float cursorSize = radius / 5f;
        float wheelRadius = radius - cursorSize / 2f;
        // Labels stand on a circle far enough in that their tops clear the cursor's reach.
        float labelRadius = wheelRadius - cursorSize / 2f + textPaint.ascent() - textPaint.getTextSize() / 4f;

        backgroundPaint.setColor(backgroundColor);
        canvas.drawCircle(centerX, centerY, radius, backgroundPaint);

        wheelRect.set(centerX - wheelRadius, centerY - wheelRadius, centerX + wheelRadius, centerY + wheelRadius);
        labelRect.set(centerX - labelRadius, centerY - labelRadius, centerX + labelRadius, centerY + labelRadius);
        int count = items.size();
        if (count > 0) {
            float sweep = 360f / count;
            for (int i = 0; i < count; i++) {
                LuckyItem item = items.get(i);
                // Canvas angles start at three o'clock; -90 puts the first sector's middle at the
                // top when wheelAngle is 0.
                float startAngle = wheelAngle + i * sweep - 90f - sweep / 2f;
                arcPaint.setColor(item.color);
                canvas.drawArc(wheelRect, startAngle, sweep, true, arcPaint);
                if (item.text != null) {
                    textPath.reset();
                    textPath.addArc(labelRect, startAngle, sweep);
                    float arcLength = (float) (Math.PI * 2 * labelRadius * sweep / 360f);
                    float hOffset = (arcLength - textPaint.measureText(item.text)) / 2f;
                    textPaint.setColor(labelColor(item.color));
                    canvas.drawTextOnPath(item.text, textPath, hOffset, 0f, textPaint);
                }
            }
        }

        if (centerImage != null) {
            int half = (int) (wheelRadius / 3f);
            centerImage.setBounds((int) centerX - half, (int) centerY - half, (int) centerX + half, (int) centerY + half);
            centerImage.draw(canvas);
        }

        if (cursorImage != null) {
            int half = (int) (cursorSize / 2f);
            int top = (int) (centerY - radius);
            cursorImage.setBounds((int) centerX - half, top, (int) centerX + half, top + (int) cursorSize);
            cursorImage.draw(canvas);
        }
    }

    private int labelColor(int sectorColor) {
        int opaqueColor = sectorColor | 0xFF000000;
        if (ColorUtils.calculateContrast(textColor, opaqueColor) >= MIN_LABEL_CONTRAST) {
            return textColor;
        }
        return ColorUtils.calculateContrast(Color.BLACK, opaqueColor) >= ColorUtils.calculateContrast(Color.WHITE, opaqueColor)
                ? Color.BLACK : Color.WHITE;
    }
}
