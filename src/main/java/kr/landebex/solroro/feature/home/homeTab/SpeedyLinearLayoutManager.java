package kr.landebex.solroro.feature.home.homeTab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.w_2;

public class SpeedyLinearLayoutManager extends LinearLayoutManager {
    public SpeedyLinearLayoutManager() {
        // Orientation 1 and not reversed.
        super(1, false);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int i) {
        // A new w_2 scroller is created on every call and decides the scroll speed.
        RecyclerView.SmoothScroller positionSmoothScroller = new w_2(recyclerView.getContext(), 1);
        positionSmoothScroller.setTargetPosition(i);
        startSmoothScroll(positionSmoothScroller);
    }

    public SpeedyLinearLayoutManager(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }
}
