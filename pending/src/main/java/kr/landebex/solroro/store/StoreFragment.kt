/*
 * Shows the store screen as a Compose view and handles events tied to the view's lifecycle.
 * storeViewModel is a ViewModelLazy for StoreAdsViewModel, built by c_2.n0 with producer objects
 * bound to this fragment. onCreateView installs StoreContent as the ComposeView content.
 * onViewCreated then passes StoreEventBlock to c_2.Q0 together with the scope of
 * viewLifecycleOwner.
 */
package kr.landebex.solroro.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelLazy

import base.BaseFragment

import com.bumptech.glide.c_2

import composition.CompositionStrategies

import concurrent.ContentLambdas

import producers.FragmentExtrasProducers
import producers.FragmentProducers

import scopes.LifecycleScopes

import storeui.StoreContent
import storeui.StoreEventBlock

class StoreFragment :
    BaseFragment(
        6
    ) {

    /**
     * ViewModelLazy resolves the view model when value is first read, not when the fragment is
     * constructed.
     */
    val storeViewModel : ViewModelLazy<StoreAdsViewModel> = c_2.n0(
        this,
        StoreAdsViewModel::class,
        FragmentProducers(
            this,
        28),
        FragmentExtrasProducers(
            this,
        11), FragmentProducers(
            this,
        29))

    companion object {
        const val INITIAL_TAB = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(CompositionStrategies.DisposeOnViewTreeLifecycleDestroyed)
            setContent(
                ContentLambdas.instance(
                    -1240807185,
                    StoreContent(this@StoreFragment, this, 2),
                    true
                )
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // viewLifecycleOwner is valid here because the view now exists. Reading it before
        // onCreateView returns a view, or after the view is destroyed, throws
        // IllegalStateException.
        c_2.Q0(
            LifecycleScopes.scopeOf(viewLifecycleOwner),
            null,
            0,
            StoreEventBlock(
                this@StoreFragment,
                null
            ),
            3
        )
    }

}
