/*
 * Holds the terms-agreement screen state, which starts with no items, an empty string, every flag
 * false and status INITIAL, and exposes it read-only as termsFlow. The init block passes
 * TermsLoadBlock, bound to this view model, to c_2.Q0 as the view model is constructed.
 */
package kr.landebex.solroro.signup.terms

import androidx.lifecycle.ViewModel

import com.bumptech.glide.c_2
import com.bumptech.glide.e_2

import data.DefaultTermsRepository

import defaults.EmptyItems

import flows.ReadOnlyValueFlow

import states.ValueFlows

import status.ScreenStatus

import termsui.TermsLoadBlock
import termsui.TermsUiState

class TermsViewModel(
    val termsRepository: DefaultTermsRepository
) : ViewModel() {

    val termsState = ValueFlows.mutableOf(
        TermsUiState(
            EmptyItems,
            false,
            "",
            false,
            false,
            false,
            ScreenStatus.INITIAL
        )
    )
    val termsFlow = ReadOnlyValueFlow(termsState)

    init {
        c_2.Q0(
            e_2.l1(this@TermsViewModel),
            null,
            0,
            TermsLoadBlock(
                this@TermsViewModel,
                null
            ),
            3
        )
    }
}
