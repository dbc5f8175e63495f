package kr.landebex.solroro.feature.home.newsTab

import androidx.activity.w_2
import androidx.lifecycle.viewModelScope
import app.binding.WebViewBinding
import dagger.hilt.android.AndroidEntryPoint
import app.callback2.DispatchFunction
import kotlinx.coroutines.launch
import kr.landebex.solroro.extension.ui.applySystemInsets
import kr.landebex.solroro.util.onItemClickListener
import app.ui.solroro.ViewClickRouter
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

    override fun getBindingInflater() = WebViewBindingInflater

    override fun setupViews() {
        this.mainActivity?.showBlockDialogIfHidden()
        val newsId = NewsWebViewFragmentArgs.fromBundle(requireArguments()).id

        binding.apply {
            root.applySystemInsets()
            // 좌측 상단 뒤로 되돌아가기
            appBarContent.back.run {
                this.onItemClickListener(ViewClickRouter(this@NewsWebViewFragment, 15))
            }
            // Back 버튼 이벤트 커스터마이징
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, w_2(this@NewsWebViewFragment, 3))

            wv.run {
                settings.apply {
                    domStorageEnabled = true
                    javaScriptEnabled = true
                }

                webViewClient = FragmentWebViewClient(this@NewsWebViewFragment, 0)
                val newsViewModel = viewModel
                val callback = DispatchFunction(21, this, this@NewsWebViewFragment)
                newsViewModel.viewModelScope.launch {
                    newsViewModel.getNewsDetailInfo(newsId, callback)
                }
            }
        }
    }

    override fun observeState() {
    }
}
