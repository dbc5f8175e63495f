/*
 * Renders a short text composable, chosen by kind, with the stored owner, id and text. The first
 * constructor fixes kind 0, which calls SectionTitle with id as a value. The second constructor
 * takes kind from the caller. For kind 1 and any other value, id is reused as packed flags, ORed
 * with 1 and passed through computeChangedFlags.
 */
package app.ui.consent;

import base.Unit;
import functions.SuspendFunction2;
import app.modifier.ModifierCompanion;
import app.community.ui5.PostScreensKt;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import app.model.meta.AppScreens;
import app.screen.compose.VoteScreensKt;

public final class TextActionLambda implements SuspendFunction2 {
    public final String text;
    public final int id;
    /**
     * 0 selects SectionTitle, 1 selects TitleText and any other value selects
     * showImagePlaceholder.
     */
    public final int kind;
    public final ModifierCompanion owner;

    public TextActionLambda(ModifierCompanion owner, int id, String text, int flags) {
        this.kind = 0;
        this.owner = owner;
        this.id = id;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Here the changed value is always computeChangedFlags(49), whatever id holds.
                PostScreensKt.SectionTitle(this.owner, this.id, this.text, composer, ComposerKt.computeChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // id is not shown in this branch. It only feeds the changed flags, so an id of 4
                // becomes 5 before normalizing.
                AppScreens.TitleText(this.owner, this.text, composer, ComposerKt.computeChangedFlags(this.id | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                VoteScreensKt.showImagePlaceholder(this.owner, this.text, composer, ComposerKt.computeChangedFlags(this.id | 1));
                return Unit.INSTANCE;
            }
        }
    }

    public TextActionLambda(ModifierCompanion owner, String text, int id, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.text = text;
        this.id = id;
    }
}
