/*
 * Shows one notice whose id comes from the navigation arguments. setupViews hides the root, wires
 * the back arrow and title, and starts the load through update(noticeId). observeState collects
 * noticeFlow for the lifetime of the view. Each value goes to showNotice, which reveals the root
 * only for a real notice, so the screen stays hidden until the first one arrives.
 */
package kr.landebex.solroro.feature.mypage.notice

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import databinding.NoticeFragmentBinding
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.setEnabled as setViewEnabled
import kr.landebex.solroro.extension.ui.setVisible
import app.notice.search.HiltNoticeFragment
import app.notice.search.NoticeFragmentArgs
import app.notice.search.NoticeViewModel
import app.notice.search.update
import app.model2.NoticeDetail
import app.compose.DelegatingCollector

@AndroidEntryPoint
class NoticeFragment : HiltNoticeFragment<NoticeFragmentBinding, NoticeViewModel>() {

    private val args by navArgs<NoticeFragmentArgs>()

    /**
     * This is lazy, so the arguments are read on first use, after the fragment has them, and are
     * read only once.
     */
    private val noticeId: Long by lazy { args.noticeId }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> NoticeFragmentBinding
        get() = NoticeFragmentBinding::inflate

    override fun setupViews() {
        with(binding) {
            // The root stays hidden until showNotice receives a notice with a non-negative id.
            root.setVisible(false)
            content.setViewEnabled(true)
            searchBar.apply {
                (secondView as ImageView).setOnClickListener {
                    findNavController().popBackStack()
                }
                titleText.text = getString(R.string.my_page_payment_complete)
            }
        }

        // The load runs in the view model's scope, so it is not cancelled when the fragment's view
        // is destroyed.
        viewModel.viewModelScope.launch {
            viewModel.update(noticeId)
        }
    }

    override fun observeState() {
        // Collection is tied to the view lifecycle and stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // If noticeFlow emits a value that is not a NoticeDetail, this cast throws
            // ClassCastException.
            viewModel.noticeFlow.collect { showNotice(it as NoticeDetail) }
        }
    }

    /**
     * Shows the server's notice through the collector (DelegatingCollector kind 27: "[category] title",
     * the date in the stored zone, the HTML body); the placeholder before it, id -1, keeps the screen hidden.
     */
    private suspend fun showNotice(notice: NoticeDetail) {
        if (notice.id < 0) return
        DelegatingCollector(this, 27).emit(notice)
        // The root is made visible only after emit returns, so the content is already handed over
        // when the screen appears.
        binding.root.setVisible(true)
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
