package kr.landebex.solroro.extension.ui;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads a view from window insets: side 0 pads all edges, 1 the top, and any other value the
 * bottom.
 */
public final class WindowInsetsPadder implements OnApplyWindowInsetsListener {
    public final int side;

    public WindowInsetsPadder(boolean consumeInsets, int side) {
        this.side = side;
        this.consumeInsets = consumeInsets;
    }

    public final boolean consumeInsets;

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int i = this.side;
        // When true, the insets are consumed by returning WindowInsetsCompat.CONSUMED instead of passing them on.
        boolean z = this.consumeInsets;
        switch (i) {
            case 0:
                // Pads every side with the system bars insets (type 7)
                Insets insets = windowInsetsCompat.getInsets(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return z ? WindowInsetsCompat.CONSUMED : windowInsetsCompat;
            case 1:
                // Pads only the top with the status bar insets (type 1)
                Insets insets2 = windowInsetsCompat.getInsets(1);
                // The other three edges keep their current padding.
                view.setPadding(view.getPaddingLeft(), insets2.top, view.getPaddingRight(), view.getPaddingBottom());
                return z ? WindowInsetsCompat.CONSUMED : windowInsetsCompat;
            default:
                // Pads only the bottom with the navigation bar insets (type 2)
                Insets insets3 = windowInsetsCompat.getInsets(2);
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), insets3.bottom);
                return z ? WindowInsetsCompat.CONSUMED : windowInsetsCompat;
        }
    }
}
