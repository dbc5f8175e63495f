/*
 * Inflates the nation search screen and wraps it. The companion's inflate finds the search field,
 * clear button and list by id, and Toolbar finds the back button and title inside the
 * nationToolbar view only.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kr.landebex.solroro.R

/** Binding of layout/fragment_nation_search (NationSearchFragment): the toolbar, the search field with its clear button, the nations. */
class FragmentNationSearchBinding(
    private val rootView: View,
    val toolbar: Toolbar,
    val editSearch: EditText,
    val btnSearchClear: ImageView,
    val rvNationList: RecyclerView,
) : ViewBinding {
    /**
     * The inflated screen, whether attached or not.
     */
    override fun getRoot(): View = rootView

    /** The toolbar: the back button and the screen's title. */
    class Toolbar(val root: View) {
        val ivBack: ImageView = root.findViewById(R.id.ivBack)
        val tvScreenTitle: TextView = root.findViewById(R.id.tvScreenTitle)
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FragmentNationSearchBinding {
            // Inflated unattached so the parent can lend layout params. With attach true it is
            // added by hand, and a null parent skips the add without error.
            val view = inflater.inflate(R.layout.fragment_nation_search, parent, false).also { if (attach) parent?.addView(it) }
            return FragmentNationSearchBinding(view, Toolbar(view.findViewById(R.id.nationToolbar)), view.findViewById(R.id.editSearch),
                view.findViewById(R.id.btnSearchClear), view.findViewById(R.id.rvNationList))
        }
    }
}
