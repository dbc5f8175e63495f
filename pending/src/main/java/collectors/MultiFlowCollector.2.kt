// Holds the lines of collectors/MultiFlowCollector.kt for the selectors whose screens stay in pending (0 to 18, 20 and above), verbatim; selector 19 (the wallet) is built.
package collectors

import admission.AdMissionFragment
import android.view.View
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.lifecycleScope
import artistlist.artistItemsOf
import artistsearch.ArtistPagingFactory
import app.binding.LoginInfoBinding
import app.binding.SolroroBinding
import coil.load
import com.bumptech.glide.Glide
import comment.Comment
import data.AdMission
import app.model2.UserProfile
import galnenor.OfficialGalnenor
import galnenor.detail.actions.GalnenorCountdownTask
import feed.CommentOwnerMapper
import feed.CommentsLoader
import feed.RepliesLoader
import feed.ReplyOwnerMapper
import format.formatDateTime
import format.formatOpenDate
import history.PodoalViewModel
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.Instant
import kotlinx.datetime.toLocalDateTime
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.feature.community.home.postdetail.comment.CommunityCommentViewModel
import kr.landebex.solroro.feature.community.home.postdetail.comment.dep_2.CommunityCommentDep2ViewModel
import kr.landebex.solroro.feature.lorvifen.evneren.EvneRenViewModel
import kr.landebex.solroro.feature.galnenor.detail.OfficialGalnenorDetailFragment
import kr.landebex.solroro.feature.galnenor.open.QualaNiaMainViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaCommentsViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.notice.comments.QualaNiaNoticeCommentsViewModel
import kr.landebex.solroro.feature.mypage.loginInfo.LoginInfoFragment
import kr.landebex.solroro.feature.mypage.profile.ProfileFragment
import kr.landebex.solroro.feature.bradevex.SolroroFragment
import kr.landebex.solroro.feature.searchartist.SearchArtistViewModel
import kr.landebex.solroro.feature.signup.nickname.NicknameViewModel
import app.model.Artist
import model.ArtistList
import app.model.Gender
import app.nickname.EditNickname
import nickname.NicknameIdle
import nickname.NicknameInput
import app.nickname.StartNickname
import qualania.QualaNiaHiddenFilter
import openfandingcomments.CommentsHiddenFilter
import openfandingnotice.NoticeCommentsHiddenFilter
import app.textformat.PhoneNumberVisualTransformation
import app.ui.theme.ColorTokens

/**
 * The selector is fixed at construction and chooses one branch in emit; primary and secondary are
 * untyped, so each branch casts them to what it needs. A collector whose selector and arguments do
 * not match fails with ClassCastException only when the first value arrives. Selectors 6, 17 and
 * 18 hand off to the helper methods declared before emit.
 */
