package app.auth;

import app.function.Function2;

import compose.runtime.internal.Composer;

import app.community.ui4.CommunityScreensKt;

import app.ui.compose5.SolroroText;

import kr.landebex.solroro.R;

import app.lang.Unit;

/**
 * Stateless content that shows the auth code limit string. A single shared INSTANCE is used
 * because it captures nothing.
 */
public final class AuthCodeLimitContent implements Function2 {
    public static final AuthCodeLimitContent INSTANCE = new AuthCodeLimitContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the changed bits equal 2 and the composer is skipping, the group is skipped instead
        // of drawn again.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // 131070 marks every optional text parameter as defaulted
            SolroroText.Text(CommunityScreensKt.stringResource(R.string.auth_code_limit, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
