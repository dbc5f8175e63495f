package community.info.edit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.CommunityInfoEditFragmentBinding
import app.binding.QuitCommunityFragmentBinding
import kr.landebex.solroro.R

/** Inflates the info edit layout and binds its views; a missing view fails with its resource name. */
object CommunityInfoEditBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> CommunityInfoEditFragmentBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CommunityInfoEditFragmentBinding {
        val view = inflater.inflate(R.layout.community_info_edit_fragment, parent, false)
        if (attachToParent) parent!!.addView(view)
        fun <T : View> find(id: Int): T = view.findViewById<T>(id) ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id))
        return CommunityInfoEditFragmentBinding(view as ConstraintLayout,
            QuitCommunityFragmentBinding.Header(find(R.id.infoEditBack), find(R.id.infoEditTitle)), find(R.id.infoEditContent),
            find(R.id.infoEditMainImage), find(R.id.infoEditMainButton), find(R.id.infoEditCover), find(R.id.infoEditCoverButton),
            find(R.id.infoEditName), find(R.id.infoEditIntro), find(R.id.infoEditTags), find(R.id.infoEditTagSuggestions),
            find(R.id.infoEditBottom), find(R.id.infoEditConfirm))
    }
}
