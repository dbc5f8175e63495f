/*
 * Shows one news article in a WebView. It hides the bottom navigation, reads a news id from its
 * arguments, asks the view model for the article's URL and loads that URL. The layout, the
 * listeners and the WebView settings are all set up before the URL fetch is launched, so the page
 * loads into a view that is already configured. Both the toolbar back button and system back
 * navigate up.
 */
package kr.landebex.solroro.home.newsTab

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import databinding.FragmentWebViewBinding

import kotlinx.coroutines.launch

import kr.landebex.solroro.base.BaseFragment
import kr.landebex.solroro.extension.ui.setSystemBarsHeightPadding
import kr.landebex.solroro.util.onItemClickListener

import newstab.NewsWebViewFragmentArgs
import newstab.NewsWebViewModel

@AndroidEntryPoint
class NewsWebViewFragment : BaseFragment<FragmentWebViewBinding, NewsWebViewModel>() {

    override fun initView() {
        mainActivity?.hideBottomNavigation()

        val bundle = requireArguments()
        // The class loader is set before any value is read, because Bundle needs it to rebuild
        // app-defined Parcelable types.
        bundle.classLoader = NewsWebViewFragmentArgs::class.java.classLoader
        // Without an "id" entry the fetch is still made, with 0.
        val newsId = if (bundle.containsKey("id")) bundle.getLong("id") else 0L

        initLayout()
        initListener()
        initWebView()

        val viewModel = getBaseViewModel()
        val onUrlLoaded = createDetailSourceInterface()
        // Runs on the view lifecycle scope, so a fetch still pending when the view is destroyed is
        // cancelled and never reaches the binding.
        viewLifecycleOwner.lifecycleScope.launch {
            onUrlLoaded(viewModel.fetchNewsUrl(newsId))
        }
    }

    override fun initObserver() = Unit

    private fun initLayout() {
        binding.root.setSystemBarsHeightPadding()
    }

    private fun initListener() {
        binding.appBarLayout.back.onItemClickListener {
            findNavController().navigateUp()
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            },
        )
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        val webView = binding.wv

        webView.settings.apply {
            domStorageEnabled = true
            javaScriptEnabled = true
        }

        webView.webViewClient = object : WebViewClient() {
            // Returning false lets the WebView follow every link itself, so navigation stays
            // inside this view.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                false
        }
    }

    private fun createDetailSourceInterface(): (String) -> Unit = { url ->
        binding.wv.loadUrl(url)
    }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentWebViewBinding =
        FragmentWebViewBinding::inflate
}
