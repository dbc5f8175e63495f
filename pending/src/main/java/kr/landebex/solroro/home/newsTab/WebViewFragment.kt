/*
 * Shows a web page with a close button. The URL comes from the navigation arguments or, when that
 * is empty, from the view model by news id. The fragment records the activity's current
 * orientation, applies each orientation that WebViewOrientationViewModel emits while the view
 * lives, and leaves WebViewDestroyObserver to restore the recorded one. Each loaded page gets a
 * JavaScript object named "bridge". Only links flagged in-app stay inside the view; other links go
 * to an external app.
 */
package kr.landebex.solroro.home.newsTab

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import databinding.FragmentWebViewBinding

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import kr.landebex.solroro.base.BaseFragment
import kr.landebex.solroro.extension.ui.setMargin
import kr.landebex.solroro.extension.ui.setSystemBarsHeightPadding

import newstab.NewsWebViewModel
import newstab.WebViewBridge
import newstab.WebViewFragmentArgs

@AndroidEntryPoint
class WebViewFragment : BaseFragment<FragmentWebViewBinding, NewsWebViewModel>() {

    /**
     * Scoped to this fragment, so its values survive view recreation and configuration changes.
     */
    val orientationViewModel: WebViewOrientationViewModel by viewModels()

    override fun initView() {
        mainActivity?.hideBottomNavigation()

        val bundle = requireArguments()
        val actionArgs = WebViewFragmentArgs.fromBundle(bundle)
        val newsProviderId = actionArgs.newsId

        // Runs on every view creation and stores whatever orientation the activity has at that
        // moment; the observer added next restores it when the view is destroyed.
        orientationViewModel.requestedOrientation = requireActivity().requestedOrientation
        viewLifecycleOwner.lifecycle.addObserver(WebViewDestroyObserver(fragment = this))

        initLayout()
        initListeners()

        binding.appBarLayout.back.visibility = View.GONE
        binding.appBarLayout.txtTitle.text = actionArgs.title

        binding.close.visibility = View.VISIBLE
        // The close button pops the parent fragment manager's back stack, while system back below
        // pops the navigation controller's.
        binding.close.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        initWebView()

        val webView = binding.wv
        val url = actionArgs.url
        if (url.isNotEmpty()) {
            webView.clearCache(true)
            // The page's JavaScript can reach the WebViewBridge object under the name bridge.
            webView.addJavascriptInterface(WebViewBridge(this), "bridge")
            webView.loadUrl(url)
        } else {
            // No URL in the arguments: it is requested from the view model
            binding.wv.setMargin(left = 18, right = 18)
            val viewModel = getBaseViewModel()
            val onUrlLoaded = createDetailSourceInterface(webView)
            viewLifecycleOwner.lifecycleScope.launch {
                onUrlLoaded(viewModel.fetchNewsDetailUrl(newsProviderId))
            }
        }
    }

    override fun initObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // A StateFlow gives a new collector its current value at once, so the activity's
            // orientation is set as soon as collection starts and again on each change, until the
            // view is destroyed.
            orientationViewModel.orientationState.collectLatest { state ->
                requireActivity().requestedOrientation = state.orientation
            }
        }
    }

    private fun initLayout() {
        binding.root.setSystemBarsHeightPadding()
    }

    private fun initListeners() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            },
        )
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        val feedPage = binding.wv

        feedPage.settings.apply {
            domStorageEnabled = true
            javaScriptEnabled = true
        }

        feedPage.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url
                // Only a link marked in-app stays here, with the bridge; any other link opens outside the app.
                if (url.isHierarchical && url.getBooleanQueryParameter("in-app", false)) {
                    feedPage.loadUrl(url.toString())
                } else {
                    try {
                        // If no app can handle the link, the exception is printed and the tap has
                        // no effect.
                        startActivity(Intent(Intent.ACTION_VIEW, url))
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
                // Both branches return true, because the in-app case has already called loadUrl
                // itself.
                return true
            }
        }
    }

    private fun createDetailSourceInterface(webView: WebView): (String) -> Unit = { url ->
        orientationViewModel.uri = url.toUri()
        webView.clearCache(true)
        webView.addJavascriptInterface(WebViewBridge(this), "bridge")
        webView.loadUrl(url)
    }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentWebViewBinding =
        FragmentWebViewBinding::inflate
}
