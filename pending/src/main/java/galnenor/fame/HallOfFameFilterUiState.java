/*
 * Holds the hall of fame filter choices as an immutable value: the available artist themes and
 * genders, plus the selected theme and gender. copy$default supports partial updates, and equals
 * and hashCode compare by value. Only selectedTheme may be null; the constructor and copy$default
 * reject null for the other three fields.
 */
package galnenor.fame;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.model.ArtistTheme;
import app.model.Gender;

public final class HallOfFameFilterUiState {
    public final List<ArtistTheme> artistThemes;
    public final List<Gender> genders;
    public final Gender selectedGender;
    /**
     * May be null; hashCode maps null to 0, and equals compares this field through
     * Intrinsics.areEqual.
     */
    public final ArtistTheme selectedTheme;

    public HallOfFameFilterUiState(List<ArtistTheme> artistThemes, ArtistTheme selectedTheme, List<Gender> genders, Gender selectedGender) {
        Intrinsics.checkNotNullParameter(artistThemes, "artistThemes");
        Intrinsics.checkNotNullParameter(genders, "genders");
        Intrinsics.checkNotNullParameter(selectedGender, "selectedGender");
        this.artistThemes = artistThemes;
        this.selectedTheme = selectedTheme;
        this.genders = genders;
        this.selectedGender = selectedGender;
    }

    /**
     * Set bits in i keep the current value: 1 artistThemes, 2 selectedTheme, 8 selectedGender. For
     * example, i = 9 keeps both lists and the gender and replaces only the selected theme with
     * artistTheme, which may be null.
     */
    public static HallOfFameFilterUiState copy$default(HallOfFameFilterUiState hallOfFameFilterUiState, List list, ArtistTheme artistTheme, Gender gender, int i) {
        if ((i & 1) != 0) {
            list = hallOfFameFilterUiState.artistThemes;
        }
        if ((i & 2) != 0) {
            artistTheme = hallOfFameFilterUiState.selectedTheme;
        }
        // There is no genders argument, so the current genders are kept with or without flag 4.
        List genders = hallOfFameFilterUiState.genders;
        if ((i & 8) != 0) {
            gender = hallOfFameFilterUiState.selectedGender;
        }
        // The checks run after the defaults are applied, so a null argument fails only when its
        // bit is clear.
        Intrinsics.checkNotNullParameter(list, "artistThemes");
        Intrinsics.checkNotNullParameter(genders, "genders");
        Intrinsics.checkNotNullParameter(gender, "selectedGender");
        return new HallOfFameFilterUiState(list, artistTheme, genders, gender);
    }

    @Override
    public final String toString() {
        return "HallOfFameFilterUiState(artistThemes=" + this.artistThemes + ", selectedTheme=" + this.selectedTheme + ", genders=" + this.genders + ", selectedGender=" + this.selectedGender + ')';
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. For example, a null
        // selectedTheme adds 0 before the next multiplication.
        int i = this.artistThemes.hashCode() * 31;
        ArtistTheme artistTheme = this.selectedTheme;
        return ((((i + (artistTheme == null ? 0 : artistTheme.hashCode())) * 31) + this.genders.hashCode()) * 31) + this.selectedGender.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HallOfFameFilterUiState)) {
            return false;
        }
        HallOfFameFilterUiState hallOfFameFilterUiState = (HallOfFameFilterUiState) obj;
        if (!Intrinsics.areEqual(this.artistThemes, hallOfFameFilterUiState.artistThemes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedTheme, hallOfFameFilterUiState.selectedTheme)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.genders, hallOfFameFilterUiState.genders)) {
            return false;
        }
        return this.selectedGender == hallOfFameFilterUiState.selectedGender;
    }
}
