/*
 * Replays a composable call with arguments captured earlier, so it can serve as a Function2 re-run
 * with only a Composer. Each instance stores a kind code, two untyped arguments and an int of
 * flags. invoke switches on kind and casts first and second to the parameter types of one target
 * composable. It then calls that composable with the composer and a changed value rebuilt from the
 * stored flags, and returns Unit. Because the arguments are untyped, a wrong pairing of kind and
 * arguments is found only by a ClassCastException when invoke runs, not when the object is built.
 */
package app.ui.compose;

import app.actions2.PostComposablesKt;
import app.callbacks.ItemState;
import app.community.ui6.CommunityComposablesKt;
import app.compose.start.DiceRushScreen;
import androidx.compose.runtime.internal.ComposableLambda;
import app.containers.frame.ContentFrameState;
import app.containers.host.ContentHostState;
import app.containers.refresh.PullRefreshState;
import app.datetime.DateTime;
import app.melvodex.ui.MelvoDexCardKt;
import app.quatelin.model.BattleSevenRoundResult;
import app.model.RalveNoType;
import app.model.Artist;
import app.model.InquiryState;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.navigation.routes.ScreenComponents;
import app.progress.ProgressState;
import app.punch2.DateRangeFilter;
import app.punch2.OrderStatus;
import app.school.PunchProjectType;
import app.screen.compose.CommunityComposeKt;
import app.serialization.holders.HomeScreenComposables;
import app.ui.community.CommunityScreens;
import app.ui.components.UiComposables;
import app.ui7.ComposeUtilsKt;
import app.ui7.StateContainers;
import app.ui.games.GameScreensKt;
import app.ui.inquiry.InquiryComposables;
import app.ui.vote.VoteComposablesKt;
import app.ui.widgets.ComposeWidgets;
import app.vote.model.MyArtistVoteRankingItem;
import app.vote.model.VoteType;
import compose.runtime.internal.Composer;
import compose.runtime.internal.RecomposeFlags;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import screen.BaseScreenEncoder;

public final class DelegatingRenderer implements Function2 {
    // Selects which composable is re-invoked with the captured arguments.
    public final int kind;
    /**
     * Passed as the first argument for every kind except 15, where it is the Function0 passed
     * second.
     */
    public final Object first;
    public final Object second;
    /**
     * For every kind but 16, this is ORed with 1 and run through updateChangedFlags to give the
     * changed value; for kind 16 it is passed on as an ordinary int argument.
     */
    public final int flags;

