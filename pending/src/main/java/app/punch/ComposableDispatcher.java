/*
 * Holds the arguments for one of five composable calls and forwards them, with the composer, when
 * invoked; kind picks the target. The targets are showGoalProgress for 0, showBattleSevenMain for
 * 1, AdRewardList for 2, nn.c0_2.f for 3, and LevelUpButton for any other value. Two Object slots
 * carry values whose types depend on the target and are cast in invoke. The general constructor
 * takes kind as an argument, while the two typed constructors fix it to 2 or 0.
 */
package app.punch;

import app.model.RalveNo;
import app.home.ui.HomeScreenKt;
import app.punch2.Progress;
import app.profile.ui2.ScreenContent;
import app.ui.common.ComposeHelpers;
import app.ui.screen.ComposeScreens;

import java.util.List;

public final class ComposableDispatcher implements co.o_2 {
    public final int kind;
    /**
     * A p1.s_2 for kinds 0 and 2, a p1.p_2 for kind 1 and for kind 4 or above, and a String for
     * kind 3.
     */
    public final Object $androidHeadersSection;
    /**
     * A Progress for kind 0, a RalveNo for kind 1, a List for kind 2, and a co.a_2 for kind 3 and
     * above.
     */
    public final Object $androidResponsesSection;
    public final long $error;
    public final int $multiPart;

    /**
     * The caller must match the slot types to kind. Kind 1 needs p_2 and RalveNo. Kind 3 needs
     * String and a function. Kind 4 and above needs p_2 and a function.
     */
    public ComposableDispatcher(Object headers, long error, Object responses, int multiPart, int kind) {
        this.kind = kind;
        this.$androidHeadersSection = headers;
        this.$error = error;
        this.$androidResponsesSection = responses;
        this.$multiPart = multiPart;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0:
                d1.n_2 composer = (d1.n_2) composerArg;
                ((Integer) flagsArg).getClass();
                // Bit 0 of $multiPart is set before d1.b_2.t, so a stored 6 is passed on as 7; the
                // same step appears in every branch except kind 2.
                int changed = d1.b_2.t(this.$multiPart | 1);
                Progress progress = (Progress) this.$androidResponsesSection;
                long error = this.$error;
                ComposeHelpers.showGoalProgress((p1.s_2) this.$androidHeadersSection, progress, error, composer, changed);
                return mn.b0_2.a;
            case 1:
                d1.n_2 composer2 = (d1.n_2) composerArg;
                ((Integer) flagsArg).getClass();
                int changed2 = d1.b_2.t(this.$multiPart | 1);
                RalveNo ralveNo = (RalveNo) this.$androidResponsesSection;
                ComposeScreens.showBattleSevenMain((p1.p_2) this.$androidHeadersSection, this.$error, ralveNo, composer2, changed2);
                return mn.b0_2.a;
            case 2:
                d1.n_2 composer3 = (d1.n_2) composerArg;
                ((Integer) flagsArg).getClass();
                // Kind 2 derives its flag from the constant 1, whatever $multiPart holds.
                // $multiPart itself goes to AdRewardList as the first argument.
                int changed3 = d1.b_2.t(1);
                long error3 = this.$error;
                int multiPart = this.$multiPart;
                p1.s_2 modifier = (p1.s_2) this.$androidHeadersSection;
                // The argument order differs from the other targets: the two ints and the long
                // come first, and the List and modifier come after the composer.
                HomeScreenKt.AdRewardList(multiPart, changed3, error3, composer3, (List) this.$androidResponsesSection, modifier);
                return mn.b0_2.a;
            case 3:
                d1.n_2 composer4 = (d1.n_2) composerArg;
                ((Integer) flagsArg).getClass();
                int changed4 = d1.b_2.t(this.$multiPart | 1);
                long error4 = this.$error;
                co.a_2 function0 = (co.a_2) this.$androidResponsesSection;
                nn.c0_2.f((String) this.$androidHeadersSection, error4, function0, composer4, changed4);
                return mn.b0_2.a;
            // Kind 4, every larger kind and every negative kind reach this branch, so the slots
            // must hold a p1.p_2 and a co.a_2.
            default:
                d1.n_2 composer5 = (d1.n_2) composerArg;
                ((Integer) flagsArg).getClass();
                int changed5 = d1.b_2.t(this.$multiPart | 1);
                long error5 = this.$error;
                co.a_2 function02 = (co.a_2) this.$androidResponsesSection;
                ScreenContent.LevelUpButton((p1.p_2) this.$androidHeadersSection, error5, function02, composer5, changed5);
                return mn.b0_2.a;
        }
    }

    /**
     * Fixes kind to 2 and puts the modifier and the List into the two slots for AdRewardList.
     */
    public ComposableDispatcher(p1.s_2 modifier, List list, long error, int multiPart, int unused) {
        this.kind = 2;
        this.$androidHeadersSection = modifier;
        this.$androidResponsesSection = list;
        this.$error = error;
        this.$multiPart = multiPart;
    }

    /**
     * Fixes kind to 0 and pairs a modifier with a Progress for showGoalProgress.
     */
    public ComposableDispatcher(p1.s_2 modifier, Progress progress, long error, int multiPart) {
        this.kind = 0;
        this.$androidHeadersSection = modifier;
        this.$androidResponsesSection = progress;
        this.$error = error;
        this.$multiPart = multiPart;
    }
}
