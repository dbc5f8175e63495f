/*
 * Composes a text input field whose look depends on size, alignment, enabled and state. invoke
 * skips when the flags and composer allow it. Otherwise it maps alignment to a text-align code,
 * size to a height and a single-line choice, and enabled plus state to a theme background color.
 * It then remembers a focus handler and a wrapped value-change callback, builds a cached content
 * lambda and hands all of it to CommunityComposablesKt.ButtonBody. Every startGroup is paired with
 * an endGroup in the same branch, so group nesting stays balanced on each non-throwing path.
 */
package app.ui7;

import app.community.StateUpdater;
import app.compose.errors.ComposeErrors;
import androidx.compose.runtime.internal.ComposableLambda;
import app.compose.util.ComposeUtils;
import app.functions.SuspendFunction2;
import app.graphics.ColorValue;
import kotlin.Unit;
import app.modifier.Modifier2;
import app.textfield.ButtonShape;
import app.textfield.CommunityComposablesKt;
import app.textfield.TextStyleHolder;
import app.theme3.FontDefaults;
import app.theme3.ThemeColors;
import app.ui.compose5.TextStyleLocals;
import compose.runtime.internal.ComposeSnapshotState;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerEmpty;
import compose.runtime.internal.MutableState;
import editor.input.InteractionSource;
import kotlin.jvm.functions.Function1;
import text.ranges.MeasureConfig;
import ui.shape.ShapeHolder;

public final class ButtonContent implements SuspendFunction2 {
    public final TextAlignOption alignment;
    public final Modifier2 modifier;
    public final AdViewModel size;
    public final boolean enabled;
    public final ChatState state;
    public final MutableState focusState;
    public final String text;
    public final int maxLength;
    public final Function1 onValueChange;
    public final TextStyleHolder textStyle;
    public final ButtonShape shape;
    public final InteractionSource interactionSource;
    public final boolean highlighted;
    public final boolean compact;
    public final boolean clearable;
    public final SuspendFunction2 trailingContent;
    public final long labelColor;
    public final String label;

    public ButtonContent(TextAlignOption alignment, Modifier2 modifier, AdViewModel size,
                         boolean enabled, ChatState state, MutableState focusState, String text,
                         int maxLength, Function1 onValueChange, TextStyleHolder textStyle, ButtonShape shape,
                         InteractionSource interactionSource, boolean highlighted, boolean compact, boolean clearable,
                         SuspendFunction2 trailingContent, long labelColor, String label) {
        this.alignment = alignment;
        this.modifier = modifier;
        this.size = size;
        this.enabled = enabled;
        this.state = state;
        this.focusState = focusState;
        this.text = text;
        this.maxLength = maxLength;
        this.onValueChange = onValueChange;
        this.textStyle = textStyle;
        this.shape = shape;
        this.interactionSource = interactionSource;
        this.highlighted = highlighted;
        this.compact = compact;
        this.clearable = clearable;
        this.trailingContent = trailingContent;
        this.labelColor = labelColor;
        this.label = label;
    }

