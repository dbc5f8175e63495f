/*
 * Hosts a WebView screen whose URL and initial title come from navigation arguments. onViewCreated
 * binds the view, reports the destination to MainActivity, records the activity's orientation,
 * makes back and close pop the nav stack, sets up and loads the WebView, then collects three flows
 * while the view lives. The link flow comes from an activity-scoped view model, so a link emitted
 * elsewhere in the activity reloads this WebView.
 */
package kr.landebex.solroro.ui.webview

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import chromeclient.OnWebChromeClientImpl

import dagger.hilt.android.AndroidEntryPoint

import ext.backToSelfTab
import ext.immersive

import kotlinx.coroutines.launch

import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.databinding.WebViewFragmentBinding
import kr.landebex.solroro.util.autoCleared

import shared.WebLinkViewModel

import webclient.OnWebViewClientImpl

import webview.OrientationViewModel
import webview.WebViewFragmentArgs
import webview.WebViewModel

@AndroidEntryPoint
class WebViewFragment : Fragment() {
    /**
     * Assigned at the start of onViewCreated; every binding use below depends on that order.
     */
    var binding: WebViewFragmentBinding by autoCleared()
    val webViewModel: WebViewModel by viewModels()
    val orientationViewModel: OrientationViewModel by viewModels()
    val webLinkViewModel: WebLinkViewModel by activityViewModels()

    var firstLoad: Boolean = true

    override fun onDetach() {
        super.onDetach()

        backToSelfTab()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding = WebViewFragmentBinding.bind(view)
        // Passes the destination id on only when a destination exists and the activity is a
        // MainActivity; otherwise nothing happens.
        findNavController().currentDestination?.let { destination ->
            activity?.let { (it as? MainActivity)?.setCurrentDestination(destination.id) }
        }

        val args = WebViewFragmentArgs.fromBundle(requireArguments())
        // Taken before the orientation collector starts, so it holds the orientation in force when
        // this screen opened.
        orientationViewModel.origin = requireActivity().requestedOrientation

        // Marks the page as not yet loaded whenever the view is created
        viewLifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_CREATE) {
                    firstLoad = true
                }
            },
        )
        val root = binding.root
        root.immersive()

        // NOTE : Back Button
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    this@WebViewFragment.findNavController().popBackStack()
                }
            },
        )

        // NOTE : Top Bar
        val mImgBack = binding.toolbar.back
        // Only the close button is shown; it pops the back stack just as the back key does.
        mImgBack.setVisibility(View.GONE)

        val mTvTitle = binding.toolbar.title
        mTvTitle.text = args.title

        val mImgClose = binding.close
        mImgClose.setVisibility(View.VISIBLE)
        mImgClose.setOnClickListener(
            View.OnClickListener {
                findNavController().popBackStack()
            },
        )

        // NOTE : WebView Settings
        // WebSettings 설정
        // WebView WebChromeClient
        // WebView WebViewClient
        // WebView loadURL()
        with(binding.webView) {
            settings.run {
                setDomStorageEnabled(true)
                setJavaScriptEnabled(true)
            }

            webChromeClient = OnWebChromeClientImpl(this@WebViewFragment, 1)

            webViewClient = OnWebViewClientImpl(this@WebViewFragment, 1)
            // Clearing with true also drops disk-cached files, so the load below does not reuse
            // earlier cached content.
            clearCache(true)

            loadUrl(args.url)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Replaces the argument title whenever the view model emits one; the job ends when the
            // view lifecycle is destroyed.
            webViewModel.title.collect { binding.toolbar.title.text = it }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            orientationViewModel.orientation.collect { requireActivity().requestedOrientation = it }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Every link emitted by the activity-scoped view model reloads this WebView, replacing
            // the page from the arguments.
            webLinkViewModel.webLink.collect { binding.webView.loadUrl(it) }
        }
    }
}
