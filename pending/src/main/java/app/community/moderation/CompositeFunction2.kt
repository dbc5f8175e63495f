/*
 * Picks one of several two-argument behaviours by the receiver code fixed at construction. Codes
 * 0–3 and 5–8 return Unit, code 4 wraps the second argument's current page in a one-element list,
 * code 9 compares two HallOfFameUiState values, and any other code passes both arguments to
 * AdapterStatusRepository.a.
 */
package app.community.moderation

import com.fyber.fairbid.el_2
import com.fyber.fairbid.sdk.mediation.data.AdapterStatusRepository
import app.halloffame.HallOfFameUiState
import app.paging3.PageLoader

class CompositeFunction2(private val receiver: Int) : Function2<Any, Any, Any> {
    override fun invoke(firstArgument: Any, secondArgument: Any): Any = when (receiver) {
        0 -> Unit
        1 -> Unit
        2 -> Unit
        3 -> Unit
        // The first argument is ignored here, and a second argument that is not a PageLoader
        // throws ClassCastException.
        4 -> listOf((secondArgument as PageLoader).getCurrentPage())
        5 -> Unit
        6 -> Unit
        7 -> Unit
        8 -> Unit
        9 -> {
            val currentState = firstArgument as HallOfFameUiState
            val nextState = secondArgument as HallOfFameUiState

            // True only when all four fields match, so two states differing only in
            // selectedArtistTheme give false.
            currentState.serverTimeZone == nextState.serverTimeZone &&
                currentState.yearDateTime == nextState.yearDateTime &&
                currentState.selectedArtistTheme == nextState.selectedArtistTheme &&
                currentState.selectedGenderFilterType == nextState.selectedGenderFilterType
        }
        else -> AdapterStatusRepository.a(firstArgument as el_2, secondArgument as el_2)
    }
}
