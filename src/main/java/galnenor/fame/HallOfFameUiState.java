/*
 * Immutable state of the hall of fame screen: the selected year, an optional artist theme, the
 * gender, and whether a refresh is running. copy$default replaces chosen fields, and equals and
 * hashCode cover all four fields. Only gender is null-checked; theme may be null.
 */
package galnenor.fame;

import kotlin.jvm.internal.Intrinsics;
import app.model.ArtistTheme;
import app.model.Gender;

public final class HallOfFameUiState {

    public final Gender gender;
    public final boolean isRefreshing;
    public final ArtistTheme theme;
    public final int year;

    public HallOfFameUiState(int year, ArtistTheme theme, Gender gender, boolean isRefreshing) {
        Intrinsics.checkNotNullParameter(gender, "gender");
        this.year = year;
        this.theme = theme;
        this.gender = gender;
        this.isRefreshing = isRefreshing;
    }

    /**
     * Set bits in mask keep the current value: 1 year, 2 theme, 4 gender, 8 isRefreshing. For
     * example, mask = 14 replaces only the year.
     */
    public static HallOfFameUiState copy$default(HallOfFameUiState hallOfFameUiState, int year, ArtistTheme artistTheme, Gender gender, boolean isRefreshing, int mask) {
        if ((mask & 1) != 0) {
            year = hallOfFameUiState.year;
        }
        if ((mask & 2) != 0) {
            artistTheme = hallOfFameUiState.theme;
        }
        if ((mask & 4) != 0) {
            gender = hallOfFameUiState.gender;
        }
        if ((mask & 8) != 0) {
            isRefreshing = hallOfFameUiState.isRefreshing;
        }
        Intrinsics.checkNotNullParameter(gender, "gender");
        return new HallOfFameUiState(year, artistTheme, gender, isRefreshing);
    }

    @Override
    public final String toString() {
        return "HallOfFameUiState(year=" + this.year + ", theme=" + this.theme + ", gender=" + this.gender + ", isRefreshing=" + this.isRefreshing + ')';
    }

    @Override
    public final int hashCode() {
        int i = this.year * 31;
        ArtistTheme artistTheme = this.theme;
        // A null theme counts as 0, and isRefreshing counts as 1 or 0. For example, year 1, a null
        // theme, gender hash 2 and refreshing give ((31 + 0) * 31 + 2) * 31 + 1 = 29854.
        int hashCode = (((i + (artistTheme == null ? 0 : artistTheme.hashCode())) * 31) + this.gender.hashCode()) * 31;
        boolean z = this.isRefreshing;
        int i3 = z ? 1 : 0;
        return hashCode + i3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HallOfFameUiState)) {
            return false;
        }
        HallOfFameUiState hallOfFameUiState = (HallOfFameUiState) other;
        if (this.year != hallOfFameUiState.year) {
            return false;
        }
        if (!Intrinsics.areEqual(this.theme, hallOfFameUiState.theme)) {
            return false;
        }
        // Gender is compared by reference with ==, while theme goes through Intrinsics.areEqual,
        // so two null themes are equal.
        if (this.gender != hallOfFameUiState.gender) {
            return false;
        }
        return this.isRefreshing == hallOfFameUiState.isRefreshing;
    }

}
