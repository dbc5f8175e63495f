/*
 * Calls one of five composables chosen by kind, giving each the stored Modifier2 and two ints.
 * Depending on the branch, each int is either a plain argument or the value OR-ed with 1 for
 * updateChangedFlags.
 */
package app.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.canvas.RouletteUi;
import app.melvodex.ui.MelvoDexCardKt;
import app.modifier.Modifier2;
import app.serialization.extra.PhotoPostsScreens;
import app.ui.util.ComposeHelpers;
import app.ui.vote.VoteComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndexedAction implements Function2 {
    public final int kind;
    public final Modifier2 scope;
    public final int index;
    public final int count;

    /**
     * The byte parameter is unused and only makes this signature differ from the int constructor.
     * Here kind comes from the fourth argument and count from the third.
     */
    public IndexedAction(Modifier2 modifier2, int i, int i2, int i3, byte b) {
        this.kind = i3;
        this.scope = modifier2;
        this.index = i;
        this.count = i2;
    }

    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer it = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                MelvoDexCardKt.percentSticker(this.index, RecomposeScopeImplKt.updateChangedFlags(this.count | 1), (Composer) obj, (Modifier2) this.scope);
                return Unit.INSTANCE;
            case 1:
                VoteComposablesKt.FavoriteHeartIcon(this.index, RecomposeScopeImplKt.updateChangedFlags(this.count | 1), (Composer) obj, (Modifier2) this.scope);
                return Unit.INSTANCE;
            case 2:
                RouletteUi.PrizeLabel(this.index, this.count, RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, (Modifier2) this.scope);
                return Unit.INSTANCE;
            case 3:
                // Unlike the other branches, kind 3 folds index rather than count into the changed
                // flags, so index 2 gives updateChangedFlags(3) and count is passed as is.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                int i2 = this.count;
                Modifier2 modifier2 = (Modifier2) this.scope;
                ComposeHelpers.drawNewBadge(changed, i2, (Composer) obj, modifier2);
                return Unit.INSTANCE;
            default:
                PhotoPostsScreens.VoteRankIcon(this.index, RecomposeScopeImplKt.updateChangedFlags(1), this.count, (Composer) obj, (Modifier2) this.scope);
                return Unit.INSTANCE;
        }
    }

    public IndexedAction(Modifier2 modifier2, int i, int i2, int i3, int i4) {
        this.kind = i4;
        this.scope = modifier2;
        this.index = i;
        // Only kind 4 takes count from i3; every other kind takes it from i2, and the remaining
        // int is dropped. So (m, 2, 9, 7, 4) stores index 2 and count 7.
        switch (i4) {
            case 4:
                this.count = i3;
                return;
            default:
                this.count = i2;
                return;
        }
    }
}
