/*
 * A vertical, non-reversed LinearLayoutManager whose smooth scrolling uses a plain
 * LinearSmoothScroller aimed at the requested position.
 */
package kr.landebex.solroro.feature.home.homeTab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class SpeedyLinearLayoutManager extends LinearLayoutManager {
    public SpeedyLinearLayoutManager() {
        // Orientation 1 and not reversed (LinearLayoutManager reads no context).
        super(null, 1, false);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int i) {
        // A new scroller is created on every call.
        RecyclerView.SmoothScroller positionSmoothScroller = new LinearSmoothScroller(recyclerView.getContext());
        // The state argument is never read. Only the target index decides where scrolling ends.
        positionSmoothScroller.setTargetPosition(i);
        startSmoothScroll(positionSmoothScroller);
    }

    /**
     * Constructor used for layout inflation. Orientation and reversal come from the attributes
     * rather than from the fixed vertical setup of the no-argument constructor.
     */
    public SpeedyLinearLayoutManager(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }
}
