/*
 * Builds the sign-up screen as a Compose view instead of inflating a layout. onCreateView creates
 * a ComposeView, sets CompositionStrategies.DisposeOnViewTreeLifecycleDestroyed as its strategy,
 * and installs SignUpContent, bound to this fragment, through ContentLambdas as its content.
 */
package kr.landebex.solroro.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import base.BaseFragment

import composition.CompositionStrategies

import concurrent.ContentLambdas

import lazyvalues.FragmentLazyInitializer

import signupui.SignUpContent

import tracking.Tracker

class SignUpFragment :
    BaseFragment(
        5
    ) {

    /**
     * Because this is lateinit, reading tracker before it is assigned throws
     * UninitializedPropertyAccessException, and nothing in this class assigns it.
     */
    lateinit var tracker: Tracker

    /**
     * FragmentLazyInitializer runs on the first read only, not when the fragment is built, and its
     * result is cached after that.
     */
    val lazyDelegate by lazy(FragmentLazyInitializer(this, 24))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(CompositionStrategies.DisposeOnViewTreeLifecycleDestroyed)
            setContent(
                ContentLambdas.instance(
                    -1334022914,
                    SignUpContent(this@SignUpFragment, 3),
                    true
                )
            )
        }
    }
}
