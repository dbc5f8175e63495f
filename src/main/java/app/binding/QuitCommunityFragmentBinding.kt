package app.binding

import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * Binding of the quit-community screen (layout quit_community_fragment, QuitCommunityBindingInflater): its header, the
 * community's card (thumbnail, name, founding date), the agreement check and the cancel and confirm buttons.
 */
class QuitCommunityFragmentBinding(
    private val rootView: ConstraintLayout,
    val include: Header,
    val ivThumb: ImageView,
    val tvCommunityTitle: TextView,
    val tvCommunityDate: TextView,
    val agreeCheck: CheckBox,
    val buttons: LinearLayout,
    val cancelButton: Button,
    val confirmButton: Button,
) : ViewBinding {
    /** The included header: its back icon and title. */
    class Header(val secondView: ImageView, val titleText: TextView)

    override fun getRoot(): ConstraintLayout = rootView
}
