/*
 * Shows a paged list of the user's inquiries, with a header, pull-to-refresh and a button that
 * opens the write screen. setupViews wires these views. observeViewModel then passes every
 * emission of viewModel.items to the adapter, so the list shows only what the view model
 * publishes. A refresh clears the adapter and calls viewModel.reset(), and the observer refills
 * the list from the next emission.
 */
package kr.landebex.solroro.mypage.inquiry.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LoadMoreScrollListener
import databinding.FragmentInquiryListBinding
import inquirylist.BaseInquiryListFragment
import inquirylist.InquiryListAdapter
import inquirylist.InquiryListListener
import inquirylist.InquiryListViewModel
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.setScrollable
import kr.landebex.solroro.extension.ui.setVisible

class InquiryListFragment : BaseInquiryListFragment<FragmentInquiryListBinding, InquiryListViewModel>(),
    InquiryListListener {

    /**
     * Created on first use; it is given this fragment, which implements InquiryListListener, as
     * its listener.
     */
    private val adapter: InquiryListAdapter by lazy { InquiryListAdapter(this) }

    override fun setupViews() = binding.run {
        root.setVisible(false)

        header.backButton.setOnClickListener { findNavController().navigateUp() }
        header.title.text = getString(R.string.inquiry_title)

        refreshLayout.setOnRefreshListener {
            // The spinner is dismissed right away; the list is emptied and loaded again from its
            // first page, which the items observer shows.
            refreshLayout.isRefreshing = false
            // The list is emptied before reset() so that old rows are not shown while the first
            // page reloads.
            adapter.submitList(emptyList())
            viewModel.reset()
        }

        recyclerView.adapter = adapter
        recyclerView.h(LoadMoreScrollListener(this@InquiryListFragment, 18))
        recyclerView.clipToPadding = false
        recyclerView.setScrollable(true)

        // Opens the write screen through the navigation graph action; this screen's list is not
        // reset before leaving.
        writeButton.setOnClickListener {
            findNavController().navigate(R.id.action_inquiryListFragment_to_inquiryWriteFragment)
        }
    }

    override fun observeViewModel() {
        viewModel.items.observe(viewLifecycleOwner) { items ->
            adapter.submitList(items)
        }
    }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentInquiryListBinding =
        FragmentInquiryListBinding::inflate
}
