/*
 * Wraps a single scrollable child placed inside a ViewPager2 so that gestures along the pager's
 * axis stay with the child while it can still scroll that way. On the first pre-draw it walks up
 * the parents to the nearest ViewPager2 and caches it. Each intercept pass first runs
 * handleTouchEvent, which compares the pager orientation, the touch slop and the last down
 * position. It then tells the parent to allow or forbid interception, while the return value is
 * left to FrameLayout.
 */
package com.eltetec.offerwall.ui.common.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

public class EltetecOfferwallNestedScroll extends FrameLayout {
    /**
     * Distance in pixels a finger may travel before a move counts as a scroll, read once in init.
     */
    private int touchSlop = 0;
    /**
     * Nearest ViewPager2 ancestor; null before the first pre-draw or when none exists, and null
     * turns all handling off.
     */
    private ViewPager2 pager;
    /**
     * Position of the last ACTION_DOWN in this view's coordinates; each move is measured from it.
     */
    private float lastDownX = 0;
    private float lastDownY = 0;

    public EltetecOfferwallNestedScroll(@NonNull Context context) {
        super(context);
        init(context);
    }

    public EltetecOfferwallNestedScroll(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EltetecOfferwallNestedScroll(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public EltetecOfferwallNestedScroll(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        handleTouchEvent(ev);
        return super.onInterceptTouchEvent(ev);
    }

    private void init(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The walk starts at the parent, so this view is never tested, and it stops when a
                // parent is not a View.
                View view = getParent() instanceof View ? (View) getParent() : null;
                while (view != null && !(view instanceof ViewPager2)) {
                    view = view.getParent() instanceof View ? (View) view.getParent() : null;
                }
                pager = (ViewPager2) view;
                // Removing the listener makes the lookup run once; returning false cancels only
                // this one draw pass.
                getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }
        });
    }

    private boolean canScrollInDirection(int orientation, float distance) {
        // The sign is flipped, so a finger moving right or down asks about scrolling toward the
        // start: distance 30 becomes -30, which tests scrolling left or up.
        int iDistance = (int) -distance;
        // A child must be present; the scroll check is made on child 0.
        View inner = getChildAt(0);
        if (orientation == 0) {
            return inner.canScrollHorizontally(iDistance);
        } else if (orientation == 1) {
            return inner.canScrollVertically(iDistance);
        } else {
            throw new IllegalArgumentException();
        }
    }

    // Keeps the enclosing ViewPager2 from taking gestures the child can still scroll.
    private void handleTouchEvent(MotionEvent event) {
        if (pager != null) {
            int orientation = pager.getOrientation();
            // A child that cannot scroll either way along the pager axis is left alone, so the
            // pager pages normally.
            if (!canScrollInDirection(orientation, -1) && !canScrollInDirection(orientation, 1)) {
                return;
            }

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                lastDownX = event.getX();
                lastDownY = event.getY();
                // The gesture is claimed on down so the pager cannot intercept before the
                // direction is known.
                getParent().requestDisallowInterceptTouchEvent(true);
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                float xDiff = event.getX() - lastDownX;
                float yDiff = event.getY() - lastDownY;
                boolean isVertical = orientation == ViewPager2.ORIENTATION_VERTICAL;

                // The pager-axis component is halved. On a horizontal pager, a move of (40, 30)
                // becomes (20, 30) and is judged a cross-axis move.
                float xDiffAdjusted = xDiff * (isVertical ? 1 : 0.5f);
                float yDiffAdjusted = yDiff * (isVertical ? 0.5f : 1);

                // Nothing changes until one adjusted component passes the slop. With a slop of 16
                // on a vertical pager, (20, 10) adjusts to (20, 5) and passes.
                if (Math.abs(xDiffAdjusted) > touchSlop || Math.abs(yDiffAdjusted) > touchSlop) {
                    // True only when the dominant adjusted direction lies along the pager axis.
                    if (isVertical == Math.abs(yDiffAdjusted) > Math.abs(xDiffAdjusted)) {
                        float delta = isVertical ? yDiff : xDiff;
                        // The raw, unscaled delta is tested: at the child's edge the parent may
                        // intercept, otherwise the child keeps the gesture.
                        if (!canScrollInDirection(orientation, delta)) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                            return;
                        } else {
                            getParent().requestDisallowInterceptTouchEvent(true);
                            return;
                        }
                    }
                    // Reached when the dominant motion crosses the pager axis, which hands
                    // interception back to the parent.
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
    }
}
