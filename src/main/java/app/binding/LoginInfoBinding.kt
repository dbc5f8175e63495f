package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import kr.landebex.solroro.R

/** The login info screen (res/layout/login_info_fragment.xml, LoginInfoFragment): the header, the nickname, the e-mail and the two rows. */
class LoginInfoBinding(private val rootView: View) : ViewBinding {
    /** The header: the back button (secondView) and the title. */
    class Header(val secondView: View, val titleText: TextView)

    val header = Header(rootView.findViewById(R.id.headerBack), rootView.findViewById(R.id.headerTitle))
    val tvValue: TextView = rootView.findViewById(R.id.view_nickmane)
    val emailText: TextView = rootView.findViewById(R.id.view_email)
    val firstItem: View = rootView.findViewById(R.id.card_view_signout)
    val secondItem: View = rootView.findViewById(R.id.card_view_withdrawal)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            LoginInfoBinding(inflater.inflate(R.layout.login_info_fragment, parent, false).also { if (attach) parent?.addView(it) })
    }
}
