/*
 * Wraps many small callbacks in one Function1 class, and the integer given at construction picks
 * which one every call runs. Each branch casts the argument to the type it expects and then does
 * one thing with it. Some branches draw or transform content, some give an animation delay for a
 * state or build pager state, and some set navigation pop options, return item ids or register
 * Koin definitions. Many branches only check the argument's type and return Unit.
 */
package app.share

import android.content.res.Resources
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp
import androidx.navigation.NavOptionsBuilder
import app.ads3.LoggerProvider
import app.adlogging.LoggerProviderImpl
import app.analytics.FirebaseScreenLogger
import app.analytics.ScreenLogger
import app.di.dataModule
import app.di.networkModule
import app.di.repositoryModule
import app.feed.FeedItem
import app.ads3.OfferwallManager
import app.offerwall.OfferwallManagerImpl
import app.pager.Orientation
import app.pager.PagerLayoutState
import app.promoted.PromotedStream
import app.relatedvideos.RelatedVideosNavRoute
import app.almevex.AlmeVexDeps
import app.searchartist.CompleteText
import app.searchartist.NameTag
import app.searchartist.SearchArtistState
import app.slide.SlideVideo
import app.theme3.ColorPalette
import app.user.UserData
import com.google.firebase.analytics.FirebaseAnalytics
import community.CommunityComment
import countryselect.CompleteEvent
import countryselect.CountrySelectState
import countryselect.TextNameTag
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import search.CompleteState
import search.KeyNameTag
import search.SearchState
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * caseIndex is fixed for the object's lifetime, so every call runs the same branch, and any index
 * outside 0..28 falls through to the Firebase module branch.
 */
