/*
 * Writes each new search keyword into the view model's state, copying the old state with only
 * keyword replaced.
 */
package app.countryselect

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.signup.countryselect.CountrySelectViewModel

class KeywordChangeHandler(
    private val model: CountrySelectViewModel
) : (String) -> Unit {
    override fun invoke(keyword: String) {
        model.mutableState.update { old ->
            old.copy(keyword = keyword)
        }
    }
}
