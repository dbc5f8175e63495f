/*
 * Composes a container around a remembered content lambda, using the composer and changed value it
 * is invoked with. When the body runs, seventeen captured fields are wrapped in a
 * StyledTextBoxContent and turned into a ComposableLambda through ComposeUtils.rememberLambda.
 * That lambda is then passed, with textStyle and value, to ContainerKt.Container. Otherwise
 * composer2.Q() is called and nothing is built. In both cases b0_2.a is returned.
 */
package app.autosize;

import functions.SuspendFunction2;

import compose.runtime.internal.n_2;

import app.compose.util.ComposeUtils;

import ui.layout.ContainerKt;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.ui5.v_2;
import app.ui5.w_2;

import app.modifier.BoxAlignment;
import app.modifier.Modifier2;

import text.ranges.AnnotatedText;
import text.ranges.MeasureConfig;

/**
 * All eighteen fields are final. Every field except textStyle goes to StyledTextBoxContent, and
 * value is also passed to Container itself.
 */
public final class TextFieldCompositionBlock implements SuspendFunction2 {
    /**
     * Despite its name this is a Modifier2, and it is passed only to Container, never to the
     * content.
     */
    public final Modifier2 textStyle;
    public final BoxAlignment value;
    public final long cursorColor;
    public final MeasureConfig visualTransformation;
    public final long selection;
    public final float density;
    public final AnnotatedText colors;
    public final int maxLines;
    public final boolean singleLine;
    public final v_2 interactionSource;
    public final int minLines;
    public final int keyboardOptions;
    public final w_2 decorationBox;
    public final Function1 onValueChange;
    public final ScreenCallback onTextLayout;
    public final long restartTag;
    public final long startOffset;
    public final long endOffset;

    public TextFieldCompositionBlock(Modifier2 textStyle, BoxAlignment value, long cursorColor, MeasureConfig visualTransformation, long selection, float density, AnnotatedText colors, int maxLines, boolean singleLine, v_2 interactionSource, int minLines, int keyboardOptions, w_2 decorationBox, Function1 onValueChange, ScreenCallback onTextLayout, long restartTag, long startOffset, long endOffset) {
        this.textStyle = textStyle;
        this.value = value;
        this.cursorColor = cursorColor;
        this.visualTransformation = visualTransformation;
        this.selection = selection;
        this.density = density;
        this.colors = colors;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.interactionSource = interactionSource;
        this.minLines = minLines;
        this.keyboardOptions = keyboardOptions;
        this.decorationBox = decorationBox;
        this.onValueChange = onValueChange;
        this.onTextLayout = onTextLayout;
        this.restartTag = restartTag;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Throws ClassCastException if the composer argument is not an n_2.
        n_2 composer2 = (n_2) composer;
        // Skips the group when nothing changed and the composer allows skipping.
        if ((((Number) changed).intValue() & 3) != 2 || !composer2.A()) {
            // The content receives value fourth, after selection, although the constructor takes
            // value second. Keep this order if either signature changes.
            androidx.compose.runtime.internal.ComposableLambda content = ComposeUtils.rememberLambda(1718084236, composer2, new StyledTextBoxContent(
                    this.cursorColor,
                    this.visualTransformation,
                    this.selection,
                    this.value,
                    this.density,
                    this.colors,
                    this.maxLines,
                    this.singleLine,
                    this.interactionSource,
                    this.minLines,
                    this.keyboardOptions,
                    this.decorationBox,
                    this.onValueChange,
                    this.onTextLayout,
                    this.restartTag,
                    this.startOffset,
                    this.endOffset));
            // value reaches Container directly and also through the content lambda built above.
            ContainerKt.Container(this.textStyle, this.value, false, content, composer2, 3072, 4);
        } else {
            // Reached only when changed & 3 equals 2 and composer2.A() returns true. For example,
            // changed values of 2 or 6 land here when A() is true, while 3 always builds the
            // content.
            composer2.Q();
        }
        return b0_2.a;
    }
}
