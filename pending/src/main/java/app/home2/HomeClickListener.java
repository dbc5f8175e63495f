/*
 * Turns a tap on a home screen view into navigation. The target is fixed by the index the listener
 * is built with, so one class serves several views of the same HomeFragment. Each branch returns
 * right after its single action, and the fragment is only read here, never changed.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import bh.b0_2;

import e4.v_2;

import kr.landebex.solroro.feature.obritec.ObriTecActivity;
import kr.landebex.solroro.feature.home.root.HomeFragment;


public final class HomeClickListener implements View.OnClickListener {
    /**
     * Set at construction and never changed; it picks the branch in onClick.
     */
    public final int index;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Bundle bundle;
        // Index 0 starts ObriTecActivity as a separate activity. Indexes 1 and 2 navigate within
        // this fragment's graph. Any other index, including negatives, takes the default
        // destination.
        switch (this.index) {
            case 0:
                int defaultIndex = HomeFragment.DEFAULT_INDEX;
                // Fails fast with an exception if the fragment reference is null, before any
                // navigation is tried.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                fragment.startActivity(new Intent(fragment.requireActivity(), ObriTecActivity.class));
                return;
            case 1:
                int defaultIndex2 = HomeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A fresh, empty Bundle is passed each time, so no arguments reach the
                // destination.
                bundle = new Bundle();
                v_2 navController = b0_2.p(fragment);
                navController.getClass();
                // Cases 1, 2 and default run the same steps and differ only in the integer passed
                // as the first argument here.
                navController.p(2131361889, bundle, null);
                return;
            case 2:
                int defaultIndex3 = HomeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                bundle = new Bundle();
                v_2 navController2 = b0_2.p(fragment);
                navController2.getClass();
                navController2.p(2131361890, bundle, null);
                return;
            default:
                int defaultIndex4 = HomeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                bundle = new Bundle();
                v_2 navController3 = b0_2.p(fragment);
                navController3.getClass();
                navController3.p(2131361877, bundle, null);
                return;
        }
    }
}
