/*
 * View model exposing its source's permissionGate flow as uiState via stateIn, in the scope from
 * c1_2.i(this), starting from an empty list. The source must also be a PermissionHolder, or
 * construction fails with ClassCastException.
 */
package app.permission;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.j1_2;

import app.flow6.CommunityInvitedUsersCompanion;
import app.flow6.FlowOps;
import app.flow6.MutableFlow;

import app.remote.PermissionHolder;

import app.ui5.EmptyList;

import app.repository.RalveNoAmounts;

public final class GuideViewModel extends j1_2 {
    public final RalveNoAmounts source;
    public final MutableFlow uiState;

    public GuideViewModel(RalveNoAmounts ralveNoAmounts) {
        this.source = ralveNoAmounts;
        this.uiState = FlowOps.stateIn(((PermissionHolder) ralveNoAmounts).permissionGate, c1_2.i(this), CommunityInvitedUsersCompanion.create(3), EmptyList.INSTANCE);
    }
}
