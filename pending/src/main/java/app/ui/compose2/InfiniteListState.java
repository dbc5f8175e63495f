/*
 * Maps list indexes onto a repeating range of pageCount items. The constructor derives the
 * FixedSizeSpec's second argument from start and availableCount. For example, start 2 and
 * availableCount 0 give 2147483647 / 2 / 4 = 268435455.
 */
package app.ui.compose2;

import app.ui.lambdas.FixedSizeSpec;
import app.spec.SpecBuilders;
import app.typesystem.SizeSpec;
import app.ui.lambda2.ItemsSpec;
import app.navigation7.NavigationLambda;

public final class InfiniteListState {
    public static final SizeSpec DEFAULT_SPEC = new SizeSpec(22, 0);

    public final int pageCount;
    public final int availableCount;
    public final FixedSizeSpec layoutInfo;

    public InfiniteListState(
            int start,
            int availableCount,
            float estimatedSize
    ) {
        this.pageCount = start;
        this.availableCount = availableCount;

        int divisorBase = start != 0
                ? Integer.MAX_VALUE / start / (start * 2)
                : 0;

        this.layoutInfo = new FixedSizeSpec(estimatedSize,
                divisorBase + availableCount, 1
        );
    }

    public static final ItemsSpec itemsSpec = SpecBuilders.createSpec(
            ScreenContentLambda.SCREEN_5,
            NavigationLambda.VARIANT_0
    );

    /**
     * Example with pageCount 5, layoutInfo.position 10, availableCount 3 and index 4: virtualPos
     * is -3, floored quotient -1, so the result is -3 + 5 = 2. With pageCount 0 the offset value
     * comes back unwrapped.
     */
    public final int wrapIndex(int index) {
        int position = layoutInfo.position;
        int virtualPos = index - position + availableCount;
        int count = pageCount;

        if (count == 0) {
            return virtualPos;
        }

        // floor division, so negative positions wrap into [0, count)
        int quotient = virtualPos / count;
        // Despite its name, remainder holds the floored quotient: Java division truncates toward
        // zero, so it steps down by one when the signs differ and the division is inexact.
        int remainder = (virtualPos ^ count) < 0 && quotient * count != virtualPos
                ? quotient - 1
                : quotient;

        return virtualPos - remainder * count;
    }
}
