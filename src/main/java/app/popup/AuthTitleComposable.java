/*
 * Composable lambda that shows the vote_page_authentication string resource as text. Compose
 * passes the Composer and an int of change flags; when the low two bits equal 2 and the composer
 * is skipping, the group is skipped and the text call is not made.
 */
package app.popup;

import kr.landebex.solroro.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class AuthTitleComposable implements Function2 {
    public static final AuthTitleComposable instance = new AuthTitleComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            app.ui.compose5.TextBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.vote_page_authentication, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
