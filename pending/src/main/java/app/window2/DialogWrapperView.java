/*
 * Compose host view placed inside a dialog window. It renders whatever composable is stored in
 * content, centers its single child inside its padding, and adjusts the window and the insets
 * around that child. The constructor starts content at the default popup content and registers
 * this view as its own insets listener. measureContent caps the child at the spec minus padding;
 * if a wrap-content window's content overflows, it switches the window to match parent.
 * onApplyWindowInsets then shrinks the insets by the gaps between the child and this view's edges.
 */
package app.window2;

import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.d_2;

import callbacks.WindowInsetsCallback;

import composeview.AbstractComposeView;

import kotlin.jvm.functions.Function2;

import insets.InsetsCompat;
import insets.ViewInsets;
import insets.ViewSupport;
import insets.WindowInsetsListener;

import compose.runtime.internal.Composer;
import compose.runtime.internal.MutableState;
import runtime.SnapshotMutableState;

public final class DialogWrapperView extends AbstractComposeView implements WindowInsetsListener {
    /**
     * Snapshot state holding the Function2 composable that Content calls, so writing a new value
     * changes what this view renders.
     */
    public final MutableState content;
    /**
     * When true, measureContent never adds the extra pixel or resizes the window, and
     * onApplyWindowInsets passes insets through unchanged.
     */
    public boolean decorFitsScreen;
    public boolean isAnimating;
    /**
     * When true, measureContent skips both the extra-pixel probe and the switch to a full-size
     * window.
     */
    public boolean measureHeightWrapped;
    /**
     * Returned from getShouldCreateCompositionOnAttachedToWindow, which controls whether
     * composition starts when the view is attached.
     */
    public boolean shouldCreateComposition;
    public final Window window;

    public DialogWrapperView(Context context, Window window) {
        super(context);
        this.window = window;
        this.content = d_2.j(DefaultPopupContentHolder.defaultPopupContent);
        ViewInsets.setOnApplyWindowInsetsListener(this, this);
        ViewSupport.setWindowInsetsCallback(this, new WindowInsetsCallback(this, 1));
    }

    @Override
    public final void Content(int i, Composer composer) {
        composer.startGroup(1735448596);
        ((Function2) ((SnapshotMutableState) this.content).getValue()).invoke(composer, 0);
        composer.endGroup(false);
    }

    @Override
    public final void layoutContent(int i, int i2, int i3, int i4, boolean z) {
        // Only the first child is laid out; if there is none, nothing is placed.
        View childAt = getChildAt(0);
        if (childAt == null) {
            return;
        }
        int paddingRight = getPaddingRight() + getPaddingLeft();
        int paddingBottom = getPaddingBottom() + getPaddingTop();
        int measuredWidth = childAt.getMeasuredWidth();
        int measuredHeight = childAt.getMeasuredHeight();
        // center the child within the padded area
        int paddingLeft = ((((i3 - i) - measuredWidth) - paddingRight) / 2) + getPaddingLeft();
        // Example: with a box 100 pixels high, a 60-pixel child, and padding of 4 on top and 6
        // below, (100 - 60 - 10) / 2 + 4 = 19, so the child spans 19 to 79. Integer division drops
        // an odd pixel.
        int paddingTop = ((((i4 - i2) - measuredHeight) - paddingBottom) / 2) + getPaddingTop();
        int i5 = measuredWidth + paddingLeft;
        int i6 = measuredHeight + paddingTop;
        childAt.layout(paddingLeft, paddingTop, i5, i6);
    }

