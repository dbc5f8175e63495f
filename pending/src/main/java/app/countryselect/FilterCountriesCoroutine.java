/*
 * Recomputes filteredCountries when an EditAction arrives. A country goes into the new list when
 * its name, lowercased with Locale.ROOT, passes jj.m_2.w0 against the lowercased keyword. create
 * stores the incoming action on a new instance, and invokeSuspend reads it back. Any other action,
 * StartAction included, leaves the state untouched.
 */
package app.countryselect;

import kotlin.jvm.internal.Intrinsics;
import app.model2.AppCountry;

import ig.z_2;

import java.util.ArrayList;
import java.util.Locale;

import kr.landebex.solroro.feature.signup.countryselect.CountrySelectViewModel;


import oj.z1_2;

public final class FilterCountriesCoroutine extends og.h_2 implements ug.n_2 {

    public Object receivedAction;
    public final CountrySelectViewModel this$0;

    public FilterCountriesCoroutine(CountrySelectViewModel countrySelectViewModel, mg.d_2 continuation) {
        super(2, continuation);
        this.this$0 = countrySelectViewModel;
    }

    @Override
    public final mg.d_2 create(Object obj, mg.d_2 continuation) {
        FilterCountriesCoroutine filterCountriesCoroutine = new FilterCountriesCoroutine(this.this$0, continuation);
        // The action has to be stored here because invoke passes only unit on to invokeSuspend.
        filterCountriesCoroutine.receivedAction = obj;
        return filterCountriesCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FilterCountriesCoroutine coroutine = (FilterCountriesCoroutine) create((CountrySelectAction) obj, (mg.d_2) obj2);
        z_2 unit = z_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CountrySelectAction action;
        eu.a_2.r1(obj);
        action = (CountrySelectAction) this.receivedAction;
        if (action instanceof EditAction) {
            z1_2 mutableStateFlow = this.this$0.mutableState;
            Object value;
            CountrySelectUiState countrySelectUiState;
            ArrayList arrayList;
            // Each pass rebuilds the list from the countries in the value just read and retries
            // while j returns false, so it picks up a countries change made in between. An empty
            // countries list gives an empty filtered list. Mask 5 replaces only filteredCountries,
            // so the keyword in state stays as it was.
            do {
                value = mutableStateFlow.getValue();
                countrySelectUiState = (CountrySelectUiState) value;
                Iterable<AppCountry> iterable = countrySelectUiState.countries;
                arrayList = new ArrayList();
                for (AppCountry appCountry : iterable) {
                    // Locale.ROOT lowercases the same way on every device locale, so "Japan" and
                    // "JA" become "japan" and "ja" before they are compared.
                    Locale locale = Locale.ROOT;
                    String lowerCase = appCountry.name.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    String lowerCase2 = ((EditAction) action).keyword.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    if (jj.m_2.w0(lowerCase, lowerCase2, false)) {
                        arrayList.add(appCountry);
                    }
                }
            } while (!mutableStateFlow.j(value, CountrySelectUiState.copy$default(countrySelectUiState, null, arrayList, null, 5)));
        }
        return z_2.a;
    }
}
