package app.phoneauth;

import functions.SuspendFunction2;

import compose.runtime.internal.Composer;

import kr.landebex.solroro.R;

import lang.Unit;

import app.ui.compose5.SolroroText;

import material.TextKt;

/**
 * Stateless singleton that renders the phone number authentication title.
 */
public final class PhoneAuthContent implements SuspendFunction2 {
    public static final PhoneAuthContent INSTANCE = new PhoneAuthContent();

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Skipping happens only when the composer also allows it, so a recomposition that cannot
        // skip always emits the text.
        if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKt.text(SolroroText.stringResource(R.string.phone_number_authentication, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
