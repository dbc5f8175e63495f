/*
 * Stores the arguments of one of two composables and calls it again when invoked with a composer.
 * The constructor taking firstInt before the strings sets kind 1, which renders
 * UiComponents.TitledHtmlView. The one taking the strings first sets kind 0, which passes the
 * arguments to com.bumptech.glide.c_2.a. The invocation's int only has to be an Integer.
 */
package app.ui.amount;

import app.screen.compose.UiComponents;

import compose.runtime.internal.n_2;

import kotlin.Unit;

import app.modifier.s_2;

public final class AmountButtonContent implements kotlin.jvm.functions.Function2 {
    /**
     * invoke treats every value other than 0 as kind 1.
     */
    public final int kind;
    public final s_2 modifier;
    /**
     * The int roles swap with kind. Kind 0 sets bit 0 of firstInt and passes secondInt unchanged.
     * Kind 1 sets bit 0 of secondInt and passes firstInt as the first argument.
     */
    public final int firstInt;
    public final String firstText;
    public final String secondText;
    public final int secondInt;

    public AmountButtonContent(s_2 modifier, int firstInt, String firstText, String secondText, int secondInt) {
        this.kind = 1;
        this.modifier = modifier;
        this.firstInt = firstInt;
        this.firstText = firstText;
        this.secondText = secondText;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0: {
                n_2 composer = (n_2) composerValue;
                ((Integer) changedValue).getClass();
                // For example, firstInt = 4 becomes 5 before d1.b_2.t.
                int updatedFlags = d1.b_2.t(this.firstInt | 1);
                String second = this.secondText;
                int flags = this.secondInt;
                s_2 currentModifier = this.modifier;
                com.bumptech.glide.c_2.a(updatedFlags, flags, composer, this.firstText, second, currentModifier);
                return b0_2.a;
            }
            default: {
                n_2 composer = (n_2) composerValue;
                ((Integer) changedValue).getClass();
                int updatedFlags = d1.b_2.t(this.secondInt | 1);
                String first = this.firstText;
                String second = this.secondText;
                s_2 currentModifier = this.modifier;
                UiComponents.TitledHtmlView(this.firstInt, updatedFlags, composer, first, second, currentModifier);
                return b0_2.a;
            }
        }
    }

    public AmountButtonContent(s_2 modifier, String firstText, String secondText, int firstInt, int secondInt) {
        this.kind = 0;
        this.modifier = modifier;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}
