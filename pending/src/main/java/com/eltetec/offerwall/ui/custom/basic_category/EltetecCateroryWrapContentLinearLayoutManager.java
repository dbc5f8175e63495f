/*
 * LinearLayoutManager that catches IndexOutOfBoundsException thrown during a child layout pass. It
 * prints and logs the exception, then returns normally instead of letting it escape.
 */
package com.eltetec.offerwall.ui.custom.basic_category;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.tabs.Logger2;

public class EltetecCateroryWrapContentLinearLayoutManager extends LinearLayoutManager {
    public EltetecCateroryWrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    public EltetecCateroryWrapContentLinearLayoutManager(Context context
            , int orientation
            , boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * This four-argument signature is the one RecyclerView needs to build a manager named in a
     * layout XML attribute.
     */
    public EltetecCateroryWrapContentLinearLayoutManager(Context context
            , AttributeSet attrs
            , int defStyleAttr
            , int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only IndexOutOfBoundsException is caught; any other exception from the layout pass still
        // propagates.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException ioofe) {
            ioofe.printStackTrace();
            Logger2.b("EltetecCateroryWrapContentLinearLayoutManager", "meet a IOOBE in RecyclerView");
        }
    }
}
