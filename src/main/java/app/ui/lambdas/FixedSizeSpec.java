/*
 * A PagerState whose getPageCount always returns Integer.MAX_VALUE, started at the given page and
 * offset fraction.
 */
package app.ui.lambdas;

public final class FixedSizeSpec extends androidx.compose.foundation.pager.PagerState {

    public FixedSizeSpec(float offsetFraction, int initialPage, int unusedMask) {
        super(initialPage, offsetFraction);
    }

    @Override
    public final int getPageCount() {
        return Integer.MAX_VALUE;
    }
}
