/*
 * Node that publishes a text field's semantics and applies a given string to a field state. o0
 * fills a semantics receiver with the text, the transformed text, the selection range, the content
 * type and a set of actions. Edit actions appear only when the field is focused and not read-only.
 * applyInputText sends the string through the state's input connection when one exists; otherwise
 * it hands a new value straight to the state's callback.
 */
package app.ui.textfield;

import editor.input.d0_2;
import editor.input.e0_2;
import editor.input.y_2;

import java.util.List;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import app.layout.measure2.u1_2;

import s0.b1_2;

import textselection.q1_2;

import text.ranges.m0_2;

public final class TextFieldNode extends o2.n_2 implements u1_2 {
    public e0_2 inputSession;
    public y_2 selection;
    public b1_2 textLayoutResult;

    /**
     * readOnly and focused together decide editability: only a focused field that is not readOnly
     * gets set-text, insert, cut and paste.
     */
    public boolean readOnly;
    public boolean focused;
    public f3.s_2 onValueChange;
    public q1_2 textInputState;
    public f3.k_2 keyboardOptions;
    public u1.o_2 pointerInput;

    public static final void applyInputText(TextFieldNode node, b1_2 state, String text, boolean skip, boolean enabled) {
        node.getClass();
        // If skip is true or enabled is false the call does nothing and the state is not touched.
        if (skip || !enabled) {
            return;
        }
        d0_2 connection = state.e;
        s0.d0_2 callback = state.v;
        // result stays null when there is no connection, and that null selects the fallback below.
        b0_2 result = null;
        if (connection != null) {
            // With a connection, the filters f3.d_2 and f3.a_2(text, 1) are applied in list order
            // to state.d through l. The result goes first to the connection and then to the
            // callback.
            List list = nn.o_2.x(new f3.g_2[]{new f3.d_2(), new f3.a_2(text, 1)});
            y_2 value = state.d.l(list);
            connection.a(null, value);
            callback.invoke(value);
            result = b0_2.a;
        }
        if (result == null) {
            int length;
            // Without a connection, the callback gets a new y_2 holding text and ix.f_2.j of its
            // length passed twice; for "abc" both arguments are 3.
            callback.invoke(new y_2(text, ix.f_2.j(length = text.length(), length), 4));
        }
    }

    @Override
    public final void o0(w2.j_2 receiver) {
        // editable turns true only when the field is focused and not readOnly. It is published
        // under w2.q_2.L and gates the set-text and insert actions.
        boolean editable = false;
        z2.g_2 text = this.selection.a;
        KProperty[] delegates = w2.s_2.a;
        w2.t_2 textKey = w2.q_2.C;
        KProperty[] properties = w2.s_2.a;
        KProperty textProperty = properties[16];
        textKey.a(receiver, text);
        z2.g_2 transformedText = this.inputSession.a;
        w2.t_2 transformedTextKey = w2.q_2.D;
        KProperty transformedTextProperty = properties[17];
        transformedTextKey.a(receiver, transformedText);
        long selectionRange = this.selection.b;
        w2.t_2 selectionKey = w2.q_2.E;
        KProperty selectionProperty = properties[18];
        selectionKey.a(receiver, new m0_2(selectionRange));
        q1.c_2 contentType = q1.i_2.a;
        w2.t_2 contentTypeKey = w2.q_2.q;
        KProperty contentTypeProperty = properties[8];
        contentTypeKey.a(receiver, contentType);
        TextSemanticsAction layoutAction = new TextSemanticsAction(this, 0);
        receiver.g(w2.i_2.g, new w2.a_2(null, layoutAction));
        // An unfocused field gets an extra w2.q_2.i entry with unit as its value.
        if (!this.focused) {
            receiver.g(w2.q_2.i, b0_2.a);
        }
        if (this.focused && !this.readOnly) {
            editable = true;
        }
        w2.t_2 editableKey = w2.q_2.L;
        KProperty editableProperty = properties[24];
        editableKey.a(receiver, editable);
        w2.s_2.c(receiver, new TextSemanticsAction(this, 1));
        if (editable) {
            TextSemanticsAction setTextAction = new TextSemanticsAction(this, 2);
            receiver.g(w2.i_2.j, new w2.a_2(null, setTextAction));
            TextSemanticsAction insertTextAction = new TextSemanticsAction(this, receiver);
            receiver.g(w2.i_2.n, new w2.a_2(null, insertTextAction));
        }
        a0.f_2 selectionAction = new a0.f_2(this, 11);
        receiver.g(w2.i_2.i, new w2.a_2(null, selectionAction));
        // keyboardOptions.e is published as f3.j_2, next to the handler built from TextEditAction
        // kind 3.
        int imeAction = this.keyboardOptions.e;
        TextEditAction imeActionHandler = new TextEditAction(this, 3);
        receiver.g(w2.q_2.F, new f3.j_2(imeAction));
        receiver.g(w2.i_2.o, new w2.a_2(null, imeActionHandler));
        TextEditAction clickAction = new TextEditAction(this, 4);
        receiver.g(w2.i_2.b, new w2.a_2(null, clickAction));
        TextEditAction longClickAction = new TextEditAction(this, 5);
        receiver.g(w2.i_2.c, new w2.a_2(null, longClickAction));
        // Copy is registered only when m0_2.b returns false for the selection range, and cut also
        // needs focus and no read-only flag.
        if (!m0_2.b(this.selection.b)) {
            TextEditAction copyAction = new TextEditAction(this, 6);
            receiver.g(w2.i_2.p, new w2.a_2(null, copyAction));
            if (this.focused && !this.readOnly) {
                TextEditAction cutAction = new TextEditAction(this, 1);
                receiver.g(w2.i_2.q, new w2.a_2(null, cutAction));
            }
        }
        // Paste depends only on focus and readOnly, not on the selection.
        if (this.focused && !this.readOnly) {
            TextEditAction pasteAction = new TextEditAction(this, 2);
            receiver.g(w2.i_2.r, new w2.a_2(null, pasteAction));
        }
    }

    /**
     * Returns true whatever the node's state.
     */
    @Override
    public final boolean p0() {
        return true;
    }

    /**
     * Returns false whatever the node's state.
     */
    @Override
    public final boolean t() {
        return false;
    }
}
