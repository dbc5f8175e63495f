/*
 * Captures every argument of one ComposeScreens.InquiryForm call so the call can be replayed later
 * as a Function2 that takes a Composer and an Integer. The constructor stores the values, and
 * invoke forwards them with the given composer, recomputing the two flag words through
 * ComposerKt.updateChangedFlags.
 */
package app.inquiry4;

import app.compose.screens.ComposeScreens;

import app.modifier.Modifier2;

import app.postform.PostFormUiState;

import compose.runtime.internal.Composer;

import compose.runtime.internal.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class ToolbarItemBinder implements Function2 {

    public final Function2 delegate;
    public final Modifier2 scope;
    public final String title;
    public final String subtitle;
    public final PostFormUiState action;
    public final Function0 titleSlot;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function1 onDrag;
    public final Function0 iconSlot;
    public final Function0 trailingSlot;
    public final Function1 titleBuilder;
    public final int flags;
    public final int padding;
    public final int modifiers;

    /**
     * invoke forwards the arguments in this parameter order; swapping two parameters of the same
     * type, such as the Function1 callbacks, would still compile but would route them to the wrong
     * InquiryForm slots.
     */
    public ToolbarItemBinder(Modifier2 scope, String title, String subtitle, PostFormUiState action, Function2 delegate, Function0 titleSlot, Function1 titleBuilder, Function1 onClick, Function0 iconSlot, Function1 onLongClick, Function1 onDrag, Function0 trailingSlot, int flags, int padding, int modifiers) {
        this.scope = scope;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.delegate = delegate;
        this.titleSlot = titleSlot;
        this.titleBuilder = titleBuilder;
        this.onClick = onClick;
        this.iconSlot = iconSlot;
        this.onLongClick = onLongClick;
        this.onDrag = onDrag;
        this.trailingSlot = trailingSlot;
        this.flags = flags;
        this.padding = padding;
        this.modifiers = modifiers;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The Integer second argument is only dereferenced, so a null throws NullPointerException;
        // its value plays no part in the call.
        Composer composer = (Composer) o1;
        ((Integer) o2).getClass();
        // The lowest bit is set before the update (flags 4 becomes 5), padding is updated as
        // stored, and modifiers is passed through untouched.
        int updatedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
        int updatedPadding = ComposerKt.updateChangedFlags(this.padding);
        Modifier2 modifier = this.scope;
        String title = this.title;
        String subtitle = this.subtitle;
        PostFormUiState action = this.action;
        Function2 delegate = this.delegate;
        Function0 titleSlot = this.titleSlot;
        Function1 titleBuilder = this.titleBuilder;
        Function1 onClick = this.onClick;
        Function0 iconSlot = this.iconSlot;
        Function1 onLongClick = this.onLongClick;
        Function1 onDrag = this.onDrag;
        Function0 trailingSlot = this.trailingSlot;
        int modifiers = this.modifiers;
        // Arguments follow the constructor's order, not the field declaration order. The three
        // trailing ints are the updated flags, the updated padding and the raw modifiers.
        ComposeScreens.InquiryForm(modifier, title, subtitle, action, delegate, titleSlot, titleBuilder, onClick, iconSlot, onLongClick, onDrag, trailingSlot, composer, updatedFlags, updatedPadding, modifiers);
        return Unit.INSTANCE;
    }
}
