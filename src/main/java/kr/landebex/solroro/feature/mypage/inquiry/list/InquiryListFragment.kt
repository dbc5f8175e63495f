/*
 * Shows the user's inquiry history as a list. setupViews wires up the header, pull-to-refresh, the
 * RecyclerView and the add button. observeState passes viewModel.inquiryList into FunctionWrapper
 * with a CallbackAdapter bound to this fragment. The fragment implements InquiryListListener and
 * passes itself to the adapter.
 */
package kr.landebex.solroro.feature.mypage.inquiry.list

import android.widget.ImageView
import androidx.recyclerview.widget.LoadMoreScrollListener
import com.bumptech.glide.Glide
import app.callback2.CallbackAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.binding.InquiryListBinding
import galnenor.ui.FunctionWrapper
import app.inquiry2.CydeToBase
import app.inquiry2.InquiryListAdapter
import app.inquiry2.InquiryListClickListener
import inquirylist.InquiryListListener
import app.inquiry2.InquiryListViewModel
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.applyWindowInsets
import kr.landebex.solroro.extension.ui.applyNavigationBarInsets

@AndroidEntryPoint
class InquiryListFragment: CydeToBase<InquiryListBinding, InquiryListViewModel>(), InquiryListListener {
    /**
     * Created on first use, so viewModel is not read when the fragment is constructed. The adapter
     * lives as long as the fragment, and loadSettings() is called only once, so it keeps those
     * settings even if they change later.
     */
    val adapter by lazy {
        InquiryListAdapter(Glide.with(this), this, viewModel.timeZoneProvider.loadSettings())
    }
    override fun observeState() {
        viewModel.inquiryList.observe(viewLifecycleOwner, FunctionWrapper(8, CallbackAdapter(this, 20)))
    }

    override fun setupViews() {
        binding.root.applyWindowInsets(false)
        with(binding.header) {
            (secondView as ImageView).setOnClickListener(InquiryListClickListener(this@InquiryListFragment, 0))
            titleText.text = getString(R.string.inquiry_history)
        }
        with(binding.swipeRefresh) {
            // The pull gesture clears the spinner and loads the list again from its first page.
            setOnRefreshListener {
                isRefreshing = false
                viewModel.reset()
            }
        }
        with(binding.recyclerView) {
            // Inside with, a bare adapter would mean the RecyclerView's own property, so the
            // fragment's field is named through this@InquiryListFragment.
            adapter = this@InquiryListFragment.adapter
            addOnScrollListener(LoadMoreScrollListener(this@InquiryListFragment, 18))
            // Lets rows draw into the view's padding instead of being clipped at its edge.
            clipToPadding = false
            applyNavigationBarInsets(true)
        }
        binding.addButton.setOnClickListener(InquiryListClickListener(this, 1))

    }

    override val bindingInflater get() = InquiryListBinding::inflate

}
