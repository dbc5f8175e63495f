/*
 * Composable content for a one-line amount text field. It builds a modifier that takes weight 1 in
 * its row, paints the theme's textFieldBackground, pads 16 by 9 and attaches focusRequester. It
 * then hands value, a change handler, keyboard actions, a cursor brush and an OrderSectionContent
 * decoration to s0.l.a. The keyboard and value-change lambdas are read back through composer.K()
 * and rebuilt only when one of their inputs reports a change.
 */
package app.ui.amount;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.actions.KeyboardActionLambda;

import app.input.ValueChangeLambda;

import app.order.summary.OrderSectionContent;

import app.theme3.FontDefaults;
import app.theme3.ThemeColors;

import compose.runtime.internal.r2_2;
import compose.runtime.internal.s0_2;

import editor.input.f0_2;

import ui.layout.i1_2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import s0.a1_2;
import s0.z0_2;

import w1.o0_2;

import app.ui.compose5.t3_2;

import text.ranges.n0_2;

public final class AmountUnitButtonRow implements kotlin.jvm.functions.Function2 {
    public final u1.o_2 focusRequester;
    public final u1.i_2 keyboardController;
    public final String value;
    public final kotlin.jvm.functions.Function0 onClickButton;
    public final int text;
    public final Function1 textFieldValueState;
    public final long textColor;
    public final kotlin.jvm.functions.Function2 unitName;
    public final String buttonHint;

    public AmountUnitButtonRow(u1.o_2 focusRequester, u1.i_2 keyboardController, String value, kotlin.jvm.functions.Function0 onClickButton, int text, Function1 textFieldValueState, long textColor, kotlin.jvm.functions.Function2 unitName, String buttonHint) {
        this.focusRequester = focusRequester;
        this.keyboardController = keyboardController;
        this.value = value;
        this.onClickButton = onClickButton;
        this.text = text;
        this.textFieldValueState = textFieldValueState;
        this.textColor = textColor;
        this.unitName = unitName;
        this.buttonHint = buttonHint;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        d1.n_2 composer = (d1.n_2) composerValue;
        // When the low two bits of the changed int equal 2 (for example, 6 & 3 = 2) and
        // composer.A() is true, only composer.Q() runs and nothing is laid out.
        if ((((Number) changedValue).intValue() & 3) == 2 && composer.A()) {
            composer.Q();
        } else {
            // The weight is the constant 1.0F, so this guard never reaches the error call.
            if (!(1.0F > 0.0)) {
                j0.a_2.a("invalid weight; must be greater than zero");
            }
            // fill = true lets the field take the whole space that its weight gives it.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            composer.W(-555618389);
            // Both theme reads use the same key and are followed by composer.r(false); keep each W
            // call paired with its r(false) when editing.
            r2_2 themeLocal = FontDefaults.pixelFont;
            ThemeColors colors = (ThemeColors) composer.l(themeLocal);
            composer.r(false);
            p1.s_2 fieldModifier = androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.a_2.b(element, colors.textFieldBackground,
                    r0.e_2.a), 0.0F, 36, 1);
            // The horizontal value fills the first and third slots of i1_2, and the vertical value
            // fills the second and fourth.
            float horizontalPadding = 16;
            float verticalPadding = 9;
            p1.s_2 focusedModifier = androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.a_2.l(fieldModifier,
                    new i1_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)), this.focusRequester);
            n0_2 textStyle = n0_2.b((n0_2) composer.l(t3_2.a), 0L, 0L, null, null, null, 0L, null, null, null, 5, 0L, null, null,
                    16744447);
            composer.W(-555618389);
            ThemeColors cursorColors = (ThemeColors) composer.l(themeLocal);
            composer.r(false);
            long cursorColor = cursorColors.textFieldCursor;
            o0_2 cursorBrush = new o0_2(cursorColor);
            a1_2 keyboardOptions = new a1_2(0, 4, 119);
            composer.W(-1746271574);
            u1.i_2 keyboardController = this.keyboardController;
            // The change checks are joined with | rather than ||, so every check runs on every
            // pass, even after one returns true.
            boolean controllerChanged = composer.j(keyboardController);
            String value = this.value;
            boolean valueChanged = controllerChanged | composer.h(value);
            kotlin.jvm.functions.Function0 onClickButton = this.onClickButton;
            boolean doneChanged = valueChanged | composer.h(onClickButton);
            Object doneAction = composer.K();
            s0_2 empty = d1.k_2.a;
            // A new KeyboardActionLambda is built and stored through composer.h0 only when an
            // input changed or the slot holds the marker d1.k_2.a. Otherwise the earlier lambda is
            // reused.
            if (doneChanged || doneAction == empty) {
                doneAction = new KeyboardActionLambda(keyboardController, value, onClickButton, 18);
                composer.h0(doneAction);
            }
            Function1 onDone = (Function1) doneAction;
            composer.r(false);
            // onDone is the only action given, and it sits in the fourth slot of z0_2.
            z0_2 keyboardActions = new z0_2(null, null, null, onDone, 31);
            composer.W(-1633490746);
            int text = this.text;
            // The int text is checked with composer.f, while the object inputs are checked with
            // composer.h or composer.j.
            boolean textChanged = composer.f(text);
            Function1 textFieldValueState = this.textFieldValueState;
            boolean stateChanged = textChanged | composer.h(textFieldValueState);
            Object valueChange = composer.K();
            // The same reuse rule as the keyboard action applies: the handler is rebuilt only when
            // text or textFieldValueState changed or the slot still holds the marker.
            if (stateChanged || valueChange == empty) {
                valueChange = new ValueChangeLambda(text, 3, textFieldValueState);
                composer.h0(valueChange);
            }
            Function1 onValueChange = (Function1) valueChange;
            composer.r(false);
            kotlin.jvm.functions.Function2 unitName = this.unitName;
            String buttonHint = this.buttonHint;
            long textColor = this.textColor;
            // The decoration is keyed by 301640847 and shows value, textColor, unitName and
            // buttonHint through OrderSectionContent.
            androidx.compose.runtime.internal.ComposableLambda decoration = l1.c_2.e(301640847, composer, new OrderSectionContent(value, textColor, unitName, buttonHint));
            s0.l.a(value, onValueChange, focusedModifier, true, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, f0_2.a, null,
                    cursorBrush, decoration, composer, 102263808, 13824);
        }
        return b0_2.a;
    }
}
