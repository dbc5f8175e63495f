/*
 * Row of indicator dots. setDots rebuilds one image view per dot and stores the active and
 * inactive drawables, and selectDot then marks one dot active and the rest inactive. selectDot
 * uses the drawables stored by setDots, so it should follow at least one setDots call.
 */
package com.eltetec.offerwall.ui.ticket.custom.kt;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.ArrayList;

public class EltetecKtTicketDot extends LinearLayoutCompat {
    private Context context;
    /**
     * 4dp converted to pixels in each constructor, then truncated to int when used as left and
     * right padding.
     */
    private final float dotPadding;
    private int inactiveResId = 0;
    private int activeResId = 0;
    private final ArrayList<AppCompatImageView> dots = new ArrayList<>();

    public EltetecKtTicketDot(@NonNull Context context) {
        super(context, null);
        this.context = context;
        dotPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
    }

    public EltetecKtTicketDot(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        dotPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
    }

    public EltetecKtTicketDot(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        dotPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
    }

    /**
     * Clears the existing views and list first, so repeated calls replace the dots rather than
     * adding to them. A count of 0 leaves the row empty.
     */
    public void setDots(int count, int inactiveResId, int activeResId, int selectPosition) {
        removeAllViews();
        dots.clear();
        this.inactiveResId = inactiveResId;
        this.activeResId = activeResId;

        for (int i = 0; i < count; i++) {
            AppCompatImageView dot = new AppCompatImageView(context);
            dot.setPadding((int) dotPadding, 0, (int) dotPadding, 0);
            dots.add(dot);

            addView(dots.get(i));
        }

        selectDot(selectPosition);
    }

    public void selectDot(int position) {
        for (int i = 0; i < dots.size(); i++) {
            // The position wraps modulo the dot count, so position 7 with 3 dots activates index
            // 1. With no dots the loop never runs, so there is no division by zero. A negative
            // position matches no index, and every dot stays inactive.
            if (i == position % dots.size()) {
                dots.get(i).setImageResource(activeResId);
            } else {
                dots.get(i).setImageResource(inactiveResId);
            }
        }
    }
}
