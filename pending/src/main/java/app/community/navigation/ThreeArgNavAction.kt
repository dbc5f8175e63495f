/*
 * Casts three untyped callback arguments and branches on actionId. Case 0 loads the community feed
 * with the Latest sort. Any other actionId opens an entry detail with options built by
 * buildRequestConfig.
 */
package app.community.navigation

import androidx.navigation.NavHostController
import community.RegionInfo
import entry.openEntryDetail
import feed.loadCommunityFeed
import navoptions.buildRequestConfig
import app.ui7.ScreenLambda

public class ThreeArgNavAction(public val navigator: NavHostController, public val actionId: Int) :
        Function3<Any?, Any?, Any?, Unit> {
    public override operator fun invoke(p0: Any?, p1: Any?, p2: Any?): Unit {
        // p0 is cast before branching, so both cases fail at once on a non-String first argument
        // and can use p0 as a String afterwards.
        p0 as String
        when(this.actionId) {
            0 -> {
                // These casts require exactly Int, unlike the Number casts in
                // LightBoxFunctionReference, so a Long argument throws here.
                val first = p1 as Int
                val second = p2 as Int
                val sort = RegionInfo.Latest
                loadCommunityFeed(this.navigator, p0, sort, first, second)
            }

            else -> {
                val stageId = p1 as String
                val entryId = p2 as String
                val navOptions = buildRequestConfig(ScreenLambda(20))
                openEntryDetail(this.navigator, p0, stageId, entryId, navOptions)
            }
        }
    }
}
