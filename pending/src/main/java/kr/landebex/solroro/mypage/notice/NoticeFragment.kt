/*
 * Shows one user's notice and reveals the content area only while the view model holds a non-null
 * notice. initViews sets up the toolbar and asks the view model for the notice, using the user id
 * from the navigation arguments. observeViewModel then collects the view model's notice flow for
 * as long as the fragment's view exists.
 */
package kr.landebex.solroro.mypage.notice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentNoticeBinding
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.setScrollEnabled
import kr.landebex.solroro.extension.ui.setVisible
import noticeui.BaseNoticeFragment
import noticeui.NoticeFragmentArgs
import noticeui.NoticeViewModel

@AndroidEntryPoint
class NoticeFragment : BaseNoticeFragment<FragmentNoticeBinding, NoticeViewModel>() {

    private val args: NoticeFragmentArgs by navArgs()

    /**
     * Read from the navigation arguments on first use, which is the getNotice request in
     * initViews.
     */
    private val userId: Long by lazy { args.userId }

    override fun initViews() {
        binding.run {
            root.setVisible(false)
            content.setScrollEnabled(true)

            toolbar.run {
                ivBack.setOnClickListener {
                    findNavController().popBackStack()
                }
                tvScreenTitle.text = getString(R.string.mypage_text_notice)
            }
        }

        viewModel.run {
            val id = userId
            // The request runs in the view model's scope, so it keeps going across view recreation
            // and stops only when the view model is cleared.
            viewModelScope.launch {
                getNotice(id)
            }
        }
    }

    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // A null notice hides the content, so it stays hidden until a notice arrives and hides
            // again if the flow later emits null.
            viewModel.notice.collect { notice ->
                binding.content.isVisible = notice != null
            }
        }
    }

    override val bindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNoticeBinding
        get() = FragmentNoticeBinding::inflate

}