    @Override
    public final void measureContent(int i, int i2) {
        View childAt = getChildAt(0);
        // With no child, the default measuring applies.
        if (childAt == null) {
            super.measureContent(i, i2);
            return;
        }
        int size = View.MeasureSpec.getSize(i);
        int size2 = View.MeasureSpec.getSize(i2);
        int mode2 = View.MeasureSpec.getMode(i2);
        Window window = this.window;
        // one extra pixel lets a wrap-content window detect that its content overflows
        int i4 = (mode2 == Integer.MIN_VALUE && !this.measureHeightWrapped && !this.decorFitsScreen && window.getAttributes().height == -2) ? size2 + 1 : size2;
        int paddingRight = getPaddingRight() + getPaddingLeft();
        int paddingBottom = getPaddingBottom() + getPaddingTop();
        // Space left after padding, clamped at zero so that padding larger than the spec cannot
        // produce a negative size.
        int i5 = size - paddingRight;
        int i6 = 0;
        if (i5 < 0) {
            i5 = 0;
        }
        int i7 = i4 - paddingBottom;
        if (i7 >= 0) {
            i6 = i7;
        }
        // An UNSPECIFIED mode (0) passes the parent spec through unchanged. Any other mode becomes
        // AT_MOST the padded size, so the child may end up smaller than this view.
        int mode = View.MeasureSpec.getMode(i);
        if (mode == 0) {
            i5 = i;
        } else {
            i5 = View.MeasureSpec.makeMeasureSpec(i5, Integer.MIN_VALUE);
        }
        if (mode2 == 0) {
            i6 = i2;
        } else {
            i6 = View.MeasureSpec.makeMeasureSpec(i6, Integer.MIN_VALUE);
        }
        childAt.measure(i5, i6);
        // Width rules: EXACTLY keeps the spec size; AT_MOST takes the child plus padding, capped
        // at the spec; UNSPECIFIED takes the child plus padding. For example, AT_MOST 500 with a
        // 300-pixel child and 20 of padding gives 320.
        if (mode != Integer.MIN_VALUE) {
            if (mode != 1073741824) {
                size = childAt.getMeasuredWidth();
                size += paddingRight;
            }
        } else {
            size = Math.min(size, childAt.getMeasuredWidth() + paddingRight);
        }
        int measuredDimensionHeight;
        // Height follows the same rules but is capped at size2, the spec without the extra pixel,
        // so a child that used that pixel is clipped back to the spec.
        if (mode2 != Integer.MIN_VALUE) {
            if (mode2 != 1073741824) {
                measuredDimensionHeight = childAt.getMeasuredHeight() + paddingBottom;
            } else {
                measuredDimensionHeight = size2;
            }
        } else {
            measuredDimensionHeight = Math.min(size2, childAt.getMeasuredHeight() + paddingBottom);
        }
        setMeasuredDimension(size, measuredDimensionHeight);
        // If the child plus padding exceeds the spec while the window height is WRAP_CONTENT, the
        // window is set to MATCH_PARENT in both directions. For example, with a spec of 800 and no
        // padding, a child measured at 801 (possible only because of the extra pixel) trips this,
        // while one at 800 does not.
        if (!this.measureHeightWrapped && !this.decorFitsScreen && childAt.getMeasuredHeight() + paddingBottom > size2 && window.getAttributes().height == -2) {
            window.setLayout(-1, -1);
        }
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override
    public final InsetsCompat onApplyWindowInsets(View view, InsetsCompat insetsCompat) {
        if (this.decorFitsScreen) {
            return insetsCompat;
        }
        View childAt = getChildAt(0);
        // Gaps between the child and each edge of this view, never negative. These areas lie
        // outside the content, so they are taken off the insets.
        int max = Math.max(0, childAt.getLeft());
        int max2 = Math.max(0, childAt.getTop());
        int max3 = Math.max(0, getWidth() - childAt.getRight());
        int max4 = Math.max(0, getHeight() - childAt.getBottom());
        if (max == 0 && max2 == 0 && max3 == 0 && max4 == 0) {
            return insetsCompat;
        }
        // When any gap is non-zero, the insets are reduced by all four gaps. For example, a child
        // 40 pixels below the top cuts a top inset of 60 down to 20.
        return insetsCompat.impl.inset(max, max2, max3, max4);
    }
}
