/*
 * Composable body with no inputs that shows the localized community-edit info string as text, or
 * skips when the composer allows it. One shared instance is exposed through the static instance
 * field.
 */
package app.community7;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kr.landebex.solroro.R;
import kotlin.Unit;

public final class EditInfoContent implements Function2 {
    public static final EditInfoContent instance = new EditInfoContent();

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        // It skips only when the low two bits of the flags equal 2 and the composer is skipping:
        // flags 6 gives 6&3=2, while flags 3 gives 3 and so renders.
        if ((((Number) flagsObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            app.ui.compose5.TextBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.info_community_edit, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
