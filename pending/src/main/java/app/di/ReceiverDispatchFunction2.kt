/*
 * Bundles many unrelated two-argument callbacks into one Function2 whose captured value and
 * caseIndex pick the behaviour. The branches cover composable content invokers, link and lightbox
 * handlers, UI-state updaters on view models, delimiter finders for splitting text, and factories
 * that take a Scope and a ParametersHolder. One more branch checks the coroutine context of flow
 * emissions. Each branch casts p1, p2 or captured to the types it expects, so pairing a captured
 * value with the wrong caseIndex fails with a ClassCastException when invoked. Branches with no
 * useful result return Unit, the rest return a value for the caller, and any index above 21 falls
 * to the profile-image branch.
 */
package app.di

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.platform.UriHandler
import androidx.navigation.NavController
import app.community.attendance.AttendanceSelectionHandler
import app.community.mapper.AttendanceMapper
import app.community.navigation.LightBoxFunctionReference
import app.coroutines.continuations.TokenFetcher
import app.auth3.CurrentUserIds
import app.inquiry.InquiryFormUiState
import app.inquiry.StateViewModel
import app.ui.view.Loader
import app.media.ImageUriLists
import app.modules.UserModule
import app.modules.dispatch.DispatcherModule
import app.navigation.NavOptionsFactory
import app.navigation.options.NavOptionsLambda
import e40.PunchProjectOrderCompleteNavRoute
import zenvirex.ZenviRexFormUiState
import zenvirex.ZenviRexViewModel
import app.state5.EditProfileUiState
import app.state5.MediaViewModel
import app.ui.banner.TextBanners
import app.ui.card.ContentCard
import app.ui.compose3.VoteCommentsUiState
import app.ui.compose3.VoteCommentsViewModel
import app.ui.frame.ContentFrame
import app.ui.panel.ContentPanel
import app.community2.CommunityAttendanceEntity
import app.ui.section.ContentSection
import app.util.adapters.ConstructorParams
import app.util.adapters.ModuleConfig
import timber.log.Timber
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.moloco.sdk.internal.publisher.g0_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.internal.ScopeCoroutine
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import compose.runtime.internal.Scope

