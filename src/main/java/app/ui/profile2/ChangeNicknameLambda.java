/*
 * Renders the change-nickname text from a string resource, or skips the group when the composer
 * allows it. The single INSTANCE is the body wrapped by NicknameLambdas.
 */
package app.ui.profile2;


import kotlin.jvm.functions.Function2;

import kotlin.Unit;


import androidx.compose.runtime.Composer;

import kr.landebex.solroro.R;

public final class ChangeNicknameLambda implements Function2 {
    public static final ChangeNicknameLambda INSTANCE = new ChangeNicknameLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Low bits equal to 2 mean nothing changed, so the group may be skipped.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The string is looked up through the composer on every call that is not skipped, and
            // every other text argument is left at zero, null or false.
            app.ui.compose5.TextBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.change_nickname, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
