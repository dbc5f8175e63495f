/*
 * Contract for m_2 nodes that receive focus events through dispatchFocusEvent.
 */
package app.focus;

import app.layout.measure2.m_2;
import app.focus.s_2;

public interface FocusEventListener extends m_2 {
    void dispatchFocusEvent(s_2 event);
}
