/*
 * Stores the arguments for one of fourteen composable calls and, when invoked with a Composer,
 * makes the call chosen by kind. Values 0 to 12 have explicit cases, and default takes kind 13 and
 * any other number. Two constructors take kind as a parameter, while the rest fix it themselves.
 * The generic slots first to fifth are filled in different layouts per constructor, and each case
 * casts them back. The changed field usually holds the caller's flags, which are ORed with 1 and
 * passed through updateChangedFlags. Kind 2 is the exception: there changed carries a data value.
 * The int argument of invoke is unboxed and otherwise ignored.
 */
package app.dispatch2;

import androidx.recyclerview.widget.y0_2;

import app.compose.util.ComposableLambda;

import app.home.ui2.HomeScreenKt;

import app.model.App;

import app.model.RalveNoAmount;

import app.model.AppTerms;

import app.model.EvneRen;

import app.model.ProfileBadge;

import app.model.RewardMarker;

import app.model.VoteRanking;

import app.modifier.Modifier;

import app.modifier.ModifierCompanion;

import app.punch.coupon.ComposeScreens;

import app.school.WeeklyQuiz;

import app.search.check.CheckOutcome;

import app.serializers.ScreenComposables;

import app.state2.PagingItems;

import app.ui.badge.BadgeScreens;

import app.ui.compose2.SolroroComposablesKt;

import app.ui.screens4.AppScreens;

import app.ui.vote.VoteComposablesKt;

import app.vote.model.MyArtistVoteItem;

import app.login.LoginComposablesKt;

import app.screen.compose.CommunityScreens;

import functions.Function0;

import functions.Function2;

import compose.runtime.internal.Composer;

import compose.runtime.internal.ComposerKt;

import core.Function;

import core.Unit;

import punch.navroute.MelmeTiaScreensKt;

import time.DateTime;

