/*
 * Places a popup at a fixed pixel offset from its anchor and returns x in the high 32 bits and y
 * in the low 32 bits. For each axis, the offset is added to the anchor's left or top and passed to
 * ArtistComposables.computeScrollOffset with that axis's content and window sizes.
 */
package ui.contextmenu;

import app.density.LayoutDirection;
import app.density.PixelBounds;
import app.model2.ArtistComposables;
import app.window2.PositionProvider;

public final class PopupPositionProvider implements PositionProvider {

    public final long offset;

    public PopupPositionProvider(long offset) {
        this.offset = offset;
    }

    @Override
    public final long calculatePosition(
            PixelBounds anchorBounds,
            long windowSize,
            LayoutDirection layoutDirection,
            long popupContentSize
    ) {
        // For example, with an offset packing 10 and 20 and an anchor at left 100, top 50, the two
        // calls receive 110 and 70. Masking the y result keeps its sign bits from overwriting x,
        // and only the x call passes whether the layout is left to right.
        return (((long) ArtistComposables.computeScrollOffset(
                anchorBounds.left + (int) (this.offset >> 32),
                ((int) (popupContentSize >> 32)),
                ((int) (windowSize >> 32)),
                layoutDirection == LayoutDirection.Ltr
        )) << 32)
                |
                (((long) ArtistComposables.computeScrollOffset(
                        anchorBounds.top + (int) (this.offset & 0xffffffffL),
                        ((int) (popupContentSize & 0xffffffffL)),
                        ((int) (windowSize & 0xffffffffL)),
                        true)
                ) & 0xffffffffL);
    }
}
