/*
 * Acts as a no-argument function whose work is picked by kind. Kind 0 returns the community id
 * from the fragment's arguments, and kind 1 builds a PhotoAdapter. Kind 2 shows the certification
 * dialog, and any other kind starts loading the post detail. Kinds 2 and up run through execute
 * and return Unit.
 */
package app.galnenor.sync

import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.dialog.community.CommunityTitleDialog
import kr.landebex.solroro.feature.community.home.photo.CommunityPhotoPostsFragment

class FragmentCallback(private val fragment: CommunityPhotoPostsFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> fragment.args.value.communityId
            1 -> {
                // Glide.with(fragment) ties the adapter's image requests to the fragment's
                // lifecycle.
                val requestManager = Glide.with(fragment)
                PhotoAdapter(requestManager, fragment)
            }
            else -> {
                execute()
                Unit
            }
        }
    }

    private fun execute() {
        when (kind) {
            2 -> {
                val title = fragment.getString(R.string.message_show_certification_dialog_1)
                val body = fragment.getString(R.string.message_show_certification_dialog_2)
                val dialog = CommunityTitleDialog(title, null, body, {})
                // Any exception thrown by showDialog is caught and dropped, so this callback never
                // throws from here.
                runCatching { fragment.showDialog(dialog) }
            }
            else -> {
                val viewModel = fragment.viewModel as CommunityPhotoPostsViewModel
                val communityId = fragment.communityId
                // shown when the detail request is refused
                val failure = FragmentCallback(fragment, 2)
                // Launched in the view model's scope, so the detail load runs on its own and is
                // not awaited here.
                viewModel.viewModelScope.launch { LoadPostDetailSuspend(viewModel, communityId, failure).run() }
            }
        }
    }
}
