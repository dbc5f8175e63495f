/*
 * Composable body that draws a single tinted arrow-up drawable, or skips its group when nothing
 * requires it to be redrawn.
 */
package app.event.editor;

import app.ui.rewards.TintedImageKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kr.landebex.solroro.R;

public final class ArrowUpIconContent implements Function2 {
    public static final ArrowUpIconContent INSTANCE = new ArrowUpIconContent();

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        int f = ((Number) flags).intValue();
        // The body is skipped only when the low two flag bits are exactly 2 and the composer is
        // skipping. For example, flags 2 skip, while flags 3 or 0 draw the image.
        if ((f & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            TintedImageKt.TintedImage(R.drawable.ic_arrow_up_rotate_small_normal, null, null, c, 0, 6);
        }
        return Unit.INSTANCE;
    }
}
