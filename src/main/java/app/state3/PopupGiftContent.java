/*
 * Composable body with two shared instances that differ only in which string resource they draw:
 * popupSent is variant 0 and giftFriend is variant 1. Each variant looks up its own R.string entry
 * through stringResource and hands the text to TextBridge.text, unless the change value and the
 * composer allow skipping.
 */
package app.state3;

import kr.landebex.solroro.R;

import kotlin.Unit;


public final class PopupGiftContent implements kotlin.jvm.functions.Function2 {
    public static final PopupGiftContent popupSent = new PopupGiftContent(0);
    public static final PopupGiftContent giftFriend = new PopupGiftContent(1);
    /**
     * Any value other than 0 takes the default branch, so a variant of 2 would draw the same text
     * as giftFriend.
     */
    public final int variant;

    public PopupGiftContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    // Skip when nothing changed and the composer allows skipping
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Apart from the resource id, the arguments to stringResource and
                        // TextBridge.text are the same as in the default branch.
                        app.ui.compose5.TextBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.popup_sent_solroro, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    // Skip when nothing changed and the composer allows skipping
                    if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        app.ui.compose5.TextBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.gift_friend, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
