package kr.landebex.solroro.feature.community.home.posting

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import kr.landebex.solroro.R

/** The write screen's actions: the category dialog (its request key and the community) and the picture picker. */
object CommunityWritePostFragmentDirections {
    private class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections

    fun toCategorySelectSingleDialog(requestKey: String, title: Long): NavDirections =
        Action(R.id.toCategorySelectSingleDialog, bundleOf("requestKey" to requestKey, "title" to title))

    fun toImagePicker(): NavDirections = Action(R.id.toImagePicker, Bundle())
}
