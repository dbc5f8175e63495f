/*
 * Bundles many unrelated callbacks behind one zero-argument function type. Each instance stores an
 * integer kind and three untyped captured values, and invoke picks the body by kind, casting
 * subject, holder and extra to whatever that body needs. Kinds 0–4, 7, 9 and 12 are computed
 * directly in invoke, 10 and 11 go to resolveDescriptor, and 13 to 15 go to buildModel. Kinds 5, 6
 * and 8, every kind from 16 up and every negative kind go to runKind, after which invoke returns
 * Unit. The captured fields never change, but most bodies read state values at call time, so
 * repeated calls can act on different data. A caller must pair each kind with values of the
 * expected types, because a mismatch only shows up as a ClassCastException when invoke runs.
 */
package app.ui.compose5

import android.net.Uri
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import app.community2.CommunityPostDetail
import app.community2.CommunityRole
import app.community3.ChannelNetworkRepository
import app.galnenor.eventpass.HideCompleteDialog
import galnenor.detail.actions.ListScrollCoroutine
import galnenor.fame.HallOfFameUiState
import app.galnenor.fame.RemoteInstanceMetadata
import app.galnenor.model.PostContent
import app.galnenor.model.Reviewed
import app.galnenor.open2.QualaNiaDetailUiState
import app.galnenor.pagers.ChannelNetworkRepositoryPagingSource
import app.galnenor.ui.HeaderComposables
import app.brasator.NetworkAlarm
import app.goods3.ProductRepository
import app.coroutine2.KeywordPagingSource
import app.model.DeliveryInfo
import app.model.DeliveryInfoModel
import app.loader.ThemePagingSource
import app.notices.NoticeDetailAction
import app.orderform.QualaNiaOrderFormState
import app.postdetail.HeaderViewHolder
import app.postdetail.PostDeleteTask
import app.postdetail.PostDetailAdapter
import app.postdetail.PostDetailCallbackAction
import app.postdetail.PostRemoveTask
import app.sets.StateHolderCategories
import app.model.FilterType
import app.ui.compose7.ScrollToTopCoroutine
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.dialog.community.CommunityReportDialog
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailFragment
import kr.landebex.solroro.feature.community.home.postdetail.comment.CommunityCommentFragment
import kr.landebex.solroro.feature.community.home.postdetail.comment.dep_2.CommunityCommentDep2Fragment
import kr.landebex.solroro.feature.eventpass.EventPassViewModel
import kr.landebex.solroro.feature.galnenor.fame.HallOfFameViewModel
import kr.landebex.solroro.feature.galnenor.open.QualaNiaApplyViewModel
import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailFragment
import kr.landebex.solroro.feature.galnenor.open.ui.detail.orderform.QualaNiaOrderFormViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.notice.detail.QualaNiaNoticeDetailViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.notice.edit.QualaNiaEditNoticeViewModel

