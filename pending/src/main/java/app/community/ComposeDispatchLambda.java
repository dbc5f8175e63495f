/*
 * Wraps one stored modifier and a branch number so that a composer can later draw one of many
 * small, argument-free pieces of community UI. Calling invoke with a Composer and a boxed Integer
 * picks a target by kind, computes a flags value from a constant, and calls that target with the
 * modifier, the composer and the flags. Twenty-six numbered cases and a default cover dividers,
 * backgrounds, badges, images and loading indicators from several screens. Instances hold no
 * mutable state, so one object can be invoked repeatedly and takes the same branch each time.
 */
package app.community;

import app.modifier.Modifier2;
import app.ui.screens4.AppScreens;
import app.compose.screens.ComposeUtilsKt;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import decor.ComposeScreens;
import farm.FarmScreensKt;
import functions.SuspendFunction2;
import screen.BaseScreenEncoder;
import app.inquiry2.InquiryComposables;
import app.community.navigation.JellyScreens;
import lang.Unit;
import app.ui5.UiScreensKt;
import app.ui7.MessageComponentsKt;
import missile.CommunityComposables;
import app.offerwall.ui.OfferwallComposables;
import overlay.ComposeScreensKt;
import app.ui.util2.ScreenUtilsKt;
import ralveno.log.nav.ScreenComponents;
import app.canvas.RouletteUi;
import app.search.artist.SearchResultComponents;
import separators.ComposeHelpers;
import app.shop.ui.ShopComposablesKt;
import app.community.auth.SystemBarController;
import app.ui.vote.VoteComposablesKt;
import app.screen.compose.CommunityScreens;
import app.screen.compose.VoteScreensKt;

/**
 * Both fields are final and set once in the constructor; kind alone decides which of the 27
 * branches invoke takes.
 */
public final class ComposeDispatchLambda implements SuspendFunction2 {

    /**
     * Passed unchanged as the first argument of whichever composable the chosen branch calls; it
     * is not wrapped or adjusted here.
     */
    public final Modifier2 scope;

    /**
     * Branch selector: 0 through 25 map to one named case each, and any other value, such as 26 or
     * -1, falls to the default and renders ForwardIcon.
     */
    public final int kind;

    /**
     * The middle int argument is not stored, so only the third argument affects behaviour; two
     * instances built with the same modifier and third argument but different middle values act
     * identically.
     */
    public ComposeDispatchLambda(Modifier2 modifier, int i, int i2) {
        this.kind = i2;
        this.scope = modifier;
    }

