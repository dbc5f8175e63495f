package kr.landebex.solroro.feature.home.newsTab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.w_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.binding.WebViewBinding
import dagger.hilt.android.AndroidEntryPoint
import app.callback2.DispatchFunction
import kotlinx.coroutines.launch
import kr.landebex.solroro.extension.ui.applySystemInsets
import kr.landebex.solroro.extension.ui.setWebViewPadding
import app.ui.solroro.ViewClickRouter
import app.news.HiltWebViewBase
import app.news.NewsJsBridge
import app.news.NewsViewModel
import app.news.NewsWebViewClient
import app.news.WebViewBindingInflaterAlt
import app.news.WebViewFragmentArgs
import app.news.WebViewLifecycleLauncher

@AndroidEntryPoint
class WebViewFragment : HiltWebViewBase<WebViewBinding, NewsViewModel>() {

    companion object {
        const val defaultValue = 0
    }

    val orientationViewModel: WebViewOrientationViewModel by viewModels()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> WebViewBinding = WebViewBindingInflaterAlt

    override fun setupViews() {
        this.mainActivity?.showBlockDialogIfHidden()
        val args = WebViewFragmentArgs.fromBundle(requireArguments())
        val articleId = args.articleId

        orientationViewModel.run {
            // ScreenOrientation: PORTRAIT, LANDSCAPE
            requestedOrientation = requireActivity().requestedOrientation
        }

        viewLifecycleOwner.lifecycle.addObserver(WebViewLifecycleObserver(this))

        binding.apply {
            root.applySystemInsets()

            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, w_2(this@WebViewFragment ,4))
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
                    clearCache(true)
                    addJavascriptInterface(NewsJsBridge(this@WebViewFragment), "bridge")
                    loadUrl(url)
                } else {
                    // article id 를 받아서 뉴스 상세 가져오기
                    setWebViewPadding(left = 18, right = 18)
                    val newsViewModel = viewModel
                    val callback = DispatchFunction(22, this@WebViewFragment, this)
                    newsViewModel.viewModelScope.launch {
                        newsViewModel.getNewsDetailInfoAlt(articleId, callback)
                    }
                }
            }
        }
    }

    override fun observeState() {
        viewLifecycleOwner.lifecycleScope.launch {
            WebViewLifecycleLauncher(this@WebViewFragment).collect()
        }
    }
}
