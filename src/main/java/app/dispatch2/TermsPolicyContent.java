/*
 * A stateless singleton Function2 that draws the localized terms_policies string as text within
 * the given Composer. It skips all work when the composer reports that it may skip.
 */
package app.dispatch2;


import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kr.landebex.solroro.R;


public final class TermsPolicyContent implements Function2 {
    public static final TermsPolicyContent INSTANCE = new TermsPolicyContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unchanged inputs while the composer is skipping: nothing to redraw.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The string is resolved through the composer on every non-skipped call. The text call
        // receives only that string and the composer, with the remaining parameters given as null,
        // zero or false.
        app.ui.compose5.TextBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.terms_policies, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
