package app.auth.phoneverification;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kr.landebex.solroro.R;

import kotlin.Unit;

import app.ui.compose5.TextBridge;

/**
 * Identity Verification Content
 */
public final class IdentityVerificationContent implements Function2 {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final IdentityVerificationContent INSTANCE = new IdentityVerificationContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip when the inputs are unchanged and the composer can skip
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            // In the skip branch no text is emitted, and only skipToGroupEnd is called.
            composer.skipToGroupEnd();
        } else {
            // The string resource is looked up again through the composer each time this branch
            // runs.
            String localizedResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.identity_verification, composer, 0);
            // Show the identity verification text with default text params
            TextBridge.text(localizedResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
