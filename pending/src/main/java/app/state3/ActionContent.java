/*
 * Stores a model, text, callback and flag value, and on invoke draws one of two composables with
 * them. Variant 0 calls SharedComposablesKt.RoundedTextButton, and any other variant calls
 * UiComposables.showCheerMessage.
 */
package app.state3;

import mn.b0_2;

import community.info.navigation.SharedComposablesKt;

import app.modifier.s_2;

import app.compose.screens.UiComposables;

public final class ActionContent implements co.o_2 {
    public final int variant;
    public final s_2 model;
    public final String text;
    public final co.a_2 onAction;
    public final int flags;

    public ActionContent(s_2 model, String text, co.a_2 onAction, int flags, int variant) {
        this.variant = variant;
        this.model = model;
        this.text = text;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        d1.n_2 composer = (d1.n_2) composerObject;
        switch (variant) {
            case 0:
                {
                    // Both branches OR the stored flags with 1 before d1.b_2.t, so flags of 2
                    // becomes 3. The composer is the only value taken from invoke's arguments.
                    int updatedFlags = d1.b_2.t(flags | 1);
                    SharedComposablesKt.RoundedTextButton(model, text, onAction, composer, updatedFlags);
                    return b0_2.a;
                }
            default:
                {
                    int updatedFlags = d1.b_2.t(flags | 1);
                    UiComposables.showCheerMessage(model, text, onAction, composer, updatedFlags);
                    return b0_2.a;
                }
        }
    }
}
