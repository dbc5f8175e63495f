/*
 * Modifier node that links a TextInputServiceAdapter to its field state and selection state. v0
 * registers this node as the adapter's textInputModifierNode, and x0 asks the adapter to
 * unregister it. Y stores the latest layout in textValue.
 */
package app.ui.textfield;

import compose.runtime.internal.e2_2;
import compose.runtime.internal.w0_2;

import app.layout.measure2.f1_2;

import s0.b1_2;

import textselection.q1_2;

public final class TextInputModifier extends p1.r_2 implements o2.l, o2.r_2, o2.m_2 {
    public TextInputServiceAdapter textFieldNode;
    public b1_2 textFieldState;
    public q1_2 selectionState;
    public final w0_2 textValue;

    public TextInputModifier(TextInputServiceAdapter textFieldNode, b1_2 textFieldState, q1_2 selectionState) {
        this.textFieldNode = textFieldNode;
        this.textFieldState = textFieldState;
        this.selectionState = selectionState;
        // textValue holds null until Y first stores a layout.
        this.textValue = androidx.compose.runtime.d_2.j(null);
    }

    @Override
    public final void Y(f1_2 layout) {
        ((e2_2) this.textValue).setValue(layout);
    }

    /**
     * If the adapter already holds a modifier, the message is reported through h0.a_2.c; if that
     * call returns, this node replaces the old one.
     */
    @Override
    public final void v0() {
        TextInputServiceAdapter node = this.textFieldNode;
        if (node.textInputModifierNode != null) {
            h0.a_2.c("Expected textInputModifierNode to be null");
        }
        node.textInputModifierNode = this;
    }

    @Override
    public final void x0() {
        this.textFieldNode.unregisterModifier(this);
    }
}
