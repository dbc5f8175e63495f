/*
 * Immutable state holding the full country list, the filtered subset and the keyword. Updates go
 * through copy$default, which swaps the chosen fields and keeps the rest. The view-model
 * coroutines call it inside retry loops on mutableState.
 */
package app.countryselect;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;


public final class CountrySelectUiState {

    public final List countries;
    public final List filteredCountries;
    public final String keyword;

    /**
     * Argument order is keyword, countries, filteredCountries, unlike the field order and
     * copy$default. All three must be non-null.
     */
    public CountrySelectUiState(String keyword, List countries, List filteredCountries) {
        Intrinsics.checkNotNullParameter(countries, "countries");
        Intrinsics.checkNotNullParameter(filteredCountries, "filteredCountries");
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        this.countries = countries;
        this.filteredCountries = filteredCountries;
        this.keyword = keyword;
    }

    /**
     * Each mask bit keeps the old field instead of the argument: 1 keeps countries, 2 keeps
     * filteredCountries, 4 keeps keyword. Mask 6 replaces only countries, and mask 5 replaces only
     * filteredCountries, so a null passed for a kept field is never used.
     */
    public static CountrySelectUiState copy$default(CountrySelectUiState countrySelectUiState, List countries, ArrayList newFilteredCountries, String keyword, int mask) {
        List filteredCountries = newFilteredCountries;
        if ((mask & 1) != 0) {
            countries = countrySelectUiState.countries;
        }
        if ((mask & 2) != 0) {
            filteredCountries = countrySelectUiState.filteredCountries;
        }
        if ((mask & 4) != 0) {
            keyword = countrySelectUiState.keyword;
        }
        countrySelectUiState.getClass();
        Intrinsics.checkNotNullParameter(countries, "countries");
        Intrinsics.checkNotNullParameter(filteredCountries, "filteredCountries");
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        return new CountrySelectUiState(keyword, countries, filteredCountries);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountrySelectUiState)) {
            return false;
        }
        CountrySelectUiState countrySelectUiState = (CountrySelectUiState) obj;
        return Intrinsics.areEqual(this.countries, countrySelectUiState.countries) && Intrinsics.areEqual(this.filteredCountries, countrySelectUiState.filteredCountries) && Intrinsics.areEqual(this.keyword, countrySelectUiState.keyword);
    }

    /**
     * Built from the same three fields that equals compares, starting from the countries hash
     * multiplied by 31.
     */
    public final int hashCode() {
        int countriesHash = this.countries.hashCode() * 31;
        int combined = a1.s_2.d(this.filteredCountries, countriesHash, 31);
        return this.keyword.hashCode() + combined;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CountrySelectUiState(countries=");
        sb.append(this.countries);
        sb.append(", filteredCountries=");
        sb.append(this.filteredCountries);
        sb.append(", keyword=");
        return k1.k_2.v(sb, this.keyword, ")");
    }
}
