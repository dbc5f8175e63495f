/*
 * Draws LevelUpDialogs.LevelUpDialog for one captured level, reward list, store flag and two
 * callbacks each time it is invoked with a composer and change flags.
 */
package app.mypage;

import app.dialogs.LevelUpDialogs;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LevelUpRewardAction implements Function2 {
    public final boolean $adPassStoreEnabled;
    public final long $currentLevel;
    public final Function0 $onDismiss;
    public final Function0 $onGoodsFree30;
    public final List $rewardItems;

    public LevelUpRewardAction(long currentLevel, List rewardItems, boolean adPassStoreEnabled, Function0 onDismiss, Function0 onGoodsFree30) {
        this.$currentLevel = currentLevel;
        this.$rewardItems = rewardItems;
        this.$adPassStoreEnabled = adPassStoreEnabled;
        this.$onDismiss = onDismiss;
        this.$onGoodsFree30 = onGoodsFree30;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // Skip recomposition when nothing changed and the composer allows skipping.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long currentLevel = this.$currentLevel;
            List rewardItems = this.$rewardItems;
            // The dialog gets null as its first argument and 0 as its own flags, so this object's
            // flags are not forwarded.
            LevelUpDialogs.LevelUpDialog(null, currentLevel, rewardItems, this.$adPassStoreEnabled, this.$onDismiss, this.$onGoodsFree30, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
