package app.event.editor;

import app.ui.rewards.TalsaRiaKt;
import base.Unit;
import compose.runtime.internal.Composer;
import function.SuspendFunction2;
import kr.landebex.solroro.R;

/**
 * Stateless singleton that draws the small arrow-up drawable through TintedImage.
 */
public final class ArrowUpIconContent implements SuspendFunction2 {
    public static final ArrowUpIconContent INSTANCE = new ArrowUpIconContent();

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        int f = ((Number) flags).intValue();
        // Skips only when the low two flag bits equal 2 and the composer allows skipping.
        if ((f & 3) == 2 && c.canSkip()) {
            c.skipGroup();
        } else {
            TalsaRiaKt.TintedImage(
                null,
                R.drawable.ic_arrow_up_rotate_small_normal,
                null,
                c,
                0,
                5
            );
        }
        return Unit.INSTANCE;
    }
}
