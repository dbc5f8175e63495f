/*
 * Binds the withdrawal screen by looking up each view by id while the binding is constructed, so
 * every field is ready once inflate returns. inflate inflates the layout unattached and adds it to
 * parent only when attach is true.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kr.landebex.solroro.R

/** The withdrawal screen (res/layout/withdrawal_fragment.xml, WithdrawalFragment): the header, the reasons, the agreement and the buttons. */
class WithdrawalFragmentBinding(private val rootView: View) : ViewBinding {
    class Header(val titleText: TextView)

    val header = Header(rootView.findViewById(R.id.headerTitle))
    val content: View = rootView.findViewById(R.id.content)
    /**
     * The reason list gets a vertical LinearLayoutManager here, so an adapter set later can lay
     * out rows without the screen supplying one. A RecyclerView with no layout manager shows no
     * rows.
     */
    val reasonList: RecyclerView = rootView.findViewById<RecyclerView>(R.id.reasonList).apply { layoutManager = LinearLayoutManager(rootView.context) }
    val agreeCheckBox: CheckBox = rootView.findViewById(R.id.agreeCheckBox)
    val submitButton: View = rootView.findViewById(R.id.submitButton)
    /**
     * The close button is the header's back view. It is looked up by headerBack and kept as its
     * own property rather than inside Header.
     */
    val closeButton: View = rootView.findViewById(R.id.headerBack)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * When attach is true but parent is null, the safe call skips addView, so the view stays
         * detached and no error is raised.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            WithdrawalFragmentBinding(inflater.inflate(R.layout.withdrawal_fragment, parent, false).also { if (attach) parent?.addView(it) })
    }
}
