/*
 * Extends LayoutMeasure with one handle method that takes a LayoutWrapper, an InvitationStatus2
 * and a continuation.
 */
package app.action;

import app.layout.measure2.LayoutMeasure;
import app.layout.measure2.LayoutWrapper;

import app.ui.view.InvitationStatus2;

import tn.c_2;

public interface ActionHandler extends LayoutMeasure {
    Object handle(LayoutWrapper layoutWrapper, InvitationStatus2 invitationStatus, c_2 continuation);
}
