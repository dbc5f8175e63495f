/*
 * Shared stateless composable body that renders the phone_number_authentication string as text
 * with default styling.
 */
package app.phoneauth;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kr.landebex.solroro.R;

import kotlin.Unit;



public final class PhoneAuthContent implements Function2 {
    public static final PhoneAuthContent INSTANCE = new PhoneAuthContent();

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // When the low two bits of changed equal 2 and the composer allows skipping, nothing is
        // emitted and the previous output is kept; otherwise the string is looked up and drawn.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            app.ui.compose5.TextBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.phone_number_authentication, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
