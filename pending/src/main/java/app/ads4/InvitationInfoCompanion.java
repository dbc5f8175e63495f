/*
 * A composable callback that draws for its MainNavigator owner. invoke takes the Composer and an
 * Integer of change flags. Mode 0 calls showImage, while mode 1 and any other mode call
 * showPlaceholder, each passing updateChangedFlags(1).
 */
package app.ads4;

import static compose.runtime.internal.ComposerKt.updateChangedFlags;

import co.SuspendFunction2;
import compose.runtime.internal.Composer;
import mn.Unit;
import vote.detail.navigation.VoteDetailUtils;

public final class InvitationInfoCompanion implements SuspendFunction2 {
    public final int mode;
    public final MainNavigator owner;

    public InvitationInfoCompanion(MainNavigator mainNavigator, int i, int i2) {
        this.mode = i2;
        this.owner = mainNavigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0: {
                int flags = updateChangedFlags(1);
                VoteDetailUtils.showImage(this.owner, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = updateChangedFlags(1);
                VoteDetailUtils.showPlaceholder(this.owner, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = updateChangedFlags(1);
                VoteDetailUtils.showPlaceholder(this.owner, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
