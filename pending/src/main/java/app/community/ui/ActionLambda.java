/*
 * Re-invokes one of twenty-three composable functions (kinds 0 through 21 plus a default) from a
 * Callback2 that receives a Composer and a Number. A constructor stores the kind together with
 * five captured values: three Object slots (target, source, extra), a boolean and an int. Each
 * invoke branch casts the slots to the types its composable expects, derives change flags with
 * RecomposeFlags.updateChangedFlags and returns Unit.INSTANCE. The constructors either fix the
 * kind or take it as an argument, and they place their values so that they line up with the casts
 * in the matching branch.
 */
package app.community.ui;

import app.functions.Callback0;
import app.functions.Callback2;
import compose.runtime.internal.Composer;
import compose.runtime.internal.RecomposeFlags;
import app.core.ClickHandler;
import app.core.Unit;
import app.time.DateTime;
import app.model3.PasstivalMissionRewardItem;
import app.model.AppCountry;
import app.model.RalveNo2;
import app.model.Artist;
import app.vote.model.CertificateFilter;
import app.vote.model.CertificateType;
import app.vote.model.RankingInfo;
import app.vote.model.VoteState;
import app.ui.layout.LayoutPadding;
import ui.layout.PullRefreshScope;
import java.util.List;
import kotlin.jvm.functions.Function1;
import app.school.WeeklyQuizRank;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import app.community.ui2.CommunityComposables;
import app.ui.nav.BannerHelper;
import app.compose.util.ContentLambda;
import app.vote.ui2.VoteScreens;
import app.vote.ui.VoteStateComposables;
import app.animation.AnimatedValue;
import app.quatelin.model.BattleSelection;
import app.quatelin.ui.BattleScreens;
import app.punch2.PunchProjectDetailSectionLabelAndTexts;
import app.ui.games.GameScreens;
import app.certificate.ui.CertificateFilters;
import app.certificate.ui2.FilterComposables;
import app.ui.items.ActionItems;
import app.country.ui.CountryComposables;
import app.ui.rows.RowComposables;
import app.ui.cards.CardComposables;
import app.passtival.ui.MissionComposables;
import app.ui.pager.PagerComposables;
import app.ranking.ui.VoteGuideComposables;
import app.ranking.ui.RankingComposables;
import app.ranking.ui.LabelComposables;

// Restart lambda for several composables; kind selects the composable and how the captured values map to its parameters.
public final class ActionLambda implements Callback2 {
    /**
     * Branch selector read only by invoke; every value outside 0–21 falls to the default branch,
     * which renders LabelComposables.LabeledContentCard.
     */
    public final int kind;
    /**
     * First captured object, whose type depends on kind: a String in kinds 0, 7, 11, 15 and 18
     * onward, a VoteState in 9, a PullRefreshScope in 13, and a Modifier2 or ModifierCompanion in
     * the rest.
     */
    public final Object target;
    /**
     * Second captured object: the modifier in kinds 7, 11, 13, 15 and 18 onward, a Callback0 in
     * kind 9, an uncast Object in kind 3, and elsewhere the data value the composable receives,
     * such as a DateTime, List or AppCountry.
     */
    public final Object source;
    /**
     * Boolean forwarded unchanged to whichever composable the kind selects; its position in the
     * argument list varies per branch.
     */
    public final boolean flag;
    /**
     * Third captured object, mostly the composable's callback (ContentLambda, Function1, Callback0
     * or Callback2); kind 1 holds a second List, 17 an AnimatedValue, 19 a RankingInfo, 20 a
     * second String and 21 a PunchProjectDetailSectionLabelAndTexts.
     */
    public final Object extra;
    /**
     * Captured int. Most branches OR 1 into it before updateChangedFlags. Kind 1 instead passes it
     * to BannerList as an ordinary argument, and kinds 3 and 20 pass it unmodified as a trailing
     * int after the derived flags.
     */
    public final int changed;

