package app.binding

import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * Binding of the close-community screen (layout close_community_fragment, CloseCommunityBindingInflater): its header,
 * the community's card (thumbnail, name, founding date), the agreement check and the buttons at the bottom.
 */
class CloseCommunityFragmentBinding(
    private val rootView: ConstraintLayout,
    val searchBar: QuitCommunityFragmentBinding.Header,
    val ivThumb: ImageView,
    val tvCommunityTitle: TextView,
    val tvCommunityDate: TextView,
    val checkBox: CheckBox,
    val bottomFixed: LinearLayout,
    val cancelButton: Button,
    val confirmButton: Button,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
