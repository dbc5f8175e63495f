package app.binding

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * Binding of the community info edit screen (layout community_info_edit_fragment, CommunityInfoEditBindingInflater):
 * its header, the main picture and cover with their buttons, the name, introduction and tag fields, the tag
 * suggestions and the confirm button.
 */
class CommunityInfoEditFragmentBinding(
    private val rootView: ConstraintLayout,
    val includeSearchBar: QuitCommunityFragmentBinding.Header,
    val layoutContent: View,
    val ivCircleImg: ImageView,
    val btnMainImg: Button,
    val ivCircleImgCover: ImageView,
    val btnCoverImg: Button,
    val etName: EditText,
    val etIntro: EditText,
    val etTag: EditText,
    val tvNoticeContents: TextView,
    val clCeleb: View,
    val btnConfirm: Button,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
