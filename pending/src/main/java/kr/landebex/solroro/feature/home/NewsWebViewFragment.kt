/*
 * Shows a news page in a WebView for the id passed in the navigation arguments. On view creation
 * it reports the current destination id to MainActivity and hides its navigation. It routes both
 * the app-bar back button and the system back press to navigateUp. It then enables JavaScript and
 * DOM storage and loads whatever URL NewsWebViewModel supplies for that id.
 */
package kr.landebex.solroro.feature.home

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import extension.navLeftClick
import home.NewsWebViewFragmentArgs
import home.NewsWebViewModel
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.databinding.WebViewFragmentBinding
import kr.landebex.solroro.util.autoCleared
import kr.landebex.solroro.util.onItemClickListener

@AndroidEntryPoint
class NewsWebViewFragment : Fragment() {

    private val webViewModel: NewsWebViewModel by viewModels()
    private var binding: WebViewFragmentBinding by autoCleared()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = WebViewFragmentBinding.bind(view)
        val navController = findNavController()
        navController.currentDestination?.let { navBackStackEntry ->
            val navGraph = navBackStackEntry.id
            (activity as? MainActivity)?.setDestination(navGraph)
        }
        (activity as? MainActivity)?.hideNavigation()

        // Throws if the fragment was opened without an arguments bundle.
        val args = requireArguments()
        val navArgs = NewsWebViewFragmentArgs.fromBundle(args)
        binding.root.navLeftClick()

        binding.appBar.back.onItemClickListener { findNavController().navigateUp() }
        // Bound to the view lifecycle and enabled from the start, so every back press pops this
        // screen only while its view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            })

        val myWebView: WebView = binding.webView
        val webSettings: WebSettings = myWebView.settings
        webSettings.domStorageEnabled = true
        webSettings.javaScriptEnabled = true

        // A WebViewClient, even an empty one, keeps link navigation inside this WebView instead of
        // handing it to an external browser.
        myWebView.webViewClient = object : WebViewClient() {}
        // The URL may arrive after the fragment is detached, so it is loaded only while the
        // fragment is still added.
        webViewModel.getWebView(navArgs.id) { url ->
            if (isAdded) myWebView.loadUrl(url)
        }
    }
}
