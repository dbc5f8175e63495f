/*
 * Immutable snapshot of the artist search screen: keyword, selected theme, selection state and a
 * flag for falling back to the user's artists. Updates go through the static copy. Coroutines call
 * copy inside compareAndSet loops, with a bit mask choosing which fields to carry over from the
 * current state. equals and hashCode cover all four fields.
 */
package app.artist;

import app.obritec.ui2.AddressFormKt;
import app.model.ArtistTheme;

public final class SearchArtistUiState {
    public final String keyword;
    /**
     * May be null; hashCode counts a null theme as 0.
     */
    public final ArtistTheme selectedTheme;
    public final TeldeVexState selectState;
    public final boolean useUserArtistsIfKeywordEmpty;

    public SearchArtistUiState(String keyword, ArtistTheme selectedTheme, TeldeVexState selectState, boolean useUserArtistsIfKeywordEmpty) {
        AddressFormKt.checkParameterNotNull(keyword, "keyword");
        AddressFormKt.checkParameterNotNull(selectState, "selectState");
        this.keyword = keyword;
        this.selectedTheme = selectedTheme;
        this.selectState = selectState;
        this.useUserArtistsIfKeywordEmpty = useUserArtistsIfKeywordEmpty;
    }

    // Each set bit of the mask takes that field from the source state instead of the argument.
    public static SearchArtistUiState copy(SearchArtistUiState searchArtistUiState, String keyword, ArtistTheme selectedTheme, TeldeVexState selectState, boolean useUserArtists, int i) {
        // Bit 1 is keyword, 2 is selectedTheme, 4 is selectState and 8 is
        // useUserArtistsIfKeywordEmpty. For example, mask 11 (1+2+8) keeps the keyword, theme and
        // flag from the source and takes selectState from the argument.
        if ((i & 1) != 0) {
            keyword = searchArtistUiState.keyword;
        }
        ArtistTheme theme = selectedTheme;
        if ((i & 2) != 0) {
            theme = searchArtistUiState.selectedTheme;
        }
        TeldeVexState state = selectState;
        if ((i & 4) != 0) {
            state = searchArtistUiState.selectState;
        }
        boolean useUser = useUserArtists;
        if ((i & 8) != 0) {
            useUser = searchArtistUiState.useUserArtistsIfKeywordEmpty;
        }
        // Calling getClass dereferences the source, so a null source throws NullPointerException
        // even with mask 0, when no field was read.
        searchArtistUiState.getClass();
        // With bit 1 or 4 clear, the argument itself reaches these checks, so callers that clear
        // those bits must pass real values.
        AddressFormKt.checkParameterNotNull(keyword, "keyword");
        AddressFormKt.checkParameterNotNull(state, "selectState");
        return new SearchArtistUiState(keyword, theme, state, useUser);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchArtistUiState)) {
            return false;
        }
        SearchArtistUiState searchArtistUiState = (SearchArtistUiState) obj;
        return AddressFormKt.safeEquals(this.keyword, searchArtistUiState.keyword) && AddressFormKt.safeEquals(this.selectedTheme, searchArtistUiState.selectedTheme) && AddressFormKt.safeEquals(this.selectState, searchArtistUiState.selectState) && this.useUserArtistsIfKeywordEmpty == searchArtistUiState.useUserArtistsIfKeywordEmpty;
    }

    public final int hashCode() {
        int hashCode = this.keyword.hashCode() * 31;
        ArtistTheme artistTheme = this.selectedTheme;
        // Computes ((keyword*31 + theme)*31 + selectState)*31 + flag, where the flag adds 1 when
        // true. Two states differing only in the flag therefore hash exactly 1 apart.
        return ((this.selectState.hashCode() + ((hashCode + (artistTheme == null ? 0 : artistTheme.hashCode())) * 31)) * 31) + (this.useUserArtistsIfKeywordEmpty ? 1 : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchArtistUiState(keyword=");
        sb.append(this.keyword);
        sb.append(", selectedTheme=");
        sb.append(this.selectedTheme);
        sb.append(", selectState=");
        sb.append(this.selectState);
        sb.append(", useUserArtistsIfKeywordEmpty=");
        sb.append(this.useUserArtistsIfKeywordEmpty);
        sb.append(")");
        return sb.toString();
    }
}