    /**
     * General constructor: the kind comes last and each argument lands in the slot of the same
     * name, so the caller must order the values to match the casts of the branch it selects.
     */
    public ActionLambda(Object objTarget, Object objSource, boolean flag, Object objExtra, int changed, int kind) {
        this.kind = kind;
        this.target = objTarget;
        this.source = objSource;
        this.flag = flag;
        this.extra = objExtra;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch casts obj to Composer and reads obj2 as a Number only to check its type.
        // The int itself is discarded, so a non-Number second argument throws ClassCastException,
        // and a null one throws NullPointerException, before any composable runs.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // ORs 1 into the captured flags before normalizing them. For example, changed 4
                // becomes 5 and changed 5 stays 5. The result is passed as the composable's last
                // argument.
                int iUpdateChangedFlags = RecomposeFlags.updateChangedFlags(this.changed | 1);
                // The String target, DateTime source, flag and ContentLambda extra are passed in
                // field order.
                CommunityComposables.MembershipFeeApplicationConfig((String) this.target, (DateTime) this.source, this.flag, (ContentLambda) this.extra, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Uses a fixed 1 instead of the captured int, since in this kind changed carries
                // an ordinary int argument for BannerList that is placed before the boolean.
                int iUpdateChangedFlags2 = RecomposeFlags.updateChangedFlags(1);
                int i = this.changed;
                boolean z = this.flag;
                BannerHelper.BannerList((Modifier2) this.target, (List) this.source, (List) this.extra, i, z, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags3 = RecomposeFlags.updateChangedFlags(this.changed | 1);
                boolean z2 = this.flag;
                Function1 function1 = (Function1) this.extra;
                // The modifier comes from target, the WeeklyQuizRank from source and the Function1
                // callback from extra, in the order rankItem takes them.
                GameScreens.rankItem((Modifier2) this.target, (WeeklyQuizRank) this.source, z2, function1, composer3, iUpdateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                // Derives flags from the fixed value 3073 rather than from changed. The captured
                // changed is forwarded unmodified as the final argument of showZoomableImage, and
                // source stays an untyped Object.
                int iUpdateChangedFlags4 = RecomposeFlags.updateChangedFlags(3073);
                VoteScreens.showZoomableImage((Modifier2) this.target, this.source, this.flag, (Function1) this.extra, composer4, iUpdateChangedFlags4, this.changed);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags5 = RecomposeFlags.updateChangedFlags(this.changed | 1);
                boolean z3 = this.flag;
                Function1 function12 = (Function1) this.extra;
                // Same layout as kind 2 (modifier, model, flag, Function1); only the model type, a
                // BattleSelection, and the called composable differ.
                BattleScreens.ChoiceRow((Modifier2) this.target, (BattleSelection) this.source, z3, function12, composer5, iUpdateChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags6 = RecomposeFlags.updateChangedFlags(this.changed | 1);
                Artist artist = (Artist) this.source;
                boolean z4 = this.flag;
                Function1 function13 = (Function1) this.extra;
                // Kind 5 follows the same modifier, model, flag, callback pattern with an Artist
                // as the model.
                GameScreens.CommunityScreenContent((Modifier2) this.target, artist, z4, function13, composer6, iUpdateChangedFlags6);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags7 = RecomposeFlags.updateChangedFlags(this.changed | 1);
                boolean z5 = this.flag;
                Function1 function14 = (Function1) this.extra;
                // Here target must be a ModifierCompanion rather than the Modifier2 used by kinds
                // 2 to 5; a mismatched object throws ClassCastException.
                CertificateFilters.FilterTypeChip((ModifierCompanion) this.target, (CertificateType) this.source, z5, function14, composer7, iUpdateChangedFlags7);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags8 = RecomposeFlags.updateChangedFlags(this.changed | 1);
                // LabeledActionItem takes the flags first and the Callback0 from extra before the
                // composer, then the String target, the ModifierCompanion source and the flag, so
                // its order differs from the field order.
                ActionItems.LabeledActionItem(iUpdateChangedFlags8, (Callback0) this.extra, composer8, (String) this.target, (ModifierCompanion) this.source, this.flag);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags9 = RecomposeFlags.updateChangedFlags(this.changed | 1);
                boolean z6 = this.flag;
                Callback0 function0 = (Callback0) this.extra;
                // The RalveNo2 comes from source and the Callback0 click action from extra.
                VoteScreens.showVoteButton((ModifierCompanion) this.target, (RalveNo2) this.source, z6, function0, composer9, iUpdateChangedFlags9);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags10 = RecomposeFlags.updateChangedFlags(this.changed | 1);
                // Kind 9 is the only branch whose target is a VoteState; the Callback0 from source
                // and the Callback2 from extra both follow the flag.
                VoteStateComposables.VoteStateContent((VoteState) this.target, this.flag, (Callback0) this.source, (Callback2) this.extra, composer10, iUpdateChangedFlags10);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags11 = RecomposeFlags.updateChangedFlags(this.changed | 1);
                boolean z7 = this.flag;
                Callback0 function02 = (Callback0) this.extra;
                // The AppCountry comes from source, with the flag and a Callback0 after it.
                CountryComposables.CountryItem((ModifierCompanion) this.target, (AppCountry) this.source, z7, function02, composer11, iUpdateChangedFlags11);
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags12 = RecomposeFlags.updateChangedFlags(this.changed | 1);
                boolean z8 = this.flag;
                Callback0 function03 = (Callback0) this.extra;
                // As in kind 7, the flags lead; the row's String comes from target and its
                // Modifier2 from source.
                RowComposables.showClickableRow(iUpdateChangedFlags12, (Callback0) function03, composer12, (String) this.target, (Modifier2) this.source, z8);
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags13 = RecomposeFlags.updateChangedFlags(this.changed | 1);
                LayoutPadding layoutPadding = (LayoutPadding) this.source;
                Callback0 function04 = (Callback0) this.extra;
                // The flag precedes the LayoutPadding taken from source, so ContentCard receives
                // modifier, flag, padding and callback in that order.
                CardComposables.ContentCard((Modifier2) this.target, this.flag, layoutPadding, (Callback0) function04, composer13, iUpdateChangedFlags13);
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags14 = RecomposeFlags.updateChangedFlags(this.changed | 1);
                boolean z9 = this.flag;
                Callback0 function05 = (Callback0) this.extra;
                // Target is cast to PullRefreshScope and passed first, with the Modifier2 from
                // source second.
                CardComposables.InsetContentCard((PullRefreshScope) this.target, (Modifier2) this.source, z9, function05, composer14, iUpdateChangedFlags14);
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags15 = RecomposeFlags.updateChangedFlags(this.changed | 1);
                boolean z10 = this.flag;
                Function1 function15 = (Function1) this.extra;
                // The PasstivalMissionRewardItem comes from source and the Function1 callback from
                // extra.
                MissionComposables.missionItem((Modifier2) this.target, (PasstivalMissionRewardItem) this.source, z10, function15, composer15, iUpdateChangedFlags15);
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags16 = RecomposeFlags.updateChangedFlags(this.changed | 1);
                // The ModifierCompanion source comes first and the String target third, the
                // reverse of the field order.
                RowComposables.showCheckboxRow((ModifierCompanion) this.source, this.flag, (String) this.target, (Function1) this.extra, composer16, iUpdateChangedFlags16);
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags17 = RecomposeFlags.updateChangedFlags(this.changed | 1);
                CertificateFilter certificateFilter = (CertificateFilter) this.source;
                boolean z11 = this.flag;
                Function1 function16 = (Function1) this.extra;
                // The CertificateFilter from source follows the ModifierCompanion target.
                FilterComposables.FilterChip((ModifierCompanion) this.target, certificateFilter, z11, function16, composer17, iUpdateChangedFlags17);
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags18 = RecomposeFlags.updateChangedFlags(this.changed | 1);
                boolean z12 = this.flag;
                AnimatedValue animatedValue = (AnimatedValue) this.extra;
                // Extra holds an AnimatedValue rather than a callback; it is passed after the List
                // from source and the flag.
                PagerComposables.PagerContent((ModifierCompanion) this.target, (List) this.source, z12, animatedValue, composer18, iUpdateChangedFlags18);
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags19 = RecomposeFlags.updateChangedFlags(this.changed | 1);
                boolean z13 = this.flag;
                Function1 function17 = (Function1) this.extra;
                // Passes the modifier from source, the String from target, then the flag and the
                // Function1. The explicit casts only restate the field types.
                VoteGuideComposables.showVoteGuide((Modifier2) this.source, (String) this.target, (boolean) z13, (Function1) function17, composer19, iUpdateChangedFlags19);
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags20 = RecomposeFlags.updateChangedFlags(this.changed | 1);
                RankingInfo rankingInfo = (RankingInfo) this.extra;
                // The RankingInfo from extra precedes the flag here, unlike kind 18, where the
                // flag comes third.
                RankingComposables.showRankingChange((Modifier2) this.source, (String) this.target, rankingInfo, this.flag, composer20, iUpdateChangedFlags20);
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                ((Number) obj2).intValue();
                // As in kind 1, flags come from a fixed 1, while the captured changed travels as
                // the last argument to LabelText; extra supplies the second String.
                int iUpdateChangedFlags21 = RecomposeFlags.updateChangedFlags(1);
                boolean z14 = this.flag;
                int i2 = this.changed;
                LabelComposables.LabelText((ModifierCompanion) this.source, (String) this.target, (String) this.extra, z14, composer21, iUpdateChangedFlags21, i2);
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags22 = RecomposeFlags.updateChangedFlags(this.changed | 1);
                PunchProjectDetailSectionLabelAndTexts punchProjectDetailSectionLabelAndTexts = (PunchProjectDetailSectionLabelAndTexts) this.extra;
                boolean z15 = this.flag;
                // Passes the ModifierCompanion source, the String target, the label-and-texts
                // model from extra, and then the flag.
                LabelComposables.InputLabel((ModifierCompanion) this.source, (String) this.target, punchProjectDetailSectionLabelAndTexts, (boolean) z15, composer22, (int) iUpdateChangedFlags22);
                return Unit.INSTANCE;
            default:
                Composer composer23 = (Composer) obj;
                ((Number) obj2).intValue();
                // Reached for every kind outside 0–21. It renders LabeledContentCard with the
                // Modifier2 source, String target, flag and ContentLambda.
                int iUpdateChangedFlags23 = RecomposeFlags.updateChangedFlags(this.changed | 1);
                Modifier2 modifier2 = (Modifier2) this.source;
                ContentLambda contentLambda = (ContentLambda) this.extra;
                LabelComposables.LabeledContentCard(modifier2, (String) this.target, this.flag, contentLambda, composer23, iUpdateChangedFlags23);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind 20. The two Strings go to target and extra and the ModifierCompanion to source,
     * matching LabelText. The trailing i2 becomes changed, which that branch passes through
     * unaltered.
     */
    public ActionLambda(ModifierCompanion modifierCompanionObj, String str, String str2, boolean z, int i, int i2) {
        this.kind = 20;
        this.source = modifierCompanionObj;
        this.target = str;
        this.extra = str2;
        this.flag = z;
        this.changed = i2;
    }

    /**
     * Takes the kind last. Context goes to target, message to source and the ClickHandler to
     * extra, with i stored as changed.
     */
    public ActionLambda(Object context, boolean z, Object message, ClickHandler ClickHandler, int i, int i2) {
        this.kind = i2;
        this.target = context;
        this.flag = z;
        this.source = message;
        this.extra = ClickHandler;
        this.changed = i;
    }

    /**
     * Puts the ModifierCompanion in source and the String in target, the layout that kinds 7 and
     * 15 cast back. The ClickHandler lands in extra.
     */
    public ActionLambda(ModifierCompanion modifierCompanionObj, boolean z, String str, ClickHandler ClickHandler, int i, int i2) {
        this.kind = i2;
        this.source = modifierCompanionObj;
        this.flag = z;
        this.target = str;
        this.extra = ClickHandler;
        this.changed = i;
    }

    /**
     * Fixes kind 3. The value i2 is stored as changed and later forwarded unmodified to
     * showZoomableImage, while model stays untyped.
     */
    public ActionLambda(Modifier2 modifier2Obj, Object model, boolean showIcon, Function1 action, int i, int i2) {
        this.kind = 3;
        this.target = modifier2Obj;
        this.source = model;
        this.extra = action;
        this.changed = i2;
        this.flag = showIcon;
    }

    /**
     * Puts the modifier in source, the label in target and the model in extra, the slot layout
     * read by kinds 18 and 19 and by the default branch; kind comes last.
     */
    public ActionLambda(Modifier2 modifier2Obj, String label, Object model, boolean z, int i, int i2) {
        this.kind = i2;
        this.source = modifier2Obj;
        this.target = label;
        this.extra = model;
        this.flag = z;
        this.changed = i;
    }

    /**
     * Same layout as the label constructor but with a ClickHandler in extra; kind comes from i2
     * and i becomes changed.
     */
    public ActionLambda(Modifier2 modifier2Obj, String str, boolean z, ClickHandler ClickHandler, int i, int i2) {
        this.kind = i2;
        this.source = modifier2Obj;
        this.target = str;
        this.flag = z;
        this.extra = ClickHandler;
        this.changed = i;
    }

    /**
     * Fixes kind 1 for BannerList. The two Lists go to source and extra, and i is stored in
     * changed even though that branch passes it as a plain argument rather than as flags.
     */
    public ActionLambda(Modifier2 modifier2Obj, List message, List penaltyInfo, int i, boolean cornerRadius, int i2) {
        this.kind = 1;
        this.target = modifier2Obj;
        this.source = message;
        this.extra = penaltyInfo;
        this.changed = i;
        this.flag = cornerRadius;
    }
}
