package search;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;


import kr.landebex.solroro.R;


import kotlin.Unit;

/**
 * Holds no state, so the single INSTANCE serves every caller.
 */
public final class GiftFriendContent implements Function2 {
    public static final GiftFriendContent INSTANCE = new GiftFriendContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of changed equal 2 and composer.getSkipping() is true, only composer.skipToGroupEnd()
        // runs and no text is emitted.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String str = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.gift_friend, composer, 0);
            app.ui.compose5.TextBridge.text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
