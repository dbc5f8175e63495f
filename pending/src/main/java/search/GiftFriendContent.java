package search;

import co.SuspendFunction2;

import compose.runtime.internal.Composer;

import app.community.ui4.CommunityScreensKt;

import kr.landebex.solroro.R;

import app.ui.compose5.AppText;

import mn.Unit;

/**
 * Holds no state, so the single INSTANCE serves every caller.
 */
public final class GiftFriendContent implements SuspendFunction2 {
    public static final GiftFriendContent INSTANCE = new GiftFriendContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of changed equal 2 and composer.A() is true, only composer.Q()
        // runs and no text is emitted.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.A()) {
            composer.Q();
        } else {
            String str = CommunityScreensKt.stringResource(R.string.gift_friend, composer);
            AppText.Text(str, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.a;
    }
}
