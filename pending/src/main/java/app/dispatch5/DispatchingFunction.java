/*
 * Packs the arguments of one of many composable calls into a single two-argument function object,
 * so the call can be made later given only a Composer. dispatchIndex, fixed at construction,
 * selects the target composable; owner and the three arg fields hold its parameters, and flags
 * holds the change flags captured at the call site. invoke casts its first argument to Composer,
 * derives the change flags, casts the stored fields to the target's parameter types and calls it,
 * always returning Unit.INSTANCE. The second argument to invoke is never read.
 */
package app.dispatch5;

import app.quatelin.model.BattleSelection;
import app.quatelin.model.BattleSevenResult;
import app.quatelin.model.EntryType;

import ralveno.log.nav.ScreenComponents;

import com.moloco.sdk.internal.publisher.g0_2;

import app.community.screen.CommunityComposables;

import app.compose.util.ComposableLambda;

import app.ui.content.ScreenContents;

import app.compose.start.DiceRushScreen;

import app.model3.EventPopup;
import app.model3.RaffleTicketBoxEvent;

import exam.result.ExamResultUi;

import app.screen.compose.FeedComposables;

import functions.Function0;
import functions.SuspendFunction2;

import app.ui.games.GameScreensKt;

import app.home.ui2.HomeScreenKt;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;

import ui.painter.Painter;

import app.state2.PagingItems;

import picker.ImagePickerKt;

import popup.NetworkQuizRetryInfo;

import app.navigation.actions.ContentScreens;

import app.model.RewardMarker;

import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

import app.school.QuizItem;
import app.school.SchoolMelvoDexReport;

import scores.ScoreScreens;

import screens.ComposeScreens;

import app.community.navigation2.FarmUiKt;

import sheets.ComposeScreensKt;

import slots.GameComposablesKt;

import app.vote.model.VoteRankingItem;

public final class DispatchingFunction implements SuspendFunction2 {
    /**
     * Selects the composable in invoke: 0 to 17 map to distinct calls and every other value falls
     * to the default branch.
     */
    public final int dispatchIndex;
    /**
     * Typed per case: Modifier2 or ModifierCompanion in most cases, an EventPopup in case 9, a
     * List in case 11 and a ComposableLambda in case 13.
     */
    public final Object owner;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Change flags captured at construction; they never change, so every invoke derives the same
     * changed value.
     */
    public final int flags;

    /**
     * Fixes dispatchIndex to 9; the three callbacks land in firstArg, secondArg and thirdArg in
     * parameter order.
     */
    public DispatchingFunction(EventPopup owner, Function0 onDismissRequest, Function1 onIgnoreRequest, Function0 onConfirm, int initialFlags) {
        dispatchIndex = 9;
        this.owner = owner;
        firstArg = onDismissRequest;
        secondArg = onIgnoreRequest;
        thirdArg = onConfirm;
        flags = initialFlags;
    }

    /**
     * Fixes dispatchIndex to 11; arguments are stored out of parameter order, with the id in
     * secondArg and the permission list in owner, matching the order case 11 reads them.
     */
    public DispatchingFunction(String id, List permission, List start, Function0 onProceed, int initialFlags) {
        dispatchIndex = 11;
        secondArg = id;
        owner = permission;
        thirdArg = start;
        firstArg = onProceed;
        flags = initialFlags;
    }

    /**
     * General constructor: the fourth parameter goes to firstArg and the third to thirdArg.
     */
    public DispatchingFunction(Object owner, Object second, Object third, Object first, int initialFlags, int index) {
        dispatchIndex = index;
        this.owner = owner;
        secondArg = second;
        thirdArg = third;
        firstArg = first;
        flags = initialFlags;
    }

    /**
     * Unlike the general constructor, the third parameter goes to firstArg and the fourth to
     * thirdArg, so choosing the wrong constructor swaps the callbacks that invoke passes on.
     */
    public DispatchingFunction(Modifier2 modifier, Object second, Function0 first, Function0 third, int initialFlags, int index) {
        dispatchIndex = index;
        owner = modifier;
        secondArg = second;
        firstArg = first;
        thirdArg = third;
        flags = initialFlags;
    }

