/*
 * Coroutine block that takes a UserProfile and copies its thumbnail URL, level image URL, badge
 * and nickname into the PunchMenuUiState held by ListViewModel.stateFlow. create copies the block
 * with the incoming value stored in item, invoke builds that copy and runs it once with the unit
 * value, and invokeSuspend loops until the update is accepted.
 */
package app.punch.menu;

import app.model.ProfileBadge;
import app.model3.UserProfile;
import app.ui4.DialogComponents;

import co.o_2;

import mn.b0_2;

import rn.c_2;

import app.flow6.e2_2;

import app.coroutines2.a_2;

import tn.i_2;

public final class ListCollector extends i_2 implements o_2 {
    public Object item;
    public final ListViewModel viewModel;

    public ListCollector(ListViewModel viewModel, c_2 continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation2) {
        ListCollector listCollector = new ListCollector(this.viewModel, continuation2);
        // Each run gets a fresh instance, so the value in item belongs to that run alone.
        listCollector.item = obj;
        return listCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListCollector listCollector = (ListCollector) create((UserProfile) obj, (c_2) obj2);
        b0_2 unit = b0_2.a;
        listCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        UserProfile userProfile = (UserProfile) this.item;
        e2_2 mutableStateFlow = this.viewModel.stateFlow;
        // Builds the new state from the value read on this pass and loops until mutableStateFlow.j
        // accepts the pair of old value and new copy.
        while (true) {
            Object value = mutableStateFlow.getValue();
            PunchMenuUiState state = (PunchMenuUiState) value;
            String profileImageUrl = userProfile.profileThumbnailUrl;
            ProfileBadge profileBadge = userProfile.profileBadge;
            String name = userProfile.nickname;
            // mask 16 replaces the first four fields and keeps the count
            if (mutableStateFlow.j(value, PunchMenuUiState.copy(state, profileImageUrl, userProfile.levelImageUrl, profileBadge, name, 0L, 16))) {
                return b0_2.a;
            }
        }
    }
}