@Suppress("UNCHECKED_CAST")
class MultiFlowCollector(
    val selector: Int,
    val primary: Any?,
    val secondary: Any?,
) : FlowCollector<Any?> {

    /** Emits [SharingCommand.START] once, as soon as the subscription count becomes positive. */
    suspend fun emitStartOnFirstSubscriber(subscriptionCount: Int) {
        // A count of zero or below does nothing, and so does any later rise once the flag is set.
        // START is therefore emitted at most once per BooleanRef, and the shared ref is what makes
        // that hold.
        if (subscriptionCount > 0) {
            val started = primary as Ref.BooleanRef
            // The flag is set before the suspending emit, so a second positive count that arrives
            // during that emit cannot send START again.
            if (!started.element) {
                started.element = true
                (secondary as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }

    /**
     * The profile is shown on one of two screens, chosen by selector: 17 fills the login-info
     * binding and any other value fills ProfileFragment. Within this file, emit calls this method
     * only for selectors 17 and 18. A null profile leaves every view and flag untouched.
     */
    fun renderProfile(profile: UserProfile?) {
        when (selector) {
            17 -> if (profile != null) {
                val binding = primary as LoginInfoBinding
                val fragment = secondary as LoginInfoFragment
                // Only ordinals 1, 2 and 3 are handled; ordinal 0 and any higher ordinal leave the
                // icon, card and texts as they were.
                when (profile.loginType.ordinal) {
                    1 -> {
                        binding.providerIcon.setImageResource(2131231439)
                        binding.providerCard.setCardBackgroundColor(ColorTokens.LightSurface.toArgb())
                        binding.providerName.text = fragment.getString(2132017751)
                    }
                    2 -> {
                        binding.providerIcon.setImageResource(2131231573)
                        val card = binding.providerCard
                        card.setCardBackgroundColor(ColorTokens.AccentSurface.toArgb())
                        // Ordinals 2 and 3 drop the card stroke and switch both texts to
                        // ColorTokens.LightSurface. Ordinal 1 changes neither, so those views keep
                        // whatever the layout or an earlier profile set.
                        card.strokeWidth = 0
                        val name = binding.providerName
                        name.setTextColor(ColorTokens.LightSurface.toArgb())
                        name.text = fragment.getString(2132019096)
                        binding.providerLabel.setTextColor(ColorTokens.LightSurface.toArgb())
                    }
                    3 -> {
                        binding.providerIcon.setImageResource(2131231344)
                        val card = binding.providerCard
                        card.setCardBackgroundColor(ColorTokens.DarkSurface.toArgb())
                        card.strokeWidth = 0
                        val name = binding.providerName
                        name.setTextColor(ColorTokens.LightSurface.toArgb())
                        name.text = fragment.getString(2132017297)
                        binding.providerLabel.setTextColor(ColorTokens.LightSurface.toArgb())
                    }
                }
            }

            else -> if (profile != null) {
                val fragment = primary as ProfileFragment
                // The BooleanRef persists across emissions and tells the first non-null profile
                // apart from later ones.
                val initialized = secondary as Ref.BooleanRef
                val binding = fragment.binding
                // isProfileImageEmpty is taken from the first profile only. For example, an empty
                // URL gives true, and that value stays true even if a later profile carries a URL.
                if (!initialized.element) {
                    fragment.isProfileImageEmpty = profile.profileImageUrl.length == 0
                }
                // The image is reloaded on every non-null profile, and Glide.with(fragment) ties
                // the request to the fragment's lifecycle.
                Glide.with(fragment).load(profile.profileImageUrl).b().m(2131231519).into(binding.profileImage)
                binding.nicknameText.text = profile.nickname
                // The Compose visual transformation is applied by hand here. The formatted string
                // is taken from TransformedText.text.text, so the TextView shows the same grouping
                // that the phone input field would show for that region code.
                binding.phoneNumberText.text = PhoneNumberVisualTransformation(profile.phoneRegion.code)
                    .filter(AnnotatedString(profile.phoneNumber)).text.text
                val birthDate = profile.birthDate
                // A null birth date leaves the previous text in place rather than clearing it. The
                // date is formatted in the provider's current time zone.
                if (birthDate != null) {
                    val pattern = fragment.getString(2132017497)
                    binding.birthDateText.text =
                        formatDateTime(birthDate, pattern, fragment.viewModel.timeZoneProvider.current())
                }
                val gender = profile.gender
                // A gender that is neither Male nor Female deselects both buttons.
                binding.maleButton.isSelected = gender == Gender.Male
                binding.femaleButton.isSelected = gender == Gender.Female
                val providerIcon = binding.loginProviderIcon
                val providerText = binding.loginProviderText
                // Ordinals 2 and 3 use different icon resources from the login-info branch above,
                // while the strings for each ordinal are the same.
                when (profile.loginType.ordinal) {
                    1 -> {
                        providerText.text = fragment.getString(2132017751)
                        providerIcon.setImageResource(2131231439)
                    }
                    2 -> {
                        providerText.text = fragment.getString(2132019096)
                        providerIcon.setImageResource(2131231574)
                    }
                    3 -> {
                        providerText.text = fragment.getString(2132017297)
                        providerIcon.setImageResource(2131231345)
                    }
                }
                // Only updates after the first one count as edits
                if (initialized.element) {
                    fragment.viewModel.profileEdited.value = true
                }
                initialized.element = true
            }
        }
    }

    /**
     * Each call handles one value for the fixed selector. Any selector not matched below,
     * including negative ones, reaches the final nickname branch.
     */
    override suspend fun emit(value: Any?) {
        when (selector) {
            0 -> {
                val targetValue = (value as z0.c_2).a
                val animatable = primary as q.d_2
                val currentValue = (animatable.c() as z0.c_2).a
                // The launched path runs only when lj.e0_2.e1 holds for both the current and the
                // target a, and z0.c_2.e differs between them. In every other case, animatable.d
                // receives the wrapped target directly, without starting a coroutine.
                if (lj.e0_2.e1(currentValue) && lj.e0_2.e1(targetValue) &&
                    z0.c_2.e(currentValue) != z0.c_2.e(targetValue)
                ) {
                    (secondary as CoroutineScope).launch(block = f0.v_2(animatable, targetValue, null))
                } else {
                    animatable.d(z0.c_2(targetValue))
                }
            }

            1 -> {
                val interaction = value as u.k_2
                val instance = primary as i0.t_2
                val scope = secondary as CoroutineScope
                // u.o_2 goes to instance.d with the scope, and u.p_2 and u.n_2 pass their a to
                // instance.f. All other types fall into the list handling below.
                when (interaction) {
                    is u.o_2 -> instance.d(interaction, scope)
                    is u.p_2 -> instance.f(interaction.a)
                    is u.n_2 -> instance.f(interaction.a)
                    else -> {
                        // Track hover, focus and drag interactions and animate towards the latest one
                        val stateLayer = instance.c
                        // The list is kept in stateLayer.e, and its last element decides the
                        // target. u.h_2, u.d_2 and u.b_2 append themselves, while u.i_2, u.e_2,
                        // u.c_2 and u.a_2 remove the entry they carry in a. Any other type returns
                        // without animating.
                        val interactions = stateLayer.e as MutableList<u.k_2>
                        val isHover = interaction is u.h_2
                        when (interaction) {
                            is u.h_2 -> interactions.add(interaction)
                            is u.i_2 -> interactions.remove(interaction.a)
                            is u.d_2 -> interactions.add(interaction)
                            is u.e_2 -> interactions.remove(interaction.a)
                            is u.b_2 -> interactions.add(interaction)
                            is u.c_2 -> interactions.remove(interaction.a)
                            is u.a_2 -> interactions.remove(interaction.a)
                            else -> return
                        }
                        val newInteraction = interactions.lastOrNull()
                        // If the newest remaining entry equals stateLayer.f, nothing is launched.
                        // For example, removing an entry that is not last leaves the target
                        // unchanged.
                        if (stateLayer.f as u.k_2? != newInteraction) {
                            if (newInteraction != null) {
                                val rippleAlpha = stateLayer.c as k0.j3_2
                                // The alpha follows the type of the incoming value, not of the
                                // list's new last entry. A removal therefore reaches this point
                                // with 0.0f whenever entries remain.
                                val targetAlpha = if (isHover) {
                                    (rippleAlpha.value as i0.g_2).c
                                } else if (interaction is u.d_2) {
                                    (rippleAlpha.value as i0.g_2).b
                                } else if (interaction is u.b_2) {
                                    (rippleAlpha.value as i0.g_2).a
                                } else {
                                    0.0f
                                }
                                // u.d_2 and u.b_2 both get q.r1_2(45, q.a0_2.c, 2), and every
                                // other type gets i0.u_2.a.
                                val incomingSpec = if (newInteraction !is u.h_2) {
                                    if (newInteraction is u.d_2) {
                                        q.r1_2(45, q.a0_2.c, 2)
                                    } else if (newInteraction is u.b_2) {
                                        q.r1_2(45, q.a0_2.c, 2)
                                    } else {
                                        i0.u_2.a
                                    }
                                } else {
                                    i0.u_2.a
                                }
                                scope.launch(block = i0.x_2(stateLayer, targetAlpha, incomingSpec, null))
                            } else {
                                val previous = stateLayer.f as u.k_2?
                                val outgoingSpec =
                                    if (previous is u.h_2 || previous is u.d_2 || previous !is u.b_2) {
                                        i0.u_2.a
                                    } else {
                                        q.r1_2(150, q.a0_2.c, 2)
                                    }
                                scope.launch(block = i0.y_2(stateLayer, outgoingSpec, null))
                            }
                            // stateLayer.f is updated after the launch call returns, so the next
                            // comparison is made against this entry even before its coroutine
                            // finishes.
                            stateLayer.f = newInteraction
                        }
                    }
                }
            }

            2 -> {
                // The whole step is delegated to h4.h2_2.b with both constructor arguments and the
                // value.
                h4.h2_2.b(primary as h4.h2_2, secondary as h4.n0_2, value as h4.f0_2)
            }

            3 -> {
                val event = value as h4.y0_2
                val logger = c6.a_2.b
                // The message string is built only when c6.a_2.b is non-null and dd.d_2.C(2)
                // returns true.
                if (logger != null && dd.d_2.C(2)) {
                    dd.d_2.E(2, "Collected $event")
                }
                val items = primary as i4.d_2
                // withContext suspends this emit until h4.s2_2 completes on items.b. Because the
                // flow waits for emit to return, the next event is not collected before then.
                withContext(items.b, h4.s2_2(event, items, secondary as h4.r2_2, null))
            }

            4 -> {
                val collector = primary as FlowCollector<Any?>
                val values = value as List<Any?>
                // The last value is emitted whether the wait completes, is cancelled or fails
                try {
                    // A CancellationException thrown by the wait is swallowed. Any other exception
                    // still propagates, but only after the finally block has run.
                    try {
                        (secondary as a9.h_2).c.c()
                    } catch (e: CancellationException) {
                    }
                } finally {
                    // An empty list emits null.
                    collector.emit(values.lastOrNull())
                }
            }

            5 -> {
                val collector = primary as FlowCollector<Any?>
                val index = secondary as Ref.IntRef
                val currentIndex = index.element
                index.element = currentIndex + 1
                // The counter is incremented before this check. After Int.MAX_VALUE is emitted,
                // the counter wraps to Int.MIN_VALUE, so the next call throws, and the counter is
                // left at Int.MIN_VALUE + 1.
                if (currentIndex < 0) {
                    throw ArithmeticException("Index overflow has happened")
                }
                collector.emit(IndexedValue(currentIndex, value))
            }

            6 -> {
                // The value must be a Number; only its Int part is used.
                emitStartOnFirstSubscriber((value as Number).toInt())
            }

            7 -> {
                val collector = primary as FlowCollector<Any?>
                val pagingData = value as h4.r2_2
                val userId = (secondary as CommentsLoader).currentUserId()
                // The user id is read again for every paging emission, so each page of data is
                // mapped with the current id. Selector 8 does the same with the replies loader.
                collector.emit(hu.c_2.G0(pagingData, CommentOwnerMapper(userId, null)))
            }

            8 -> {
                val collector = primary as FlowCollector<Any?>
                val pagingData = value as h4.r2_2
                val userId = (secondary as RepliesLoader).currentUserId()
                collector.emit(hu.c_2.G0(pagingData, ReplyOwnerMapper(userId, null)))
            }

            9 -> {
                val imageUrl = value as String
                // A null mission ignores the URL entirely.
                val mission = primary as AdMission?
                if (mission != null) {
                    val fragment = secondary as AdMissionFragment
                    // For missionType 1, the URL is not loaded at all; only the other image gets
                    // it.
                    if (mission.missionType == 1) {
                        fragment.binding.adMissionImage10.visibility = View.VISIBLE
                        fragment.binding.adMissionImage25.visibility = View.GONE
                    } else {
                        fragment.binding.adMissionImage10.visibility = View.GONE
                        fragment.binding.adMissionImage25.visibility = View.VISIBLE
                        fragment.binding.adMissionImage25.load(imageUrl)
                    }
                }
            }

            10 -> {
                val collector = primary as FlowCollector<Any?>
                val comments = value as List<Comment>
                // A comment is kept only if its author is not blocked and it is not hidden. A
                // deleted comment stays only if hasNoReplies is false: a deleted comment with
                // replies is kept, while a deleted one with none is dropped.
                // MainActivity.blockedUserIds is read at filter time.
                val visibleComments = comments.filter { comment ->
                    !MainActivity.blockedUserIds.contains(comment.authorId) && !comment.isHidden &&
                        (!comment.isDeleted || !comment.hasNoReplies)
                }.map { comment ->
                    val viewModel = secondary as CommunityCommentViewModel
                    // Each kept comment is copied with the viewer's role and id, so the source
                    // list is not modified.
                    comment.copy(viewerRole = viewModel.viewerRole, viewerId = viewModel.viewerId)
                }
                collector.emit(visibleComments)
            }

            11 -> {
                val collector = primary as FlowCollector<Any?>
                val comments = value as List<Comment>
                val visibleComments = comments.filter { comment ->
                    !MainActivity.blockedUserIds.contains(comment.authorId) && !comment.isHidden &&
                        (!comment.isDeleted || !comment.hasNoReplies)
                }.map { comment ->
                    val viewModel = secondary as CommunityCommentDep2ViewModel
                    comment.copy(viewerRole = viewModel.viewerRole, viewerId = viewModel.viewerId)
                }
                collector.emit(visibleComments)
            }

            12 -> {
                val collector = primary as FlowCollector<Any?>
                // The comparison uses equals, so a null value against non-null initialArtists
                // emits true. Equal lists emit false even if they are different instances.
                collector.emit((value as ArtistList?) != (secondary as EvneRenViewModel).initialArtists)
            }

            13 -> {
                val galnenor = value as OfficialGalnenor
                // Only ordinals 0, 1 and 2 update the screen; any other status emits nothing
                // visible.
                when (galnenor.status.ordinal) {
                    0 -> {
                        // The countdown is started only once
                        val countdownStarted = primary as Ref.BooleanRef
                        if (!countdownStarted.element) {
                            val fragment = secondary as OfficialGalnenorDetailFragment
                            val color = ColorTokens.CountdownHighlight.toArgb()
                            // The task runs in viewLifecycleOwner.lifecycleScope, so it is
                            // cancelled when the fragment's view is destroyed.
                            fragment.viewLifecycleOwner.lifecycleScope.launch(
                                block = GalnenorCountdownTask(galnenor.endAt, fragment, color, null)
                            )
                        }
                        // The flag is set on every ordinal-0 value. Later ordinal-0 values never
                        // launch a second countdown, even with a new endAt.
                        countdownStarted.element = true
                    }
                    1 -> {
                        val fragment = secondary as OfficialGalnenorDetailFragment
                        val text = fragment.getString(2132017599)
                        fragment.showStatus(ColorTokens.Highlight.toArgb(), text)
                    }
                    // The open date comes from startAt in the provider's current time zone, and
                    // endAt is not used here.
                    2 -> {
                        val fragment = secondary as OfficialGalnenorDetailFragment
                        val context = fragment.requireContext()
                        val timeZone = fragment.viewModel.timeZoneProvider.current()
                        val text = formatOpenDate(context, galnenor.startAt, timeZone)
                        fragment.showStatus(ColorTokens.Highlight.toArgb(), text)
                    }
                }
            }

            14 -> {
                val collector = primary as FlowCollector<Any?>
                val pagingData = value as h4.r2_2
                val hiddenUserIds =
                    (secondary as QualaNiaMainViewModel).userFilterRepository.getHiddenUserIds()
                // Hidden ids are fetched on each paging emission and passed with the data to
                // hu.c_2.G0. Selectors 15 and 16 repeat this pattern with their own view models
                // and filter classes.
                collector.emit(hu.c_2.G0(pagingData, QualaNiaHiddenFilter(hiddenUserIds, null)))
            }

            15 -> {
                val collector = primary as FlowCollector<Any?>
                val pagingData = value as h4.r2_2
                val hiddenUserIds =
                    (secondary as QualaNiaCommentsViewModel).userFilterRepository.getHiddenUserIds()
                collector.emit(hu.c_2.G0(pagingData, CommentsHiddenFilter(hiddenUserIds, null)))
            }

            16 -> {
                val collector = primary as FlowCollector<Any?>
                val pagingData = value as h4.r2_2
                val hiddenUserIds =
                    (secondary as QualaNiaNoticeCommentsViewModel).userFilterRepository.getHiddenUserIds()
                collector.emit(hu.c_2.G0(pagingData, NoticeCommentsHiddenFilter(hiddenUserIds, null)))
            }

            17 -> {
                // Both selectors pass the value through unchanged; renderProfile chooses the
                // screen from the selector.
                renderProfile(value as UserProfile?)
            }

            18 -> {
                renderProfile(value as UserProfile?)
            }

            20 -> {
                val collector = primary as FlowCollector<Any?>
                val artists = artistItemsOf(value as ArtistList)
                // When hideEvneRen is false, every artist is kept. When it is true, only artists
                // with isMyArtist false remain; for example, three artists with one of them
                // isMyArtist emit two. The flag is read for each artist.
                val shownArtists = artists.filter { artist ->
                    !((secondary as SearchArtistViewModel).hideEvneRen && artist.isMyArtist)
                }
                collector.emit(shownArtists)
            }

            21 -> {
                val collector = primary as FlowCollector<Any?>
                val artists = value as List<Artist>
                // The factory builds the paging data from the whole list on each emission.
                collector.emit((secondary as ArtistPagingFactory).createPagingData(artists))
            }

            else -> {
                val collector = primary as FlowCollector<Any?>
                // StartNickname maps to NicknameIdle without validation. EditNickname is validated
                // by the view model, and that result is emitted as is.
                val result = when (val input = value as NicknameInput) {
                    StartNickname -> NicknameIdle
                    is EditNickname -> (secondary as NicknameViewModel).validateNickname(input.nickname)
                }
                collector.emit(result)
            }
        }
    }
}
