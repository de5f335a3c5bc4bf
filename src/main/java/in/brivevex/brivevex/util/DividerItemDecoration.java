/*
 * Draws the line_divider drawable between RecyclerView items and reserves space for it.
 * RecyclerView asks getItemOffsets how much room to add after each child: below it for vertical,
 * to its right for horizontal. onDraw then paints the divider into that room for every attached
 * child, choosing drawVertical or drawHorizontal by the stored orientation. These are the older
 * overloads, which RecyclerView's newer default overloads delegate to.
 */
package in.brivevex.brivevex.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import in.brivevex.brivevex.R;

/**
 * Divider item decoration for RecyclerView.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] dividerAttrs = new int[]{
            android.R.attr.listDivider
    };

    public static final int HORIZONTAL_LIST = LinearLayout.HORIZONTAL;
    public static final int VERTICAL_LIST = LinearLayout.VERTICAL;
    private Drawable divider;
    private int orientation;

    public DividerItemDecoration(Context context, int orientation) {
        final TypedArray styledAttributes = context.obtainStyledAttributes(dividerAttrs);
        // The divider comes from the app's line_divider drawable, so its intrinsic size sets both
        // the reserved gap and the painted thickness.
        this.divider = ContextCompat.getDrawable(context, R.drawable.line_divider);
        styledAttributes.recycle();
        // Goes through the validating setter, so the constructor throws IllegalArgumentException
        // for anything but LinearLayout.HORIZONTAL (0) or VERTICAL (1).
        setOrientation(orientation);
    }

    public void drawHorizontal(Canvas canvas, RecyclerView parent) {
        // The divider spans the parent's full height inside its top and bottom padding.
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();
            // Starts just past the child's right edge and right margin, where the offset from
            // getItemOffsets begins.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }

    public void drawVertical(Canvas canvas, RecyclerView parent) {
        // The divider spans the parent's width inside its left and right padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();
            // The child's bottom plus its bottom margin is where the reserved inset starts. For
            // example, with bottom 300, margin 8 and a divider height of 2, the divider covers 308
            // to 310.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // Every item, including the last, gets the extra bottom space, so a divider also appears
        // after the final row.
        if (orientation == VERTICAL_LIST) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent) {
        // onDraw paints beneath the item views, so dividers only show in the reserved gaps that
        // children do not cover.
        if (orientation == VERTICAL_LIST) {
            drawVertical(canvas, parent);
        } else {
            drawHorizontal(canvas, parent);
        }
    }

    public void setOrientation(int orientation) {
        // Only the two LinearLayout orientation values are accepted; anything else throws before
        // the field changes.
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

}
