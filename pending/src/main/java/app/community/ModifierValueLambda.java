/*
 * Routes a composer and a flag Integer to one of five composables, chosen by a stored selector.
 * Each composable receives the stored modifier, a long value and a content object. The content
 * field is untyped, and each branch casts it to what its composable needs: a Function0, a
 * ValueState, a PostItem or a ComposableLambda. Every branch passes a fixed constant through
 * changedFlags rather than a stored mask.
 */
package app.community;

import app.cards.CardComponents;
import app.chips.ChipComponents;
import app.common.Unit;
import app.compose.util.ComposableLambda;
import app.functions.Function0;
import app.functions.SuspendFunction2;
import app.home.ui.HomeScreenKt;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.pager.PagerComponents;
import app.posts.PostItem;
import app.state.ValueState;
import app.ui.util.ComposeHelpers;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;

public final class ModifierValueLambda implements SuspendFunction2 {

    public final int $id$;
    public final Modifier $modifier;
    public final Object $content;
    public final long $value;

    /**
     * This constructor ignores i and fixes the selector at 2, so the instance always draws
     * ItemLabel with the given PostItem.
     */
    public ModifierValueLambda(ModifierCompanion modifier, PostItem postItem, long value, int i) {
        this.$id$ = 2;
        this.$modifier = modifier;
        this.$content = postItem;
        this.$value = value;
    }

    @Override // app.functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // Branches 0 and 2 and the default branch cast the modifier to ModifierCompanion; only
        // branches 1 and 3 accept any Modifier.
        switch (this.$id$) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposerKt.changedFlags(1);
                long value = this.$value;
                Function0 content = (Function0) this.$content;
                CardComponents.colorCard((ModifierCompanion) this.$modifier, value, content, composer, flags);
                return Unit.instance;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposerKt.changedFlags(49);
                ValueState content = (ValueState) this.$content;
                ComposeHelpers.animateValue(this.$modifier, this.$value, content, composer, flags);
                return Unit.instance;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposerKt.changedFlags(49);
                PostItem content = (PostItem) this.$content;
                long value = this.$value;
                HomeScreenKt.ItemLabel((ModifierCompanion) this.$modifier, content, value, composer, flags);
                return Unit.instance;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposerKt.changedFlags(7);
                long value = this.$value;
                Function0 content = (Function0) this.$content;
                PagerComponents.pagerIndicator(this.$modifier, value, content, composer, flags);
                return Unit.instance;
            }
            // Any selector outside 0 to 3 draws a chip, for example 4 or -1, and content must then
            // be a ComposableLambda.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposerKt.changedFlags(385);
                ComposableLambda content = (ComposableLambda) this.$content;
                ChipComponents.chip((ModifierCompanion) this.$modifier, this.$value, content, composer, flags);
                return Unit.instance;
            }
        }
    }

    /**
     * General constructor: i is unused and i2 picks the branch. The content object must match that
     * branch's cast, or invoke throws ClassCastException.
     */
    public ModifierValueLambda(Modifier modifier, long value, Object content, int i, int i2) {
        this.$id$ = i2;
        this.$modifier = modifier;
        this.$value = value;
        this.$content = content;
    }
}
