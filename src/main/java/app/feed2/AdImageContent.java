/*
 * Compose content that draws one image with no content description. When filled is true it uses a
 * 39 by 24 size and one of two pass images chosen by small. When filled is false it draws img_ad
 * at size 24 and ignores small.
 */
package app.feed2;

import kr.landebex.solroro.R;

public final class AdImageContent implements kotlin.jvm.functions.Function2 {
    public final boolean filled;
    public final boolean small;

    public AdImageContent(boolean filled, boolean small) {
        this.filled = filled;
        this.small = small;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
        // Returns without drawing when the low two flag bits equal 2 and getSkipping() reports true.
        if ((((Number)obj2).intValue() & 0x3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        // Worked case: filled false with small true gives img_ad at 24. Filled true with small
        // false gives img_pass_fill_gray_small at 39 by 24.
        final androidx.compose.ui.Modifier modifier = filled ? app.ui.compose5.ComposeBridges.size(androidx.compose.ui.Modifier.Companion, 39, 24) : app.ui.compose5.ComposeBridges.size(androidx.compose.ui.Modifier.Companion, 24);
        androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(filled ? (small ? R.drawable.img_pass_fill_small : R.drawable.img_pass_fill_gray_small) : R.drawable.img_ad, composer, 0), null, modifier, null, null, 0.0f, null, composer, 48, 120);
        return kotlin.Unit.INSTANCE;
    }
}