import time.Instant2;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class TermsPolicyDispatch implements Function2 {
    // Selects which composable invoke() calls.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * For every kind except 2, these are the caller's changed flags. Kind 2 stores RankCard's int
     * argument here instead.
     */
    public final int changed;

    /**
     * Generic constructor that takes kind from i2 and fills first to fifth in argument order. The
     * fourth slot is typed as a Function and the fifth as a Function0.
     */
    public TermsPolicyDispatch(Object obj, Object obj2, Object obj3, Function function, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = function;
        this.fifth = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts in each case assume the constructor stored matching types; any other
        // combination throws ClassCastException when the call runs.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The low bit is always forced on before conversion, so changed 4 becomes 4 | 1 =
                // 5 and changed 0 becomes 1.
                int iT = ComposerKt.updateChangedFlags(this.changed | 1);
                Function0 function0 = (Function0) this.fifth;
                Function1 function1 = (Function1) this.fourth;
                // The fifth slot is passed before the fourth, so the Function0 precedes the
                // Function1 in termItem's parameter list.
                terms.ComposeScreens.termItem((Modifier) this.first, (AppTerms) this.second, (List) this.third, function0, function1, composer, iT);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iT2 = ComposerKt.updateChangedFlags(this.changed | 1);
                Function0 function02 = (Function0) this.fifth;
                Function0 function03 = (Function0) this.fourth;
                MelmeTiaScreensKt.OrderCompletedContent((Modifier) this.first, (DateTime) this.second, (String) this.third, function02, function03, composer2, iT2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Uses the constant 1 rather than changed, because for this kind changed holds
                // RankCard's data value.
                int iT3 = ComposerKt.updateChangedFlags(1);
                App app2 = (App) this.fifth;
                Function1 function12 = (Function1) this.fourth;
                // changed travels here as RankCard's second argument, not as flags.
                AppScreens.RankCard((ModifierCompanion) this.first, this.changed, (DateTime) this.second, (String) this.third, app2, function12, composer3, iT3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iT4 = ComposerKt.updateChangedFlags(this.changed | 1);
                Function0 function04 = (Function0) this.third;
                Function0 function05 = (Function0) this.fourth;
                // Passes fifth, third and fourth, which is the order the kind 3 constructor
                // received its three Function0 values.
                VoteComposablesKt.FavoriteArtistList((Modifier) this.first, (EvneRen) this.second, (Function0) this.fifth, function04, function05, composer4, iT4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iT5 = ComposerKt.updateChangedFlags(this.changed | 1);
                Function1 function13 = (Function1) this.third;
                Function2 function2 = (Function2) this.fifth;
                // Passes fourth, third and fifth, which is the kind 4 constructor's order
                // function1, function12, function2.
                SolroroComposablesKt.CommentList((Modifier) this.first, (PagingItems) this.second, (Function1) this.fourth, function13, function2, composer5, iT5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iT6 = ComposerKt.updateChangedFlags(this.changed | 1);
                VoteRanking voteRanking = (VoteRanking) this.second;
                Function1 function14 = (Function1) this.fourth;
                Function0 function06 = (Function0) this.fifth;
                app.game.ui.GameComposablesKt.VoteActions((ModifierCompanion) this.first, voteRanking, (MyArtistVoteItem) this.third, function14, function06, composer6, iT6);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iT7 = ComposerKt.updateChangedFlags(this.changed | 1);
                Function1 function15 = (Function1) this.fourth;
                Function0 function07 = (Function0) this.fifth;
                com.bumptech.glide.d_2.c((Modifier) this.first, (String) this.second, (CheckOutcome) this.third, function15, function07, composer7, iT7);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iT8 = ComposerKt.updateChangedFlags(this.changed | 1);
                List list = (List) this.third;
                List list2 = (List) this.fifth;
                Function1 function16 = (Function1) this.fourth;
                ScreenComposables.YearMonthPicker((Modifier) this.first, (Instant2) this.second, list, list2, function16, composer8, iT8);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iT9 = ComposerKt.updateChangedFlags(this.changed | 1);
                WeeklyQuiz weeklyQuiz = (WeeklyQuiz) this.second;
                Function0 function08 = (Function0) this.fifth;
                Function0 function09 = (Function0) this.fourth;
                HomeScreenKt.QuizSection((ModifierCompanion) this.first, weeklyQuiz, (DateTime) this.third, function08, function09, composer9, iT9);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iT10 = ComposerKt.updateChangedFlags(this.changed | 1);
                RalveNoAmount ralveNoAmount = (RalveNoAmount) this.first;
                ComposableLambda composableLambda = (ComposableLambda) this.fourth;
                Function0 function010 = (Function0) this.fifth;
                // Kind 9 has no modifier; the first slot holds the RalveNoAmount, and second holds
                // the y0_2 value.
                app.dispatch7.GameComposablesKt.resultPopupContent(ralveNoAmount, (y0_2) this.second, (String) this.third, composableLambda, function010, composer10, iT10);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iT11 = ComposerKt.updateChangedFlags(this.changed | 1);
                Function0 function011 = (Function0) this.fifth;
                Function0 function012 = (Function0) this.fourth;
                // The list in third is passed before the string in second, followed by fifth and
                // then fourth.
                ComposeScreens.PromotionCouponSection((Modifier) this.first, (List) this.third, (String) this.second, function011, function012, composer11, iT11);
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iT12 = ComposerKt.updateChangedFlags(this.changed | 1);
                String str = (String) this.second;
                String str2 = (String) this.third;
                ProfileBadge profileBadge = (ProfileBadge) this.fifth;
                String str3 = (String) this.fourth;
                // The badge in fifth is passed before the string in fourth.
                BadgeScreens.showInfoCard((Modifier) this.first, str, str2, profileBadge, str3, composer12, iT12);
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iT13 = ComposerKt.updateChangedFlags(this.changed | 1);
                RewardMarker rewardMarker = (RewardMarker) this.second;
                DateTime dateTime = (DateTime) this.fifth;
                Function1 function17 = (Function1) this.fourth;
                CommunityScreens.showRewardList((ModifierCompanion) this.first, (List) this.third, rewardMarker, dateTime, function17, composer13, iT13);
                return Unit.INSTANCE;
            // Serves kind 13 from the list constructor, and also any kind outside 0 to 12 given to
            // the generic constructors, with these same casts.
            default:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iT14 = ComposerKt.updateChangedFlags(this.changed | 1);
                Function0 function013 = (Function0) this.second;
                Function0 function014 = (Function0) this.fourth;
                // Passes fifth, second and fourth, which is the order the kind 13 constructor
                // received its three callbacks.
                LoginComposablesKt.LoginContent((ModifierCompanion) this.first, (List) this.third, (Function0) this.fifth, function013, function014, composer14, iT14);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds kind 2 for RankCard. The int i becomes RankCard's data value in changed, and the
     * trailing i2 is not kept.
     */
    public TermsPolicyDispatch(ModifierCompanion modifierCompanion, int i, DateTime dateTime, String str, App app2, Function1 function1, int i2) {
        this.kind = 2;
        this.first = modifierCompanion;
        this.changed = i;
        this.second = dateTime;
        this.third = str;
        this.fifth = app2;
        this.fourth = function1;
    }

    /**
     * Builds kind 13, which has no case of its own and is handled by default in invoke.
     */
    public TermsPolicyDispatch(ModifierCompanion modifierCompanion, List list, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.kind = 13;
        this.first = modifierCompanion;
        this.third = list;
        this.fifth = function0;
        this.second = function02;
        this.fourth = function03;
        this.changed = i;
    }

    /**
     * Builds kind 3 for FavoriteArtistList. The three callbacks go to fifth, third and fourth.
     */
    public TermsPolicyDispatch(Modifier modifier, EvneRen evneRen, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.kind = 3;
        this.first = modifier;
        this.second = evneRen;
        this.fifth = function0;
        this.third = function02;
        this.fourth = function03;
        this.changed = i;
    }

    /**
     * Builds kind 4 for CommentList. Both Function1 values go to fourth then third, and the
     * Function2 goes to fifth.
     */
    public TermsPolicyDispatch(Modifier modifier, PagingItems pagingItems, Function1 function1, Function1 function12, Function2 function2, int i) {
        this.kind = 4;
        this.first = modifier;
        this.second = pagingItems;
        this.fourth = function1;
        this.third = function12;
        this.fifth = function2;
        this.changed = i;
    }

    /**
     * Generic constructor that stores obj3 in fifth and obj4 in fourth. Cases that read second,
     * third, fifth, fourth, such as kinds 7, 8 and 11, therefore get the arguments in constructor
     * order.
     */
    public TermsPolicyDispatch(Modifier modifier, Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.kind = i2;
        this.first = modifier;
        this.second = obj;
        this.third = obj2;
        this.fifth = obj3;
        this.fourth = obj4;
        this.changed = i;
    }

    /**
     * The list goes to third and obj to second, so cases that read third, second, fifth, fourth,
     * such as kinds 10 and 12, get the arguments in constructor order.
     */
    public TermsPolicyDispatch(Modifier modifier, List list, Object obj, Object obj2, Function function, int i, int i2) {
        this.kind = i2;
        this.first = modifier;
        this.third = list;
        this.second = obj;
        this.fifth = obj2;
        this.fourth = function;
        this.changed = i;
    }
}