    /**
     * General constructor: the caller chooses kind, and must supply first and second of the types
     * that kind's case casts to, for example a Modifier and an Artist for kind 1.
     */
    public DelegatingRenderer(Object first, int flags, int kind, Object second) {
        super();
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Fixes kind 15, whose case passes the List before the Function0. The List is stored in second
     * and the Function0 in first, so the argument order here differs from the field order.
     */
    public DelegatingRenderer(List second, Function0 first, int flags) {
        super();
        this.kind = 15;
        this.second = second;
        this.first = first;
        this.flags = flags;
    }

    /**
     * Fixes kind 16. flags here is the value AnswerMark receives between its Modifier and its
     * PunchProjectType.
     */
    public DelegatingRenderer(Modifier first, int flags, PunchProjectType second, int changed) {
        super();
        this.kind = 16;
        this.first = first;
        this.flags = flags;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed;
        Object secondArg;
        Object firstArg;
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            // Kinds 0 and 4, and the default case, cast first to ModifierCompanion rather than
            // Modifier, so those instances must be built with the companion object.
            case 0: {
                firstArg = this.first;
                secondArg = this.second;
                changed = RecomposeFlags.updateChangedFlags(this.flags | 1);
                VoteComposablesKt.RankChart(((ModifierCompanion) firstArg), ((List) secondArg), composer, changed);
                return Unit.INSTANCE;
            }
            // Kinds 1 to 7, 10 and 17 all expect a Modifier in first and a kind-specific model in
            // second, such as an Artist, a DateTime or a VoteType.
            case 1: {
                firstArg = this.first;
                secondArg = this.second;
                changed = RecomposeFlags.updateChangedFlags(this.flags | 1);
                ComposeWidgets.SurfaceWithContent(((Modifier) firstArg), ((Artist) secondArg), composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                firstArg = this.first;
                secondArg = this.second;
                changed = RecomposeFlags.updateChangedFlags(this.flags | 1);
                GameScreensKt.BattleResultBanner(((Modifier) firstArg), ((BattleSevenRoundResult) secondArg), composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                firstArg = this.first;
                secondArg = this.second;
                changed = RecomposeFlags.updateChangedFlags(this.flags | 1);
                MelvoDexCardKt.dateSticker(((Modifier) firstArg), ((DateTime) secondArg), composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                firstArg = this.first;
                secondArg = this.second;
                changed = RecomposeFlags.updateChangedFlags(this.flags | 1);
                ScreenComponents.showStatusLabel(((ModifierCompanion) firstArg), ((OrderStatus) secondArg), composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                firstArg = this.first;
                secondArg = this.second;
                changed = RecomposeFlags.updateChangedFlags(this.flags | 1);
                CommunityScreens.VoteTypeLabel(((Modifier) firstArg), ((VoteType) secondArg), composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                firstArg = this.first;
                secondArg = this.second;
                changed = RecomposeFlags.updateChangedFlags(this.flags | 1);
                DiceRushScreen.counterBadge(((Modifier) firstArg), ((ItemState) secondArg), composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                firstArg = this.first;
                secondArg = this.second;
                changed = RecomposeFlags.updateChangedFlags(this.flags | 1);
                UiComposables.showPassLabel(((Modifier) firstArg), ((RalveNoType) secondArg), composer, changed);
                return Unit.INSTANCE;
            }
            // Kind 8 expects a DateRangeFilter in first and a Function0 in second.
            case 8: {
                firstArg = this.first;
                secondArg = this.second;
                changed = RecomposeFlags.updateChangedFlags(this.flags | 1);
                CommunityComposablesKt.ProjectStateDialog(((DateRangeFilter) firstArg), ((Function0) secondArg), composer, changed);
                return Unit.INSTANCE;
            }
            // Kind 9 expects a Function0 in first and a ComposableLambda in second.
            case 9: {
                firstArg = this.first;
                secondArg = this.second;
                changed = RecomposeFlags.updateChangedFlags(this.flags | 1);
                BaseScreenEncoder.showClickableCard(((Function0) firstArg), ((ComposableLambda) secondArg), composer, changed);
                return Unit.INSTANCE;
            }
            case 10: {
                firstArg = this.first;
                secondArg = this.second;
                changed = RecomposeFlags.updateChangedFlags(this.flags | 1);
                ComposeUtilsKt.ChipColumn(((Modifier) firstArg), ((ProgressState) secondArg), composer, changed);
                return Unit.INSTANCE;
            }
            // Kinds 11 to 14 each pair a state object in first with a ComposableLambda in second;
            // the state class must match the case, for example PullRefreshState for kind 14.
            case 11: {
                firstArg = this.first;
                secondArg = this.second;
                changed = RecomposeFlags.updateChangedFlags(this.flags | 1);
                StateContainers.ShowBoundedContent(((ProgressState) firstArg), ((ComposableLambda) secondArg), composer, changed);
                return Unit.INSTANCE;
            }
            case 12: {
                firstArg = this.first;
                secondArg = this.second;
                changed = RecomposeFlags.updateChangedFlags(this.flags | 1);
                StateContainers.ShowFrameContent(((ContentFrameState) firstArg), ((ComposableLambda) secondArg), composer, changed);
                return Unit.INSTANCE;
            }
            case 13: {
                firstArg = this.first;
                secondArg = this.second;
                changed = RecomposeFlags.updateChangedFlags(this.flags | 1);
                StateContainers.ShowHostContent(((ContentHostState) firstArg), ((ComposableLambda) secondArg), composer, changed);
                return Unit.INSTANCE;
            }
            case 14: {
                firstArg = this.first;
                secondArg = this.second;
                changed = RecomposeFlags.updateChangedFlags(this.flags | 1);
                StateContainers.ShowPullRefreshContent(((PullRefreshState) firstArg), ((ComposableLambda) secondArg), composer, changed);
                return Unit.INSTANCE;
            }
            case 15: {
                firstArg = this.first;
                secondArg = this.second;
                changed = RecomposeFlags.updateChangedFlags(this.flags | 1);
                HomeScreenComposables.RewardDialog(((List) secondArg), ((Function0) firstArg), composer, changed);
                return Unit.INSTANCE;
            }
            case 16: {
                firstArg = this.first;
                secondArg = this.second;
                // Here the changed value always derives from the constant 433, whatever flags
                // holds.
                changed = RecomposeFlags.updateChangedFlags(433);
                PostComposablesKt.AnswerMark(((Modifier) firstArg), this.flags, ((PunchProjectType) secondArg), composer, changed);
                return Unit.INSTANCE;
            }
            case 17: {
                firstArg = this.first;
                secondArg = this.second;
                changed = RecomposeFlags.updateChangedFlags(this.flags | 1);
                CommunityComposeKt.DifferenceBadge(((Modifier) firstArg), ((MyArtistVoteRankingItem) secondArg), composer, changed);
                return Unit.INSTANCE;
            }
            // Catches kind 18 and any other code outside 0 to 17, including negatives. So a
            // mistyped kind still renders the inquiry reply status, as long as the arguments cast.
            default: {
                firstArg = this.first;
                secondArg = this.second;
                changed = RecomposeFlags.updateChangedFlags(this.flags | 1);
                InquiryComposables.showInquiryReplyStatus(((ModifierCompanion) firstArg), ((InquiryState) secondArg), composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
