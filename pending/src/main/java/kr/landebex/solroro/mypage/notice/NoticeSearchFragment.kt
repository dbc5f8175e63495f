/*
 * Notice search screen. Text typed into the search box is debounced and sent to the view model,
 * and the view model's paged results go into a list adapter. A tab pager shows notice pages. The
 * view model's keyword is written back into the box. Tapping an item opens its detail, because
 * this fragment is the adapter's click listener. Pull to refresh reloads the list adapter, and
 * both the toolbar back button and the system back button pop the navigation stack.
 */
package kr.landebex.solroro.mypage.notice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LoadMoreScrollListener
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentNoticeSearchBinding
import directions.NoticeDetailDirection
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.attachSwipeRefresh
import kr.landebex.solroro.extension.ui.setScrollEnabled
import kr.landebex.solroro.extension.ui.setVisible
import kr.landebex.solroro.extension.ui.textChanges
import navigation.navigateSafe
import noticedata.NoticeItem
import noticeui.BaseNoticeSearchFragment
import noticeui.NoticeAdapter
import noticeui.NoticeClickListener
import noticeui.NoticeSearchViewModel
import pager.NoticePagerAdapter

@AndroidEntryPoint
class NoticeSearchFragment :
    BaseNoticeSearchFragment<FragmentNoticeSearchBinding, NoticeSearchViewModel>(),
    NoticeClickListener {

    override fun observeViewModel() {
        // The view model's keyword drives the box text through updateKeyword.
        viewModel.keyword.observe(viewLifecycleOwner, ::updateKeyword)
        viewModel.searchResults.observe(viewLifecycleOwner) {
            // Each new result set replaces the adapter's data, and hasSearched records that at
            // least one result set has arrived.
            hasSearched = true
            adapter.submitData(lifecycle, it)
        }
    }

    private fun updateKeyword(keyword: String) {
        binding.editSearch.let {
            // Writes only when the text differs: setText fires textChanges and would send another
            // search, so an equal keyword is left alone to stop that echo. The cursor then goes to
            // the end, for example after position 3 for "abc".
            if (it.text.toString() != keyword) {
                it.setText(keyword)
                it.setSelection(keyword.length)
            }
        }
    }

    private var hasSearched = false

    override fun openDetail(item: NoticeItem) {
        // The detail destination receives only the item's id.
        navigateSafe(NoticeDetailDirection(item.id))
    }

    /**
     * Returns the same lazily built adapter that the list and the refresh listener use.
     */
    fun getListAdapter(): NoticeAdapter = adapter

    /**
     * Built on first access with this fragment as its click listener, so one instance serves both
     * the list and refresh.
     */
    private val adapter by lazy {
        NoticeAdapter(this)
    }

    private val pagerAdapter by lazy {
        NoticePagerAdapter(this, childFragmentManager, lifecycle)
    }

    override fun initViews() {
        binding.run {
            root.setVisible(false)

            toolbar.run {
                ivBack.setOnClickListener {
                    findNavController().popBackStack()
                }
                tvScreenTitle.text = getString(R.string.mypage_text_notice)
            }

            svNotice.run {
                // Refresh restarts the list adapter's loading and clears the spinner at once,
                // without waiting for new data.
                setOnRefreshListener {
                    getListAdapter().refresh()
                    isRefreshing = false
                }
                // Links the pager to this swipe layout through the attachSwipeRefresh extension.
                vp.attachSwipeRefresh(this)
            }
            vp.run {
                adapter = NoticePagerAdapter(
                    this@NoticeSearchFragment,
                    childFragmentManager,
                    this@NoticeSearchFragment.lifecycle,
                )
                // Keeps up to five pages on each side of the current page alive.
                offscreenPageLimit = 5
            }

            // Tab titles come from the pager adapter's getPageTitle for each position, and
            // attach() keeps the tabs and pages in step.
            tlSearch.run {
                TabLayoutMediator(this, vp) { tab, position ->
                    tab.text = (vp.adapter as NoticePagerAdapter).getPageTitle(position)
                }.attach()
            }

            // Skip the initial emission, then search once typing settles
            editSearch.textChanges()
                .drop(1)
                .onEach {
                    // Runs before the debounce, so the clear button shows or hides at once even
                    // while the search is still waiting.
                    btnSearchClear.isVisible = !it.isNullOrEmpty()
                }
                .debounce(200L)
                .onEach {
                    // Fires only after 200 ms without typing: typing "abc" quickly gives one
                    // search for "abc", not three.
                    viewModel.search(it.toString())
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            rvNoticeList.run {
                adapter = getListAdapter()
                // With no item animator, result updates redraw without change animations.
                itemAnimator = null
                addItemDecoration(LoadMoreScrollListener(this@NoticeSearchFragment, 20))
                clipToPadding = false
                setScrollEnabled(true)
            }

            btnSearchClear.setOnClickListener {
                // Clearing goes through textChanges like typing: it hides the button and, after
                // the debounce, searches an empty string.
                editSearch.setText("")
            }

            // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
                findNavController().popBackStack()
            }
        }
    }

    override val bindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNoticeSearchBinding
        get() = FragmentNoticeSearchBinding::inflate
}
