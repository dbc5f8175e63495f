/*
 * Composable body that shows the auth_code_limit string resource as text, with every styling
 * option left at its default.
 */
package app.auth;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;



import kr.landebex.solroro.R;

import kotlin.Unit;

public final class AuthCodeLimitContent implements Function2 {
    public static final AuthCodeLimitContent INSTANCE = new AuthCodeLimitContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips when the low two flag bits equal 2 and the composer allows skipping. An unchanged
        // call then keeps its previous output instead of looking up the string again.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // 131070 marks every optional text parameter as defaulted
            app.ui.compose5.TextBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.auth_code_limit, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