// Runs one of several captured bodies, selected by kind, over the three captured values.
@Suppress("UNCHECKED_CAST")
class DispatchLambda(
    val kind: Int,
    val subject: Any?,
    val holder: Any?,
    val extra: Any?,
) : () -> Any? {

    /**
     * Only reorders its arguments and forwards them to the primary constructor, giving holder a
     * narrower static type; the next constructor does the same with holder first.
     */
    constructor(subject: Any?, extra: Any?, holder: k0.i1_2, kind: Int) : this(kind, subject, holder, extra)

    constructor(holder: k0.j3_2, subject: Any?, extra: Any?, kind: Int) : this(kind, subject, holder, extra)

    /**
     * Runs the bodies that produce no value. Kinds 5, 6, 8 and 16 to 28 have their own branches,
     * and the else branch catches every other kind, including negatives and 29 and above.
     */
    fun runKind() {
        when (kind) {
            5 -> {
                // Removes holder from this view's attach-state listeners first, then removes extra
                // from the collection reached through J0 for the same view.
                val view: View = subject as androidx.compose.ui.platform.a_2
                view.removeOnAttachStateChangeListener(holder as i.f_2)
                val listener = extra as gw.d_2
                kotlin.jvm.internal.k_2.J0(view).a.remove(listener)
            }
            6 -> {
                val state = holder as e4.r_2
                val fragment = extra as Fragment
                // Passes every entry of state.f to state.c, logging each one first when
                // FragmentManager logging is enabled at the requested level; the log text records
                // that the entry's transition is marked complete because the fragment's view model
                // is being cleared.
                for (entry in state.f.value as Iterable<e4.p_2>) {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry $entry due to fragment $fragment viewmodel being cleared")
                    }
                    state.c(entry)
                }
            }
            8 -> {
                // Loads the bundled player page with the player options injected.
                val player = (subject as LegacyYouTubePlayerView).youTubePlayer
                val callback = p1.a_2(this, 15)
                var playerOptions = extra as ge.b_2?
                player.c = callback
                // A null extra falls back to ge.b_2.b, so the toString call and the origin lookup
                // below never receive null.
                if (playerOptions == null) {
                    playerOptions = ge.b_2.b
                }
                // JavaScript must be on for the page script and for the bridge registered next;
                // media may start without a user gesture, and the cache mode is set to 2.
                player.settings.javaScriptEnabled = true
                player.settings.mediaPlaybackRequiresUserGesture = false
                player.settings.cacheMode = 2
                // Page scripts reach ee.i_2(player) under the name YouTubePlayerBridge.
                player.addJavascriptInterface(ee.i_2(player), "YouTubePlayerBridge")
                val inputStream = player.resources.openRawResource(R.raw.ayp_youtube_player)
                val pageText: String
                // Reads the raw resource as UTF-8 line by line and appends a newline after each
                // line, so the text keeps its line breaks and ends with a newline.
                try {
                    val reader = InputStreamReader(inputStream, "utf-8")
                    val bufferedReader = BufferedReader(reader)
                    var line = bufferedReader.readLine()
                    val builder = StringBuilder()
                    while (line != null) {
                        builder.append(line)
                        builder.append("\n")
                        line = bufferedReader.readLine()
                    }
                    pageText = builder.toString()
                } catch (e: Exception) {
                    // Any read or decode failure becomes a RuntimeException with a fixed message,
                    // and the finally block closes the raw stream on both the success and the
                    // failure path.
                    throw RuntimeException("Can't parse HTML file.")
                } finally {
                    inputStream.close()
                }
                val html = jj.m_2.W0(pageText, "<<injectedPlayerVars>>", playerOptions.toString())
                // The origin string read from playerOptions.a becomes the base URL of the loaded
                // page.
                val origin = playerOptions.a.getString("origin")
                player.loadDataWithBaseURL(origin, html, "text/html", "utf-8", null)
                player.webChromeClient = ie.d_2()
            }
            // The value in extra is set to false before subject is called with holder, so the
            // callback already sees it reset.
            16 -> {
                (extra as k0.i1_2).value = false
                (subject as (Any?) -> Any?).invoke(holder)
            }
            17 -> {
                val dialog = subject as CommunityReportDialog
                // The user menu opens only when the dialog is attached to a MainActivity, with a
                // PostDetailCallbackAction tagged 3 as its result handler; the dialog is dismissed
                // in every case.
                val activity = dialog.activity as MainActivity?
                if (activity != null) {
                    val post = holder as CommunityPostDetail
                    activity.showUserMenu(post.writerId, post.writerNickname, true, onResult = PostDetailCallbackAction(extra as PostDetailAdapter, post, 3))
                }
                dialog.dismiss()
            }
            18 -> {
                // The post comes from subject's adapter, while the role and the launched task use
                // the header view holder's adapter.
                val post = (subject as PostDetailAdapter).viewModel.postData.d() as CommunityPostDetail?
                val viewHolder = holder as HeaderViewHolder
                val fragment = extra as CommunityPostsDetailFragment
                val adapter = viewHolder.adapter
                val role = adapter.viewModel.role
                val isManager = role == CommunityRole.Manager || role == CommunityRole.SubManager
                // If the post is null, isHidden!! throws before any task starts.
                val isHidden = post?.isHidden!!
                val viewModel = adapter.viewModel
                // A manager or sub-manager on a visible post starts PostRemoveTask with callback
                // tag 0. Every other case, including hidden posts and ordinary members, starts
                // PostDeleteTask with tag 1. Both run in viewModelScope, so they are cancelled
                // when that view model is cleared.
                if (!isHidden && isManager) {
                    val communityId = fragment.communityId()
                    val postId = post!!.id
                    val callback = PostDetailCallbackAction(adapter, post, 0)
                    viewModel.viewModelScope.launch(block = PostRemoveTask(viewModel, communityId, postId, callback, null))
                } else {
                    val communityId = fragment.communityId()
                    val postId = post!!.id
                    val callback = PostDetailCallbackAction(adapter, post, 1)
                    viewModel.viewModelScope.launch(block = PostDeleteTask(viewModel, communityId, postId, callback, null))
                }
            }
            19 -> {
                val fragment = subject as CommunityCommentFragment
                val input = fragment.binding.commentEdit
                val sequence = holder as CharSequence
                val cursor = extra as Int
                // Rewrites the comment field from jj.m_2.T0 applied to sequence over the
                // one-character range starting at D0(sequence), then puts the cursor at cursor −
                // 1; for example, cursor 5 leaves the caret at 4. The cursor must be at least 1
                // and fit the new text, or setSelection throws.
                input.setText(jj.m_2.T0(sequence, jj.m_2.D0(sequence), jj.m_2.D0(sequence) + 1))
                input.setSelection(cursor - 1)
            }
            20 -> {
                val fragment = subject as CommunityCommentDep2Fragment
                val input = fragment.binding.commentEdit
                val sequence = holder as CharSequence
                val cursor = extra as Int
                // Same steps as kind 19, applied to CommunityCommentDep2Fragment's comment field.
                input.setText(jj.m_2.T0(sequence, jj.m_2.D0(sequence), jj.m_2.D0(sequence) + 1))
                input.setSelection(cursor - 1)
            }
            21 -> {
                (subject as EventPassViewModel).uiState.update {
                    it.copy(showHideCompleteDialog = HideCompleteDialog)
                }
                (holder as CoroutineScope).launch(block = ListScrollCoroutine(extra as LazyScrollState, null))
            }
            22 -> {
                val expanded = extra as k0.i1_2
                // Toggles the Boolean in extra. Only a collapse with a nonzero listState.g()
                // launches ScrollToTopCoroutine; for example, true to false with g() = 3 scrolls,
                // while false to true does nothing more.
                expanded.value = !(expanded.value as Boolean)
                if (!(expanded.value as Boolean)) {
                    val listState = subject as w.c0_2
                    if (listState.g() != 0) {
                        (holder as CoroutineScope).launch(block = ScrollToTopCoroutine(listState, null))
                    }
                }
            }
            23 -> {
                (subject as (Any?, Any?) -> Any?).invoke(((holder as k0.j3_2).value as HallOfFameUiState).items,
                        RemoteInstanceMetadata(extra as HallOfFameViewModel, 3))
            }
            24 -> {
                // Navigates back and then calls x on extra only when mb.c1_2.K(subject) is true;
                // otherwise nothing happens.
                if (mb.c1_2.K(subject as e4.p_2)) {
                    QualaNiaDetailFragment.onNavigateBack(holder as QualaNiaDetailFragment)
                    (extra as e4.v_2).x()
                }
            }
            25 -> {
                // The id is read from holder's state when the lambda runs, not when it was built.
                val galnenorId = HeaderComposables.detailStateOf(holder as k0.j3_2).galnenor.id
                // -1 marks a missing galnenor id. In that case nothing navigates and the custom
                // dialog flag is raised instead.
                if (galnenorId != -1L) {
                    (subject as (Long) -> Any?).invoke(galnenorId)
                } else {
                    (extra as QualaNiaApplyViewModel).uiState.update {
                        it.copy(isCustomDialogShowing = true)
                    }
                }
            }
            26 -> {
                // Calls holder when the detail status is Reviewed and extra for every other
                // status.
                if ((subject as QualaNiaDetailUiState).detail.status is Reviewed) {
                    (holder as () -> Any?).invoke()
                } else {
                    (extra as () -> Any?).invoke()
                }
            }
            27 -> {
                val callback = subject as (Any?, Any?, Any?) -> Any?
                val value = (extra as QualaNiaOrderFormViewModel).uiState.value as QualaNiaOrderFormState
                val name = value.name
                val phoneNumber = value.phoneNumber
                val address = value.address
                val addressDetail = value.addressDetail
                // The request text is directRequest when direct input is on; otherwise it is the
                // selected request's text, or an empty string when nothing is selected.
                val request = if (value.isDirectInput) {
                    value.directRequest
                } else {
                    value.selectedRequest?.text ?: ""
                }
                val zipCode = value.zipCode
                val email = value.email
                val isSaved = value.isSaved
                val deliveryInfo = DeliveryInfo(name, phoneNumber, address, addressDetail, request, zipCode, email, isSaved)
                // The option id and quantity come from holder's state, not from the view model
                // snapshot used for DeliveryInfo.
                val state = holder as k0.j3_2
                callback.invoke(deliveryInfo, (state.value as QualaNiaOrderFormState).optionId,
                        (state.value as QualaNiaOrderFormState).quantity)
            }
            28 -> {
                (subject as (Any?, Any?) -> Any?).invoke(
                        StateHolderCategories.noticeStateOf(holder as k0.j3_2).noticeId,
                        NoticeDetailAction(extra as QualaNiaNoticeDetailViewModel))
            }
            else -> {
                // Copies title, content, image URLs and YouTube URL from holder's state into the
                // edit view model's UI state, clears errorMessage, then calls extra.
                val viewModel = subject as QualaNiaEditNoticeViewModel
                val state = holder as k0.j3_2
                val title = StateHolderCategories.noticeStateOf(state).title
                val content = (state.value as PostContent).content
                val postImageUrls = (state.value as PostContent).postImageUrls
                val youTubeUrl = (state.value as PostContent).youTubeUrl
                viewModel.uiState.update {
                    // The mapping and the editedState assignment run inside update, which retries
                    // its block when a concurrent change wins the compare-and-set, so editedState
                    // ends up as the copy that was finally stored. An empty URL list gives empty
                    // imageUris.
                    val imageUris = postImageUrls.map { url -> Uri.parse(url) }
                    val edited = it.copy(title = title, content = content, imageUris = imageUris, youTubeUrl = youTubeUrl, errorMessage = null)
                    viewModel.editedState = edited
                    edited
                }
                (extra as () -> Any?).invoke()
            }
        }
    }

    /**
     * Kind 10 only casts the captured values and the evaluator and returns null, but those casts
     * still throw on wrong types. Every other kind (11 from invoke) passes the container, property
     * and return type to loader.a and casts its result to ni.g_2.
     */
    fun resolveDescriptor(): ni.g_2? {
        return when (kind) {
            10 -> {
                val evaluator = ((subject as wh.z_2).b.a as vh.a_2).h
                holder as qh.x_2
                extra as nh.o0_2
                evaluator as s6.d_2
                null
            }
            else -> {
                val owner = subject as vi.w_2
                // The !! throws NullPointerException when owner.a returns null for this lookup.
                val container = owner.a(owner.a.d as kh.l_2)!!
                val loader = (owner.a.b as vi.l_2).e
                val property = holder as di.g0_2
                val returnType = (extra as xi.q_2).returnType
                loader.a(container, property, returnType) as ni.g_2
            }
        }
    }

    /**
     * Builds a paging source from a repository's api. Kind 13 uses a ChannelNetworkRepository, a
     * list and a string, and kind 14 uses a ProductRepository, a keyword and a FilterType. Any
     * other kind (15 from invoke) uses a NetworkAlarm, a list and a DeliveryInfoModel.
     */
    fun buildModel(): h4.i3_2 {
        return when (kind) {
            13 -> {
                ChannelNetworkRepositoryPagingSource((subject as ChannelNetworkRepository).api, holder as List<*>, extra as String)
            }
            14 -> {
                KeywordPagingSource((subject as ProductRepository).api, holder as String, extra as FilterType)
            }
            else -> {
                ThemePagingSource((subject as NetworkAlarm).api, holder as List<*>, extra as DeliveryInfoModel)
            }
        }
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Calls the function held in holder with subject to get the new offset.
                val offset = (((holder as k0.j3_2).value as (h2.b_2) -> Any?).invoke(subject as h2.b_2) as z0.c_2).a
                val last = extra as k0.i1_2
                // The two values are combined with z0.c_2.h only when e1 holds for both the last
                // value in extra and the new offset; otherwise z0.c_2.d is used.
                val packed = if (lj.e0_2.e1((last.value as z0.c_2).a) && lj.e0_2.e1(offset)) {
                    z0.c_2.h((last.value as z0.c_2).a, offset)
                } else {
                    z0.c_2.d
                }
                z0.c_2(packed)
            }
            1 -> {
                val value = (holder as k0.j3_2).value as w.i_2
                val listState = subject as w.c0_2
                val scope = y.s0_2(listState.a.f.value as ah.g_2, value)
                w.n_2(listState, value, extra as androidx.compose.foundation.lazy.a_2, scope)
            }
            2 -> {
                z.r_2((holder as k0.j3_2).value as ug.p_2,
                        subject as (Any?) -> Any?,
                        ((extra as () -> Any?).invoke() as Number).toInt())
            }
            3 -> {
                val node = subject as a0.l_2
                var rect: z0.d_2? = null
                // Returns null when w0 yields no bounds; otherwise the bounds are shifted by the
                // negated offset from responder.t.
                val bounds = a0.l_2.w0(node, holder as n1.s_2, extra as () -> z0.d_2?)
                if (bounds != null) {
                    val responder = node.r as s.e_2
                    // Throws IllegalStateException while responder.l still equals 0L.
                    check(!h2.i_2.a(responder.l, 0L)) { "Expected BringIntoViewRequester to not be used before parents are placed." }
                    val offset = responder.t(responder.l, bounds)
                    rect = bounds.e(lj.e0_2.A(-z0.c_2.d(offset), -z0.c_2.e(offset)))
                }
                rect
            }
            4 -> {
                // The coroutine is launched in holder's scope only when the function at c.b
                // accepts Expanded; the body returns true either way.
                if ((subject as androidx.compose.material3.v2_2).c.b.invoke(androidx.compose.material3.w2_2.Expanded) as Boolean) {
                    (holder as CoroutineScope).launch(block = androidx.compose.material3.n1_2(extra as androidx.compose.material3.v2_2, null))
                }
                true
            }
            5 -> runKind()
            6 -> runKind()
            7 -> {
                h4.t0_2.g
                androidx.work.p_2.e(com.bumptech.glide.e_2.y0(h4.y3_2(0, subject as List<*>)), 0, 0, holder as h4.m0_2, extra as h4.m0_2)
            }
            8 -> runKind()
            9 -> {
                // Finds the Java supertype that matches the classifier of the given type.
                val classifier = (subject as zi.d0_2).p0().b()
                // Only class classifiers are accepted; anything else throws ig.i_2.
                if (classifier !is kh.g_2) {
                    throw ig.i_2("Supertype not a class: $classifier", 2)
                }
                val superClass = eh.u1_2.h(classifier)
                        ?: throw ig.i_2("Unsupported superclass of $holder: $classifier", 2)
                val reflected = extra as eh.x_2
                val jClass = reflected.d
                val genericSuperclass: Type
                // When superClass is jClass's direct superclass, its generic form is returned.
                // Otherwise the index y1 gives for superClass in interfaces selects the entry in
                // genericInterfaces, which relies on both arrays keeping declaration order.
                if (reflected.d.superclass == superClass) {
                    genericSuperclass = jClass.genericSuperclass
                } else {
                    val interfaces = jClass.interfaces
                    val index = jg.n_2.y1(superClass, interfaces)
                    // A negative index ends in ig.i_2 naming holder and the classifier.
                    if (index < 0) {
                        throw ig.i_2("No superclass of $holder in Java reflection for $classifier", 2)
                    }
                    genericSuperclass = jClass.genericInterfaces[index]
                }
                genericSuperclass
            }
            10 -> resolveDescriptor()
            11 -> resolveDescriptor()
            12 -> {
                val parser = subject as ji.y_2
                val stream = holder as ByteArrayInputStream
                // The stream and the p value reached through extra go to a on subject, which must
                // be both a ji.y_2 and a ji.b_2 for these casts to pass.
                val registry = ((extra as xi.o_2).b.b as vi.l_2).p
                (parser as ji.b_2).a(stream, registry)
            }
            13 -> buildModel()
            14 -> buildModel()
            // Kind 15 reaches buildModel's else branch; negative kinds and kinds above 15 fall
            // through to runKind.
            15 -> buildModel()
            else -> runKind()
        }
    }

}
