/*
 * Draws the language-setting title as a single text composable and skips the work when Compose
 * reports that nothing changed.
 */
package app.language;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kr.landebex.solroro.R;

public final class LanguageSettingScreen implements Function2 {

    public static final LanguageSettingScreen INSTANCE = new LanguageSettingScreen();

    @Override
    public final Object invoke(Object param1, Object param2) {
        Composer composer = (Composer) param1;

        // param2 carries change flags: when its low two bits equal 2 and the composer is skipping,
        // the previous output is kept, and otherwise the title is drawn.
        if (((((Number) param2).intValue() & 3) != 2) || !composer.getSkipping()) {
            String languageSetting = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.lang_setting, (Composer) composer, 0);

            // Only the title string and the composer are set; the other arguments are null, zero
            // or false, followed by trailing int masks.
            app.ui.compose5.TextBridge.text(
                languageSetting,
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
                (Composer)composer,
                0,
                0,
                131070
            );
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
