/*
 * Derives prefetch and jump settings from one prefetch distance and an optional jump threshold.
 */
package app.paging2;

public final class ViewportConfig {
    public final int jumpThreshold;
    public final int maxPrefetchDistance;
    public final int prefetchDistance;
    public final int prefetchDistanceStart;

    public ViewportConfig(int i, int i2, int i3) {
        // flag 0x20 in the defaults mask leaves the jump threshold undefined
        if ((i3 & 32) != 0) {
            i2 = Integer.MIN_VALUE;
        }
        this.prefetchDistance = i;
        this.prefetchDistanceStart = i;
        // Three times the prefetch distance, so 20 gives 60.
        this.maxPrefetchDistance = i * 3;
        this.jumpThreshold = i2;
        // Only a positive threshold or the undefined marker passes: (20, 0, 0) throws, while (20,
        // 0, 32) becomes Integer.MIN_VALUE and passes.
        if (i2 != Integer.MIN_VALUE && i2 <= 0) {
            throw new IllegalArgumentException("jumpThreshold must be positive to enable jumps or COUNT_UNDEFINED to disable jumping.");
        }
    }
}
