package kr.landebex.solroro.extension.ui;

import android.view.View;

import e3.a0_2;
import e3.n2_2;

import v2.c_2;

/**
 * Pads a view from window insets: side 0 pads all edges, 1 the top, and any other value the
 * bottom.
 */
public final class WindowInsetsPadder implements a0_2 {
    public final int side;

    public WindowInsetsPadder(boolean z, int i) {
        this.side = i;
        this.consumeInsets = z;
    }

    public final boolean consumeInsets;

    @Override
    public final n2_2 e(View view, n2_2 windowInsetsCompat) {
        int i = this.side;
        // When true, the insets are consumed by returning n2_2.b instead of passing them on.
        boolean z = this.consumeInsets;
        switch (i) {
            case 0:
                // Pads every side with the insets of type 7
                c_2 insets = windowInsetsCompat.a(7);
                view.setPadding(insets.a, insets.b, insets.c, insets.d);
                return z ? n2_2.b : windowInsetsCompat;
            case 1:
                // Pads only the top with the insets of type 1
                c_2 insets2 = windowInsetsCompat.a(1);
                // The other three edges keep their current padding.
                view.setPadding(view.getPaddingLeft(), insets2.b, view.getPaddingRight(), view.getPaddingBottom());
                return z ? n2_2.b : windowInsetsCompat;
            default:
                // Pads only the bottom with the insets of type 2
                c_2 insets3 = windowInsetsCompat.a(2);
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), insets3.d);
                return z ? n2_2.b : windowInsetsCompat;
        }
    }
}
