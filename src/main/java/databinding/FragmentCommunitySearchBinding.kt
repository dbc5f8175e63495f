package databinding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding

/**
 * Binding of the community search screen (layout fragment_community_search, SearchBindingInflater): the
 * search bar (back, title), the pull-to-refresh around the tags strip, the popular list and the results
 * list, the search field with its clear button, the two refresh icons and the help text.
 */
class FragmentCommunitySearchBinding(
    private val rootView: ConstraintLayout,
    @JvmField val searchBar: Header,
    @JvmField val swipeRefresh: SwipeRefreshLayout,
    @JvmField val recyclerTags: RecyclerView,
    @JvmField val recyclerResults: RecyclerView,
    @JvmField val recyclerSearch: RecyclerView,
    @JvmField val editSearch: EditText,
    @JvmField val searchButton: View,
    @JvmField val iconLeft: View,
    @JvmField val iconRight: View,
    @JvmField val helpText: TextView,
) : ViewBinding {
    /** The search bar: the back button (secondView) and the title. */
    class Header(val secondView: View, val titleText: TextView)

    override fun getRoot(): ConstraintLayout = rootView
}
