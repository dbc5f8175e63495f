/*
 * LinearLayoutManager whose smooth scrolling moves at a fixed physical pace of about 4000 ms per
 * inch, whatever the screen density. Each smoothScrollToPosition call builds a new
 * LinearSmoothScroller with that speed and starts it toward the requested index. The three
 * constructors pass straight through to LinearLayoutManager.
 */
package kr.landebex.solroro.util;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class GalnenorNomiLinearLayoutManager extends LinearLayoutManager {
    private static final float MILLISECONDS_PER_INCH = 4000.0f;

    public GalnenorNomiLinearLayoutManager(Context context) {
        super(context);
    }

    public GalnenorNomiLinearLayoutManager(Context context, int i, boolean z) {
        super(context, i, z);
    }

    public GalnenorNomiLinearLayoutManager(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int i) {
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel is 4000 divided by pixels per inch. At 160 dpi a pixel
                // takes 25 ms and at 480 dpi about 8.3 ms, so 480 px at 480 dpi lasts about 4 s.
                return 4000.0f / displayMetrics.densityDpi;
            }

            @Override
            public PointF computeScrollVectorForPosition(int i2) {
                return super.computeScrollVectorForPosition(i2);
            }
        };
        linearSmoothScroller.setTargetPosition(i);
        startSmoothScroll(linearSmoothScroller);
    }
}
