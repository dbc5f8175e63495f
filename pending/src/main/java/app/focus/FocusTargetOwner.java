/*
 * An m_2 node that is given its FocusTargetCallbacks through setCallbacks.
 */
package app.focus;

import app.layout.measure2.m_2;

public interface FocusTargetOwner extends m_2 {
    void setCallbacks(final FocusTargetCallbacks callbacks);
}
