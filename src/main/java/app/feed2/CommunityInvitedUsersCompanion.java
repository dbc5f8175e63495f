/*
 * Makes one of two composable calls again with a captured Modifier, Function0 and
 * ComposableLambda: kind 0 calls ScreenComposables.ActionButton and any other kind calls
 * CommunityScreens.ClickableSurfaceCard. Both get the same arguments and the stored flags with bit
 * 0 set, rewritten by updateChangedFlags.
 */
package app.feed2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.serializers.ScreenComposables;
import app.ui.community.CommunityScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommunityInvitedUsersCompanion implements Function2 {
    public final int kind;
    public final androidx.compose.ui.Modifier store;
    public final Function0 action;
    /**
     * Passed on as a Function2, so the cast in invoke throws ClassCastException unless this object
     * implements Function2.
     */
    public final androidx.compose.runtime.internal.ComposableLambda state;
    public final int flags;

    public CommunityInvitedUsersCompanion(androidx.compose.ui.Modifier store, Function0 action, androidx.compose.runtime.internal.ComposableLambda state, int flags, int kind) {
        this.kind = kind;
        this.store = store;
        this.action = action;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        androidx.compose.ui.Modifier store = this.store;
        Function0 action = this.action;
        androidx.compose.runtime.internal.ComposableLambda state = this.state;
        int flags = this.flags;
        int kind = this.kind;
        Composer composer = (Composer) composerValue;
        ((Integer) flagsValue).intValue();
        switch (kind) {
            case 0:
                // flags | 1 sets bit 0 before the rewrite: for example, 4 becomes 5 and 5 stays 5.
                ScreenComposables.ActionButton(
                        store, action, (Function2) state,
                        composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            default:
                // Reached for every kind other than 0, negative values included.
                CommunityScreens.ClickableSurfaceCard(
                        store, action, (Function2) state,
                        composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