    @Override
    public Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        int flags = ((Number) flagsObject).intValue();
        // Text-align code 3 is kept for alignment ordinal 1, ordinal 0 switches it to 5, and any
        // other ordinal throws before anything is composed.
        int textAlign = 3;
        // Skipping needs the low two flag bits to equal 2 and the composer to report skipping:
        // flags 6 (binary 110) can skip, while flags 7 or 3 always compose.
        if ((flags & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int alignOrdinal = this.alignment.ordinal();
            if (alignOrdinal != 0) {
                if (alignOrdinal != 1) {
                    throw new androidx.fragment.app.g0_2(0);
                }
            } else {
                textAlign = 5;
            }
            Modifier2 fullWidth = androidx.compose.foundation.layout.d_2.d(this.modifier, 1.0F);
            // height depends on the field size
            int sizeOrdinal = this.size.ordinal();
            int height;
            // Size ordinal 0 gives height 48, 1 gives 75 and 2 gives 120; any other ordinal
            // throws.
            if (sizeOrdinal != 0) {
                if (sizeOrdinal != 1) {
                    if (sizeOrdinal != 2) {
                        throw new androidx.fragment.app.g0_2(0);
                    }
                    height = 120;
                } else {
                    height = 75;
                }
            } else {
                height = 48;
            }
            Modifier2 sized = androidx.compose.foundation.layout.d_2.b(fullWidth, 0.0F, height, 1);
            long j;
            // A disabled field uses disabledColor. An enabled field uses secondaryColor for state
            // ordinal 0 and primaryColor for ordinal 1. Each branch wraps its theme read in its
            // own keyed group, so the three paths stay distinct in the composer.
            if (this.enabled) {
                composer.startGroup(1760893120);
                int stateOrdinal = this.state.ordinal();
                if (stateOrdinal != 0) {
                    if (stateOrdinal != 1) {
                        // Any other state ordinal throws the exception returned by
                        // ComposeErrors.emitIntAndBoolean.
                        throw ComposeErrors.emitIntAndBoolean(-1882858862, composer, false);
                    }
                    composer.startGroup(-1882852626);
                    composer.startGroup(-555618389);
                    j = ((ThemeColors) composer.consume(FontDefaults.pixelFont)).primaryColor;
                    composer.endGroup(false);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-1882855824);
                    composer.startGroup(-555618389);
                    j = ((ThemeColors) composer.consume(FontDefaults.pixelFont)).secondaryColor;
                    composer.endGroup(false);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startGroup(-1882849745);
                composer.startGroup(-555618389);
                j = ((ThemeColors) composer.consume(FontDefaults.pixelFont)).disabledColor;
                composer.endGroup(false);
                composer.endGroup(false);
            }
            // The chosen color j and cornerShape(14) are passed along with the sized modifier.
            Modifier2 background = androidx.compose.foundation.a_2.b(sized, j, ShapeHolder.cornerShape(14));
            composer.startGroup(5004770);
            MutableState focusState = this.focusState;
            boolean focusChanged = composer.changed(focusState);
            Object remembered = composer.rememberedValue();
            ComposeSnapshotState empty = ComposerEmpty.EMPTY;
            // A new StateUpdater is built only when focusState changed or the slot is still EMPTY
            // on first composition. Otherwise the stored instance is reused, so the focus callback
            // keeps its identity across recompositions.
            if (focusChanged || remembered == empty) {
                remembered = new StateUpdater(focusState, 7);
                composer.updateRememberedValue(remembered);
            }
            composer.endGroup(false);

            Modifier2 withFocus = androidx.compose.ui.focus.a_2.b(background, (Function1) remembered);

            // singleLine is true only for size ordinal 0, the 48 height; ordinals 1 and 2 allow
            // multiple lines and any other ordinal throws.
            int lineOrdinal = this.size.ordinal();
            boolean singleLine;
            if (lineOrdinal != 0) {
                if (lineOrdinal != 1 && lineOrdinal != 2) {
                    throw new androidx.fragment.app.g0_2(0);
                }
                singleLine = false;
            } else {
                singleLine = true;
            }

            // The current local text style is merged with textAlign as the only real value; all
            // other arguments are zero or null.
            MeasureConfig merge = MeasureConfig.merge((MeasureConfig) composer.consume(TextStyleLocals.textStyle),
                    0L, 0L, null, null, null, 0L, null, null, null,
                    textAlign, 0L, null, null, 16744447);

            // readOnly is the inverse of enabled. Comparing it by reference to Boolean.TRUE works
            // because it is always one of the two shared Boolean constants.
            Object readOnly = !this.enabled ? Boolean.TRUE : Boolean.FALSE;
            composer.startGroup(-555618389);
            // The cursor color comes from the theme's surfaceColor, read in its own group and
            // wrapped in a ColorValue.
            j = ((ThemeColors) composer.consume(FontDefaults.pixelFont)).surfaceColor;
            composer.endGroup(false);
            ColorValue cursorColor = new ColorValue(j);
            composer.startGroup(-1633490746);
            int maxLength = this.maxLength;
            boolean lengthChanged = composer.changedInt(maxLength);
            Function1 onValueChange = this.onValueChange;
            // The non-short-circuit | makes both change checks run on every pass, so the composer
            // sees the same sequence of comparisons each time. The wrapper is rebuilt when
            // maxLength or onValueChange changes, or on first composition.
            boolean changed = lengthChanged | composer.changed(onValueChange);
            Object remembered1 = composer.rememberedValue();
            if (changed || remembered1 == empty) {
                remembered1 = new CommunityCommentItemCompanion(maxLength, 0, onValueChange);
                composer.updateRememberedValue(remembered1);
            }
            composer.endGroup(false);

            // The content lambda is cached under a fixed key and captures the raw onValueChange,
            // focusState and the computed textAlign.
            ComposableLambda content = ComposeUtils.rememberComposableLambdaCached(
                    -581899302, composer, new NetworkCommunityReply(
                            this.size, this.alignment, this.highlighted, this.text, this.compact, this.clearable,
                            this.onValueChange, this.focusState, this.trailingContent,
                            this.labelColor, this.label, textAlign));
            // ButtonBody gets the remembered wrapper instead of onValueChange itself, along with
            // the modifier chain ending in the focus handler, the merged style, singleLine and the
            // cursor color.
            CommunityComposablesKt.ButtonBody(
                    this.text, (Function1) remembered1, withFocus, this.enabled,
                    readOnly == Boolean.TRUE, merge, this.textStyle, this.shape, singleLine, 0,
                    0, this.interactionSource, null, cursorColor, content, composer,
                    0, 13824);
        }
        return Unit.INSTANCE;
    }
}
