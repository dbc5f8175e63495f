/*
 * Replays a text input field inside a dialog by forwarding the stored title, message, callbacks
 * and styling to UiComposables.textInputField. When Compose says nothing changed and skipping is
 * allowed, the call is skipped. The text style is not stored; it is always ChatState.Default.
 * Apart from the constructor arguments, the class keeps no state.
 */
package app.postform;

import androidx.compose.runtime.Composer;

import app.ui7.AdViewModel;
import app.ui7.Badge;
import app.ui7.ChatState;
import app.ui.components2.UiComposables;

import editor.input.g0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import s0.a1_2;
import s0.z0_2;

public final class VoteDialogContent implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String message;
    public final boolean enabled;
    public final Function1<String, Unit> onValueChange;
    public final int maxLines;
    public final boolean singleLine;
    public final boolean readOnly;
    public final boolean isError;
    /**
     * Passed through as received. Its type is not checked here.
     */
    public final Function2 trailingIcon;
    public final a1_2 keyboardOptions;
    public final z0_2 visualTransformation;
    public final AdViewModel interactionSource;
    public final g0_2 colors;
    public final Badge shape;

    public VoteDialogContent(final String title, final String message, final boolean enabled, final Function1 onValueChange, final int maxLines, final boolean singleLine, final boolean readOnly, final boolean isError, final Function2 trailingIcon, final a1_2 keyboardOptions, final z0_2 visualTransformation, final AdViewModel interactionSource, final g0_2 colors, final Badge shape) {
        ChatState textStyle = ChatState.Default;
        this.title = title;
        this.message = message;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.readOnly = readOnly;
        this.isError = isError;
        this.trailingIcon = trailingIcon;
        this.keyboardOptions = keyboardOptions;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
    }

    public Unit invoke(final Composer composer, final Integer n) {
        // skip recomposition when nothing changed and the composer allows skipping
        if ((n.intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The style is not configurable: every instance draws with ChatState.Default, whatever
            // other styling it receives.
            final ChatState textStyle = ChatState.Default;
            // The modifier slot is always null, and the trailing ints are always 0, 0, 1. Only the
            // fourteen stored values change between instances.
            UiComposables.textInputField(null, title, message, enabled,
                    onValueChange, maxLines, singleLine, readOnly, isError, trailingIcon, keyboardOptions,
                    visualTransformation, interactionSource, colors, shape, textStyle, composer, 0, 0, 1);
        }
        return Unit.INSTANCE;
    }
}
