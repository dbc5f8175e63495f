/*
 * Acts as a Compose restart lambda that calls one of six composables again, each taking a modifier
 * and a no-argument click callback, chosen by the variant given at construction. invoke treats its
 * first argument as the Composer and ignores the second. Each branch passes a changed mask
 * computed from 1. Of the constructor arguments, only variant, modifier and onClick are kept.
 */
package app.community3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.community.auth.SystemBarController;
import app.community.ui7.CommunityUiHelpers;
import app.game.ui.GameComposablesKt;
import app.punch.orderdetail.ScreenComponents;
import app.lanratro.util.SharedUtils;
import app.screen.compose.ScreenComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchAction2 implements Function2 {
    public final int variant;
    public final Modifier.Companion modifier;
    public final Function0 onClick;

    public DispatchAction2(Modifier.Companion modifier, Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0 to 4 each have their own case. Any other value, negatives included, falls
        // through to ClickableFillBox.
        switch (this.variant) {
            case 0:
                // A changed mask with bit 0 set asks the callee to run rather than skip, and every
                // branch passes this same value.
                int t = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityUiHelpers.showEmptyMemberList(this.modifier, this.onClick, (Composer) obj, t);
                return Unit.INSTANCE;
            case 1:
                int t2 = RecomposeScopeImplKt.updateChangedFlags(1);
                SystemBarController.EmptySubscriptionContent(this.modifier, this.onClick, (Composer) obj, t2);
                return Unit.INSTANCE;
            case 2:
                int t3 = RecomposeScopeImplKt.updateChangedFlags(1);
                GameComposablesKt.RaffleButton(this.modifier, this.onClick, (Composer) obj, t3);
                return Unit.INSTANCE;
            case 3:
                int t4 = RecomposeScopeImplKt.updateChangedFlags(1);
                SharedUtils.QuestionSubmitButton(this.modifier, this.onClick, (Composer) obj, t4);
                return Unit.INSTANCE;
            case 4:
                int t5 = RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenComposablesKt.DismissableDialog(this.modifier, this.onClick, (Composer) obj, t5);
                return Unit.INSTANCE;
            default:
                int t6 = RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenComponents.ClickableFillBox(this.modifier, this.onClick, (Composer) obj, t6);
                return Unit.INSTANCE;
        }
    }
}
