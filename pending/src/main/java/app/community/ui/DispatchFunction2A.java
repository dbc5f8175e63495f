/*
 * Defers a call to one of sixteen composable functions until a Composer is supplied. The
 * constructors store four values (state, name, flag and block) plus kind, and invoke later casts
 * them to the types its chosen branch needs. Cases 0 through 14 each name one target, and the
 * default covers every other value. Every branch takes the Composer from the first argument,
 * derives its changed flags with ComposerKt.updateChangedFlags, passes the stored fields through
 * and returns Unit.INSTANCE. Because the fields are typed loosely, a caller must pair each kind
 * with objects of the matching types, or invoke fails with a ClassCastException.
 */
package app.community.ui;

import app.model.SelectedItem;
import app.model.ProviderMarker;
import app.model.Gender;
import app.model.PostType;
import entities.NotificationSetting;
import entities.OptionItem;
import app.school.WeeklyQuizRank;
import school.PunchProjectType;
import app.compose.start.DiceTileState;
import app.compose.util.ComposableLambda;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import app.ui.nav.BannerHelper;
import ranking.RankingComposablesKt;
import answers.AnswerComposablesKt;
import screens.ComposeScreensKt;
import app.compose.screens.UiComposables;
import withdrawal.WithdrawReason;
import app.community.util.CommunityUtils;
import app.community.util.NotificationScreensKt;
import app.navroute.favorites.PunchComposables;
import app.community.navigation.JellyScreens;
import app.ui.util3.ComposeHelpersKt;
import app.ui.content.ScreenContents;
import app.profile.ProfileScreensKt;
import app.screen.compose.HomeComposablesKt;
import syvebex.ScreenComponents;
import animation.AnimatedValue;
import functions.Function0;
import functions.SuspendFunction2;
import core.ClickHandler;
import core.Unit;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import webpayment.ComposeScreens;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class DispatchFunction2A implements SuspendFunction2 {
    // Selects which composable invoke() renders.
    public final int kind;
    /**
     * Usually a modifier (Modifier2 or ModifierCompanion, depending on the branch), but kind 9
     * keeps an OptionItem here and passes it second.
     */
    public final Object state;
    public final boolean flag;
    /**
     * Holds the branch's data item, whose type varies by kind: a String for 0 and 9, a
     * WeeklyQuizRank for 1, 2 and 10, a List for 4, a Function0 for 8, and so on.
     */
    public final Object name;
    /**
     * Usually the branch's callback (Function0, Function1 or ComposableLambda), except for kind 0,
     * where it is a second String, and kind 4, where it is an AnimatedValue.
     */
    public final Object block;

    /**
     * Fixes kind at 0, the banner branch, whose casts of state to Modifier2 and of name and block
     * to String match these parameter types.
     */
    public DispatchFunction2A(Modifier2 state, String name, String block, boolean flag, int i) {
        this.kind = 0;
        this.state = state;
        this.name = name;
        this.block = block;
        this.flag = flag;
    }

    /**
     * General form: the caller supplies kind and must choose the objects that branch expects,
     * since nothing is checked until invoke casts them.
     */
    public DispatchFunction2A(Modifier2 state, Object name, boolean flag, Object block, int i, int kind) {
        this.kind = kind;
        this.state = state;
        this.name = name;
        this.flag = flag;
        this.block = block;
    }

    /**
     * Same as the previous constructor, except that block is typed as a ClickHandler and flag
     * comes before name in the parameter list; kind still decides how name and block are cast.
     */
    public DispatchFunction2A(Modifier2 state, boolean flag, Object name, ClickHandler block, int i, int kind) {
        this.kind = kind;
        this.state = state;
        this.flag = flag;
        this.name = name;
        this.block = block;
    }

    /**
     * Fixes kind at 9; here name is the String and state the OptionItem, matching case 9, which
     * passes name first and state second.
     */
    public DispatchFunction2A(String name, OptionItem state, boolean flag, Function1 block, int i) {
        this.kind = 9;
        this.name = name;
        this.state = state;
        this.flag = flag;
        this.block = block;
    }

    /**
     * p1 must be the Composer; each branch casts it before doing anything else, so any other
     * object throws a ClassCastException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // Most branches pass the fixed value 1 to updateChangedFlags; cases 6, 11, 12 and
                // 13 each pass a different fixed value instead (3463, 3121, 385 and 49).
                int changed = ComposerKt.updateChangedFlags(1);
                BannerHelper.showBanner((Modifier2) this.state, (String) this.name, (String) this.block, this.flag, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int changed = ComposerKt.updateChangedFlags(1);
                RankingComposablesKt.drawTopRankerRow((ModifierCompanion) this.state, (WeeklyQuizRank) this.name, this.flag, (Function1) this.block, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int changed = ComposerKt.updateChangedFlags(1);
                RankingComposablesKt.drawRankingEntryRow((Modifier2) this.state, (WeeklyQuizRank) this.name, this.flag, (Function1) this.block, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                int changed = ComposerKt.updateChangedFlags(1);
                ComposeScreensKt.rewardContent((Modifier2) this.state, (ProviderMarker) this.name, this.flag, (Function0) this.block, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                int changed = ComposerKt.updateChangedFlags(1);
                ScreenComponents.PagedList((ModifierCompanion) this.state, (List) this.name, this.flag, (AnimatedValue) this.block, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p1;
                int changed = ComposerKt.updateChangedFlags(1);
                UiComposables.showWithdrawReasonItem((ModifierCompanion) this.state, (WithdrawReason) this.name, this.flag, (Function1) this.block, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) p1;
                int changed = ComposerKt.updateChangedFlags(3463);
                // Unlike most branches, this target takes flag before the item, and it reads name
                // as a DiceTileState and block as a ComposableLambda.
                CommunityUtils.ActionButtonColumn((Modifier2) this.state, this.flag, (DiceTileState) this.name, (ComposableLambda) this.block, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) p1;
                int changed = ComposerKt.updateChangedFlags(1);
                NotificationScreensKt.NotificationSettingItem((ModifierCompanion) this.state, (NotificationSetting) this.name, this.flag, (Function1) this.block, composer, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) p1;
                int changed = ComposerKt.updateChangedFlags(1);
                // name carries a Function0 here and is passed third as onSend, while block
                // supplies the second Function0 in the last position.
                Function0 onSend = (Function0) this.name;
                PunchComposables.CommentInputBar((Modifier2) this.state, this.flag, onSend, (Function0) this.block, composer, changed);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) p1;
                int changed = ComposerKt.updateChangedFlags(1);
                // name and state are passed in the reverse order from the other branches, matching
                // how the kind-9 constructor stores them.
                JellyScreens.SelectableOption((String) this.name, (OptionItem) this.state, this.flag, (Function1) this.block, composer, changed);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) p1;
                int changed = ComposerKt.updateChangedFlags(1);
                ComposeHelpersKt.UserProfileCard((Modifier2) this.state, (WeeklyQuizRank) this.name, this.flag, (Function0) this.block, composer, changed);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) p1;
                int changed = ComposerKt.updateChangedFlags(3121);
                ScreenContents.showReportReasonOption((Modifier2) this.state, (SelectedItem) this.name, this.flag, (Function1) this.block, composer, changed);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) p1;
                int changed = ComposerKt.updateChangedFlags(385);
                boolean flag = this.flag;
                Function0 onClick = (Function0) this.block;
                // As in case 6, flag goes second and the PunchProjectType item third; block is the
                // onClick Function0.
                AnswerComposablesKt.AnswerOption((Modifier2) this.state, flag, (PunchProjectType) this.name, onClick, composer, changed);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) p1;
                int changed = ComposerKt.updateChangedFlags(49);
                ProfileScreensKt.GenderOption((Modifier2) this.state, (Gender) this.name, this.flag, (Function0) this.block, composer, changed);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) p1;
                int changed = ComposerKt.updateChangedFlags(1);
                HomeComposablesKt.showPagerTabs((ModifierCompanion) this.state, (AnimatedValue) this.name, this.flag, (Function1) this.block, composer, changed);
                return Unit.INSTANCE;
            }
            // Reached by kind 15 and by any value not matched above; state, name and block must be
            // a Modifier2, a PostType and a Function0.
            default: {
                Composer composer = (Composer) p1;
                int changed = ComposerKt.updateChangedFlags(1);
                ComposeScreens.RegionSelectItem((Modifier2) this.state, (PostType) this.name, this.flag, (Function0) this.block, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
