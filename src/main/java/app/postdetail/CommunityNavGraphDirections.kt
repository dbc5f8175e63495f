package app.postdetail

import android.os.Bundle
import androidx.navigation.NavDirections
import kr.landebex.solroro.R
import kr.landebex.solroro.model.PostPics

/** The community graph's global action to a post's pictures (PostPicDetailFragment), under "postPics". */
object CommunityNavGraphDirections {
    fun actionGlobalPostPicsListViewPagerFragment(postPics: PostPics): NavDirections = object : NavDirections {
        override val actionId = R.id.action_global_postPicsListViewPagerFragment
        override val arguments = Bundle().apply { putParcelable("postPics", postPics) }
    }
}
