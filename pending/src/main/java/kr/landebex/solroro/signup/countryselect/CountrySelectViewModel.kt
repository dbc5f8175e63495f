/*
 * Holds the country picker state in countryState, which starts with an empty string and two
 * EmptyItems lists, and exposes it as countryFlow. The init block feeds countryFlow through
 * FlowMapping, CountryQueryBlock and a TransformedFlow configured with
 * OperatorConfigs.COUNTRY_SEARCH. It then passes that chain, together with CountryResultCollector
 * bound to this view model, to e_2 calls.
 */
package kr.landebex.solroro.signup.countryselect

import androidx.lifecycle.ViewModel

import com.bumptech.glide.e_2

import countrylist.CountryQueryBlock
import countrylist.CountryResultCollector
import countrylist.CountrySelectUiState

import defaults.EmptyItems

import flows.ReadOnlyValueFlow
import flows.TransformedFlow
import flows.WrappedFlow

import functions.OperatorFunction

import operators.OperatorConfigs

import states.ValueFlows

import transforms.FlowMapping

class CountrySelectViewModel : ViewModel() {

    val countryState = ValueFlows.mutableOf(CountrySelectUiState("", EmptyItems, EmptyItems))
    val countryFlow = ReadOnlyValueFlow(countryState)

    /**
     * The pipeline starts from countryFlow, which wraps countryState, so every change to
     * countryState enters it.
     */
    init {
        e_2.A1(
            e_2.M1(
                CountryResultCollector(this@CountrySelectViewModel, null),
                WrappedFlow(
                    TransformedFlow(
                        OperatorFunction(16, OperatorConfigs.COUNTRY_SEARCH),
                        WrappedFlow(
                            CountryQueryBlock(
                                FlowMapping(
                                    countryFlow,
                                    23
                                ),
                                null
                            )
                        ),
                        null
                    ),
                    2
                )
            ),
            e_2.l1(this@CountrySelectViewModel)
        )
    }
}
