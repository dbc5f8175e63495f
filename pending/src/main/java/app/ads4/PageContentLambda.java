/*
 * Composable content for one PageKind, chosen by mode. Mode 0 draws selectedIcon, mode 1 draws
 * unselectedIcon, and any other mode draws the text of labelRes. Each branch first tests the flags
 * argument: when its low two bits equal 2 and the composer is skipping, it calls skipToGroupEnd
 * instead of drawing. The icon branches read the current LocalColor and remember a ResourceFactory
 * keyed on that color. They wrap the factory in a ProducedState and pass it to TintedImage.
 */
package app.ads4;

import app.navigation.solroro.PageKind;
import app.pages.ResourceFactory;
import app.ui.compose5.ComposeLocals;
import app.ui.compose5.SolroroText;
import app.ui.rewards.TalsaRiaKt;
import app.community.ui4.CommunityScreensKt;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerEmpty;
import co.Function0;
import co.SuspendFunction2;
import mn.Unit;
import w1.ColorValue;

public final class PageContentLambda implements SuspendFunction2 {
    public final int mode;
    public final PageKind content;

    public PageContentLambda(PageKind content, int mode) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object invoke, Object invoke2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) invoke;
                // Example: flags 6 gives 6 & 3 = 2, so the branch skips if the composer allows it.
                // Flags 3 gives 3, so it always draws.
                if ((((Number) invoke2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    PageKind pageKind = this.content;
                    composer.startReplaceableGroup(-1833525934);
                    // The color is read inside the outer group so the remembered factory below can
                    // be keyed on it.
                    long j = ((ColorValue) composer.consume(ComposeLocals.LocalColor)).value;
                    composer.startReplaceableGroup(5004770);
                    // changed compares j with the value recorded in the previous composition. A
                    // different color or an empty slot builds a new factory, and an unchanged
                    // color reuses the stored one.
                    boolean changed = composer.changed(j);
                    Object nextSlot = composer.nextSlot();
                    // Remember the factory for the current content color
                    if (changed || nextSlot == ComposerEmpty.INSTANCE) {
                        nextSlot = new ResourceFactory(j, 10);
                        composer.updateRememberedValue(nextSlot);
                    }
                    Function0 function0 = (Function0) nextSlot;
                    // The two end calls close the two groups opened above, inner first. Unbalanced
                    // start and end calls would break the composer's group structure.
                    composer.end(false);
                    composer.end(false);
                    ProducedState producedState = new ProducedState(0, function0);
                    TalsaRiaKt.TintedImage(null, pageKind.selectedIcon, producedState, composer, 0, 1);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) invoke;
                if ((((Number) invoke2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    PageKind pageKind2 = this.content;
                    composer2.startReplaceableGroup(-1918335469);
                    long j2 = ((ColorValue) composer2.consume(ComposeLocals.LocalColor)).value;
                    composer2.startReplaceableGroup(5004770);
                    boolean changed2 = composer2.changed(j2);
                    Object nextSlot2 = composer2.nextSlot();
                    // Same remember pattern as mode 0, but with factory variant 11 and the
                    // unselected icon.
                    if (changed2 || nextSlot2 == ComposerEmpty.INSTANCE) {
                        nextSlot2 = new ResourceFactory(j2, 11);
                        composer2.updateRememberedValue(nextSlot2);
                    }
                    Function0 function02 = (Function0) nextSlot2;
                    composer2.end(false);
                    composer2.end(false);
                    ProducedState producedState2 = new ProducedState(0, function02);
                    TalsaRiaKt.TintedImage(null, pageKind2.unselectedIcon, producedState2, composer2, 0, 1);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer3 = (Composer) invoke;
                // The label branch opens no groups and remembers nothing, so it needs no end
                // calls.
                if ((((Number) invoke2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    SolroroText.Text(CommunityScreensKt.stringResource(this.content.labelRes, composer3), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
        }
        // Every mode returns Unit, whether it drew or skipped.
        return Unit.INSTANCE;
    }
}
