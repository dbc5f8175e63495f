/*
 * Shows one news article's body in a WebView. The id comes from the navigation arguments, a
 * coroutine fetches the detail through the view model, and the callback loads its HTML content
 * into the WebView. System back steps back through WebView history first and leaves the screen
 * only when there is none. The app bar's back button is routed through ViewClickRouter.
 */
package kr.landebex.solroro.feature.home.newsTab

import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.WebViewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kr.landebex.solroro.extension.ui.applyWindowInsets
import kr.landebex.solroro.util.onItemClickListener
import app.ui.solroro.ViewClickRouter
import app.news.FetchAndDeliverContinuation
import app.news.FragmentWebViewClient
import app.news.HiltNewsWebViewBase
import app.news.NewsViewModel
import app.news.NewsWebViewFragmentArgs
import app.news.WebViewBindingInflater

@AndroidEntryPoint
class NewsWebViewFragment : HiltNewsWebViewBase<WebViewBinding, NewsViewModel>() {

    companion object {
        const val defaultValue = 0
    }

    override val bindingInflater get() = WebViewBindingInflater

    override fun setupViews() {
        this.mainActivity?.showBlockDialogIfHidden()
        val newsId = NewsWebViewFragmentArgs.fromBundle(requireArguments()).id

        binding.apply {
            root.applyWindowInsets()
            // 좌측 상단 뒤로 되돌아가기
            appBarContent.sampleViewVehicle.run {
                this.onItemClickListener(ViewClickRouter(this@NewsWebViewFragment, 15))
            }
            // Back 버튼 이벤트 커스터마이징
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                // Registered with viewLifecycleOwner, so it is removed when the view is destroyed
                // and does not keep this WebView afterwards.
                if (webView.canGoBack()) webView.goBack() else findNavController().navigateUp()
            }

            webView.run {
                settings.apply {
                    domStorageEnabled = true
                    // Both settings are on before any content loads, so scripts in the loaded HTML
                    // can run and use DOM storage.
                    javaScriptEnabled = true
                }

                webViewClient = FragmentWebViewClient(this@NewsWebViewFragment, 0)
                val newsViewModel = viewModel
                // Loads the content as HTML with a null base URL, which WebView treats as
                // about:blank, so relative links in it have no site to resolve against.
                val callback: (app.model2.NewsDetail) -> Unit = { news ->
                    loadDataWithBaseURL(null, news.content, "text/html", "utf-8", null)
                }
                // Runs in the view's lifecycle scope, so this work is tied to the current view.
                viewLifecycleOwner.lifecycleScope.launch {
                    FetchAndDeliverContinuation(newsViewModel, newsId, callback)
                }
            }
        }
    }

    override fun observeState() {
    }
}
