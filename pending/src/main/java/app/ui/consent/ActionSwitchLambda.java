/*
 * Renders one of seven composables, chosen by kind, each taking a modifier and two strings, using
 * the stored owner, tag and label. The constructor stores kind as given. invoke casts the
 * composer, picks the branch and calls the composable with computeChangedFlags(1) as the changed
 * value. Any kind outside 0 to 5 falls to TitledMessage.
 */
package app.ui.consent;

import base.Unit;
import app.checkout.ui.CheckoutScreensKt;
import app.community.util.CommunityUtils;
import app.farm.ui.FarmViews;
import functions.SuspendFunction2;
import app.modifier.ModifierCompanion;
import orderdetail.ScreenComponents;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import titles.TitleScreensKt;
import app.webview.SubscriptionUiUtils;
import app.screen.compose.UiComponents;

/**
 * All four fields are set once in the constructor and are only read in invoke.
 */
public final class ActionSwitchLambda implements SuspendFunction2 {
    /**
     * The values 0 to 5 each map to their own composable. Every other value, negatives included,
     * takes the default branch.
     */
    public final int kind;
    public final String label;
    public final ModifierCompanion owner;
    public final String tag;

    /**
     * Parameters come in the order owner, tag, label. Every branch passes tag before label, so
     * swapping them at a call site swaps the two texts on screen.
     */
    public ActionSwitchLambda(ModifierCompanion owner, String tag, String label, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.tag = tag;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // kind selects which two-text composable is rendered
        switch (kind) {
            case 0: {
                // Each branch builds its changed value the same way. The incoming changed argument
                // only needs to be a Number for the earlier cast to succeed.
                int changed = ComposerKt.computeChangedFlags(1);
                String tag = this.tag;
                String label = this.label;
                SubscriptionUiUtils.showLabeledTextWithIcon(this.owner, tag, label, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = ComposerKt.computeChangedFlags(1);
                String label = this.label;
                TitleScreensKt.TitleWithBody(this.owner, this.tag, label, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = ComposerKt.computeChangedFlags(1);
                String tag = this.tag;
                String label = this.label;
                ScreenComponents.LabeledText(this.owner, tag, label, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                int changed = ComposerKt.computeChangedFlags(1);
                String label = this.label;
                CheckoutScreensKt.SelectedCountryHeader(this.owner, this.tag, label, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                int changed = ComposerKt.computeChangedFlags(1);
                ModifierCompanion owner = this.owner;
                String tag = this.tag;
                String label = this.label;
                FarmViews.InfoBanner(owner, tag, label, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                int changed = ComposerKt.computeChangedFlags(1);
                String label = this.label;
                CommunityUtils.LabeledValueRow(this.owner, this.tag, label, composer, changed);
                return Unit.INSTANCE;
            }
            // Reached for kind 6 and for any other value outside 0 to 5.
            default: {
                int changed = ComposerKt.computeChangedFlags(1);
                ModifierCompanion owner = this.owner;
                String tag = this.tag;
                String label = this.label;
                UiComponents.TitledMessage(owner, tag, label, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
