/*
 * Captures the arguments of one of five composable calls and replays them with a Composer when
 * invoked. The three typed constructors fix kind to 0 (ProjectListSection), 1 (drawVoteList) or 2
 * (candidateDialog). The general constructor takes kind directly and is the only route to kind 3
 * (ItemSelectDropdown) and to any other value, which calls CommunityJoinSection. The fields are
 * shared slots whose meaning changes with kind, so each branch of invoke casts them back exactly
 * as the matching constructor stored them.
 */
package app.punch;

import app.community.join.CommunityJoinViewModel;
import app.model.Artist;
import app.navroute.favorites.PunchComposables;
import app.pager.PagerLayoutState;
import app.punch2.InvitationStatus2;
import app.modifier.ModifierCompanion;
import app.state2.PagingItems;
import app.sync.SyncRequest;
import app.ui.components.ComponentsKt;
import app.ui.util.ComposeHelpers;
import app.ui.widgets.ComposeWidgets;
import app.ui7.DropdownState;
import base.ClickHandler;
import base.Unit;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import exam.result.ExamResultUi;
import functions.ComposeFunction3;
import functions.Function0;
import functions.SuspendFunction2;
import java.util.List;
import kotlin.jvm.functions.Function1;
import ui.layout.PaddingValues;

public final class ScopedActionLambda implements SuspendFunction2 {
    /**
     * Any value other than 0 to 3 falls through to the CommunityJoinSection branch.
     */
    public final /* synthetic */ int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * This slot holds a different callback for each kind: onShareTypeClick, onScanQr or onJudge, a
     * ComposeFunction3 for kind 3, and the first Function0 for the join section.
     */
    public final ClickHandler onClick;
    public final Object fifth;
    /**
     * The field is typed Object so that kind 2 can store the candidate name string here; the other
     * kinds keep a Function1.
     */
    public final Object callback;
    public final int changed;

    // shared constructor; kind selects which composable invoke() calls
    public ScopedActionLambda(Object first, Object second, Object third, Object fourth, ClickHandler onClick, Object fifth, Function1 callback, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.onClick = onClick;
        this.fifth = fifth;
        this.callback = callback;
        this.changed = changed;
    }

    // case 2: candidateDialog
    public ScopedActionLambda(ModifierCompanion modifier, String runnerId, String candidateId, String projectName, String candidateName, Function0 onJudge, Function0 onClose, int changed) {
        this.kind = 2;
        this.first = modifier;
        this.second = runnerId;
        this.third = candidateId;
        this.fourth = projectName;
        this.callback = candidateName;
        this.onClick = onJudge;
        this.fifth = onClose;
        this.changed = changed;
    }

    // case 1: drawVoteList
    public ScopedActionLambda(ModifierCompanion modifier, List candidateItems, PagerLayoutState pagerState, PaddingValues contentPadding, SyncRequest syncRequest, Function0 onScanQr, Function1 onVote, int changed) {
        this.kind = 1;
        this.first = modifier;
        this.second = candidateItems;
        this.third = pagerState;
        this.fourth = contentPadding;
        this.fifth = syncRequest;
        this.onClick = onScanQr;
        this.callback = onVote;
        this.changed = changed;
    }

    // case 0: ProjectListSection
    public ScopedActionLambda(ModifierCompanion modifier, Artist artist, InvitationStatus2 selectedTab, PagingItems projectItems, Function0 onShareTypeClick, Function1 onProjectClick, SuspendFunction2 onRefresh, int changed) {
        this.kind = 0;
        this.first = modifier;
        this.second = artist;
        this.third = selectedTab;
        this.fourth = projectItems;
        this.onClick = onShareTypeClick;
        this.callback = onProjectClick;
        this.fifth = onRefresh;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                PagingItems pagingItems;
                Composer composer = (Composer) p1;
                // Every branch ORs the stored changed flags with 1 before updateChangedFlags, and
                // none reads the second argument.
                int intValue = ComposerKt.updateChangedFlags(this.changed | 1);
                pagingItems = (PagingItems) this.fourth;
                Function0 onShareTypeClick = (Function0) this.onClick;
                Function1 onProjectClick = (Function1) this.callback;
                SuspendFunction2 onRefresh = (SuspendFunction2) this.fifth;
                ComposeWidgets.ProjectListSection((ModifierCompanion) this.first, (Artist) this.second, (InvitationStatus2) this.third, pagingItems, onShareTypeClick, onProjectClick, onRefresh, composer, intValue);
                return Unit.INSTANCE;
            }
            case 1: {
                PaddingValues contentPadding;
                Composer composer = (Composer) p1;
                int intValue = ComposerKt.updateChangedFlags(this.changed | 1);
                contentPadding = (PaddingValues) this.fourth;
                Function0 onScanQr = (Function0) this.onClick;
                Function1 onVote = (Function1) this.callback;
                ComposeHelpers.drawVoteList((ModifierCompanion) this.first, (List) this.second, (PagerLayoutState) this.third, contentPadding, (SyncRequest) this.fifth, onScanQr, onVote, composer, intValue);
                return Unit.INSTANCE;
            }
            case 2: {
                String candidateName;
                Composer composer = (Composer) p1;
                int intValue = ComposerKt.updateChangedFlags(this.changed | 1);
                Function0 onJudge = (Function0) this.onClick;
                Function0 onClose = (Function0) this.fifth;
                candidateName = (String) this.callback;
                ComponentsKt.candidateDialog((ModifierCompanion) this.first, (String) this.second, (String) this.third, (String) this.fourth, candidateName, onJudge, onClose, composer, intValue);
                return Unit.INSTANCE;
            }
            case 3: {
                Object obj;
                Composer composer = (Composer) p1;
                int intValue = ComposerKt.updateChangedFlags(this.changed | 1);
                obj = this.third;
                ComposeFunction3 composeFunction3 = (ComposeFunction3) this.onClick;
                DropdownState dropdownState = (DropdownState) this.fifth;
                Function1 function1 = (Function1) this.callback;
                // third is passed without a cast, so ItemSelectDropdown takes the selected item as
                // a plain Object.
                ExamResultUi.ItemSelectDropdown((ModifierCompanion) this.first, (List) this.second, obj, (String) this.fourth, composeFunction3, dropdownState, function1, composer, intValue);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = ComposerKt.updateChangedFlags(this.changed | 1);
                Function0 onBack = (Function0) this.fifth;
                Function1 onJoinSuccess = (Function1) this.callback;
                // Unlike the other kinds, first is a String here rather than a modifier, and the
                // view model travels in fourth.
                PunchComposables.CommunityJoinSection((String) this.first, (String) this.second, (String) this.third, (CommunityJoinViewModel) this.fourth, (Function0) this.onClick, onBack, onJoinSuccess, composer, intValue);
                return Unit.INSTANCE;
            }
        }
    }
}
