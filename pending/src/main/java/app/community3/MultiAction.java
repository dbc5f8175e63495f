/*
 * Acts as a Compose restart lambda that calls one of five composables again, each taking a
 * modifier, a flag and four other arguments, chosen by variant. Three constructors fix variant at
 * 0, 3 or 4. The fourth takes variant from its caller and serves cases 1 and 2, whose four slots
 * hold different types per case. invoke casts the shared slots first to fourth back to what the
 * chosen callee expects, so a constructor and its case must be changed together.
 */
package app.community3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import alrolio.navigation.OrderScreenComponents;
import app.community.screen.CommunityComposables;
import app.model.PaymentMethod;
import app.pager.PagerLayoutState;
import app.punch2.DateRangeFilter;
import app.punch2.PunchProjectRewardOptionItem;
import app.screen.compose.HomeComposablesKt;
import app.screen.compose.NavigationUiKt;
import app.state.ProgressState;
import app.time.DateTime;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiAction implements Function2 {
    // Selects which composable the captured arguments are passed to.
    public final int variant;
    /**
     * This is typed as Modifier because cases 1 and 3 accept any Modifier. Cases 0, 2 and the
     * default cast it to Modifier.Companion, so an instance for those variants must be built with
     * Modifier.Companion, or the cast throws.
     */
    public final Modifier modifier;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * For variant 0, the view model goes in first and the Function2, Function0 and Function1
     * callbacks go in second, third and fourth.
     */
    public MultiAction(Modifier.Companion modifier, BannedMemberViewModel first, boolean flag, Function2 second, Function0 third, Function1 fourth, int changed) {
        this.variant = 0;
        this.modifier = modifier;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * For variant 4, the DateRangeFilter goes in first and the string in second, matching the
     * default case's casts, and both callbacks are no-argument.
     */
    public MultiAction(Modifier.Companion modifier, boolean flag, DateRangeFilter first, String second, Function0 third, Function0 fourth, int changed) {
        this.variant = 4;
        this.modifier = modifier;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * This constructor serves variants 1 and 2. For variant 1, the slots hold two strings, a
     * PaymentMethod and a DateTime. For variant 2, they hold a string, a List, a
     * PunchProjectRewardOptionItem and a Function1.
     */
    public MultiAction(Modifier modifier, String first, Object second, Object third, boolean flag, Object fourth, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
    }

    /**
     * For variant 3, the list and pager state go in first and second, the ProgressState in third
     * and the Function1 in fourth.
     */
    public MultiAction(Modifier modifier, List first, PagerLayoutState second, boolean flag, ProgressState third, Function1 fourth, int changed) {
        this.variant = 3;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0 to 3 each have a case, and every other value, which is 4 from the
        // DateRangeFilter constructor, goes to navigationScaffold.
        switch (this.variant) {
            case 0:
                int t = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityComposables.CommunityMemberScreen((Modifier.Companion) this.modifier, (BannedMemberViewModel) this.first, this.flag, (Function2) this.second, (Function0) this.third, (Function1) this.fourth, (Composer) obj, t);
                return Unit.INSTANCE;
            case 1:
                int t2 = RecomposeScopeImplKt.updateChangedFlags(1);
                OrderScreenComponents.showPaymentInfo(this.modifier, (String) this.first, (String) this.second, (PaymentMethod) this.third, this.flag, (DateTime) this.fourth, (Composer) obj, t2);
                return Unit.INSTANCE;
            case 2:
                int t3 = RecomposeScopeImplKt.updateChangedFlags(1);
                app.community.ui8.CommunityComposables.OptionSelectionList((Modifier.Companion) this.modifier, (String) this.first, (List) this.second, (PunchProjectRewardOptionItem) this.third, this.flag, (Function1) this.fourth, (Composer) obj, t3);
                return Unit.INSTANCE;
            case 3:
                int t4 = RecomposeScopeImplKt.updateChangedFlags(7);
                HomeComposablesKt.showBannerCarousel(this.modifier, (List) this.first, (PagerLayoutState) this.second, this.flag, (ProgressState) this.third, (Function1) this.fourth, (Composer) obj, t4);
                return Unit.INSTANCE;
            default:
                int t5 = RecomposeScopeImplKt.updateChangedFlags(1);
                NavigationUiKt.navigationScaffold((Modifier.Companion) this.modifier, this.flag, (DateRangeFilter) this.first, (String) this.second, (Function0) this.third, (Function0) this.fourth, (Composer) obj, t5);
                return Unit.INSTANCE;
        }
    }
}
