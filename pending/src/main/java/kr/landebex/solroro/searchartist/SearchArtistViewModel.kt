/*
 * Holds the artist-search screen's state in one SearchState flow and derives the busy flag, the
 * theme list, the suggestions and the results from it. The three public setters are the only code
 * shown that writes searchState. Each setter copies the current value with one field changed and
 * retries with compareAndSet until its write wins. searchResults reads the state in two branches.
 * One branch passes through LeadingFlow and TimedFlow before it is mapped, while the selected
 * theme is mapped directly, and CombinedFlow joins the two for ArtistResultsLoader.
 */
package kr.landebex.solroro.searchartist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import artistdata.QueryThemeCombiner
import artistdata.SearchRepository

import com.bumptech.glide.e_2

import selection.NoSelection

import artistsearch.ArtistResultsLoader
import artistsearch.QueryPrefix
import artistsearch.SearchState
import artistsearch.SelectedArtist
import artistsearch.ThemeListLoader

import collection.EmptyItems

import core.FlowSharing

import flow.CombinedFlow
import flow.FlowAdapter
import flow.LeadingFlow
import flow.ReadOnlyState
import flow.TimedFlow

import mapping.Selector

import model.Artist
import model.Theme

import operators.MappedFlow

import repository.ThemePreferences

import shared.StateFlows
import shared.ThemeSources

import sharing.StartPolicy

import startup.ResultsStarter

import themes.ThemeRepository

import themestore.ThemeRepositoryImpl

import timing.DelayPolicy

class SearchArtistViewModel(
    savedStateHandle: SavedStateHandle,
    sources: ThemeSources,
    val searchRepository: SearchRepository,
    themeRepository: ThemeRepositoryImpl,
    defaults: ThemePreferences
) : ViewModel() {

    /**
     * Keeps the constructor's ThemeRepositoryImpl but exposes it only as the ThemeRepository type.
     */
    val themeRepository: ThemeRepository = themeRepository

    /**
     * Both flags fall back to false when SavedStateHandle has no value under the key.
     */
    val exceptMainArtist: Boolean = savedStateHandle["EXCEPT_MAIN_ARTIST"] ?: false
    val fromCommunityServer: Boolean = savedStateHandle["FROM_COMMUNITY_SERVER"] ?: false

    val themes = StateFlows.mutable(EmptyItems.INSTANCE)

    /**
     * Starts with empty text, no theme, no selection and isActive false; every setter below
     * replaces the whole SearchState through copy.
     */
    val searchState = StateFlows.mutable(
        SearchState(
            text = "",
            theme = null,
            selection = NoSelection.INSTANCE,
            isActive = false
        )
    )

    /**
     * The derived flows below all read from this wrapper rather than from searchState directly.
     */
    val searchStateFlow = ReadOnlyState(searchState)

    val isSearching = e_2.u2(
        sources.busy,
        e_2.l1(this),
        StartPolicy.whileSubscribed(0L, 3),
        false
    )

    val themeList = run {
        // USE_ALL_THEMES set to true picks sources.allThemes; false or a missing key picks
        // defaults.themes.
        val themes = if (savedStateHandle.get<Boolean>("USE_ALL_THEMES") ?: false)
            sources.allThemes
        else
            defaults.themes

        e_2.u2(
            e_2.M1(ThemeListLoader(this, null), MappedFlow(themes, 18)),
            e_2.l1(this),
            StartPolicy.whileSubscribed(0L, 3),
            EmptyItems.INSTANCE
        )
    }

    val artistSuggestions = e_2.C0(e_2.H0(MappedFlow(searchStateFlow, 21)))

    val searchResults = run {
        val queryFlow = MappedFlow(searchStateFlow, 19)
        // The mapped query is wrapped by LeadingFlow together with a QueryPrefix, then passed
        // through TimedFlow under Selector(16, DelayPolicy.INSTANCE) before the artist query is
        // mapped from it.
        val leadingQueryFlow = LeadingFlow(QueryPrefix(null), queryFlow)
        val selector = Selector(16, DelayPolicy.INSTANCE)
        val debouncedQueryFlow = FlowAdapter(TimedFlow(selector, leadingQueryFlow, null), 2)
        val artistQueryFlow = e_2.C0(MappedFlow(debouncedQueryFlow, 20))
        val selectedThemeFlow = e_2.C0(MappedFlow(searchStateFlow, 22))
        // A theme change alone reaches ArtistResultsLoader without passing TimedFlow, because
        // selectedThemeFlow is mapped straight from searchStateFlow while only the query branch is
        // timed.
        val combinedFlow = CombinedFlow(artistQueryFlow, selectedThemeFlow, QueryThemeCombiner(1, null))
        // ResultsStarter receives defaults and this view model alongside the loader's flow, and
        // the outcome is shared through FlowSharing.share.
        FlowSharing.share(
            e_2.B2(
                e_2.M1(ArtistResultsLoader(this, null), combinedFlow),
                ResultsStarter(null, defaults, this, 3)
            ),
            e_2.l1(this)
        )
    }

    /**
     * Toggles by name, not by object. With "A" selected, selecting "A" again clears the selection
     * and selecting "B" replaces it. Two different Artist objects with the same name count as the
     * same artist.
     */
    fun selectArtist(artist: Artist) {
        while (true) {

            // Read, copy and compareAndSet form a retry loop. If another caller changed
            // searchState in between, compareAndSet fails and the state is read again, so neither
            // update is lost.
            val state = searchState.value
            val selectedArtistName = when (val artistState = state.selection) {
                is SelectedArtist -> {
                    // A SelectedArtist whose artist is null yields a null name, which only matches
                    // an artist whose name is also null.
                    artistState.artist?.name
                }

                else -> {
                    null
                }
            }

            // Choosing the artist that is already selected clears the selection.
            val selected = selectedArtistName == artist.name
            val updatedState = state.copy(
                selection = if (selected) NoSelection.INSTANCE else SelectedArtist(artist)
            )
            if (searchState.compareAndSet(state, updatedState)) {
                break
            }

        }
    }

    /**
     * Sets the theme without comparing it to the current one, so reselecting the same theme keeps
     * it, unlike selectArtist.
     */
    fun selectTheme(theme: Theme) {
        while (true) {

            val state = searchState.value
            val updatedState = state.copy(theme = theme)
            if (searchState.compareAndSet(state, updatedState)) {
                break
            }
        }
    }

    /**
     * Only the text changes; theme and selection are kept, so typing a new query does not clear
     * the chosen artist.
     */
    fun setSearchText(text: String) {
        while (true) {

            val state = searchState.value
            val updatedState = state.copy(text = text)
            if (searchState.compareAndSet(state, updatedState)) {
                break
            }

        }

    }
}
