/*
 * Stores the arguments of one button or card composable call so that call can be made again with a
 * fresh Composer. Each typed constructor fixes kind and puts its values into the shared Object
 * slots argument and handler. invoke switches on kind, casts those slots back to the types that
 * constructor accepted and calls the matching composable with the stored modifier, callback, mode
 * and flags. Kinds 3 and 5 can only be set through the general constructor, whose caller must
 * supply argument and handler of the types those branches cast to.
 */
package ui;

import buttons.ButtonComposablesKt;
import androidx.compose.runtime.internal.ComposableLambda;
import app.community.ui2.CommunityComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import functions.SuspendFunction2;
import game.GameComposablesKt;
import kotlin.jvm.functions.Function1;
import app.model.VoteItem;
import app.modifier.Modifier2;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import app.ui.screens4.AppScreens;
import app.ui.support.UiHelpers;
import text.ranges.AnnotatedText;
import app.ui7.BasicActionButtonColors;
import widgets.CaseContinuation7;
import widgets.NetworkAdSettingData;

// Re-runs one of several composables with updated changed flags; kind selects which one.
public final class ButtonRecomposer implements SuspendFunction2 {
    /**
     * 0 to 5 pick the named branches of invoke; any other value, including 6 from the
     * CaseContinuation7 constructor, falls to the default branch.
     */
    public final int kind;
    /**
     * Holds a different type per kind (VoteItem, AnnotatedText, String, BasicActionButtonColors or
     * NetworkAdSettingData); invoke casts it, so a type that does not match the kind throws
     * ClassCastException.
     */
    public final Object argument;
    public final Function0 context;
    /**
     * Passed unchanged as the last argument in every branch.
     */
    public final int flags;
    /**
     * Second per-kind slot, also cast in invoke: Function1 for kind 0, String for 1,
     * BasicActionButtonColors for 2, ComposableLambda for 3 and 5, NetworkAdSettingData for 4,
     * CaseContinuation7 otherwise.
     */
    public final Object handler;
    public final boolean mode;
    public final Modifier2 modifierState;
    /**
     * Changed flags of the captured call; invoke sets bit 0 on it before passing it through
     * updateChangedFlags.
     */
    public final int style;

