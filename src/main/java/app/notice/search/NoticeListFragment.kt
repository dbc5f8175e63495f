/*
 * Shows the notices of one category in a recycler list and opens a notice's detail screen when one
 * is tapped. setupViews turns selectedCategory into the view model's category before any load.
 * observeState pushes each list the view model emits into the adapter.
 */
package app.notice.search

import android.os.Bundle
import app.binding.LinearRecyclerBinding
import app.model2.Notice
import app.model2.NoticeCategory
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.setNestedScrollEnabled

class NoticeListFragment : HiltNoticeSubFragment<LinearRecyclerBinding, NoticeViewModel2>(),
    NoticeClickListener {
    @JvmField
    var selectedCategory = 0

    /**
     * Built lazily, so the view model and its settings are read on first use, not when the
     * fragment is constructed.
     */
    private val noticeAdapter by lazy {
        NoticeAdapter(this, (viewModel as NoticeViewModel2).timeZoneProvider.loadSettings())
    }

    override val bindingInflater get() = NoticeListInflater

    override fun observeState() {
        viewModel.noticeListLive.observe(viewLifecycleOwner) { notices ->
            noticeAdapter.submitList(notices)
        }
    }

    override fun setupViews() {
        // For example, 2 maps to Update; any value other than 0 to 3, including negatives, falls
        // through to Event.
        viewModel.category = when (selectedCategory) {
            0 -> NoticeCategory.All
            1 -> NoticeCategory.Guide
            2 -> NoticeCategory.Update
            3 -> NoticeCategory.Maintenance
            else -> NoticeCategory.Event
        }

        binding.recyclerView.run {
            adapter = noticeAdapter
            addOnScrollListener(androidx.recyclerview.widget.LoadMoreScrollListener(this@NoticeListFragment, 19))
            clipToPadding = false
            setNestedScrollEnabled(this, true)
        }
    }

    override fun onNoticeClick(notice: Notice) {
        // Navigation is skipped without error when there is no main activity or the notice has no
        // id. Otherwise the id travels as the long argument "noticeId".
        val mainActivity = mainActivity ?: return
        val noticeId = notice.id ?: return
        mainActivity.navController.navigate(
            R.id.action_global_noticeDetailFragment,
            Bundle().apply { putLong("noticeId", noticeId) },
            null
        )
    }
}
