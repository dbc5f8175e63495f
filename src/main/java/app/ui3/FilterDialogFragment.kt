/*
 * Dialog that shows an HTML message above a list of BottomSheetItem choices, with views built by
 * FilterBindingInflater. Callers set html, items and selectedItem before the view is created,
 * because bindViews reads them only once. The adapter is created on first use and takes this
 * fragment as its click listener.
 */
package app.ui3

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import app.databinding.DialogGalnenorFilterBinding
import app.ui.input.ClickHandler
import com.bumptech.glide.Glide

open class FilterDialogFragment : BindingDialogFragment<DialogGalnenorFilterBinding>(), BottomSheetItemClickListener {
    var html = ""
    var onItemSelected: (BottomSheetItem) -> Unit = {}

    /**
     * Glide.with(this) ties image loading to this fragment's lifecycle.
     */
    val adapter: BottomSheetAdapter by lazy { BottomSheetAdapter(Glide.with(this), this) }

    var items: List<BottomSheetItem> = emptyList()

    final override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogGalnenorFilterBinding
        get() = FilterBindingInflater

    override fun bindViews() {
        // From API 24, HtmlCompat.fromHtml is given FROM_HTML_MODE_LEGACY. Older versions use the
        // single-argument Html.fromHtml.
        val spanned: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(html)
        }

        binding.textView.text = spanned
        binding.recyclerView.adapter = adapter
        selectedItem?.let {
            // lastIndexOf returns -1 if the item is not in items, and returns the last match if it
            // appears more than once.
            adapter.selectedPosition = items.lastIndexOf(it)
        }

        adapter.submitList(items)
        binding.imageView.setOnClickListener(ClickHandler(this, 22))
    }

    /**
     * Left empty because bindViews already sets the close button listener.
     */
    final override fun bindListeners() {
    }

    var selectedItem: BottomSheetItem? = null
}
