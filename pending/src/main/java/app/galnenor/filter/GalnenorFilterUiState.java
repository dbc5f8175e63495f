/*
 * Immutable state for a filter screen: the artist theme list, the selected theme, the filter type
 * list and the selected filter type. copy$default derives a new state from an existing one. It
 * takes each field either from its arguments or from the old state, and builds the result through
 * the constructor so the same null checks apply. equals, hashCode and toString cover all four
 * fields.
 */
package app.galnenor.filter;

import a1.s_2;

import app.model.ArtistTheme;
import app.model.FilterType;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GalnenorFilterUiState {
    public final List artistThemes;
    public final List filterTypes;
    /**
     * The only field allowed to be null: the constructor does not check it, and hashCode counts
     * null as 0.
     */
    public final ArtistTheme selectedTheme;
    public final FilterType selectedFilterType;

    public GalnenorFilterUiState(List list, ArtistTheme artistTheme, List list2, FilterType filterType) {
        Intrinsics.checkNotNullParameter(list, "artistThemes");
        Intrinsics.checkNotNullParameter(list2, "filterTypes");
        Intrinsics.checkNotNullParameter(filterType, "selectedFilterType");
        this.artistThemes = list;
        this.selectedTheme = artistTheme;
        this.filterTypes = list2;
        this.selectedFilterType = filterType;
    }

    /**
     * Bit 1 of the mask keeps the old themes, bit 2 the old selected theme and bit 8 the old
     * filter type, while a clear bit takes the argument. Example: mask 9 keeps the themes and
     * filter type and takes the theme from the argument.
     */
    public static GalnenorFilterUiState copy$default(GalnenorFilterUiState galnenorFilterUiState, ArrayList arrayList, ArtistTheme artistTheme, FilterType filterType, int i) {
        List themes = arrayList;
        if ((i & 1) != 0) {
            themes = galnenorFilterUiState.artistThemes;
        }
        ArtistTheme theme = artistTheme;
        if ((i & 2) != 0) {
            theme = galnenorFilterUiState.selectedTheme;
        }
        List list;
        if ((i & 4) != 0) {
            list = galnenorFilterUiState.filterTypes;
        } else {
            list = galnenorFilterUiState.filterTypes;
        }
        FilterType type = filterType;
        if ((i & 8) != 0) {
            type = galnenorFilterUiState.selectedFilterType;
        }
        galnenorFilterUiState.getClass();
        Intrinsics.checkNotNullParameter(themes, "artistThemes");
        Intrinsics.checkNotNullParameter(list, "filterTypes");
        Intrinsics.checkNotNullParameter(type, "selectedFilterType");
        return new GalnenorFilterUiState(themes, theme, list, type);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GalnenorFilterUiState)) {
            return false;
        }
        GalnenorFilterUiState galnenorFilterUiState = (GalnenorFilterUiState) obj;
        // The selected filter type is compared with ==, by reference, while the lists and the
        // theme use equals.
        return Intrinsics.areEqual(this.artistThemes, galnenorFilterUiState.artistThemes) && Intrinsics.areEqual(this.selectedTheme, galnenorFilterUiState.selectedTheme) && Intrinsics.areEqual(this.filterTypes, galnenorFilterUiState.filterTypes) && this.selectedFilterType == galnenorFilterUiState.selectedFilterType;
    }

    public final int hashCode() {
        int hash = this.artistThemes.hashCode() * 31;
        ArtistTheme artistTheme = this.selectedTheme;
        return this.selectedFilterType.hashCode() + s_2.d(this.filterTypes, (hash + (artistTheme == null ? 0 : artistTheme.hashCode())) * 31, 31);
    }

    public final String toString() {
        return "GalnenorFilterUiState(artistThemes=" + this.artistThemes + ", selectedTheme=" + this.selectedTheme + ", filterTypes=" + this.filterTypes + ", selectedFilterType=" + this.selectedFilterType + ")";
    }
}
