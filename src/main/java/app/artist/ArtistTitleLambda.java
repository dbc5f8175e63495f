/*
 * Composable body, shared through INSTANCE, that draws the who_is_your_artist string resource with
 * a single TextBridge.text call; ArtistComposables wraps this instance in artistTitleContent.
 */
package app.artist;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kr.landebex.solroro.R;

public final class ArtistTitleLambda implements Function2 {

    /**
     * The class has no fields, so this one object can serve every caller.
     */
    public static final ArtistTitleLambda INSTANCE = new ArtistTitleLambda();

    public ArtistTitleLambda() {
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        // With the low two bits of changed equal to 2 and composer.getSkipping() true, it calls composer.skipToGroupEnd()
        // and draws nothing.
        if ((((Number) changed).intValue() & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Apart from the resolved string and the composer, every text option is null, 0, 0L or
        // false, followed by the ints 0, 0 and 131070.
        app.ui.compose5.TextBridge.text(
                androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.who_is_your_artist, composer, 0),
                null,
                0L,
                0L,
                null, null, null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070
        );
        return Unit.INSTANCE;
    }
}