    /**
     * Takes the Composer first and a boxed Integer second; the Integer is unboxed only for its
     * cast and its value is discarded, so a null or non-Integer second argument throws before
     * anything is drawn, while its numeric value has no effect.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int ext0 = this.kind;
        // The cast throws ClassCastException if the first argument is not a Composer, so callers
        // must pass the composer in this position.
        Composer p1 = (Composer) obj;
        ((Integer) obj2).intValue();
        // Every branch follows one pattern: compute flags, copy the modifier and composer into
        // locals, call one static composable, return Unit.INSTANCE. Only the flag constant and the
        // target differ between branches.
        switch (ext0) {
            case 0:
                // Case 0 is one of four branches (0, 4, 5 and 7) that pass the constant 7 to
                // updateChangedFlags; all remaining cases and the default pass 1. Moving a target
                // between these groups changes the flags it receives.
                int $dirty = ComposerKt.updateChangedFlags(7);
                Modifier2 it = this.scope;
                Composer it2 = p1;
                int $dirty2 = $dirty;
                ComposeUtilsKt.RenderColumnIndices(it, it2, $dirty2);
                return Unit.INSTANCE;
            case 1:
                int $dirty3 = ComposerKt.updateChangedFlags(1);
                Modifier2 it3 = this.scope;
                Composer it4 = p1;
                int $dirty22 = $dirty3;
                FarmScreensKt.ListDivider(it3, it4, $dirty22);
                return Unit.INSTANCE;
            case 2:
                int $dirty4 = ComposerKt.updateChangedFlags(1);
                Modifier2 it5 = this.scope;
                Composer it6 = p1;
                int $dirty23 = $dirty4;
                // CommunityComposables here resolves to the missile package import, not the
                // bottomsheet class of the same simple name used in IntComposeLambda; cases 2 and
                // 3 call two different methods on it.
                CommunityComposables.rotatedMissileImage(it5, it6, $dirty23);
                return Unit.INSTANCE;
            case 3:
                int $dirty5 = ComposerKt.updateChangedFlags(1);
                Modifier2 it7 = this.scope;
                Composer it8 = p1;
                int $dirty24 = $dirty5;
                CommunityComposables.missileImageScaled(it7, it8, $dirty24);
                return Unit.INSTANCE;
            case 4:
                int $dirty6 = ComposerKt.updateChangedFlags(7);
                Modifier2 it9 = this.scope;
                Composer it10 = p1;
                int $dirty25 = $dirty6;
                // Cases 4 and 19 both call into ComposeScreens from the decor package;
                // ComposeScreensKt in case 14 is a different class, imported from the overlay
                // package.
                ComposeScreens.StarPatternBackground(it9, it10, $dirty25);
                return Unit.INSTANCE;
            case 5:
                int $dirty7 = ComposerKt.updateChangedFlags(7);
                Modifier2 it11 = this.scope;
                Composer it12 = p1;
                int $dirty26 = $dirty7;
                SearchResultComponents.LikeIcon(it11, it12, $dirty26);
                return Unit.INSTANCE;
            case 6:
                int $dirty8 = ComposerKt.updateChangedFlags(1);
                Modifier2 it13 = this.scope;
                Composer it14 = p1;
                int $dirty27 = $dirty8;
                // Cases 6, 9 and 10 all target VoteComposablesKt; VoteScreensKt in case 23 is a
                // separate class.
                VoteComposablesKt.Divider(it13, it14, $dirty27);
                return Unit.INSTANCE;
            case 7:
                int $dirty9 = ComposerKt.updateChangedFlags(7);
                Modifier2 it15 = this.scope;
                Composer it16 = p1;
                int $dirty28 = $dirty9;
                InquiryComposables.AnimatedPatternBackground(it15, it16, $dirty28);
                return Unit.INSTANCE;
            case 8:
                int $dirty10 = ComposerKt.updateChangedFlags(1);
                Modifier2 it17 = this.scope;
                Composer it18 = p1;
                int $dirty29 = $dirty10;
                RouletteUi.Backdrop(it17, it18, $dirty29);
                return Unit.INSTANCE;
            case 9:
                int $dirty11 = ComposerKt.updateChangedFlags(1);
                Modifier2 it19 = this.scope;
                Composer it20 = p1;
                int $dirty210 = $dirty11;
                VoteComposablesKt.CertificateBackground(it19, it20, $dirty210);
                return Unit.INSTANCE;
            case 10:
                int $dirty12 = ComposerKt.updateChangedFlags(1);
                Modifier2 it21 = this.scope;
                Composer it22 = p1;
                int $dirty211 = $dirty12;
                VoteComposablesKt.LiveBadge(it21, it22, $dirty211);
                return Unit.INSTANCE;
            case 11:
                int $dirty13 = ComposerKt.updateChangedFlags(1);
                Modifier2 it23 = this.scope;
                Composer it24 = p1;
                int $dirty212 = $dirty13;
                // Cases 11 and 25 share BaseScreenEncoder as their target class and differ only in
                // the method called.
                BaseScreenEncoder.showPlaceholderImage(it23, it24, $dirty212);
                return Unit.INSTANCE;
            case 12:
                int $dirty14 = ComposerKt.updateChangedFlags(1);
                Modifier2 it25 = this.scope;
                Composer it26 = p1;
                int $dirty213 = $dirty14;
                ComposeHelpers.drawSeparator(it25, it26, $dirty213);
                return Unit.INSTANCE;
            case 13:
                int $dirty15 = ComposerKt.updateChangedFlags(1);
                Modifier2 it27 = this.scope;
                Composer it28 = p1;
                int $dirty214 = $dirty15;
                MessageComponentsKt.LoadingIndicator(it27, it28, $dirty214);
                return Unit.INSTANCE;
            case 14:
                int $dirty16 = ComposerKt.updateChangedFlags(1);
                Modifier2 it29 = this.scope;
                Composer it30 = p1;
                int $dirty215 = $dirty16;
                ComposeScreensKt.showLoadingOverlay(it29, it30, $dirty215);
                return Unit.INSTANCE;
            case 15:
                int $dirty17 = ComposerKt.updateChangedFlags(1);
                Modifier2 it31 = this.scope;
                Composer it32 = p1;
                int $dirty216 = $dirty17;
                JellyScreens.PaddedFillBox(it31, it32, $dirty216);
                return Unit.INSTANCE;
            case 16:
                int $dirty18 = ComposerKt.updateChangedFlags(1);
                Modifier2 it33 = this.scope;
                Composer it34 = p1;
                int $dirty217 = $dirty18;
                OfferwallComposables.PassNotice(it33, it34, $dirty217);
                return Unit.INSTANCE;
            case 17:
                int $dirty19 = ComposerKt.updateChangedFlags(1);
                Modifier2 it35 = this.scope;
                Composer it36 = p1;
                int $dirty218 = $dirty19;
                AppScreens.ContentDivider(it35, it36, $dirty218);
                return Unit.INSTANCE;
            case 18:
                int $dirty20 = ComposerKt.updateChangedFlags(1);
                Modifier2 it37 = this.scope;
                Composer it38 = p1;
                int $dirty219 = $dirty20;
                ShopComposablesKt.Separator(it37, it38, $dirty219);
                return Unit.INSTANCE;
            case 19:
                int $dirty21 = ComposerKt.updateChangedFlags(1);
                Modifier2 it39 = this.scope;
                Composer it40 = p1;
                int $dirty220 = $dirty21;
                ComposeScreens.WearingBadge(it39, it40, $dirty220);
                return Unit.INSTANCE;
            case 20:
                int $dirty30 = ComposerKt.updateChangedFlags(1);
                Modifier2 it41 = this.scope;
                Composer it42 = p1;
                int $dirty221 = $dirty30;
                ScreenUtilsKt.PointBackground(it41, it42, $dirty221);
                return Unit.INSTANCE;
            case 21:
                int $dirty31 = ComposerKt.updateChangedFlags(1);
                Modifier2 it43 = this.scope;
                Composer it44 = p1;
                int $dirty222 = $dirty31;
                UiScreensKt.LayoutWeightRow(it43, it44, $dirty222);
                return Unit.INSTANCE;
            case 22:
                int $dirty32 = ComposerKt.updateChangedFlags(1);
                Modifier2 it45 = this.scope;
                Composer it46 = p1;
                int $dirty223 = $dirty32;
                CommunityScreens.showVoteReceivingMessage(it45, it46, $dirty223);
                return Unit.INSTANCE;
            case 23:
                int $dirty33 = ComposerKt.updateChangedFlags(1);
                Modifier2 it47 = this.scope;
                Composer it48 = p1;
                int $dirty224 = $dirty33;
                VoteScreensKt.showSpacedDivider(it47, it48, $dirty224);
                return Unit.INSTANCE;
            case 24:
                int $dirty34 = ComposerKt.updateChangedFlags(1);
                Modifier2 it49 = this.scope;
                Composer it50 = p1;
                int $dirty225 = $dirty34;
                ScreenComponents.IncorrectAnswerContent(it49, it50, $dirty225);
                return Unit.INSTANCE;
            case 25:
                int $dirty35 = ComposerKt.updateChangedFlags(1);
                Modifier2 it51 = this.scope;
                Composer it52 = p1;
                int $dirty226 = $dirty35;
                BaseScreenEncoder.showSecretImage(it51, it52, $dirty226);
                return Unit.INSTANCE;
            // Catch-all: any kind outside 0 to 25 lands here, so an out-of-range kind draws
            // ForwardIcon instead of raising an error.
            default:
                int $dirty36 = ComposerKt.updateChangedFlags(1);
                Modifier2 it53 = this.scope;
                Composer it54 = p1;
                int $dirty227 = $dirty36;
                SystemBarController.ForwardIcon(it53, it54, $dirty227);
                return Unit.INSTANCE;
        }
    }
}
