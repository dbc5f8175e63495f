/*
 * Passes the text to postSource's share, and throws if postSource is null.
 */
package app.postdetail

import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailFragment

internal suspend fun CommunityPostsDetailFragment.shareText(text: String) {
    postSource!!.share(text)
}