    @Override
    public Object invoke(Object key, Object state) {
        // Casts are unchecked: fields of the wrong types for the chosen index throw
        // ClassCastException here, not at construction.
        switch (dispatchIndex) {
            case 0: {
                Composer composer = (Composer) key;
                // Every branch derives changed the same way, e.g. flags 6 becomes 7 before
                // updateChangedFlags, so branches differ only in their casts and target.
                int changed = ComposerKt.updateChangedFlags(flags | 1);
                EntryType status = (EntryType) thirdArg;
                Function0 proceed = (Function0) firstArg;
                ComposeScreens.TextLinkButton((Modifier2) owner, (String) secondArg, status, proceed, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) key;
                int changed = ComposerKt.updateChangedFlags(flags | 1);
                Modifier2 modifier = (Modifier2) owner;
                BattleSelection selection = (BattleSelection) thirdArg;
                BattleSevenResult result = (BattleSevenResult) firstArg;
                // secondArg and thirdArg are both BattleSelection values, passed in that order,
                // followed by the result from firstArg.
                GameScreensKt.ChoiceImage(modifier, (BattleSelection) secondArg, selection, result, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) key;
                int changed = ComposerKt.updateChangedFlags(flags | 1);
                SchoolMelvoDexReport report = (SchoolMelvoDexReport) secondArg;
                Function0 callback = (Function0) firstArg;
                Function0 secondCallback = (Function0) thirdArg;
                // Cases 2 and 3 read the same fields and differ only in the owner type, Modifier2
                // here and ModifierCompanion in case 3.
                ExamResultUi.ExamResultCard((Modifier2) owner, report, callback, secondCallback, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) key;
                int changed = ComposerKt.updateChangedFlags(flags | 1);
                SchoolMelvoDexReport report = (SchoolMelvoDexReport) secondArg;
                Function0 callback = (Function0) firstArg;
                Function0 secondCallback = (Function0) thirdArg;
                ExamResultUi.ExamCompleteContent((ModifierCompanion) owner, report, callback, secondCallback, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) key;
                int changed = ComposerKt.updateChangedFlags(flags | 1);
                Function1 callback = (Function1) thirdArg;
                Function0 promiseTimeout = (Function0) firstArg;
                ModifierCompanion modifier = (ModifierCompanion) owner;
                // Argument order differs here: changed comes first, then the firstArg callback,
                // the composer, the List, the thirdArg callback and the modifier last.
                ComposeScreensKt.invoiceDetailsSheet(changed, promiseTimeout, composer, (List) secondArg, callback, modifier);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) key;
                int changed = ComposerKt.updateChangedFlags(flags | 1);
                ComposableLambda content = (ComposableLambda) thirdArg;
                SuspendFunction2 onFailure = (SuspendFunction2) firstArg;
                // secondArg and firstArg are both SuspendFunction2 and are passed second and
                // fourth, with the ComposableLambda from thirdArg between them.
                FarmUiKt.ArtistSearchContent((Modifier2) owner, (SuspendFunction2) secondArg, content, onFailure, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) key;
                int changed = ComposerKt.updateChangedFlags(flags | 1);
                Function1 callback = (Function1) thirdArg;
                Function1 callback2 = (Function1) firstArg;
                // secondArg must be PagingItems; the two Function1 callbacks follow, thirdArg
                // first, then firstArg.
                CommunityComposables.PostList((Modifier2) owner, (PagingItems) secondArg, callback, callback2, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) key;
                int changed = ComposerKt.updateChangedFlags(flags | 1);
                EntryType status = (EntryType) thirdArg;
                Function1 onClick = (Function1) firstArg;
                // As in case 0, thirdArg is an EntryType, but here secondArg is a List and the
                // firstArg callback takes one argument.
                DiceRushScreen.rollSection((Modifier2) owner, (List) secondArg, status, onClick, composer, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) key;
                int changed = ComposerKt.updateChangedFlags(flags | 1);
                Function0 onCancel = (Function0) firstArg;
                Function0 callback1 = (Function0) thirdArg;
                // secondArg is a one-argument callback; firstArg and thirdArg are no-argument
                // callbacks passed in that order.
                HomeScreenKt.NumberPad((Modifier2) owner, (Function1) secondArg, onCancel, callback1, composer, changed);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) key;
                int changed = ComposerKt.updateChangedFlags(flags | 1);
                Function1 id = (Function1) secondArg;
                Function0 content = (Function0) thirdArg;
                // Fields are passed firstArg, secondArg, thirdArg in order, matching the parameter
                // order of the popup constructor.
                FeedComposables.showPopupDialog((EventPopup) owner, (Function0) firstArg, id, content, composer, changed);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) key;
                int changed = ComposerKt.updateChangedFlags(flags | 1);
                Set selected = (Set) thirdArg;
                Function0 callback1 = (Function0) firstArg;
                // thirdArg is a Set of selections, passed after the List from secondArg.
                HomeScreenKt.AdminList((ModifierCompanion) owner, (List) secondArg, selected, callback1, composer, changed);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) key;
                int changed = ComposerKt.updateChangedFlags(flags | 1);
                List metadata = (List) thirdArg;
                Function0 onDismiss = (Function0) firstArg;
                // Reads the id from secondArg and the owner as a List, matching the layout of the
                // String and List constructor.
                ScreenComposables.InfoDialog((String) secondArg, (List) owner, metadata, onDismiss, composer, changed);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) key;
                int changed = ComposerKt.updateChangedFlags(flags | 1);
                NetworkQuizRetryInfo info = (NetworkQuizRetryInfo) firstArg;
                // Both secondArg and thirdArg are Strings; firstArg supplies the retry info last.
                ScreenContents.showReportTitle((ModifierCompanion) owner, (String) secondArg, (String) thirdArg, info, composer, changed);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) key;
                int changed = ComposerKt.updateChangedFlags(flags | 1);
                ComposableLambda content = (ComposableLambda) owner;
                Painter painter = (Painter) thirdArg;
                Function0 action = (Function0) firstArg;
                // owner and secondArg are both ComposableLambda, so this case has no modifier; the
                // painter from thirdArg and the action from firstArg follow.
                GameComposablesKt.scaffoldWithSlots(content, (ComposableLambda) secondArg, painter, action, composer, changed);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) key;
                int changed = ComposerKt.updateChangedFlags(flags | 1);
                Function1 callback = (Function1) thirdArg;
                Function1 content = (Function1) firstArg;
                // owner must be a ModifierCompanion and secondArg a RaffleTicketBoxEvent; the two
                // Function1 values follow, thirdArg before firstArg.
                ScreenComponents.EventCard((ModifierCompanion) owner, (RaffleTicketBoxEvent) secondArg, callback, content, composer, changed);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) key;
                int changed = ComposerKt.updateChangedFlags(flags | 1);
                Function0 callback1 = (Function0) firstArg;
                Function0 fab = (Function0) thirdArg;
                // secondArg is a String; firstArg and thirdArg are no-argument callbacks passed in
                // that order.
                ImagePickerKt.ImagePicker((ModifierCompanion) owner, (String) secondArg, callback1, fab, composer, changed);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) key;
                int changed = ComposerKt.updateChangedFlags(flags | 1);
                RewardMarker content = (RewardMarker) secondArg;
                VoteRankingItem vote = (VoteRankingItem) thirdArg;
                Function1 callback = (Function1) firstArg;
                g0_2.d((Modifier2) owner, content, vote, callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) key;
                int changed = ComposerKt.updateChangedFlags(flags | 1);
                Integer second = (Integer) thirdArg;
                SuspendFunction2 callback2 = (SuspendFunction2) firstArg;
                // thirdArg is an Integer and firstArg a suspend callback; both follow the QuizItem
                // from secondArg.
                ContentScreens.QuizItemSection((Modifier2) owner, (QuizItem) secondArg, second, callback2, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) key;
                int changed = ComposerKt.updateChangedFlags(flags | 1);
                Function0 second = (Function0) firstArg;
                // Handles index 18 and any other unlisted value; secondArg must be a String and
                // thirdArg a Long.
                ScoreScreens.ExamScoreRow((Modifier2) owner, (String) secondArg, (Long) thirdArg, second, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
