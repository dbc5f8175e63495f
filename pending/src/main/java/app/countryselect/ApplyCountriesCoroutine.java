/*
 * Copies the countries list from the AuthenticationUiState held in $state into the
 * CountrySelectViewModel's state, leaving filteredCountries and keyword as they were. Each invoke
 * builds a fresh instance through create and runs invokeSuspend straight through, returning unit.
 * The receiver object is only cast, never kept.
 */
package app.countryselect;

import kotlin.jvm.internal.Intrinsics;
import authentication.AuthenticationUiState;

import ig.z_2;

import java.util.List;

import app.sets.j3_2;

import kr.landebex.solroro.feature.signup.countryselect.CountrySelectViewModel;

import app.payment.ui.d0_2;


import oj.z1_2;

public final class ApplyCountriesCoroutine extends og.h_2 implements ug.n_2 {

    public final CountrySelectViewModel $viewModel;
    public final j3_2 $state;

    public ApplyCountriesCoroutine(CountrySelectViewModel countrySelectViewModel, j3_2 state, mg.d_2 continuation) {
        super(2, continuation);
        this.$viewModel = countrySelectViewModel;
        this.$state = state;
    }

    @Override
    public final mg.d_2 create(Object obj, mg.d_2 continuation) {
        return new ApplyCountriesCoroutine(this.$viewModel, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if the receiver is not a d0_2, even though create ignores it.
        ApplyCountriesCoroutine coroutine = (ApplyCountriesCoroutine) create((d0_2) obj, (mg.d_2) obj2);
        z_2 unit = z_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        eu.a_2.r1(obj);
        // The list is read once, before the update loop, so every retry writes the same list. A
        // null list fails the check below.
        List list = ((AuthenticationUiState) this.$state.getValue()).countries;
        CountrySelectViewModel countrySelectViewModel = this.$viewModel;
        countrySelectViewModel.getClass();
        Intrinsics.checkNotNullParameter(list, "countries");
        z1_2 mutableStateFlow;
        Object value;
        // Rereads mutableState and retries while j returns false, so each copy is built from the
        // value it replaces. Mask 6 keeps filteredCountries and keyword, so the filtered list is
        // not rebuilt here.
        do {
            mutableStateFlow = countrySelectViewModel.mutableState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.j(value, CountrySelectUiState.copy$default((CountrySelectUiState) value, list, null, null, 6)));
        return z_2.a;
    }
}
