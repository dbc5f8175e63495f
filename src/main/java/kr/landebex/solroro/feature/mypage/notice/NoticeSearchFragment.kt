/*
 * Implements a notice search screen: tabbed pages sit behind a search field, and a result list
 * appears while a keyword is active. Text changes flow through a pipeline that first toggles the
 * clear button and then, after a 200 ms pause, calls viewModel.search. The view model's
 * keywordHolder and results LiveData drive visibility and the list. hasSearched mirrors whether
 * the current keyword is non-empty. Clicks on a result come back through onNoticeClick.
 */
package kr.landebex.solroro.feature.mypage.notice

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.binding.NoticeSearchFragmentBinding
import app.ui2.NoticeAction
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kr.landebex.solroro.R
import androidx.recyclerview.widget.LoadMoreScrollListener
import kr.landebex.solroro.extension.ui.attachToRefresh
import kr.landebex.solroro.extension.ui.setEnabled as setViewEnabled
import kr.landebex.solroro.extension.ui.setVisible
import kr.landebex.solroro.extension.ui.textChanges
import app.model2.Notice
import app.fragments.BaseBindingFragment
import app.notice.search.HiltNoticeSearchFragment
import app.notice.search.NoticeAdapter
import app.notice.search.NoticeClickListener
import app.notice.search.NoticeSearchListeners
import app.notice.search.NoticeSearchViewModel
import alarm.TabPagerAdapter

@AndroidEntryPoint
class NoticeSearchFragment : HiltNoticeSearchFragment<NoticeSearchFragmentBinding, NoticeSearchViewModel>(),
    NoticeClickListener {

    /**
     * Written only by the keywordHolder observer. It is true while the latest keyword is
     * non-empty.
     */
    var hasSearched = false
    val adapter: NoticeAdapter by lazy {
        // Settings are loaded once, on the adapter's first access. Later changes are not picked up
        // by this adapter instance.
        NoticeAdapter(this, viewModel.timeZoneProvider.loadSettings())
    }
    val tabs by lazy {
        NoticeTab.tabs()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> NoticeSearchFragmentBinding
        get() = NoticeSearchFragmentBinding::inflate

    override fun setupViews() {
        with(binding) {
            // Hidden until the keywordHolder observer sees a non-empty keyword.
            root.setVisible(false)
            searchBar.apply {
                (secondView as ImageView).setOnClickListener {
                    findNavController().popBackStack()
                }
                titleText.text = getString(R.string.my_page_payment_complete)
            }
            refreshLayout.setOnRefreshListener(
                NoticeSearchListeners(this@NoticeSearchFragment, this)
            )
            vp.attachToRefresh(refreshLayout)
            vp.adapter = TabPagerAdapter(
                this@NoticeSearchFragment, childFragmentManager, lifecycle
            )
            // ViewPager2 keeps up to five pages alive on each side of the current page, so
            // switching tabs does not recreate them.
            vp.offscreenPageLimit = 5
            tabLayout.apply {
                // TabLayoutMediator needs the pager's adapter to be set before attach, which is
                // why this comes after vp.adapter is assigned.
                TabLayoutMediator(
                    tabLayout, vp,
                    NoticeSearchListeners(this@NoticeSearchFragment, this@with)
                ).attach()
            }
            // The clear button reacts to every change, but search waits for 200 ms of quiet. For
            // example, typing "abc" quickly triggers one search, for "abc". The pipeline is
            // cancelled with the view lifecycle.
            editSearch.textChanges()
                // Skip the first emission
                .drop(1)
                .onEach { text ->
                    closeButton.isVisible = !text.isNullOrEmpty()
                }
                .debounce(timeoutMillis = 200L)
                .onEach { text ->
                    viewModel.search(text.toString())
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            resultList.also {
                it.adapter = adapter
                // With no item animator, submitList swaps rows without change animations.
                it.itemAnimator = null
                it.addOnScrollListener(
                    LoadMoreScrollListener(this@NoticeSearchFragment, 20)
                )
                // Lets rows scroll under the list's padding instead of being clipped at it.
                it.clipToPadding = false
                it.setViewEnabled(true)
            }
            closeButton.setOnClickListener {
                // Clearing the text goes through the same pipeline: it hides the clear button and,
                // after the debounce, searches the empty text.
                editSearch.text = null
            }
            // The callback is bound to the view lifecycle and is removed when the view is
            // destroyed. It replaces the default back handling with a pop of the back stack.
            activity?.onBackPressedDispatcher
                ?.addCallback(viewLifecycleOwner) {
                    findNavController().popBackStack()
                }
        }
    }

    override fun observeState() {
        viewModel.run {
            keywordHolder.observe(viewLifecycleOwner) { keyword ->
                hasSearched = !keyword.isNullOrEmpty()
                // The results cover the tabs while a keyword is searched (as SearchVisibilityUpdater does).
                binding.root.setVisible(hasSearched)
            }
            results.observe(viewLifecycleOwner) { notices ->
                // As NoticeSearchCallbacks' result observer: the no-result view shows for an empty list.
                binding.llNoResult.isVisible = notices.isEmpty()
                // An empty list still goes to the adapter, so old results are cleared while the
                // no-result view shows.
                adapter.submitList(notices)
            }
        }
    }

    override fun onNoticeClick(notice: Notice) {
        // Only the notice id is passed on, and the detail screen loads the rest.
        BaseBindingFragment.navigateWithOptions(this, NoticeAction(notice.id))
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
