/*
 * Adapts an untyped four-argument callback into typed navigation calls on the held
 * NavHostController. The actionId is fixed at construction and defaults to 4; it picks which call
 * runs and how the arguments are cast. LightBoxOpener drives it with an image list, an index and
 * two flags.
 */
package app.community.navigation

import androidx.navigation.NavHostController
import comment.sendCommentAction
import community.RegionInfo
import feed.loadCommunityFeed
import lightbox.showImages

public class LightBoxFunctionReference(private val receiver: NavHostController, private val
        actionId: Int = 4) : Function4<Any?, Any?, Any?, Any?, Unit> {
    public override operator fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Unit {
        val navController = this.receiver
        // actionId 0 expects (String, RegionInfo, Number, Number). Case 1 expects three Strings
        // and a Boolean. Every other value, including the default 4, expects (List<String>,
        // Number, Boolean, Boolean) for showImages. A mismatched or null argument makes its cast
        // throw.
        when(this.actionId) {
            0 -> {
                val communityId = p0 as String
                val sort = p1 as RegionInfo
                // Casting to Number instead of Int lets a Long or Double through, and toInt
                // truncates it, so 2.7 becomes 2.
                val first = (p2 as Number).toInt()
                val second = (p3 as Number).toInt()
                loadCommunityFeed(navController, communityId, sort, first, second)
            }

            1 -> {
                val first = p0 as String
                val second = p1 as String
                val third = p2 as String
                val flag = p3 as Boolean
                sendCommentAction(navController, first, second, third, flag, 16)
            }

            2 -> {
                // The cast checks only that p0 is a List, because element types are erased; a
                // non-String element fails only where it is read.
                val images = p0 as List<String>
                val index = (p1 as Number).toInt()
                val firstFlag = p2 as Boolean
                val secondFlag = p3 as Boolean
                showImages(navController, images, index, firstFlag, secondFlag, 16)
            }

            3 -> {
                val images = p0 as List<String>
                val index = (p1 as Number).toInt()
                val firstFlag = p2 as Boolean
                val secondFlag = p3 as Boolean
                showImages(navController, images, index, firstFlag, secondFlag, 16)
            }

            else -> {
                val images = p0 as List<String>
                val index = (p1 as Number).toInt()
                val firstFlag = p2 as Boolean
                val secondFlag = p3 as Boolean
                showImages(navController, images, index, firstFlag, secondFlag, 16)
            }
        }
    }
}