class LambdaDispatcher(private val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * Each branch begins with a cast, so an argument of the wrong type throws ClassCastException;
     * the result type differs per branch (Boolean, Unit, Duration, id, PagerLayoutState or
     * String).
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
            0 -> {
                // The Resources value is only type-checked and never read; the result is always
                // false.
                p1 as Resources
                false
            }

            1 -> {
                // Covers an 18dp band at the top and at the bottom of the content
                with(p1 as ContentDrawScope) {
                    // Content is drawn first so the two bands are painted over it rather than
                    // hidden beneath it.
                    drawContent()
                    drawRect(color = ColorPalette.EdgeCover, size = size.copy(height = 18.dp.toPx()))
                    // The lower band starts at height minus 18dp: at density 2 with a 400px
                    // height, 18dp is 36px, so it covers y 364 to 400.
                    drawRect(
                        color = ColorPalette.EdgeCover,
                        size = size.copy(height = 18.dp.toPx()),
                        topLeft = Offset(0f, size.height - 18.dp.toPx()),
                    )
                }
                Unit
            }

            2 -> {
                // NameTag gets no delay, while any CompleteText waits 0.4 seconds (400 ms).
                when (p1 as SearchArtistState) {
                    NameTag -> 0.toDuration(DurationUnit.SECONDS)
                    is CompleteText -> 0.4.toDuration(DurationUnit.SECONDS)
                }
            }

            3 -> {
                val appInstanceIds: CountrySelectState = p1 as CountrySelectState
                // Same delay mapping as the artist search: TextNameTag gives zero and any
                // CompleteEvent gives 0.4 seconds.
                when (appInstanceIds) {
                    TextNameTag -> 0.toDuration(DurationUnit.SECONDS)
                    is CompleteEvent -> 0.4.toDuration(DurationUnit.SECONDS)
                }
            }

            4 -> {
                // The list must hold at least three elements, in the order Int, Float, Int; a
                // shorter list throws IndexOutOfBoundsException.
                val list = p1 as List<*>
                // The first two elements are read now, but the third is read each time the lambda
                // runs, so a wrong third element only fails at that later call.
                PagerLayoutState(list[0] as Int, list[1] as Float, Orientation.Both) { list[2] as Int }
            }

            5 -> {
                val subscriptionResult: NavOptionsBuilder = p1 as NavOptionsBuilder
                // With inclusive = true the RelatedVideosNavRoute entry itself is popped as well
                // as everything above it.
                subscriptionResult.popUpTo<RelatedVideosNavRoute> { inclusive = true }
                Unit
            }

            // Returns the FeedItem's id unchanged.
            6 -> {
                (p1 as FeedItem).id
            }

            7 -> {
                val location: CommunityComment = p1 as CommunityComment
                // The result joins both ids with +, so it depends on commentId as well as on id.
                location.id + location.commentId
            }

            // This branch and the other cast-only branches below check the argument's type and
            // return Unit with no other effect.
            8 -> {
                val subTitle: String = p1 as String
                Unit
            }

            9 -> {
                val woeId: CommunityComment = p1 as CommunityComment
                Unit
            }

            10 -> {
                p1 as CommunityComment
                Unit
            }
            11 -> {
                p1 as CommunityComment
                Unit
            }
            12 -> {
                p1 as String
                Unit
            }
            13 -> {
                p1 as String
                Unit
            }

            14 -> {
                p1 as String
                Unit
            }

            15 -> {
                val preferDigest: CommunityComment = p1 as CommunityComment
                Unit
            }

            16 -> {
                p1 as CommunityComment
                Unit
            }

            17 -> {
                p1 as CommunityComment
                Unit
            }

            18 -> {
                p1 as String
                Unit
            }

            19 -> {
                val aspectRatio: String = p1 as String
                Unit
            }

            20 -> {
                val event: SlideVideo = p1 as SlideVideo
                Unit
            }

            21 -> {
                val userId: UserData = p1 as UserData
                // Returns the user's userId property.
                userId.userId
            }

            22 -> {
                // The UserData is only type-checked, and the result is always the constant "User".
                p1 as UserData
                "User"
            }

            23 -> {
                val subId: SearchState = p1 as SearchState
                // Same delay mapping again: KeyNameTag gives zero and any CompleteState gives 0.4
                // seconds.
                when (subId) {
                    KeyNameTag -> 0.toDuration(DurationUnit.SECONDS)
                    is CompleteState -> 0.4.toDuration(DurationUnit.SECONDS)
                }
            }

            24 -> {
                with(p1 as GraphicsLayerScope) {
                    // Moves the layer up by half its own height; a 200px tall layer gets
                    // translationY of -100.
                    translationY = -size.height / 2f
                }
                Unit
            }

            25 -> {
                p1 as String
                Unit
            }

            26 -> {
                p1 as String
                Unit
            }

            // Returns the PromotedStream's id unchanged.
            27 -> {
                (p1 as PromotedStream).id
            }

            28 -> {
                with(p1 as Module) {
                    // The OfferwallManagerImpl is built once when this module block runs, not on
                    // first lookup, and the single then always hands back that same instance.
                    val offerwallManager = OfferwallManagerImpl()
                    // Pulls the data, network and repository definitions into this module so they
                    // load together with it.
                    includes(dataModule(), networkModule(), repositoryModule())
                    single<OfferwallManager> { offerwallManager } bind OfferwallManager::class
                    single<AlmeVexDeps> { AlmeVexDeps() }
                    // A single LoggerProviderImpl can be resolved either by its own type or as
                    // LoggerProvider.
                    single<LoggerProviderImpl> { LoggerProviderImpl() } bind LoggerProvider::class
                }
                Unit
            }

            else -> {
                with(p1 as Module) {
                    // androidContext() is only called when FirebaseAnalytics is first resolved,
                    // and it needs the Koin application to have been started with an Android
                    // context.
                    single<FirebaseAnalytics> { FirebaseAnalytics.getInstance(androidContext()) } bind FirebaseAnalytics::class
                    // get() resolves the FirebaseAnalytics single above, and the logger can also
                    // be injected as ScreenLogger.
                    single<FirebaseScreenLogger> { FirebaseScreenLogger(get()) } bind ScreenLogger::class
                }
                Unit
            }
        }
}
