package kr.landebex.solroro.feature.signup.countryselect

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.countryselect.CountrySelectUiState
import app.countryselect.FilterCountriesCoroutine
import app.countryselect.KeywordFlowCollector
import flowops.DebounceOperator
import flowops.FlowPipeline
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.compose.MultiLambda
import app.comment.report.IndexedFlowCollector
import app.ui4.NavArgLambda

class CountrySelectViewModel(
) : ViewModel() {
        /**
         * Declared before init because the pipeline below reads uiState, and properties initialize
         * in source order.
         */
        private val mutableState = MutableStateFlow(
            CountrySelectUiState(
                searchQuery = "",
                allCountries = emptyList(),
                filteredCountries = emptyList()
            )
        )
        val uiState = mutableState.asStateFlow()

        init {
            // The source is this view model's own uiState. Values pass through DebounceOperator
            // before any filtering runs.
            val flow = FlowPipeline(
                DebounceOperator(
                    MultiLambda(
                        16,
                        NavArgLambda.twentyArgSingleton
                    ),
                    FlowPipeline(
                        KeywordFlowCollector(IndexedFlowCollector(uiState, 27), null)
                    ),
                    null
                ),
                2
            )
            val scope = viewModelScope
            // launchIn ties collection to viewModelScope, so it stops when the ViewModel is
            // cleared.
            flow.onEach(
                FilterCountriesCoroutine(this, null)
            ).launchIn(scope)
        }
}
