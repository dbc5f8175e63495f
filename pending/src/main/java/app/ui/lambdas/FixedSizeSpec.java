package app.ui.lambdas;

public final class FixedSizeSpec extends z.g0_2 {

    /**
     * unusedMask is ignored, and super takes the page first and the fraction second.
     */
    public FixedSizeSpec(float offsetFraction, int initialPage, int unusedMask) {
        super(initialPage, offsetFraction);
    }

    @Override
    public final int n() {
        return Integer.MAX_VALUE;
    }
}
