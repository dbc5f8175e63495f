/*
 * A composable callback that holds the arguments for one of two screen calls and replays that call
 * whenever it is invoked with a composer. Each constructor fixes kind and fills the same generic
 * slots with its own arguments, and invoke casts every slot back to the type that kind's
 * constructor stored, so a slot read under the wrong kind would fail at its cast. The incoming
 * changed value is only unboxed; the flags forwarded are always derived from the constant 1.
 */
package app.community3;

import app.ads4.MainNavigator;
import app.banned.BannedUserItems;
import app.compose.MainTopBarUiState;
import app.functions.Function0;
import app.functions.SuspendFunction2;
import app.main.MainScreens;
import app.model.ProfileBadge;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import app.navigation.BackStackResolver;
import app.time.DateTime;
import community.Grade;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Kind 0 redraws a banned user item, kind 1 the main screen content; the shared slots hold either kind's arguments.
public final class ViewBinder implements SuspendFunction2 {
    /**
     * Set to 0 by the banned-user constructor and to 1 by the navigator constructor; invoke treats
     * any value other than 0 as the main screen case.
     */
    public final int kind;

    /**
     * Passed unchanged to both targets as their boolean argument.
     */
    public final boolean flag;

    /**
     * In kind 1 this action is passed after the two handlers, not next to firstAction.
     */
    public final Function0 secondAction;

    public final Object modifierOrNavigator;

    public final Object firstTextOrModifier;

    public final Object secondTextOrResolver;

    public final Object thirdTextOrTopBarState;

    public final Object fourthTextOrFirstHandler;

    public final Object badgeOrSecondHandler;

    public final Object gradeOrThirdAction;

    public final Object dateOrThirdHandler;

    /**
     * In kind 1 this action sits between flag and the first Function1 handler in the call.
     */
    public final Function0 firstAction;

    /**
     * Slot order differs from parameter order: badge goes to badgeOrSecondHandler and thirdText to
     * thirdTextOrTopBarState, which invoke undoes when it rebuilds the call.
     */
    public ViewBinder(ModifierCompanion modifier, String firstText, String secondText, ProfileBadge badge, String thirdText,
                      String fourthText,
                      Grade grade, DateTime date, boolean flag, Function0 firstAction, Function0 secondAction, int changed) {
        this.kind = 0;
        this.modifierOrNavigator = modifier;
        this.firstTextOrModifier = firstText;
        this.secondTextOrResolver = secondText;
        this.badgeOrSecondHandler = badge;
        this.thirdTextOrTopBarState = thirdText;
        this.fourthTextOrFirstHandler = fourthText;
        this.gradeOrThirdAction = grade;
        this.dateOrThirdHandler = date;
        this.flag = flag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer2 = (Composer) composer;
                    ((Integer) changed).intValue();
                    // Flags come from the constant 1, so every redraw passes updateChangedFlags
                    // the same input whatever changed held.
                    int changedFlags = ComposerKt.updateChangedFlags(1);
                    // Arguments follow the constructor's parameter order: modifier, two texts,
                    // badge, two more texts, grade, date, flag and the two actions.
                    BannedUserItems.BannedUserItem((ModifierCompanion) this.modifierOrNavigator,
                            (String) this.firstTextOrModifier,
                            (String) this.secondTextOrResolver,
                            (ProfileBadge) this.badgeOrSecondHandler,
                            (String) this.thirdTextOrTopBarState,
                            (String) this.fourthTextOrFirstHandler,
                            (Grade) this.gradeOrThirdAction, (DateTime) this.dateOrThirdHandler,
                            this.flag, this.firstAction,
                            this.secondAction, composer2, changedFlags);
                    break;
                }
            default:
                {
                    Composer composer3 = (Composer) composer;
                    ((Integer) changed).intValue();
                    // Same derivation as kind 0: the forwarded flags depend only on the constant
                    // 1.
                    int changedFlags = ComposerKt.updateChangedFlags(1);
                    // gradeOrThirdAction is cast to Function0 here and dateOrThirdHandler to
                    // Function1, matching what the kind 1 constructor stored in them.
                    MainScreens.MainScreenContent((MainNavigator) this.modifierOrNavigator,
                            (Modifier2) this.firstTextOrModifier,
                            (BackStackResolver) this.secondTextOrResolver,
                            (MainTopBarUiState) this.thirdTextOrTopBarState,
                            this.flag, this.firstAction, (Function1) this.fourthTextOrFirstHandler, (Function1) this.badgeOrSecondHandler, this.secondAction, (Function0) this.gradeOrThirdAction, (Function1) this.dateOrThirdHandler, composer3, changedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Fills the slots in the same order MainScreenContent expects them back, with the three
     * handlers kept in their Function1 slots.
     */
    public ViewBinder(MainNavigator navigator, Modifier2 modifier, BackStackResolver resolver, MainTopBarUiState topBarState,
                      boolean flag, Function0 firstAction, Function1 firstHandler, Function1 secondHandler,
                      Function0 secondAction, Function0 thirdAction, Function1 thirdHandler, int changed) {
        this.kind = 1;
        this.modifierOrNavigator = navigator;
        this.firstTextOrModifier = modifier;
        this.secondTextOrResolver = resolver;
        this.thirdTextOrTopBarState = topBarState;
        this.flag = flag;
        this.firstAction = firstAction;
        this.fourthTextOrFirstHandler = firstHandler;
        this.badgeOrSecondHandler = secondHandler;
        this.secondAction = secondAction;
        this.gradeOrThirdAction = thirdAction;
        this.dateOrThirdHandler = thirdHandler;
    }
}