    /**
     * General constructor: kind is stored as given, which is the only way to reach kinds 3 and 5.
     */
    public ButtonRecomposer(Modifier2 modifierState, Function0 context, boolean mode, Object argument, ComposableLambda handler, int style, int flags, int kind) {
        this.kind = kind;
        this.modifierState = modifierState;
        this.context = context;
        this.mode = mode;
        this.argument = argument;
        this.handler = handler;
        this.style = style;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int i;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        switch (this.kind) {
            case 0: {
                // Bit 0 is set before the update; e.g. style 6 becomes 7. Every branch repeats
                // this step.
                i = ComposerKt.updateChangedFlags(this.style | 1);
                Composer restartComposer = (Composer) composer;
                Modifier2 modifier = this.modifierState;
                // Here argument is the VoteItem and handler the Function1 passed to the kind 0
                // constructor.
                AppScreens.VoteItemCard(modifier, (VoteItem) this.argument, this.mode, this.context, (Function1) this.handler, restartComposer, i, this.flags);
                return Unit.INSTANCE;
            }
            case 1: {
                i = ComposerKt.updateChangedFlags(this.style | 1);
                Composer restartComposer = (Composer) composer;
                Modifier2 modifier = this.modifierState;
                // Kind 1 uses argument as the AnnotatedText and handler as a String, in the order
                // textButton takes them.
                GameComposablesKt.textButton(modifier, this.mode, (AnnotatedText) this.argument, (String) this.handler, this.context, restartComposer, i, this.flags);
                return Unit.INSTANCE;
            }
            case 2: {
                i = ComposerKt.updateChangedFlags(this.style | 1);
                Composer restartComposer = (Composer) composer;
                Modifier2 modifier = this.modifierState;
                // Kind 2 reads text from argument and colors from handler.
                ButtonComposablesKt.TextActionButton(modifier, (String) this.argument, this.context, (BasicActionButtonColors) this.handler, this.mode, restartComposer, i, this.flags);
                return Unit.INSTANCE;
            }
            case 3: {
                i = ComposerKt.updateChangedFlags(this.style | 1);
                Composer restartComposer = (Composer) composer;
                Modifier2 modifier = this.modifierState;
                // Kind 3 takes its colors from argument and a ComposableLambda from handler, the
                // reverse of the kind 2 slot use.
                ButtonComposablesKt.ActionButton(modifier, this.context, this.mode, (BasicActionButtonColors) this.argument, (ComposableLambda) this.handler, restartComposer, i, this.flags);
                return Unit.INSTANCE;
            }
            case 4: {
                i = ComposerKt.updateChangedFlags(this.style | 1);
                Composer restartComposer = (Composer) composer;
                Modifier2 modifier = this.modifierState;
                // Kind 4 passes a String argument and NetworkAdSettingData handler, with mode
                // ahead of them both.
                UiHelpers.showTextButton(modifier, (String) this.argument, this.mode, (NetworkAdSettingData) this.handler, this.context, restartComposer, i, this.flags);
                return Unit.INSTANCE;
            }
            case 5: {
                i = ComposerKt.updateChangedFlags(this.style | 1);
                Composer restartComposer = (Composer) composer;
                Modifier2 modifier = this.modifierState;
                // Kind 5 mirrors kind 3 but with NetworkAdSettingData in argument.
                UiHelpers.showActionButton(modifier, this.context, this.mode, (NetworkAdSettingData) this.argument, (ComposableLambda) this.handler, restartComposer, i, this.flags);
                return Unit.INSTANCE;
            }
            // Reached by kind 6 and by any unlisted kind from the general constructor; argument
            // must then be a String and handler a CaseContinuation7.
            default: {
                i = ComposerKt.updateChangedFlags(this.style | 1);
                Composer restartComposer = (Composer) composer;
                Modifier2 modifier = this.modifierState;
                CommunityComposables.ActionButton(modifier, this.context, (String) this.argument, this.mode, (CaseContinuation7) this.handler, restartComposer, i, this.flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind at 6, which invoke routes to the default branch.
     */
    public ButtonRecomposer(Modifier2 modifierState, Function0 context, String argument, boolean mode, CaseContinuation7 handler, int style, int flags) {
        this.kind = 6;
        this.modifierState = modifierState;
        this.context = context;
        this.argument = argument;
        this.mode = mode;
        this.handler = handler;
        this.style = style;
        this.flags = flags;
    }

    /**
     * Fixes kind at 1; the parameter order matches the textButton call in invoke.
     */
    public ButtonRecomposer(Modifier2 modifierState, boolean mode, AnnotatedText argument, String handler, Function0 context, int style, int flags) {
        this.kind = 1;
        this.modifierState = modifierState;
        this.mode = mode;
        this.argument = argument;
        this.handler = handler;
        this.context = context;
        this.style = style;
        this.flags = flags;
    }

    /**
     * Fixes kind at 0 for the VoteItemCard branch.
     */
    public ButtonRecomposer(Modifier2 modifierState, VoteItem argument, boolean mode, Function0 context, Function1 handler, int style, int flags) {
        this.kind = 0;
        this.modifierState = modifierState;
        this.argument = argument;
        this.mode = mode;
        this.context = context;
        this.handler = handler;
        this.style = style;
        this.flags = flags;
    }

    /**
     * Fixes kind at 2 for the TextActionButton branch.
     */
    public ButtonRecomposer(Modifier2 modifierState, String argument, Function0 context, BasicActionButtonColors handler, boolean mode, int style, int flags) {
        this.kind = 2;
        this.modifierState = modifierState;
        this.argument = argument;
        this.context = context;
        this.handler = handler;
        this.mode = mode;
        this.style = style;
        this.flags = flags;
    }

    /**
     * Fixes kind at 4 for the showTextButton branch.
     */
    public ButtonRecomposer(Modifier2 modifierState, String argument, boolean mode, NetworkAdSettingData handler, Function0 context, int style, int flags) {
        this.kind = 4;
        this.modifierState = modifierState;
        this.argument = argument;
        this.mode = mode;
        this.handler = handler;
        this.context = context;
        this.style = style;
        this.flags = flags;
    }
}
