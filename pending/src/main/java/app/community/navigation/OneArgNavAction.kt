/*
 * Handles single-argument navigation callbacks. The actionId decides how the untyped argument is
 * cast (String id, Boolean, VoteItem, Slide, AppTerms, News, image list or Notice) and which route
 * it opens on the held NavHostController. Several cases first try to pop back to an existing
 * screen and navigate forward only when that pop finds nothing, so an open screen is reused rather
 * than stacked twice. Any actionId above 12 treats the argument as a Notice.
 */
package app.community.navigation

import androidx.fragment.app.g0_2
import androidx.navigation.NavHostController
import app.model.AppTerms
import app.model.Notice
import app.model.Slide
import app.model.VoteItem
import app.navigation.route.CreateCommunitySearchArtistNavRoute
import app.model3.News
import app.serialization.holders.SerializerHolder
import lightbox.showImages
import app.account.CommunityManagementNavRoute
import management.openCommunity
import news.navigateToNews
import notice.navigateToNotice
import app.community.ui8.CommunityPostDetailNavRoute
import app.settings3.SettingsSerializerHolder
import terms.setInitialId
import vote.detail.navigation.VoteDetailUtils

public class OneArgNavAction(public val navigator: NavHostController, public val actionId: Int) :
        Function1<Any?, Unit> {
    public override operator fun invoke(p0: Any?): Unit {
        when(this.actionId) {
            0 -> {
                // The cast only checks that the argument is a String; its value is not used, and
                // the non-inclusive pop leaves CommunityMainNavRoute on screen.
                p0 as String
                this.navigator.popBackStack(CommunityMainNavRoute::class, false)
            }

            1 -> {
                val communityId = p0 as String
                val navController = this.navigator
                // When a CommunityMainNavRoute entry exists, the pop returns true and nothing more
                // happens. Otherwise the post detail screen is removed inclusively and
                // navigateWithId is called with communityId.
                if(!navController.popBackStack(CommunityMainNavRoute::class, false)) {
                    navController.popBackStack(CommunityPostDetailNavRoute::class, true)
                    navController.navigateWithId(communityId)
                }
            }

            2 -> {
                val done = p0 as Boolean
                val navController = this.navigator
                // When the flag is true, SettingsSerializerHolder is pushed with null options.
                // When it is false, SerializerHolder is pushed through the one-argument navigate
                // overload.
                if(done) {
                    val route = SettingsSerializerHolder
                    navController.navigate(route, null)
                } else {
                    val route = SerializerHolder
                    navController.navigate(route)
                }
            }

            3 -> {
                val communityId = p0 as String
                val navController = this.navigator
                if(!navController.popBackStack(CommunityManagementNavRoute::class, false)) {
                    navController.openCommunity(communityId)
                }
            }

            4 -> {
                val voteItem = p0 as VoteItem
                VoteDetailUtils.navigateToVoteDetail(this.navigator, voteItem.voteId)
            }

            5 -> {
                val slide = p0 as Slide
                this.navigator.navigateToNotice(slide.id)
            }

            6 -> {
                val slide = p0 as Slide
                val id = slide.id
                // Branching on ordinal ties this to the declaration order of the slide type.
                // Ordinal 0 opens a notice, 1 opens a news item, and any later constant throws.
                when(slide.type.ordinal) {
                    0 -> {
                        this.navigator.navigateToNotice(id)
                    }

                    1 -> {
                        this.navigator.navigateToNews(id)
                    }

                    else -> {
                        throw g0_2(0)
                    }
                }
            }

            7 -> {
                val voteItem = p0 as VoteItem
                VoteDetailUtils.navigateToVoteDetail(this.navigator, voteItem.voteId)
            }

            8 -> {
                val terms = p0 as AppTerms
                this.navigator.setInitialId(terms.id, 2)
            }

            9 -> {
                val news = p0 as News
                this.navigator.navigateToNews(news.id)
            }

            10 -> {
                val slide = p0 as Slide
                val id = slide.id
                when(slide.type.ordinal) {
                    0 -> {
                        this.navigator.navigateToNotice(id)
                    }

                    1 -> {
                        this.navigator.navigateToNews(id)
                    }

                    else -> {
                        throw g0_2(0)
                    }
                }
            }

            11 -> {
                val images = p0 as List<String>
                // Opens the image viewer at index 0 with both flags false.
                showImages(this.navigator, images, 0, false, false, 26)
            }

            12 -> {
                val communityId = p0 as String
                val navController = this.navigator
                // Unlike case 1, navigateWithId runs whether or not this pop succeeds. The
                // inclusive pop first removes the artist search screen when it is on the back
                // stack.
                if(!navController.popBackStack(CreateCommunitySearchArtistNavRoute::class, true)) {
                    navController.f()
                }

                navController.navigateWithId(communityId)
            }

            else -> {
                val notice = p0 as Notice
                this.navigator.navigateToNotice(notice.id)
            }
        }
    }
}
