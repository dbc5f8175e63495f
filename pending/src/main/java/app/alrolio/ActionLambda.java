/*
 * Holds the arguments of one composable call so the call can be replayed later. A constructor
 * stores a modifier, up to four untyped arguments, the changed and defaults masks and a kind, and
 * invoke casts them back and calls the target that kind selects. The caller passes a Composer as
 * the first invoke argument, and the second is ignored. Kinds 0 to 6 each have a branch, and every
 * other kind, including the 7 set by the RewardSection constructor, falls to the default branch;
 * each call returns Unit.INSTANCE.
 */
package app.alrolio;

import app.amount.Amount;

import app.badges.BadgeScreens;

import app.billing.CanGetEvent;
import app.billing.EventInfo;

import app.checkout.ui.CheckoutScreensKt;

import app.components.AttendanceType;
import app.ui7.ComposeUtilsKt;
import app.ui7.MessageComponentsKt;

import app.compose.util.ComposableLambda;

import app.coupons.CouponScreens;

import app.farm.ui.FarmViews;

import app.foundation.ProgressState;

import app.functions.Function0;
import app.functions.SuspendFunction2;

import app.lang.Unit;

import app.model.BadgeTypeInfo;

import app.modifier.Alignment;
import app.modifier.BoxAlignment;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;

import app.navhost.NavController2;

import app.serial.ScreenHelpers;

import app.state2.PagingItems;

import app.screen.compose.CommunityScreens;

import text.ranges.AnnotatedText;

import community.VoteRewardsCount;

import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ui.layout.LayoutArrangement;

// Re-invokes one of several composables; kind tells which target the fields belong to.
public final class ActionLambda implements SuspendFunction2 {
    /**
     * Selects the branch in invoke; only 0 through 6 have their own case, and any other value,
     * negative or above 6, runs RewardSection.
     */
    public final int kind;
    /**
     * Passed as the first call argument in most branches and third for AppNavHost. Kind 4 casts it
     * to ModifierCompanion, so for that kind it must hold one or the cast throws
     * ClassCastException.
     */
    public final Modifier2 modifier;
    /**
     * The four untyped slots get their types only when invoke casts them, so a slot of the wrong
     * type for its kind fails only when the lambda runs.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * Changed mask of the original call, replayed with its lowest bit forced on.
     */
    public final int changed;
    /**
     * Defaults mask, passed through unchanged to every target.
     */
    public final int defaults;

    /**
     * General constructor: the caller picks kind and must fill the slots in the order that kind's
     * branch reads them.
     */
    public ActionLambda(Modifier2 modifier, Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // Forces bit 0 before updateChangedFlags, so a stored mask of 4 becomes 5 and
                    // the replayed call never sees that bit clear; every branch repeats this step.
                    int changedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
                    VoteRewardsCount voteRewardsCount = (VoteRewardsCount) this.firstArg;
                    Function1 function1 = (Function1) this.fourthArg;
                    int defaults = this.defaults;
                    // The modifier comes first and the slots follow in order first to fourth, the
                    // layout kinds 0, 1, 3, 4, 5 and 6 share.
                    CheckoutScreensKt.AchievementContent(modifier, voteRewardsCount, (List) secondArg, (Function0) this.thirdArg, function1, composer, changedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int changedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
                    AnnotatedText annotatedText = (AnnotatedText) this.firstArg;
                    AttendanceType attendanceType = (AttendanceType) this.fourthArg;
                    int defaults = this.defaults;
                    MessageComponentsKt.ThemedContainer(modifier, annotatedText, (SuspendFunction2) secondArg, (ComposableLambda) this.thirdArg, attendanceType, composer, changedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    int changedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
                    Function1 function1 = (Function1) this.fourthArg;
                    int defaults = this.defaults;
                    // Here the modifier goes third and the second slot stays an untyped Object,
                    // matching the kind 2 constructor below.
                    ScreenHelpers.AppNavHost((NavController2) this.firstArg, secondArg, modifier, (BoxAlignment) this.thirdArg, function1, composer, changedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) obj;
                    int changedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
                    ComposableLambda content = (ComposableLambda) this.fourthArg;
                    int defaults = this.defaults;
                    ComposeUtilsKt.ContentSection(modifier, (ProgressState) this.firstArg, (LayoutArrangement) secondArg, (Alignment) this.thirdArg, content, composer, changedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) obj;
                    int changedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
                    Function0 function0 = (Function0) this.fourthArg;
                    int defaults = this.defaults;
                    CommunityScreens.DualButtonBar((ModifierCompanion) modifier, (ComposableLambda) this.firstArg, (ComposableLambda) secondArg, (Function0) this.thirdArg, function0, composer, changedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) obj;
                    int changedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
                    BadgeTypeInfo badgeTypeInfo = (BadgeTypeInfo) this.fourthArg;
                    int defaults = this.defaults;
                    BadgeScreens.showBadge(modifier, (String) this.firstArg, (Amount) secondArg, (String) this.thirdArg, badgeTypeInfo, composer, changedFlags, defaults);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) obj;
                    int changedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
                    Function1 function1 = (Function1) this.fourthArg;
                    int defaults = this.defaults;
                    CouponScreens.CouponTabs(modifier, (PagingItems) this.firstArg, (PagingItems) secondArg, (Function0) this.thirdArg, function1, composer, changedFlags, defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int changedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
                    // thirdArg and fourthArg swap places: fourthArg fills the fourth call position
                    // and thirdArg the fifth.
                    Function1 function1 = (Function1) this.thirdArg;
                    int defaults = this.defaults;
                    FarmViews.RewardSection(modifier, (EventInfo) this.firstArg, (CanGetEvent) secondArg, (Function1) this.fourthArg, function1, composer, changedFlags, defaults);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Kind 7 constructor for RewardSection: its argument order (eventInfo, canGetEvent, fourth,
     * third) is the order RewardSection receives them, so a callback passed fourth here arrives as
     * its fourth parameter.
     */
    public ActionLambda(Modifier2 modifier, EventInfo eventInfo, CanGetEvent canGetEvent, Function1 fourth, Function1 third, int changed, int defaults) {
        kind = 7;
        this.modifier = modifier;
        this.firstArg = eventInfo;
        this.secondArg = canGetEvent;
        this.fourthArg = fourth;
        this.thirdArg = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Kind 2 constructor for AppNavHost; the controller comes first and the modifier third, the
     * same order the kind 2 branch passes them on.
     */
    public ActionLambda(NavController2 navController2, Object start, Modifier2 modifier, BoxAlignment boxAlignment, Function1 function1, int changed, int defaults) {
        kind = 2;
        this.firstArg = navController2;
        this.secondArg = start;
        this.modifier = modifier;
        this.thirdArg = boxAlignment;
        this.fourthArg = function1;
        this.changed = changed;
        this.defaults = defaults;
    }
}