// Shared implementation of several two-argument lambdas; caseIndex selects the body.
public class ReceiverDispatchFunction2(
    @JvmField public val captured: Any?,
    @JvmField public val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The middle Int is dropped, so instances built with different values there behave alike.
     */
    public constructor(captured: Any?, unused: Int, caseIndex: Int) : this(captured, caseIndex)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Composable branches (0, 1, 5, 9, 11, 19) take a Composer and an Int; the Int is
                // only cast, and the flags passed on are always derived from a fixed constant
                // through updateChangedFlags.
                val composer = p1 as Composer
                p2 as Int
                g0_2.c(captured as ComposableHost, composer, updateChangedFlags(1))
                Unit
            }
            1 -> {
                val composer = p1 as Composer
                p2 as Int
                (captured as ContentSection).content(updateChangedFlags(1), composer)
                Unit
            }
            2 -> {
                val uriHandler = captured as UriHandler
                p1 as String
                val link = p2 as String
                // An empty link is skipped; for any other, every Throwable from openUri is caught
                // and logged at debug level through Timber, so a failing link never reaches the
                // caller, and p1 is cast but unused.
                if (link.length > 0) {
                    try {
                        uriHandler.openUri(link)
                    } catch (e: Throwable) {
                        Timber.d(e)
                    }
                }
                Unit
            }
            3 -> {
                val imageUrls = p1 as List<*>
                val index = p2 as Int
                (captured as LightBoxFunctionReference).invoke(imageUrls, index, true, false)
                Unit
            }
            4 -> {
                // The Double in p2 is only cast; update retries its lambda whenever another writer
                // changes the state between read and write, so the lambda must only derive a copy
                // from the state it receives.
                val uri = p1 as Uri
                p2 as Double
                (captured as StateViewModel).mutableUiState.update { state: InquiryFormUiState ->
                    state.copy(imageUris = ImageUriLists.append(state.imageUris, uri))
                }
                Unit
            }
            5 -> {
                val composer = p1 as Composer
                p2 as Int
                (captured as ContentPanel).content(updateChangedFlags(1), composer)
                Unit
            }
            6 -> {
                val entity = p1 as CommunityAttendanceEntity?
                val id = p2 as Long
                // A null entity is passed on as a null model instead of being mapped.
                val model = if (entity != null) AttendanceMapper.toModel(entity) else null
                (captured as AttendanceSelectionHandler).invoke(model, id)
                Unit
            }
            7 -> {
                // Next delimiter position and its length, for splitting by characters.
                val sequence = p1 as CharSequence
                val startIndex = p2 as Int
                // Each delimiter is one character, so a hit always has length 1; e.g. "a,b;c" with
                // [',', ';'] gives (1, 1) from index 0 and (3, 1) from index 2, and null means no
                // delimiter remains.
                val index = sequence.indexOfAny(captured as CharArray, startIndex, false)
                if (index >= 0) Pair(index, 1) else null
            }
            8 -> {
                // Next delimiter position and its length, for splitting by strings.
                val sequence = p1 as CharSequence
                val startIndex = p2 as Int
                @Suppress("UNCHECKED_CAST")
                val delimiters = captured as List<String>
                // A single delimiter goes straight to indexOf; with several, each position is
                // tried in turn.
                val match: Pair<Int, String>? = if (delimiters.size == 1) {
                    val delimiter = delimiters.single()
                    val index = sequence.indexOf(delimiter, startIndex, false)
                    if (index >= 0) Pair(index, delimiter) else null
                } else {
                    // The range runs up to sequence.length inclusive, and a negative startIndex is
                    // raised to 0.
                    val indices = IntRange(startIndex.coerceAtLeast(0), sequence.length)
                    run search@{
                        if (sequence is String) {
                            for (index in indices) {
                                // At each position the first delimiter in list order that matches
                                // wins, not the longest: with ["a", "ab"] on "xab" the result is
                                // (1, 1).
                                val matching = delimiters.firstOrNull {
                                    it.regionMatches(0, sequence, index, it.length, false)
                                }
                                if (matching != null) {
                                    return@search Pair(index, matching)
                                }
                            }
                        } else {
                            for (index in indices) {
                                val matching = delimiters.firstOrNull {
                                    it.regionMatches(0, sequence, index, it.length, false)
                                }
                                if (matching != null) {
                                    return@search Pair(index, matching)
                                }
                            }
                        }
                        null
                    }
                }
                // Like the character branch, only the start and the matched delimiter's length are
                // returned.
                if (match != null) Pair(match.first, match.second.length) else null
            }
            9 -> {
                val composer = p1 as Composer
                p2 as Int
                TextBanners.Banner(captured as String, composer, updateChangedFlags(1))
                Unit
            }
            10 -> {
                val orderNumber = p1 as String
                val endDateTime = p2 as Any
                // The options come from NavOptionsFactory with a fixed NavOptionsLambda, and the
                // end date-time is passed in its toString form.
                val navOptions = NavOptionsFactory.create(NavOptionsLambda(25))
                val navController = captured as NavController
                navController.navigate(
                    PunchProjectOrderCompleteNavRoute(orderNumber, endDateTime.toString()),
                    navOptions,
                )
                Unit
            }
            11 -> {
                val composer = p1 as Composer
                p2 as Int
                // This frame takes 7 as its base flags, not 1 like the other composable branches.
                ContentFrame.Frame(captured as l1.b_2, composer, updateChangedFlags(7))
                Unit
            }
            12 -> {
                val uri = p1 as Uri
                p2 as Double
                (captured as ZenviRexViewModel).mutableUiState.update { state: ZenviRexFormUiState ->
                    state.copy(imageUris = ImageUriLists.append(state.imageUris, uri))
                }
                Unit
            }
            13 -> {
                // Branches 13 to 18 take a Scope and a ParametersHolder and return one value; the
                // parameters holder is only cast, and in 14, 15, 16 and 18 captured is cast
                // without being used.
                val firebase = captured as Firebase
                p1 as Scope
                p2 as ParametersHolder
                firebase.analytics
            }
            14 -> {
                p1 as Scope
                p2 as ParametersHolder
                // The result is the same fixed string on every call.
                captured as ModuleConfig
                "386"
            }
            15 -> {
                p1 as Scope
                p2 as ParametersHolder
                captured as UserModule
                CurrentUserIds()
            }
            16 -> {
                p1 as Scope
                p2 as ParametersHolder
                captured as DispatcherModule
                Dispatchers.IO
            }
            17 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                val qualifier = StringQualifier("kr.landebex.solroro.core.common.di.IoDispatcher")
                // Looks up the CoroutineDispatcher held under this string qualifier in the given
                // scope and hands it, with the captured params, to a new TokenFetcher.
                val dispatcher = scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, qualifier)
                TokenFetcher(captured as ConstructorParams, dispatcher)
            }
            18 -> {
                p1 as Scope
                p2 as ParametersHolder
                captured as ModuleConfig
                Loader()
            }
            19 -> {
                val composer = p1 as Composer
                p2 as Int
                (captured as ContentCard).content(updateChangedFlags(1), composer)
                Unit
            }
            20 -> {
                // Counts matching context elements; emissions from another coroutine are rejected.
                var count = p1 as Int
                // p1 is the count so far and p2 one element of the emitting context; the return
                // value is the updated count.
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = (captured as SafeCollector<*>).collectContext[key]
                // For the Job key the emitter's job chain is walked up past ScopeCoroutine
                // wrappers until it reaches the collector's job or any other job; e.g. an emission
                // from a launched child stops at that child, which differs from the collector's
                // job, so it throws.
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var emissionParentJob: Job? = null
                    var job: Job? = element as Job
                    while (job != null) {
                        if (job === collectJob || job !is ScopeCoroutine<*>) {
                            emissionParentJob = job
                            break
                        }
                        job = job.parent
                    }
                    if (emissionParentJob !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParentJob + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'",
                        )
                    }
                    // A match is counted only when the collector has a job; if it has none and the
                    // chain holds only ScopeCoroutine jobs, nothing is thrown and nothing is
                    // added.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // A differing element sets the count to Int.MIN_VALUE, which stays negative
                    // under any later increments from the same context.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                count
            }
            21 -> {
                // Both fields are set in one state copy, so no reader sees one without the other.
                val backgroundColor = p1 as String
                val title = p2 as String
                (captured as VoteCommentsViewModel).mutableUiState.update { state: VoteCommentsUiState ->
                    state.copy(backgroundColor = backgroundColor, title = title)
                }
                Unit
            }
            else -> {
                // Any caseIndex outside 0 to 21 lands here: the picked Uri replaces
                // profileImageUri, and the Double in p2 is only cast.
                val uri = p1 as Uri
                p2 as Double
                (captured as MediaViewModel).mutableUiState.update { state: EditProfileUiState ->
                    state.copy(profileImageUri = uri)
                }
                Unit
            }
        }
    }
}
