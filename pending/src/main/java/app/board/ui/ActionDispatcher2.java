/*
 * Renders one of eleven composables, chosen by a fixed index, and passes each the same captured
 * modifier and string. The caller builds the object with an index. The Compose runtime later
 * invokes it with a Composer and an Integer. The switch forwards to the matching composable with a
 * freshly computed changed-flags value and returns Unit, whichever branch ran.
 */
package app.board.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.community.screen.CommunityComposables;
import app.farm.ui.FarmViews;
import app.home.ui2.HomeScreenKt;
import app.search.artist.SearchResultComponents;
import app.ui.content.ScreenContents;
import vote.detail.navigation.VoteDetailUtils;
import app.community.ui5.PostScreensKt;
import app.modifier.ModifierCompanion;
import app.screen.compose.PostComponentsKt;
import b00.ComposeScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.popup.PopupComponents;

/**
 * Implements Function2 so it can be handed to Compose as a content lambda taking a Composer and an
 * Integer.
 */
public final class ActionDispatcher2 implements Function2 {
    public final /* synthetic */ String $text;
    public final /* synthetic */ ModifierCompanion modifier;
    public final /* synthetic */ int index;

    /**
     * Only the last int is kept, and it becomes the switch index. The third int parameter is not
     * stored, so it has no effect on what gets drawn.
     */
    public /* synthetic */ ActionDispatcher2(ModifierCompanion modifierCompanion, String str, int i, int i2) {
        this.index = i2;
        this.modifier = modifierCompanion;
        this.$text = str;
    }

    /**
     * The same modifier and text go to every target, so the index alone picks which composable
     * draws them.
     */
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // updateChangedFlags(1) is used here instead of a mask taken from the caller, so
                // every branch starts from the same changed value.
                PostScreensKt.CaptionText(this.modifier, this.$text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                PopupComponents.showInfoText(this.modifier, this.$text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                SearchResultComponents.SectionTitle(this.modifier, this.$text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                ScreenContents.showTitle(this.modifier, this.$text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                FarmViews.SubtitleText(this.modifier, this.$text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                VoteDetailUtils.showText(this.modifier, this.$text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                HomeScreenKt.Label(this.modifier, this.$text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                HomeScreenKt.TitleText(this.modifier, this.$text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                CommunityComposables.CommunityImage(this.modifier, this.$text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                ComposeScreens.sectionTitle(this.modifier, this.$text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Any index outside 0 to 9, negative ones included, ends up here and renders
            // PostComponentsKt.SectionTitle.
            default:
                PostComponentsKt.SectionTitle(this.modifier, this.$text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
