/*
 * Replays one of twenty composable calls that each take only a ModifierCompanion, a Composer and a
 * change-flags value. The constructor captures the ModifierCompanion and a kind. invoke casts its
 * first argument to Composer and forces the second through an Integer cast and getClass, so a null
 * or non-Integer argument throws; it then dispatches on kind. Every branch returns Unit.INSTANCE
 * and passes ComposerKt.updateChangedFlags(1), except kind 16, which passes updateChangedFlags(7).
 */
package app.dispatch4;

import app.modifier.ModifierCompanion;
import app.screen.compose.ScreenComposablesKt;
import app.screen.compose.ScreensKt;
import app.screen.compose.VoteScreensKt;
import app.compose.screens.UiComposables;
import app.community.ui4.CommunityScreensKt;
import app.callbacks2.ComposeUtils;
import app.lesson.LessonUtils;
import app.reward.ui.ProjectStatusLabels;
import app.ui.community.CommunityScreens;
import app.ui.nav.BannerHelper;
import co.SuspendFunction2;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import mn.Unit;
import screen.BaseScreenEncoder;

public final class ScopeInvoker implements SuspendFunction2 {
    public final int kind;
    /**
     * Handed as the first argument to whichever composable kind selects; nothing else is captured.
     */
    public final ModifierCompanion scope;


    /**
     * The last int argument is what selects the branch in invoke. For example, new ScopeInvoker(m,
     * 0, 16) reaches LessonUtils.drawLockIcon.
     */
    public ScopeInvoker(ModifierCompanion modifierCompanion, int i, int i2) {
        this.kind = i2;
        this.scope = modifierCompanion;
    }

    @Override // co.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 through 18 each have their own branch. Kind 19 and any other value, negative
        // ones included, fall to default and call VoteScreensKt.showNoSearchResults.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kinds 0 and 11 call e_2.e and f_2.d with the same three arguments as the named
                // branches.
                com.bumptech.glide.e_2.e(this.scope, composer, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // This ComposeUtils, used by kind 2, is the app.callbacks2 class, not the
                // app.shape one that DispatchLambda2 imports.
                CommunityScreens.EmptyKickedMembers(this.scope, composer2, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeUtils.SearchEmptyState(this.scope, composer3, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kinds 3 to 8 each call a different ProjectStatusLabels function with identical
                // arguments, so the kind value alone decides which label is composed.
                ProjectStatusLabels.goalLabel(this.scope, composer4, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                ProjectStatusLabels.endedLabel(this.scope, composer5, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                ProjectStatusLabels.closeEndedLabel(this.scope, composer6, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                ProjectStatusLabels.freeShippingLabel(this.scope, composer7, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                ProjectStatusLabels.inProgressLabel(this.scope, composer8, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                ProjectStatusLabels.waitingLabel(this.scope, composer9, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                CommunityScreensKt.showGuideContent(this.scope, composer10, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                UiComposables.showWithdrawNoticeContent(this.scope, composer11, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                com.bumptech.glide.f_2.d(this.scope, composer12, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kinds 12 and 13 call two different ScreensKt functions, and kinds 14 and 15
                // likewise split between two ScreenComposablesKt functions.
                ScreensKt.SearchNoResults(this.scope, composer13, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).getClass();
                ScreensKt.NoCommunityPosts(this.scope, composer14, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).getClass();
                ScreenComposablesKt.NicknameSearchEmptyState(this.scope, composer15, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).getClass();
                ScreenComposablesKt.NoSearchResultsState(this.scope, composer16, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike every other branch, this one passes 7 to updateChangedFlags instead of 1.
                // Changing it to 1 would change the flags value drawLockIcon receives.
                LessonUtils.drawLockIcon(this.scope, composer17, ComposerKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).getClass();
                BaseScreenEncoder.showEmptyRaffleState(this.scope, composer18, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).getClass();
                BannerHelper.BannerContent(this.scope, composer19, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).getClass();
                VoteScreensKt.showNoSearchResults(this.scope, composer20, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
