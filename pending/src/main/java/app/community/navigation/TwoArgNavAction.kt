/*
 * Maps two-argument callbacks onto community navigation: writing a post, opening a post with or
 * without built options, showing titled web content, or opening the image viewer. The actionId
 * picks the case and, with it, the argument types. Any value above 4 treats the pair as an image
 * list and a start index.
 */
package app.community.navigation

import app.navigation2.ActionFunction
import androidx.navigation.NavHostController
import community.Grade
import lightbox.showImages
import navoptions.buildRequestConfig
import postdetail.openCommunityPost
import app.webview.SubscriptionUiUtils
import app.webview.WebUrl
import writepost.CommunityWriteNavigator

public class TwoArgNavAction(public val navigator: NavHostController, public val actionId: Int) :
        Function2<Any?, Any?, Unit> {
    public override operator fun invoke(p0: Any?, p1: Any?): Unit {
        when(this.actionId) {
            0 -> {
                val communityId = p0 as String
                val recommend = p1 as Grade
                CommunityWriteNavigator.navigateToWrite(this.navigator, communityId, recommend, null)
            }

            1 -> {
                val communityId = p0 as String
                val postId = p1 as String
                // Cases 1 and 2 differ only in the ActionFunction value given to
                // buildRequestConfig. Case 4 passes null options and a different trailing number.
                val navOptions = buildRequestConfig(ActionFunction(24))
                openCommunityPost(this.navigator, communityId, postId, navOptions, 4)
            }

            2 -> {
                val communityId = p0 as String
                val postId = p1 as String
                val navOptions = buildRequestConfig(ActionFunction(23))
                openCommunityPost(this.navigator, communityId, postId, navOptions, 4)
            }

            3 -> {
                val title = p0 as String
                val link = p1 as String
                // The raw link string is wrapped in WebUrl before it is handed to
                // addTitledContent.
                val url = WebUrl(link)
                SubscriptionUiUtils.addTitledContent(this.navigator, title, url)
            }

            4 -> {
                val communityId = p0 as String
                val postId = p1 as String
                openCommunityPost(this.navigator, communityId, postId, null, 8)
            }

            else -> {
                val images = p0 as List<String>
                // The index must be exactly an Int here, so a Long argument fails the cast.
                val index = p1 as Int
                showImages(this.navigator, images, index, false, false, 16)
            }
        }
    }
}
