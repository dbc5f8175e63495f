package app.auth.phoneverification;

import co.o_2;

import compose.runtime.internal.n_2;

import kr.landebex.solroro.R;

import mn.b0_2;

import app.ui.compose5.t3_2;

/**
 * Identity Verification Content
 */
public final class IdentityVerificationContent implements o_2 {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final IdentityVerificationContent INSTANCE = new IdentityVerificationContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        n_2 composer = (n_2) composerArg;
        // Skip when the inputs are unchanged and the composer can skip
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.A()) {
            // In the skip branch no text is emitted, and only composer.Q is called.
            composer.Q();
        } else {
            // The string resource is looked up again through the composer each time this branch
            // runs.
            String localizedResource = h00.d_2.y(R.string.identity_verification, composer);
            // Show the identity verification text with default text params
            t3_2.b(localizedResource, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return b0_2.a;
    }
}
