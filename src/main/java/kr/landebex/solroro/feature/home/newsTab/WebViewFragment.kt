/*
 * Shows a web page, or, when no link is given, a news article fetched by id, in a WebView whose
 * screen orientation can be changed through onOrientationChanged. setupViews first stores the
 * activity's requestedOrientation in WebViewOrientationViewModel. Both the default case of
 * onOrientationChanged and WebViewLifecycleObserver at ON_DESTROY put that value back. The back
 * action goes to a ScreenBackPressedCallback tied to the view lifecycle, and the app bar's back
 * button is hidden in favor of a close button. A link is loaded directly with a JavaScript bridge;
 * without one, the article is fetched in a coroutine and handed to a DispatchFunction.
 */
package kr.landebex.solroro.feature.home.newsTab

import android.content.pm.ActivityInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ScreenBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import app.callback2.DispatchFunction
import kotlinx.coroutines.launch
import kr.landebex.solroro.databinding.WebViewFragmentBinding
import kr.landebex.solroro.extension.ui.applyWindowInsets
import kr.landebex.solroro.extension.ui.setWebViewPadding
import app.ui.solroro.ViewClickRouter
import app.news.AutoOrientation
import app.news.DefaultOrientation
import app.news.FetchAndDeliverAltContinuation
import app.news.HiltWebViewBase
import app.news.LandscapeOrientation
import app.news.NewsJsBridge
import app.news.NewsViewModel
import app.news.NewsWebViewClient
import app.news.WebViewBindingInflaterAlt
import app.news.WebViewFragmentArgs
import app.news.WebViewLifecycleLauncher
import app.news.WebViewOrientation

@AndroidEntryPoint
class WebViewFragment : HiltWebViewBase<WebViewFragmentBinding, NewsViewModel>() {

    companion object {
        const val defaultValue = 0
    }

    /**
     * Scoped to this fragment with viewModels(), so it survives configuration changes such as
     * rotation, and the saved orientation survives with it.
     */
    val orientationViewModel: WebViewOrientationViewModel by viewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> WebViewFragmentBinding get() = WebViewBindingInflaterAlt

    override fun setupViews() {
        this.mainActivity?.showBlockDialogIfHidden()
        val args = WebViewFragmentArgs.fromBundle(requireArguments())
        val articleId = args.articleId

        // Stored here so the default orientation case and WebViewLifecycleObserver can later
        // restore it.
        orientationViewModel.run {
            // ScreenOrientation: PORTRAIT, LANDSCAPE
            requestedOrientation = requireActivity().requestedOrientation
        }

        // Observes the view lifecycle, so it sees ON_DESTROY each time the view is torn down.
        viewLifecycleOwner.lifecycle.addObserver(WebViewLifecycleObserver(this))

        binding.apply {
            root.applyWindowInsets()

            // Tied to viewLifecycleOwner, so the callback is removed with the view.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, ScreenBackPressedCallback(this@WebViewFragment ,4))
            appBarContent.run {
                this.back.visibility = View.GONE
                titleText.text = args.title
            }

            close.run {
                visibility = View.VISIBLE
                setOnClickListener(ViewClickRouter(this@WebViewFragment, 16))
            }

            // 웹뷰 설정 init
            wv.run {
                settings.domStorageEnabled = true
                settings.javaScriptEnabled = true
                webViewClient = NewsWebViewClient(this@WebViewFragment, this, 1)

                val url = args.link

                // url이 없는 경우 news 상세로 이동
                if (url.isNotEmpty()) {
                    // Clearing the cache, disk files included, makes the page load fresh rather
                    // than from earlier copies.
                    clearCache(true)
                    // Added before loadUrl because a JavaScript interface only becomes visible to
                    // pages loaded after it is added; the page sees it as bridge.
                    addJavascriptInterface(NewsJsBridge(this@WebViewFragment), "bridge")
                    loadUrl(url)
                } else {
                    // article id 를 받아서 뉴스 상세 가져오기
                    setWebViewPadding(left = 18, right = 18)
                    val newsViewModel = viewModel
                    // The fetch result goes to this DispatchFunction, which holds the fragment and
                    // this WebView.
                    val callback = DispatchFunction(22, this@WebViewFragment, this)
                    viewLifecycleOwner.lifecycleScope.launch {
                        FetchAndDeliverAltContinuation(newsViewModel, articleId, callback)
                    }
                }
            }
        }
    }

    override fun observeState() {
        viewLifecycleOwner.lifecycleScope.launch {
            WebViewLifecycleLauncher(this@WebViewFragment)
        }
    }

    // The orientation the page asked for (WebViewOrientationCollector); the default one restores what the activity had.
    fun onOrientationChanged(orientation: WebViewOrientation) {
        when (orientation) {
            // FULL_SENSOR allows all four orientations, upside-down portrait included;
            // SENSOR_LANDSCAPE allows either landscape side.
            AutoOrientation.INSTANCE -> requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
            LandscapeOrientation.INSTANCE -> requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            // Null until setupViews has stored a value; in that case the orientation is left as it
            // is.
            DefaultOrientation.INSTANCE -> orientationViewModel.requestedOrientation?.let { requireActivity().requestedOrientation = it }
        }
    }
}
