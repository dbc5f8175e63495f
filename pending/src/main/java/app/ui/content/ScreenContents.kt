/*
 * Renders app screens and dialogs as static composables on ScreenContents' companion, plus three
 * plain helpers for placeholders, artist mapping and resource closing. Screen entry points resolve
 * view models from the current ViewModelStoreOwner unless the caller keeps its own, turn view
 * model state into plain values and cached callbacks, and pass these to content functions, which
 * call smaller pieces such as showImage, showTitle, showReportTitle and showReportReasonItem. Each
 * composable packs its parameters into three-bit slots of Int masks and skips its body only when
 * every checked slot shows its low bit and composer.A() holds. At the end it hands composer.u()'s
 * scope a restart object carrying its arguments and the caller's changed word.
 */
package app.ui.content

import android.content.ContentProviderClient
import android.content.Context
import android.content.res.TypedArray
import android.drm.DrmManagerClient
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.os.Build
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.ui.compose.ScreenLambda
import app.ui.compose.StateForwarder
import app.community.PodoComposeContent
import app.board.ui.FloatingBadgeTypeSerializer
import compose.runtime.internal.c1_2
import compose.runtime.internal.g1_2
import compose.runtime.internal.k_2
import compose.runtime.internal.n_2
import compose.runtime.internal.q2
import compose.runtime.internal.r2_2
import compose.runtime.internal.s0_2
import compose.runtime.internal.w0_2
import app.ad.banner.ParamDispatchLambda
import app.model.ButtonInfo
import app.model2.PageType as Country
import app.model.CurrencyAmount
import app.model.DeliveryInfo
import app.model.SelectedItem
import app.content.EventInfoSyncEffect
import app.content.OrderDetailContentRestart
import app.content.OrderDetailViewModel
import app.content.OrderErrorEffect
import app.content.OrdererInfoSyncEffect
import ui.layout.a2_2
import ui.layout.b1_2
import ui.layout.n1_2
import ui.layout.r1_2
import ui.layout.u0_2
import ui.layout.v_2
import java.util.concurrent.ExecutorService
import app.callbacks.b0_2
import kotlin.jvm.internal.g0_2
import kotlin.reflect.KFunction
import kr.landebex.solroro.R
import app.punch2.NoFreeDelivery
import app.punch2.PunchProjectExtraInfo
import app.punch2.PunchProjectOrdererInfo
import app.punch2.PunchProjectPaymentPriceInfo
import app.compose.ui.i_2
import app.compose.ui.l0_2
import app.community.auth.SystemBarController
import app.ui7.BadgeTexts
import app.ui7.CheckBoxes
import app.ui7.ScrollButtons
import o8.g_2
import o8.h_2
import app.modifier.p_2
import app.modifier.s_2
import app.ads4.ActionInvoker
import app.feed2.ActionReference
import s0.x0_2
import popup.PopupActionContent
import app.cheering.GraphicsLayerUpdater
import app.ui.compose5.t3_2
import zo.DateTime
import app.deeplink.AltDeepLinkStateHolder

abstract class ScreenContents {

    companion object {

        /**
         * Draws the header picture for imageUrl. A GraphicsLayerUpdater fed by
         * headerState.imageAlpha supplies the layer, the size chain applies 1.0f, 590f and 200f,
         * and an image request built from the Context local is loaded with the ImagePlaceholders
         * placeholder and error graphics. showArtistListContent calls it only on API level 31 and
         * above.
         */
        @JvmStatic
        fun showImage(modifier: s_2?, imageUrl: String?, headerState: kq.HeaderScrollState, composer: n_2, changed: Int) {
            composer.Y(-1217321167)
            // Slot 0 (modifier) is set to 6 without probing, which always supplies the bit 2 that
            // the skip test below checks, so modifier never blocks a skip; the caller's bit 0
            // still passes through from changed.
            var dirty = changed or 6
            // Slots are probed only when the caller left them zero. Slot n spans bits 3n+1 to
            // 3n+3; its low bit (here 16) records a false probe and the next bit (here 32) a true
            // one. With changed and 0x30 equal to 0, imageUrl adds 32 when composer.h(imageUrl) is
            // true and 16 otherwise; a caller that already filled those bits has its value kept.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(imageUrl)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // Bit 0x200 of changed picks composer.j over composer.h for headerState.
                // showArtistListContent passes exactly 512, so slot 2 is still zero (512 and 0x180
                // is 0), the probe runs, and it runs through composer.j.
                val stateChanged = if ((changed and 0x200) == 0) composer.h(headerState) else composer.j(headerState)
                dirty = dirty or (if (stateChanged) 256 else 128)
            }
            val resultModifier: s_2?
            if ((dirty and 0x93) == 146 && composer.A()) {
                // Skipping needs dirty and 0x93 to equal 146: bit 0 clear and bits 2, 16 and 128
                // set. E.g. changed 0 with both probes false gives 6 or 16 or 128 = 150, and 150
                // and 0x93 = 146; a true imageUrl probe adds 32 instead of 16, giving 166, and 166
                // and 0x93 = 130, so the body runs.
                composer.Q()
                // The skipped path reports the caller's modifier while the drawing path reports
                // p_2.a; the restart object at the end receives whichever of the two was chosen.
                resultModifier = modifier
            } else {
                val companion = p_2.a
                composer.W(1849434622)
                // The alpha holder is taken from headerState.imageAlpha only when composer.K()
                // yields k_2.a; on any other pass the object composer.K() returns is used as is
                // and cast to q2.
                var alphaState = composer.K()
                val empty: s0_2 = k_2.a
                if (alphaState === empty) {
                    alphaState = headerState.imageAlpha
                    composer.h0(alphaState)
                }
                val alpha = alphaState as q2
                // The layer lambda is read through lk.b_2.C with key 5004770, the key the
                // one-input caches further down pass to composer.W. A GraphicsLayerUpdater with
                // tag 2 over alpha is built only when that result is k_2.a, and is then handed to
                // composer.h0.
                var layerBlock = lk.b_2.C(5004770, composer, false)
                if (layerBlock === empty) {
                    layerBlock = GraphicsLayerUpdater(2, alpha)
                    composer.h0(layerBlock)
                }
                val graphicsLayer = layerBlock as Function1<*, *>
                // Ends the cached-value section begun with composer.W(1849434622), after both the
                // alpha holder and the layer lambda are in hand.
                composer.r(false)
                // The modifier chain starts from p_2.a with the graphics layer, then passes 1.0f,
                // 590f and 200f through the layout helpers and w20.b_2.m; the nesting fixes the
                // order in which these modifiers apply.
                val imageModifier = w20.b_2.m(
                    androidx.compose.foundation.layout.d_2.e(
                        androidx.compose.foundation.layout.d_2.d(androidx.compose.ui.graphics.a_2.a(companion, graphicsLayer), 1.0f),
                        590f
                    ),
                    200f,
                    null
                )
                // The request builder takes the Context read from
                // AndroidCompositionLocals_androidKt.b; imageUrl is written into its c field
                // before b() and a() run, so a null imageUrl is stored as null.
                val requestBuilder = g_2(composer.l(AndroidCompositionLocals_androidKt.b) as Context)
                requestBuilder.c = imageUrl
                requestBuilder.b()
                val request: h_2 = requestBuilder.a()
                val contentScale: i_2 = m2.j_2.h
                // e8.o_2.e gets the request, a null second argument, the modifier, the placeholder
                // and error graphics from ImagePlaceholders and the content scale m2.j_2.h; 48, 6
                // and 64480 are the flag words it takes.
                e8.o_2.e(request, null, imageModifier, app.theme4.ImagePlaceholders.placeholder, app.theme4.ImagePlaceholders.error, contentScale, composer, 48, 6, 64480)
                resultModifier = companion
            }
            // composer.u() may return null, in which case nothing is stored. Otherwise its d field
            // receives a ParamDispatchLambda (tag 28) with changed, resultModifier, imageUrl and
            // headerState. It receives the caller's changed, not dirty, so probes made here are
            // not carried into that object.
            val scope: g1_2? = composer.u()
            if (scope != null) {
                scope.d = ParamDispatchLambda(changed, 28, resultModifier, imageUrl, headerState)
            }
        }

        /**
         * Shows title as a BadgeText with the primary order-summary badge style;
         * showRewardPaymentButton calls it for each free-delivery badge label, always with changed
         * 0.
         */
        @JvmStatic
        fun showTitle(modifier: p_2?, title: String?, composer: n_2, changed: Int) {
            composer.Y(-1988499945)
            // title is probed whatever changed holds. With changed 0 and a false probe, 0 or 6 or
            // 16 = 22, and 22 and 0x13 = 18, so the body can be skipped; a true probe gives 38,
            // and 38 and 0x13 = 2, so the badge is drawn.
            val dirty = changed or 6 or (if (composer.h(title)) 32 else 16)
            var resultModifier = modifier
            if ((dirty and 0x13) == 18 && composer.A()) {
                composer.Q()
            } else {
                val companion = p_2.a
                // The flag word 0x186 or (dirty and 0x70) keeps title's slot 1 bits in place,
                // since title is also BadgeText's second argument; 0x186 supplies slot 0 and slot
                // 2.
                BadgeTexts.BadgeText(companion, title, app.order.summary.BadgeStyles.primary, null, composer, 0x186 or (dirty and 0x70), 8)
                resultModifier = companion
            }
            val scope: g1_2? = composer.u()
            if (scope != null) {
                // The restart object here is a FloatingBadgeTypeSerializer with tag 3, holding
                // resultModifier, title and the caller's changed.
                scope.d = FloatingBadgeTypeSerializer(resultModifier, title, changed, 3)
            }
        }

        /**
         * Builds the artist list screen around an ArtistListViewModel. It resolves the view model
         * when none is kept from the caller, reads its uiState and eventState, makes four saveable
         * holders and passes all of them, with the callbacks, to an ArtistListContent lambda. That
         * lambda is provided together with the AltDeepLinkStateHolder local built from uiState's
         * altDeepLinkState.
         */
        @JvmStatic
        fun showArtistScreen(
            modifier: p_2?,
            viewModel: app.halloffame.ArtistListViewModel?,
            onNavigationClick: co.a_2,
            navigateToArtist: Function1<*, *>,
            handleError: Function1<*, *>,
            composer: n_2,
            changed: Int
        ) {
            composer.Y(159836860)
            val resultModifier: p_2?
            val resultViewModel: app.halloffame.ArtistListViewModel?
            if (((changed or 0x16 or (if (composer.j(onNavigationClick)) 256 else 128) or (if (composer.j(navigateToArtist)) 2048 else 1024)
                        or (if (composer.j(handleError)) 16384 else 8192)) and 0x2493) == 9362 && composer.A()
            ) {
                // The skip mask is computed inline. 0x16 supplies 6 for modifier and 16 for
                // viewModel, and each callback adds 256, 2048 or 16384 when composer.j is true,
                // else 128, 1024 or 8192. All three false gives 9366, and 9366 and 0x2493 = 9362,
                // the skip value.
                composer.Q()
                resultModifier = modifier
                resultViewModel = viewModel
            } else {
                composer.S()
                // With bit 0 of changed set and composer.z() false, the caller's modifier and
                // viewModel are kept after composer.Q(). Otherwise modifier becomes p_2.a and the
                // view model is resolved below. composer.S() before and composer.s() after bracket
                // this choice of defaults.
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.Q()
                    resultModifier = modifier
                    resultViewModel = viewModel
                } else {
                    resultModifier = p_2.a
                    composer.W(-924953623)
                    // v5.a_2.a(composer) supplies the ViewModelStoreOwner; a null result throws
                    // IllegalStateException with the message shown, so this screen needs an owner
                    // provided to it.
                    val owner: ViewModelStoreOwner = v5.a_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = c40.b_2.s(owner)
                    val koinScope = b70.a_2.a(composer)
                    // c50.b_2.l receives the ArtistListViewModel Kotlin class from
                    // g0_2.a.getOrCreateKotlinClass, the owner's viewModelStore, the extras from
                    // c40.b_2.s(owner) and the scope from b70.a_2.a. The cast that follows throws
                    // ClassCastException if another ViewModel type comes back.
                    val resolved: ViewModel = c50.b_2.l(
                        g0_2.a.getOrCreateKotlinClass(app.halloffame.ArtistListViewModel::class.java), owner.viewModelStore, extras, koinScope
                    )
                    composer.r(false)
                    resultViewModel = resolved as app.halloffame.ArtistListViewModel
                }
                composer.s()
                s00.StatusBarEffects.ApplyStatusBarStyle(null, false, composer, 48, 1)
                // resultViewModel!! throws NullPointerException when the caller set bit 0 of
                // changed and passed a null viewModel. uiState and eventState are w0_2 holders
                // made by o30.i_2.l from the view model's uiState and eventState.
                val uiState: w0_2 = o30.i_2.l(resultViewModel!!.uiState, composer, 0)
                val eventState: w0_2 = o30.i_2.l(resultViewModel.eventState, composer, 0)
                // The four saveable holders are made the same way: an empty inputs array, a
                // SaveableInitializer with tags 21 to 24 built only when composer.K() yields
                // k_2.a, and f10.b_2.n with 3072 and 6. They reach ArtistListContent as its third
                // to sixth arguments, in this order.
                val firstInputs = arrayOfNulls<Any>(0)
                composer.W(1849434622)
                var firstInit = composer.K()
                val empty: s0_2 = k_2.a
                if (firstInit === empty) {
                    firstInit = app.galnenor.ui.SaveableInitializer(21)
                    composer.h0(firstInit)
                }
                val firstFactory = firstInit as co.a_2
                composer.r(false)
                val firstSavedState = f10.b_2.n(firstInputs, null, firstFactory, composer, 3072, 6) as w0_2
                val secondInputs = arrayOfNulls<Any>(0)
                composer.W(1849434622)
                var secondInit = composer.K()
                if (secondInit === empty) {
                    secondInit = app.galnenor.ui.SaveableInitializer(22)
                    composer.h0(secondInit)
                }
                val secondFactory = secondInit as co.a_2
                composer.r(false)
                val secondSavedState = f10.b_2.n(secondInputs, null, secondFactory, composer, 3072, 6) as w0_2
                val thirdInputs = arrayOfNulls<Any>(0)
                composer.W(1849434622)
                var thirdInit = composer.K()
                if (thirdInit === empty) {
                    thirdInit = app.galnenor.ui.SaveableInitializer(23)
                    composer.h0(thirdInit)
                }
                val thirdFactory = thirdInit as co.a_2
                composer.r(false)
                val thirdSavedState = f10.b_2.n(thirdInputs, null, thirdFactory, composer, 3072, 6) as w0_2
                val fourthInputs = arrayOfNulls<Any>(0)
                composer.W(1849434622)
                var fourthInit = composer.K()
                if (fourthInit === empty) {
                    fourthInit = app.galnenor.ui.SaveableInitializer(24)
                    composer.h0(fourthInit)
                }
                val fourthFactory = fourthInit as co.a_2
                composer.r(false)
                val fourthSavedState = f10.b_2.n(fourthInputs, null, fourthFactory, composer, 3072, 6) as w0_2
                // d1.b_2.a gets the value AltDeepLinkStateHolder.local.a makes from the current
                // uiState's altDeepLinkState, and a content lambda made by l1.c_2.e under key
                // -813974020 around ArtistListContent. uiState.value must be an ArtistListUiState
                // or the cast throws.
                d1.b_2.a(
                    AltDeepLinkStateHolder.local.a((uiState.value as app.halloffame.ArtistListUiState).altDeepLinkState),
                    l1.c_2.e(
                        -813974020, composer,
                        app.halloffame.ArtistListContent(
                            resultModifier, onNavigationClick, firstSavedState, secondSavedState, thirdSavedState,
                            fourthSavedState, navigateToArtist, resultViewModel, handleError, uiState, eventState
                        )
                    ),
                    composer, 56
                )
            }
            val scope: g1_2? = composer.u()
            if (scope != null) {
                // ActionInvoker with tag 24 is the restart object. It receives resultModifier and
                // resultViewModel, so after the defaults path it holds p_2.a and the resolved view
                // model rather than the arguments.
                scope.d = ActionInvoker(resultModifier, resultViewModel, onNavigationClick, navigateToArtist, handleError, changed, 24)
            }
        }

        /**
         * Lays out the artist list. A Box with the background colour holds the first artist's
         * image (API 31 and above), then a Column with the top bar and either the empty view or
         * the lazy list, then a ScrollToTopButton tied to the header state. Its defaults path
         * supplies a HeaderScrollState when headerState is not kept from the caller.
         */
        @JvmStatic
        fun showArtistListContent(
            modifier: p_2,
            isLoading: Boolean,
            headerState: kq.HeaderScrollState?,
            date: DateTime?,
            hasFilter: Boolean,
            filterOption: app.model.FilterOption?,
            viewType: app.model.ViewType,
            artists: List<*>,
            onBackClick: co.a_2,
            onActionClick: co.a_2,
            onSortClick: co.a_2,
            onFilterClick: co.a_2,
            onMoreClick: co.a_2,
            onItemClick: Function1<*, *>,
            onEmptyActionClick: co.a_2,
            composer: n_2,
            changed: Int
        ) {
            composer.Y(-418154510)
            // Every slot of the first word is probed unconditionally except slot 2: headerState
            // gets 0x80 = 128, its low bit, so it never blocks a skip. modifier is slot 0 (2 or 4)
            // and isLoading slot 1 (16 or 32).
            val dirtyBase = changed or (if (composer.h(modifier)) 4 else 2) or (if (composer.i(isLoading)) 32 else 16) or 0x80
            val dirtyWithDate = dirtyBase or (if (composer.h(date)) 2048 else 1024)
            val dirtyWithFilter = dirtyWithDate or (if (composer.i(hasFilter)) 16384 else 8192)
            // viewType is probed by its ordinal through composer.f, so it takes part as an Int.
            // Slots 5 to 9 here are filterOption, viewType, artists, onBackClick and
            // onActionClick; onActionClick's 536870912 is bit 29, inside the last slot the word
            // has room for.
            val dirty = dirtyWithFilter or (if (composer.h(filterOption)) 131072 else 65536) or (if (composer.f(viewType.ordinal)) 1048576 else 524288) or
                    (if (composer.j(artists)) 8388608 else 4194304) or (if (composer.j(onBackClick)) 67108864 else 33554432) or
                    (if (composer.j(onActionClick)) 536870912 else 268435456)
            // The remaining five callbacks start a second word at slot 0, onSortClick with 2 or 4,
            // because the first word's ten slots already run up to bit 30.
            val dirtyCallbacks = (if (composer.j(onSortClick)) 4 else 2) or (if (composer.j(onFilterClick)) 32 else 16)
            val dirtyExtra = (if (composer.j(onMoreClick)) 256 else 128) or dirtyCallbacks or (if (composer.j(onItemClick)) 2048 else 1024) or
                    (if (composer.j(onEmptyActionClick)) 16384 else 8192)
            val resultHeaderState: kq.HeaderScrollState?
            if ((dirty and 0x12492493) == 306783378 && (dirtyExtra and 0x2493) == 9362 && composer.A()) {
                // Skipping needs dirty and 0x12492493 to be 306783378 (0x12492492: bit 0 clear and
                // the low bit of slots 0 to 9 set) and dirtyExtra and 0x2493 to be 9362 (the low
                // bits of its five slots), with composer.A() true.
                composer.Q()
                resultHeaderState = headerState
            } else {
                composer.S()
                val defaultsDirty: Int
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.Q()
                    // Both branches clear slot 2 (bits 0x380) from dirty into defaultsDirty, so
                    // the later shifts that repack slots for callees never forward headerState's
                    // bits.
                    defaultsDirty = dirty and 0x380.inv()
                    resultHeaderState = headerState
                } else {
                    // When no headerState is kept from the caller, rememberHeaderScrollState(0, 3,
                    // composer) provides one. The rest of the body dereferences resultHeaderState
                    // with !!, so a kept null headerState throws NullPointerException at its first
                    // use.
                    resultHeaderState = app.protocol.CommonComponents.rememberHeaderScrollState(0, 3, composer)
                    defaultsDirty = dirty and 0x380.inv()
                }
                composer.s()
                // The outer box paints app.theme3.Colors.background behind the caller's modifier
                // with shape w1.n_2.a; modifier is used as given, since this function has no
                // default for it.
                val backgroundModifier: s_2 = androidx.compose.foundation.a_2.b(modifier, app.theme3.Colors.background, w1.n_2.a)
                // The Box node is created in a fixed order: read composer.P and composer.n(),
                // build the modifier with p1.a_2.c, call composer.a0(), then use nodeFactory when
                // composer.O is true or composer.k0() otherwise, and finally write policy, locals,
                // hash and modifier through the o2.j_2 setters.
                val boxPolicy: l0_2 = i0.p_2.d(p1.c_2.a, false)
                val boxHash = composer.P
                val boxLocals: c1_2 = composer.n()
                val boxModifier: s_2 = p1.a_2.c(composer, backgroundModifier)
                val nodeFactory: o2.i_2 = o2.j_2.b
                composer.a0()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.k0()
                }
                val setMeasurePolicy: o2.h_2 = o2.j_2.g
                d1.b_2.r(setMeasurePolicy, composer, boxPolicy)
                val setLocals: o2.h_2 = o2.j_2.f
                d1.b_2.r(setLocals, composer, boxLocals)
                val setHash: o2.h_2 = o2.j_2.j
                // The hash setter runs only when composer.O is true or composer.K() differs from
                // boxHash, the value captured from composer.P before the node was opened.
                if (composer.O || composer.K() != boxHash) {
                    j6.a_2.v(boxHash, composer, boxHash, setHash)
                }
                val setModifier: o2.h_2 = o2.j_2.d
                d1.b_2.r(setModifier, composer, boxModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                composer.W(-1118861257)
                // Background artist image is only drawn where the blur modifier is supported.
                if (Build.VERSION.SDK_INT >= 31) {
                    // The value from nn.n_2.c0(artists) is cast to a nullable ArtistItem; when it
                    // is null, imageUrl becomes the empty string and showImage is still called.
                    val firstArtist = nn.n_2.c0(artists) as app.vote.model.ArtistItem?
                    val imageUrl = firstArtist?.imageUrl ?: ""
                    // changed 512 sets bit 0x200, which makes showImage probe headerState with
                    // composer.j; resultHeaderState!! throws here first if a kept headerState is
                    // null.
                    showImage(null, imageUrl, resultHeaderState!!, composer, 512)
                }
                composer.r(false)
                val companion = p_2.a
                // The column inside the box uses i0.k_2.c and p1.c_2.m and is opened exactly like
                // the box, reusing the box's setters and nodeFactory.
                val columnPolicy: v_2 = i0.u_2.a(i0.k_2.c, p1.c_2.m, composer, 0)
                val columnHash = composer.P
                val columnLocals: c1_2 = composer.n()
                val columnModifier: s_2 = p1.a_2.c(composer, companion)
                composer.a0()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.k0()
                }
                d1.b_2.r(setMeasurePolicy, composer, columnPolicy)
                d1.b_2.r(setLocals, composer, columnLocals)
                if (composer.O || composer.K() != columnHash) {
                    j6.a_2.v(columnHash, composer, columnHash, setHash)
                }
                d1.b_2.r(setModifier, composer, columnModifier)
                // The same resultHeaderState.listState object is passed to the top bar here and to
                // the lazy list below.
                val listState: b0_2 = resultHeaderState!!.listState
                // The top bar gets a PodoComposeContent (tag 23) over resultHeaderState,
                // onBackClick, and a ScreenLambda (tag 26) around onActionClick. (defaultsDirty
                // shr 18) and 0x380 moves onBackClick's slot 8 (bits 25 to 27) into the callee's
                // slot 2, its third argument; 0x6030 fills other slots.
                com.bumptech.glide.c_2.d(
                    null, l1.c_2.e(778721876, composer, PodoComposeContent(resultHeaderState, 23)), onBackClick, null,
                    l1.c_2.e(871014705, composer, ScreenLambda(26, onActionClick)), null, listState, composer,
                    ((defaultsDirty shr 18) and 0x380) or 0x6030, 41
                )
                // The empty view needs both conditions. While isLoading is true the list branch
                // runs even when artists is empty, and a non-empty list always takes the list
                // branch.
                if (!isLoading && artists.isEmpty()) {
                    composer.W(-1809281440)
                    // EmptyContent's flag word repacks slots to its argument order. hasFilter slot
                    // 4 goes shr 9 to slot 1 (0x70) and date slot 3 goes shr 3 to slot 2 (0x380).
                    // filterOption and viewType, slots 5 and 6, go shr 6 to slots 3 and 4.
                    // onEmptyActionClick moves from the second word's slot 4 shl 3 to slot 5
                    // (0x70000).
                    val shifted = defaultsDirty shr 6
                    app.lightbox.navigation.CommonSections.EmptyContent(
                        null, hasFilter, date, filterOption, viewType, onEmptyActionClick, composer,
                        (shifted and 0xe000) or (((defaultsDirty shr 9) and 0x70) or ((defaultsDirty shr 3) and 0x380) or (shifted and 0x1c00)) or
                                ((dirtyExtra shl 3) and 0x70000)
                    )
                    composer.r(false)
                } else {
                    composer.W(-1808858941)
                    val fillMaxSize: s_2 = androidx.compose.foundation.layout.d_2.c
                    // The weight guard tests the literal 1.0f, so j0.a_2.a is not reached with
                    // this value; it would be reached only if the weight literal were made zero or
                    // less.
                    if (!(1.0f > 0.0)) {
                        j0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // listModifier is the full-size modifier plus a LayoutWeightElement of 1.0f
                    // with fill true, so the list is sized by weight within the column, below the
                    // top bar.
                    val listModifier: s_2 = fillMaxSize.i(LayoutWeightElement(1.0f, true))
                    val horizontalAlignment: p1.h_2 = p1.c_2.n
                    val insets: a2_2 = i0.d_2.f(composer)
                    // contentPadding comes from i0.e_2.f applied to a b1_2 built from the n inset
                    // of i0.d_2.f(composer) and 32.
                    val contentPadding: u0_2 = i0.e_2.f(b1_2(insets.n, 32), composer)
                    composer.W(-1224400529)
                    // The item lambda is rebuilt when composer.j(artists) is true or any captured
                    // input shows its high bit: date 2048, hasFilter 16384, filterOption 131072
                    // and viewType 1048576; in the second word, onSortClick 4, onFilterClick 32,
                    // onMoreClick 256 and onItemClick 2048. onEmptyActionClick is left out, as
                    // ArtistListItems doesn't take it.
                    val invalid = composer.j(artists) or ((defaultsDirty and 0x1c00) == 2048) or ((0xe000 and defaultsDirty) == 16384) or
                            ((0x70000 and defaultsDirty) == 131072) or ((defaultsDirty and 0x380000) == 1048576) or ((dirtyExtra and 0xe) == 4) or
                            ((dirtyExtra and 0x70) == 32) or ((dirtyExtra and 0x380) == 256) or ((dirtyExtra and 0x1c00) == 2048)
                    var itemsContent = composer.K()
                    if (invalid || itemsContent === k_2.a) {
                        // A fresh ArtistListItems with the current list, filters and callbacks
                        // goes to composer.h0 only here; otherwise the object composer.K()
                        // returned is cast and used.
                        itemsContent = vote.ui.ArtistListItems(artists, date, hasFilter, filterOption, viewType, onSortClick, onFilterClick, onMoreClick, onItemClick)
                        composer.h0(itemsContent)
                    }
                    val content = itemsContent as Function1<*, *>
                    composer.r(false)
                    // The lazy list gets listModifier, the header's listState, contentPadding, the
                    // horizontalAlignment p1.c_2.n and the item lambda; 196608 and 472 are its
                    // flag words.
                    ry.d_2.c(listModifier, resultHeaderState.listState, contentPadding, false, null, horizontalAlignment, null, false, null, content, composer, 196608, 472)
                    composer.r(false)
                }
                // r(true) closes the column node; the ScrollToTopButton is then emitted after it
                // in the box scope with resultHeaderState and flags 518 and 1, and the final
                // r(true) closes the box.
                composer.r(true)
                ScrollButtons.ScrollToTopButton(boxScope, null, resultHeaderState, composer, 518, 1)
                composer.r(true)
            }
            val scope: g1_2? = composer.u()
            if (scope != null) {
                // ArtistListContentRestart receives resultHeaderState, so after the defaults path
                // it holds the remembered header state rather than the headerState argument.
                scope.d = app.halloffame.ArtistListContentRestart(
                    modifier, isLoading, resultHeaderState, date, hasFilter, filterOption, viewType, artists, onBackClick,
                    onActionClick, onSortClick, onFilterClick, onMoreClick, onItemClick, onEmptyActionClick, changed
                )
            }
        }

        /**
         * Shows the news home inside a PullRefreshContainer bound to isRefreshing and onRefresh;
         * the sections and their click handlers come from a NewsHomeContent lambda made under key
         * -1090026984.
         */
        @JvmStatic
        fun showNewsHome(
            modifier: p_2?,
            isRefreshing: Boolean,
            favoriteArtistNews: List<*>,
            podoInNews: List<*>,
            normalNews: f6.c_2,
            onRefresh: co.a_2,
            onNewsClick: Function1<*, *>,
            onFavoriteArtistSectionClick: co.a_2,
            onNewsSectionClick: co.a_2,
            composer: n_2,
            changed: Int
        ) {
            composer.Y(-1581237005)
            // All nine parameters are probed on every call, and modifier's slot is fixed at 6.
            // normalNews, an f6.c_2, is probed with composer.h, while the two lists and the
            // callbacks use composer.j.
            val dirty = changed or 6 or (if (composer.i(isRefreshing)) 32 else 16) or (if (composer.j(favoriteArtistNews)) 256 else 128) or
                    (if (composer.j(podoInNews)) 2048 else 1024) or (if (composer.h(normalNews)) 16384 else 8192) or
                    (if (composer.j(onRefresh)) 131072 else 65536) or (if (composer.j(onNewsClick)) 1048576 else 524288) or
                    (if (composer.j(onFavoriteArtistSectionClick)) 8388608 else 4194304) or
                    (if (composer.j(onNewsSectionClick)) 67108864 else 33554432)
            val resultModifier: p_2?
            if ((0x2492493 and dirty) == 38347922 && composer.A()) {
                // Skipping needs dirty and 0x2492493 to be 38347922 (0x2492492): bit 0 clear and
                // the low bit of slots 0 to 8 set, which happens when every probe was false.
                composer.Q()
                resultModifier = modifier
            } else {
                resultModifier = p_2.a
                // The flag word keeps isRefreshing in slot 1 (dirty and 0x70) and moves onRefresh
                // from slot 5 (bits 16 to 18) to slot 2 with shr 9 and 0x380, matching
                // PullRefreshContainer's argument order; 0x6006 supplies slot 0 and the content
                // lambda's slot 4.
                app.profile.ui.RefreshContainers.PullRefreshContainer(
                    resultModifier, isRefreshing, onRefresh, 0.0f,
                    l1.c_2.e(
                        -1090026984, composer,
                        app.ui.action.NewsHomeContent(onFavoriteArtistSectionClick, onNewsSectionClick, normalNews, favoriteArtistNews, podoInNews, onNewsClick)
                    ),
                    composer, (dirty and 0x70) or 0x6006 or ((dirty shr 9) and 0x380), 8
                )
            }
            val scope: g1_2? = composer.u()
            if (scope != null) {
                // The drawing path always uses p_2.a as the modifier, so the caller's modifier
                // reaches only the skipped path; NewsHomeRestart receives whichever one was used.
                scope.d = app.sync4.NewsHomeRestart(
                    resultModifier, isRefreshing, favoriteArtistNews, podoInNews, normalNews, onRefresh, onNewsClick,
                    onFavoriteArtistSectionClick, onNewsSectionClick, changed
                )
            }
        }

        /**
         * Connects a PhoneAuthViewModel to showPhoneAuthContent. State fields become plain
         * arguments, view model methods become cached references, and two effects react to the
         * completion event and to an entry of the error list.
         */
        @JvmStatic
        fun showPhoneAuthScreen(
            viewModel: app.phoneauth.PhoneAuthViewModel?,
            onNavigationClick: co.a_2,
            handleError: Function1<*, *>,
            composer: n_2,
            changed: Int
        ) {
            composer.Y(-1974402973)
            // viewModel's slot 0 is fixed at 2, onNavigationClick is slot 1 and handleError slot
            // 2. Both probes false give 2 or 16 or 128 = 146, exactly the skip value for mask 0x93
            // when the caller's bit 0 is clear.
            val dirty = changed or 2 or (if (composer.j(onNavigationClick)) 32 else 16) or (if (composer.j(handleError)) 256 else 128)
            val resultViewModel: app.phoneauth.PhoneAuthViewModel?
            if ((dirty and 0x93) == 146 && composer.A()) {
                composer.Q()
                resultViewModel = viewModel
            } else {
                composer.S()
                val defaultsDirty: Int
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.Q()
                    // defaultsDirty clears slot 0 (0xe) in both branches, so viewModel's bits
                    // never travel into the flag words built below.
                    defaultsDirty = dirty and 0xe.inv()
                    resultViewModel = viewModel
                } else {
                    composer.W(-924953623)
                    // Resolution follows the same steps as in showArtistScreen: the owner from
                    // v5.a_2.a, which throws IllegalStateException when missing, extras from
                    // c40.b_2.s, a scope from b70.a_2.a, and c50.b_2.l with the Kotlin class; here
                    // the result is cast to PhoneAuthViewModel.
                    val owner: ViewModelStoreOwner = v5.a_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = c40.b_2.s(owner)
                    val koinScope = b70.a_2.a(composer)
                    val resolved: ViewModel = c50.b_2.l(
                        g0_2.a.getOrCreateKotlinClass(app.phoneauth.PhoneAuthViewModel::class.java), owner.viewModelStore, extras, koinScope
                    )
                    composer.r(false)
                    resultViewModel = resolved as app.phoneauth.PhoneAuthViewModel
                    defaultsDirty = dirty and 0xe.inv()
                }
                composer.s()
                // ApplyStatusBarStyle gets flags 0 and 3 here, whereas showArtistScreen passes 48
                // and 1.
                s00.StatusBarEffects.ApplyStatusBarStyle(null, false, composer, 0, 3)
                // Each field below reads uiState.value and casts it on its own; a value that isn't
                // a PhoneAuthUiState throws ClassCastException at the first of these casts.
                val uiState: w0_2 = o30.i_2.l(resultViewModel!!.uiState, composer, 0)
                val completionEvent = (uiState.value as app.phoneauth.PhoneAuthUiState).completionEvent
                val isLoading = (uiState.value as app.phoneauth.PhoneAuthUiState).isLoading
                val phoneNumber = (uiState.value as app.phoneauth.PhoneAuthUiState).phoneNumber
                val authCode = (uiState.value as app.phoneauth.PhoneAuthUiState).authCode
                val isPhoneNumberValid = (uiState.value as app.phoneauth.PhoneAuthUiState).isPhoneNumberValid
                val isAuthCodeRequested = (uiState.value as app.phoneauth.PhoneAuthUiState).isAuthCodeRequested
                val isAuthCodeValid = (uiState.value as app.phoneauth.PhoneAuthUiState).isAuthCodeValid
                val remainingSeconds = (uiState.value as app.phoneauth.PhoneAuthUiState).remainingSeconds
                val country = (uiState.value as app.phoneauth.PhoneAuthUiState).country
                composer.W(5004770)
                // onPhoneNumberChange is wrapped in a TwoArgActionReference whose descriptor
                // (Ljava/lang/String;Z)V names a String and a boolean parameter and a void return.
                // It is rebuilt when composer.j(resultViewModel) is true or the slot holds k_2.a.
                val phoneChanged = composer.j(resultViewModel)
                var phoneNumberAction = composer.K()
                val empty: s0_2 = k_2.a
                if (phoneChanged || phoneNumberAction === empty) {
                    phoneNumberAction = app.community7.TwoArgActionReference(
                        2, resultViewModel, app.phoneauth.PhoneAuthViewModel::class.java, "onPhoneNumberChange",
                        "onPhoneNumberChange(Ljava/lang/String;Z)V", 0, 5
                    )
                    composer.h0(phoneNumberAction)
                }
                val onPhoneNumberChange = phoneNumberAction as KFunction<*>
                composer.r(false)
                val toastMessage = (uiState.value as app.phoneauth.PhoneAuthUiState).toastMessage
                val canConfirm = (uiState.value as app.phoneauth.PhoneAuthUiState).canConfirm
                composer.W(5004770)
                val authCodeChanged = composer.j(resultViewModel)
                var authCodeAction = composer.K()
                if (authCodeChanged || authCodeAction === empty) {
                    // onAuthCodeChange takes one String, per its descriptor (Ljava/lang/String;)V,
                    // so it becomes a OneArgActionReference with first argument 1 and tag 5.
                    val reference = app.callback.OneArgActionReference(
                        1, resultViewModel, app.phoneauth.PhoneAuthViewModel::class.java, "onAuthCodeChange",
                        "onAuthCodeChange(Ljava/lang/String;)V", 0, 5
                    )
                    composer.h0(reference)
                    authCodeAction = reference
                }
                val onAuthCodeChange = authCodeAction as KFunction<*>
                composer.r(false)
                composer.W(5004770)
                val requestChanged = composer.j(resultViewModel)
                var requestAction = composer.K()
                if (requestChanged || requestAction === empty) {
                    // requestAuthenticationCode()V takes no arguments; its ActionReference carries
                    // 0 and tag 2.
                    val reference = ActionReference(
                        0, resultViewModel, app.phoneauth.PhoneAuthViewModel::class.java, "requestAuthenticationCode", "requestAuthenticationCode()V", 0,
                        2
                    )
                    composer.h0(reference)
                    requestAction = reference
                }
                val onRequestAuthCode = requestAction as KFunction<*>
                composer.r(false)
                composer.W(5004770)
                val toastChanged = composer.j(resultViewModel)
                var toastAction = composer.K()
                if (toastChanged || toastAction === empty) {
                    val reference = ActionReference(
                        0, resultViewModel, app.phoneauth.PhoneAuthViewModel::class.java, "authCodeRequestToastShown", "authCodeRequestToastShown()V", 0,
                        3
                    )
                    composer.h0(reference)
                    toastAction = reference
                }
                val onToastShown = toastAction as KFunction<*>
                composer.r(false)
                composer.W(5004770)
                val resendChanged = composer.j(resultViewModel)
                var resendAction = composer.K()
                if (resendChanged || resendAction === empty) {
                    // The resend callback names the same requestAuthenticationCode()V as the
                    // request callback above, with tag 4 instead of 2, so requesting and resending
                    // a code call one view model method through two separate references.
                    val reference = ActionReference(
                        0, resultViewModel, app.phoneauth.PhoneAuthViewModel::class.java, "requestAuthenticationCode", "requestAuthenticationCode()V", 0,
                        4
                    )
                    composer.h0(reference)
                    resendAction = reference
                }
                val onResendAuthCode = resendAction as KFunction<*>
                composer.r(false)
                composer.W(5004770)
                val limitChanged = composer.j(resultViewModel)
                var limitAction = composer.K()
                if (limitChanged || limitAction === empty) {
                    // The limit dialog and confirm references follow the same pattern with tags 5
                    // and 6; each W(5004770) block rebuilds its reference only when
                    // composer.j(resultViewModel) is true or its slot holds k_2.a.
                    val reference = ActionReference(
                        0, resultViewModel, app.phoneauth.PhoneAuthViewModel::class.java, "onAuthCodeRequestingLimitDialogShown",
                        "onAuthCodeRequestingLimitDialogShown()V", 0, 5
                    )
                    composer.h0(reference)
                    limitAction = reference
                }
                val onLimitDialogShown = limitAction as KFunction<*>
                composer.r(false)
                composer.W(5004770)
                val confirmChanged = composer.j(resultViewModel)
                var confirmAction = composer.K()
                if (confirmChanged || confirmAction === empty) {
                    val reference = ActionReference(
                        0, resultViewModel, app.phoneauth.PhoneAuthViewModel::class.java, "requestAuthentication", "requestAuthentication()V", 0, 6
                    )
                    composer.h0(reference)
                    confirmAction = reference
                }
                val onConfirmClick = confirmAction as KFunction<*>
                composer.r(false)
                // Only onNavigationClick's bits are forwarded: (defaultsDirty shr 3) and 0xe moves
                // its slot 1 to showPhoneAuthContent's slot 0. Every other slot arrives as zero,
                // so showPhoneAuthContent probes them itself; each reference is cast to the
                // function type the callee expects.
                showPhoneAuthContent(
                    onNavigationClick, completionEvent, isLoading, phoneNumber, authCode, isPhoneNumberValid, isAuthCodeRequested,
                    isAuthCodeValid, remainingSeconds, toastMessage, canConfirm, country, onPhoneNumberChange as co.o_2,
                    onAuthCodeChange as Function1<*, *>, onRequestAuthCode as co.a_2, onResendAuthCode as co.a_2,
                    onLimitDialogShown as co.a_2, onConfirmClick as co.a_2, onToastShown as co.a_2,
                    composer, (defaultsDirty shr 3) and 0xe
                )
                val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
                // The completion effect is keyed on completionEvent, read again from
                // uiState.value. Its block is rebuilt when composer.h(uiState) or
                // composer.j(context) is true, or when onNavigationClick's slot holds its high bit
                // 32.
                val effectKey = (uiState.value as app.phoneauth.PhoneAuthUiState).completionEvent
                composer.W(-1746271574)
                val completionChanged = composer.h(uiState) or composer.j(context) or ((defaultsDirty and 0x70) == 32)
                var completionBlock = composer.K()
                if (completionChanged || completionBlock === empty) {
                    // AuthCompletionEffect captures context, onNavigationClick and the uiState
                    // holder itself rather than its value, and then goes to d1.b_2.f with
                    // effectKey.
                    completionBlock = app.phoneauth.AuthCompletionEffect(context, onNavigationClick, uiState, null)
                    composer.h0(completionBlock)
                }
                val completionEffect = completionBlock as co.o_2
                composer.r(false)
                d1.b_2.f(completionEffect, composer, effectKey)
                // The error effect exists only while errors is non-empty. The element
                // nn.n_2.a0(errors) returns is cast to Throwable and used both as the effect key
                // and as a captured value.
                if (!(uiState.value as app.phoneauth.PhoneAuthUiState).errors.isEmpty()) {
                    val error = nn.n_2.a0((uiState.value as app.phoneauth.PhoneAuthUiState).errors) as Throwable
                    composer.W(-1746271574)
                    // handlerChanged is true when handleError's slot 2 holds its high bit 256;
                    // together with composer.j on error and resultViewModel it decides whether
                    // AuthErrorEffect is rebuilt.
                    val handlerChanged = (defaultsDirty and 0x380) == 256
                    val errorChanged = composer.j(error) or handlerChanged or composer.j(resultViewModel)
                    var errorBlock = composer.K()
                    if (errorChanged || errorBlock === empty) {
                        errorBlock = app.phoneauth.AuthErrorEffect(handleError, error, resultViewModel, null)
                        composer.h0(errorBlock)
                    }
                    val errorEffect = errorBlock as co.o_2
                    composer.r(false)
                    d1.b_2.f(errorEffect, composer, error)
                }
            }
            val scope: g1_2? = composer.u()
            if (scope != null) {
                // PhoneAuthScreenRestart (tag 28) receives resultViewModel, so after the defaults
                // path it holds the resolved view model rather than the argument.
                scope.d = app.dispatch2.PhoneAuthScreenRestart(resultViewModel, onNavigationClick, handleError, changed, 28)
            }
        }

        /**
         * Lays out phone authentication: a Column with the title bar, an inner column holding
         * SystemBarController.PhoneAuthForm, and a BottomButton labelled with R.string.confirm,
         * enabled by canConfirm and wired to onConfirmClick.
         */
        @JvmStatic
        fun showPhoneAuthContent(
            onNavigationClick: co.a_2,
            completionEvent: app.util.flags.PhoneAuthResult?,
            isLoading: Boolean,
            phoneNumber: String?,
            authCode: String?,
            isPhoneNumberValid: Boolean,
            isAuthCodeRequested: Boolean,
            isAuthCodeValid: Boolean,
            remainingSeconds: Int,
            toastMessage: String?,
            canConfirm: Boolean,
            country: app.model.PhoneCountry?,
            onPhoneNumberChange: co.o_2,
            onAuthCodeChange: Function1<*, *>,
            onRequestAuthCode: co.a_2,
            onResendAuthCode: co.a_2,
            onLimitDialogShown: co.a_2,
            onConfirmClick: co.a_2,
            onToastShown: co.a_2,
            composer: n_2,
            changed: Int
        ) {
            composer.Y(-937694633)
            var dirty: Int
            // The first word takes the caller's bits for each of its ten slots and probes only
            // slots that arrive as zero; showPhoneAuthScreen fills only slot 0, so slots 1 to 9
            // are probed here when called from there.
            if ((changed and 6) == 0) {
                dirty = (if (composer.j(onNavigationClick)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.j(completionEvent)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(isLoading)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(phoneNumber)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(authCode)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.i(isPhoneNumberValid)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.i(isAuthCodeRequested)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.i(isAuthCodeValid)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.f(remainingSeconds)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.h(toastMessage)) 536870912 else 268435456)
            }
            // The second word is always probed. Its slot 0 probes the literal 6 with composer.f,
            // the value later passed to PhoneAuthForm as its twelfth argument; canConfirm, country
            // and the seven callbacks take slots 1 to 9.
            val dirtyExtra = (if (composer.f(6)) 4 else 2) or (if (composer.i(canConfirm)) 32 else 16) or (if (composer.h(country)) 256 else 128) or
                    (if (composer.j(onPhoneNumberChange)) 2048 else 1024) or (if (composer.j(onAuthCodeChange)) 16384 else 8192) or
                    (if (composer.j(onRequestAuthCode)) 131072 else 65536) or (if (composer.j(onResendAuthCode)) 1048576 else 524288) or
                    (if (composer.j(onLimitDialogShown)) 8388608 else 4194304) or (if (composer.j(onConfirmClick)) 67108864 else 33554432) or
                    (if (composer.j(onToastShown)) 536870912 else 268435456)
            if ((dirty and 0x12492493) == 306783378 && (dirtyExtra and 0x12492493) == 306783378 && composer.A()) {
                // Skips only when both words equal 306783378 under mask 0x12492493, that is bit 0
                // clear and every one of the twenty slots at its low bit, and composer.A() is
                // true.
                composer.Q()
            } else {
                val companion = p_2.a
                val verticalArrangement: i0.d_2 = i0.k_2.c
                val horizontalAlignment: p1.h_2 = p1.c_2.m
                val columnPolicy: v_2 = i0.u_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                val columnHash = composer.P
                val columnLocals: c1_2 = composer.n()
                val columnModifier: s_2 = p1.a_2.c(composer, companion)
                val nodeFactory: o2.i_2 = o2.j_2.b
                composer.a0()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.k0()
                }
                val setMeasurePolicy: o2.h_2 = o2.j_2.g
                d1.b_2.r(setMeasurePolicy, composer, columnPolicy)
                val setLocals: o2.h_2 = o2.j_2.f
                d1.b_2.r(setLocals, composer, columnLocals)
                val setHash: o2.h_2 = o2.j_2.j
                if (composer.O || composer.K() != columnHash) {
                    j6.a_2.v(columnHash, composer, columnHash, setHash)
                }
                val setModifier: o2.h_2 = o2.j_2.d
                d1.b_2.r(setModifier, composer, columnModifier)
                // The title bar gets PhoneAuthComposables.title and onNavigationClick; (dirty shl
                // 6) and 0x380 moves onNavigationClick from slot 0 to the bar's slot 2, its third
                // argument, and 0x30 fills slot 1.
                com.bumptech.glide.c_2.c(
                    null, app.phoneauth.PhoneAuthComposables.title, onNavigationClick, null, null, null, false, composer,
                    ((dirty shl 6) and 0x380) or 0x30, 121
                )
                val fillWidth: s_2 = androidx.compose.foundation.layout.d_2.d(companion, 1.0f)
                // Same constant guard as in the artist list: 1.0f always passes, so j0.a_2.a is
                // not reached.
                if (!(1.0f > 0.0)) {
                    j0.a_2.a("invalid weight; must be greater than zero")
                }
                // formModifier applies lk.b_2.J with 1.0f, the full-width modifier and true, then
                // s30.d_2.u with the object from s30.d_2.t(composer) and true, then a_2.o with 16f
                // and 0.0f.
                val formModifier: s_2 = androidx.compose.foundation.layout.a_2.o(
                    s30.d_2.u(lk.b_2.J(1.0f, fillWidth, true), s30.d_2.t(composer), true),
                    16f, 0.0f, 2
                )
                val formPolicy: v_2 = i0.u_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                val formHash = composer.P
                val formLocals: c1_2 = composer.n()
                val formNodeModifier: s_2 = p1.a_2.c(composer, formModifier)
                composer.a0()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.k0()
                }
                d1.b_2.r(setMeasurePolicy, composer, formPolicy)
                d1.b_2.r(setLocals, composer, formLocals)
                if (composer.O || composer.K() != formHash) {
                    j6.a_2.v(formHash, composer, formHash, setHash)
                }
                d1.b_2.r(setModifier, composer, formNodeModifier)
                // An element from i0.e_2.d sized by d_2.e(companion, 24f) comes first in the inner
                // column, ahead of the form.
                i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.e(companion, 24f))
                // dirtyShr6, extraShl18, extraShl3 and extraShr6 are shared shifts of the two
                // words. Each mask applied to them selects exactly one slot, so the OR terms below
                // can come in any order.
                val dirtyShr6 = dirty shr 6
                val extraShl18 = dirtyExtra shl 18
                val extraShl3 = dirtyExtra shl 3
                // confirmEnabledBits is canConfirm's second-word slot 1 moved to slot 2 (extraShl3
                // and 0x380); it is reused for both PhoneAuthForm and BottomButton, where
                // canConfirm holds that slot.
                val confirmEnabledBits = extraShl3 and 0x380
                val extraShr6 = dirtyExtra shr 6
                // PhoneAuthForm's argument order differs from this function's, so both flag words
                // are repacked slot by slot. E.g. authCode's slot 4 (bits 13 to 15) shifted right
                // by 6 lands in bits 7 to 9, the form's slot 2; phoneNumber's slot 3 shifted left
                // by 12 lands in slot 7 (0x1c00000). In the second word, toastMessage moves from
                // bits 28 to 30 to slot 0 with shr 27.
                SystemBarController.PhoneAuthForm(
                    completionEvent, isLoading, authCode, isPhoneNumberValid, isAuthCodeRequested, isAuthCodeValid, remainingSeconds,
                    phoneNumber, country, onPhoneNumberChange, toastMessage, 6, canConfirm, null, onAuthCodeChange, onRequestAuthCode,
                    onResendAuthCode, onToastShown, onLimitDialogShown, onConfirmClick, composer,
                    ((dirty shr 3) and 0x7e) or (dirtyShr6 and 0x380) or (dirtyShr6 and 0x1c00) or (dirtyShr6 and 0xe000) or
                            (dirtyShr6 and 0x70000) or (dirtyShr6 and 0x380000) or ((dirty shl 12) and 0x1c00000) or
                            (extraShl18 and 0xe000000) or (extraShl18 and 0x70000000),
                    ((dirty shr 27) and 0xe) or (extraShl3 and 0x70) or confirmEnabledBits or (dirtyExtra and 0xe000) or
                            (dirtyExtra and 0x70000) or (dirtyExtra and 0x380000) or (extraShr6 and 0x1c00000) or
                            (extraShl3 and 0xe000000) or (extraShl3 and 0x70000000)
                )
                // r(true) closes the inner form column; the BottomButton then follows in the outer
                // column.
                composer.r(true)
                // The button's flags are confirmEnabledBits for canConfirm in slot 2, and
                // (extraShr6 and 0x380000), which moves onConfirmClick from the second word's slot
                // 8 (bits 25 to 27) to slot 6, its seventh argument.
                app.protocol.CommonComponents.BottomButton(
                    null, h00.d_2.y(R.string.confirm, composer), canConfirm, false, 0L, null, onConfirmClick, composer,
                    confirmEnabledBits or (extraShr6 and 0x380000), 57
                )
                composer.r(true)
            }
            val scope: g1_2? = composer.u()
            if (scope != null) {
                // PhoneAuthContentRestart receives all nineteen arguments and the caller's
                // changed; the second word isn't stored, since it is built from probes on every
                // call.
                scope.d = app.phoneauth.PhoneAuthContentRestart(
                    onNavigationClick, completionEvent, isLoading, phoneNumber, authCode, isPhoneNumberValid, isAuthCodeRequested,
                    isAuthCodeValid, remainingSeconds, toastMessage, canConfirm, country, onPhoneNumberChange, onAuthCodeChange,
                    onRequestAuthCode, onResendAuthCode, onLimitDialogShown, onConfirmClick, onToastShown, changed
                )
            }
        }

        /**
         * Assembles the order detail screen from four view models. Order detail state supplies the
         * content, dialogs, toasts and errors, while orderer, delivery and event state feed sync
         * effects into the order detail view model. Navigation callbacks from the caller are
         * wrapped together with the orderState holder.
         */
        @JvmStatic
        fun showOrderDetailScreen(
            modifier: p_2?,
            ordererInfoViewModel: app.ordering.OrdererInfoViewModel?,
            deliveryInfoViewModel: app.delivery.DeliveryInfoViewModel?,
            eventInfoViewModel: m30.EventInfoViewModel?,
            orderDetailViewModel: OrderDetailViewModel?,
            onNavigationClick: co.a_2,
            navigateToProjectDetail: Function1<*, *>,
            navigateToZenviRexForm: co.p_2,
            navigateToOrderDetailOrdererInfoForm: Function1<*, *>,
            navigateToOrderDetailDeliveryInfoForm: co.o_2,
            navigateToOrderDetailEventInfoForm: co.o_2,
            popUpToOrderHistories: co.a_2,
            handleLink: Function1<*, *>,
            handleError: Function1<*, *>,
            composer: n_2,
            changed: Int
        ) {
            composer.Y(1583509596)
            // 0x2496 = 9366 fills slots 0 to 4 (modifier and the four view models) with 6, 16,
            // 128, 1024 and 8192, their low bits; the five navigation callbacks in slots 5 to 9
            // are probed with composer.j.
            val dirty = changed or 0x2496 or (if (composer.j(onNavigationClick)) 131072 else 65536) or
                    (if (composer.j(navigateToProjectDetail)) 1048576 else 524288) or
                    (if (composer.j(navigateToZenviRexForm)) 8388608 else 4194304) or
                    (if (composer.j(navigateToOrderDetailOrdererInfoForm)) 67108864 else 33554432) or
                    (if (composer.j(navigateToOrderDetailDeliveryInfoForm)) 536870912 else 268435456)
            // navigateToOrderDetailEventInfoForm, popUpToOrderHistories, handleLink and
            // handleError take slots 0 to 3 of a second word.
            val dirtyExtra = (if (composer.j(navigateToOrderDetailEventInfoForm)) 4 else 2) or (if (composer.j(popUpToOrderHistories)) 32 else 16) or
                    (if (composer.j(handleLink)) 256 else 128) or (if (composer.j(handleError)) 2048 else 1024)
            val resultModifier: p_2?
            val resultOrderer: app.ordering.OrdererInfoViewModel?
            val resultDelivery: app.delivery.DeliveryInfoViewModel?
            val resultEvent: m30.EventInfoViewModel?
            val resultOrderDetail: OrderDetailViewModel?
            if ((dirty and 0x12492493) == 306783378 && (dirtyExtra and 0x493) == 1170 && composer.A()) {
                // Skipping needs the full first word at 306783378 and the second word's four slots
                // at 1170 (0x492) under 0x493, plus composer.A().
                composer.Q()
                resultModifier = modifier
                resultOrderer = ordererInfoViewModel
                resultDelivery = deliveryInfoViewModel
                resultEvent = eventInfoViewModel
                resultOrderDetail = orderDetailViewModel
            } else {
                composer.S()
                val defaultsDirty: Int
                val resolvedOrderDetail: OrderDetailViewModel?
                var ordererVm = ordererInfoViewModel
                var deliveryVm = deliveryInfoViewModel
                if ((changed and 1) != 0 && !composer.z()) {
                    // On the kept path the caller's modifier, event and order detail view models
                    // stay, and ordererVm and deliveryVm keep their parameter values from above.
                    // defaultsDirty drops slots 1 to 4 (0xfff0, bits 4 to 15) in both branches.
                    composer.Q()
                    resultModifier = modifier
                    resultEvent = eventInfoViewModel
                    defaultsDirty = dirty and 0xfff0.inv()
                    resolvedOrderDetail = orderDetailViewModel
                } else {
                    resultModifier = p_2.a
                    // The defaults path resolves four view models one after another, orderer,
                    // delivery, event and order detail, each with its own owner lookup, extras and
                    // scope; a missing owner throws IllegalStateException before any later one is
                    // tried.
                    composer.W(-924953623)
                    val ordererOwner: ViewModelStoreOwner = v5.a_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val ordererExtras = c40.b_2.s(ordererOwner)
                    val ordererScope = b70.a_2.a(composer)
                    val reflection = g0_2.a
                    val resolvedOrderer: ViewModel = c50.b_2.l(
                        reflection.getOrCreateKotlinClass(app.ordering.OrdererInfoViewModel::class.java), ordererOwner.viewModelStore, ordererExtras, ordererScope
                    )
                    composer.r(false)
                    val orderer = resolvedOrderer as app.ordering.OrdererInfoViewModel
                    composer.W(-924953623)
                    val deliveryOwner: ViewModelStoreOwner = v5.a_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val deliveryExtras = c40.b_2.s(deliveryOwner)
                    val deliveryScope = b70.a_2.a(composer)
                    ordererVm = orderer
                    val resolvedDelivery: ViewModel = c50.b_2.l(
                        reflection.getOrCreateKotlinClass(app.delivery.DeliveryInfoViewModel::class.java), deliveryOwner.viewModelStore, deliveryExtras, deliveryScope
                    )
                    composer.r(false)
                    val delivery = resolvedDelivery as app.delivery.DeliveryInfoViewModel
                    composer.W(-924953623)
                    val eventOwner: ViewModelStoreOwner = v5.a_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val eventExtras = c40.b_2.s(eventOwner)
                    val eventScope = b70.a_2.a(composer)
                    deliveryVm = delivery
                    val resolvedEvent: ViewModel = c50.b_2.l(
                        reflection.getOrCreateKotlinClass(m30.EventInfoViewModel::class.java), eventOwner.viewModelStore, eventExtras, eventScope
                    )
                    composer.r(false)
                    resultEvent = resolvedEvent as m30.EventInfoViewModel
                    composer.W(-924953623)
                    val orderOwner: ViewModelStoreOwner = v5.a_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val orderExtras = c40.b_2.s(orderOwner)
                    val orderScope = b70.a_2.a(composer)
                    val resolvedOrder: ViewModel = c50.b_2.l(
                        reflection.getOrCreateKotlinClass(OrderDetailViewModel::class.java), orderOwner.viewModelStore, orderExtras, orderScope
                    )
                    composer.r(false)
                    resolvedOrderDetail = resolvedOrder as OrderDetailViewModel
                    defaultsDirty = dirty and 0xfff0.inv()
                }
                // resultOrderer and resultDelivery come from the locals, because only the defaults
                // branch overwrote them.
                resultOrderer = ordererVm
                resultDelivery = deliveryVm
                composer.s()
                s00.StatusBarEffects.ApplyStatusBarStyle(null, false, composer, 0, 3)
                // All four view models are dereferenced with !!, so a null one kept from the
                // caller throws NullPointerException here; each uiState becomes a w0_2 holder
                // through o30.i_2.l.
                val orderState: w0_2 = o30.i_2.l(resolvedOrderDetail!!.uiState, composer, 0)
                val ordererState: w0_2 = o30.i_2.l(resultOrderer!!.uiState, composer, 0)
                val deliveryState: w0_2 = o30.i_2.l(resultDelivery!!.uiState, composer, 0)
                val eventState: w0_2 = o30.i_2.l(resultEvent!!.uiState, composer, 0)
                // The order fields are read from orderState.value, each with its own cast to
                // OrderDetailUiState; deliveryButton, eventButton and cancelButton are ButtonInfo
                // values whose visible flags alone reach the content.
                val isLoaded = (orderState.value as app.content.OrderDetailUiState).isLoaded
                val country = (orderState.value as app.content.OrderDetailUiState).country
                val projectTitle = (orderState.value as app.content.OrderDetailUiState).projectTitle
                val orderedAt = (orderState.value as app.content.OrderDetailUiState).orderedAt
                val rewardName = (orderState.value as app.content.OrderDetailUiState).rewardName
                val optionText = (orderState.value as app.content.OrderDetailUiState).optionText
                val orderNumber = (orderState.value as app.content.OrderDetailUiState).orderNumber
                val paidAt = (orderState.value as app.content.OrderDetailUiState).paidAt
                val rewards = (orderState.value as app.content.OrderDetailUiState).rewards
                val ordererInfo = (orderState.value as app.content.OrderDetailUiState).ordererInfo
                val deliveryButton: ButtonInfo = (orderState.value as app.content.OrderDetailUiState).deliveryButton
                val deliveryInfo: DeliveryInfo = (orderState.value as app.content.OrderDetailUiState).deliveryInfo
                val deliveryMemo = (orderState.value as app.content.OrderDetailUiState).deliveryMemo
                val isDeliveryMemoEditable = (orderState.value as app.content.OrderDetailUiState).isDeliveryMemoEditable
                val isEventInfoVisible = (orderState.value as app.content.OrderDetailUiState).isEventInfoVisible
                val eventButton: ButtonInfo = (orderState.value as app.content.OrderDetailUiState).eventButton
                val detailInfo = (orderState.value as app.content.OrderDetailUiState).detailInfo
                val extraInfo = (orderState.value as app.content.OrderDetailUiState).extraInfo
                val paymentPriceInfo = (orderState.value as app.content.OrderDetailUiState).paymentPriceInfo
                val isCancelable = (orderState.value as app.content.OrderDetailUiState).isCancelable
                val isRefundable = (orderState.value as app.content.OrderDetailUiState).isRefundable
                val cancelButton: ButtonInfo = (orderState.value as app.content.OrderDetailUiState).cancelButton
                composer.W(5004770)
                // The next five references share one pattern: each is built when
                // composer.j(resolvedOrderDetail) is true or composer.K() gives k_2.a. The
                // one-argument methods use OneArgActionReference with tags 7, 8 and 9, matching
                // descriptors (Ljava/util/List;)V and (Ljava/lang/String;)V. The no-argument ones
                // use OrderDetailActionReference with tags 4 and 5.
                val invoicesChanged = composer.j(resolvedOrderDetail)
                var invoicesAction = composer.K()
                val empty: s0_2 = k_2.a
                if (invoicesChanged || invoicesAction === empty) {
                    invoicesAction = app.inquiry.OneArgActionReference(
                        1, resolvedOrderDetail, OrderDetailViewModel::class.java, "showInvoicesBottomSheetDialog",
                        "showInvoicesBottomSheetDialog(Ljava/util/List;)V", 0, 7
                    )
                    composer.h0(invoicesAction)
                }
                val onInvoicesClick = invoicesAction as KFunction<*>
                composer.r(false)
                composer.W(5004770)
                val confirmChanged = composer.j(resolvedOrderDetail)
                var confirmAction = composer.K()
                if (confirmChanged || confirmAction === empty) {
                    confirmAction = app.inquiry.OneArgActionReference(
                        1, resolvedOrderDetail, OrderDetailViewModel::class.java, "onConfirmClick", "onConfirmClick(Ljava/lang/String;)V", 0, 8
                    )
                    composer.h0(confirmAction)
                }
                val onConfirmClick = confirmAction as KFunction<*>
                composer.r(false)
                composer.W(5004770)
                val memoChanged = composer.j(resolvedOrderDetail)
                var memoAction = composer.K()
                if (memoChanged || memoAction === empty) {
                    memoAction = app.inquiry.OneArgActionReference(
                        1, resolvedOrderDetail, OrderDetailViewModel::class.java, "onDeliveryMemoChange",
                        "onDeliveryMemoChange(Ljava/lang/String;)V", 0, 9
                    )
                    composer.h0(memoAction)
                }
                val onDeliveryMemoChange = memoAction as KFunction<*>
                composer.r(false)
                composer.W(5004770)
                val memoSaveChanged = composer.j(resolvedOrderDetail)
                var memoSaveAction = composer.K()
                if (memoSaveChanged || memoSaveAction === empty) {
                    memoSaveAction = app.content.OrderDetailActionReference(
                        0, resolvedOrderDetail, OrderDetailViewModel::class.java, "onDeliveryMemoSaveClick", "onDeliveryMemoSaveClick()V", 0, 4
                    )
                    composer.h0(memoSaveAction)
                }
                val onDeliveryMemoSaveClick = memoSaveAction as KFunction<*>
                composer.r(false)
                composer.W(5004770)
                val cancelChanged = composer.j(resolvedOrderDetail)
                var cancelAction = composer.K()
                // resultOrderDetail is set here from resolvedOrderDetail, so the restart object
                // gets the resolved view model even on the defaults path.
                resultOrderDetail = resolvedOrderDetail
                if (cancelChanged || cancelAction === empty) {
                    cancelAction = app.content.OrderDetailActionReference(
                        0, resolvedOrderDetail, OrderDetailViewModel::class.java, "onOrderCancelClick", "onOrderCancelClick()V", 0, 5
                    )
                    composer.h0(cancelAction)
                }
                val onOrderCancelClick = cancelAction as KFunction<*>
                composer.r(false)
                composer.W(-1633490746)
                // The project click wrapper is rebuilt when navigateToProjectDetail's slot 6 holds
                // its high bit 1048576 (bits 0x380000) or composer.h(orderState) is true;
                // StateForwarder (tag 6) captures the callback and the orderState holder.
                val projectChanged = ((defaultsDirty and 0x380000) == 1048576) or composer.h(orderState)
                var projectAction = composer.K()
                if (projectChanged || projectAction === empty) {
                    projectAction = StateForwarder(navigateToProjectDetail, orderState, 6)
                    composer.h0(projectAction)
                }
                val onProjectClick = projectAction as co.a_2
                composer.r(false)
                composer.W(-1633490746)
                // 8388608 is 4 shl 21, the true value of navigateToZenviRexForm in slot 7.
                val inquiryChanged = ((defaultsDirty and 0x1c00000) == 8388608) or composer.h(orderState)
                var inquiryAction = composer.K()
                if (inquiryChanged || inquiryAction === empty) {
                    // StateAction with tag 27 wraps navigateToZenviRexForm together with the
                    // orderState holder.
                    inquiryAction = app.dispatch6.StateAction(27, navigateToZenviRexForm, orderState)
                    composer.h0(inquiryAction)
                }
                val onZenviRexClick = inquiryAction as co.a_2
                composer.r(false)
                val invoicesClick = onInvoicesClick as Function1<*, *>
                val confirmClick = onConfirmClick as Function1<*, *>
                composer.W(-1746271574)
                // The three form callbacks follow one rule: rebuild when composer.j on the
                // matching view model or composer.h(orderState) is true, or when the callback's
                // slot holds its high bit. That bit is 67108864 for the orderer form (slot 8),
                // 536870912 for the delivery form (slot 9) and 4 in the second word for the event
                // form.
                val ordererFormChanged = composer.j(resultOrderer) or composer.h(orderState) or ((defaultsDirty and 0xe000000) == 67108864)
                var ordererFormAction = composer.K()
                if (ordererFormChanged || ordererFormAction === empty) {
                    // FormNavigationAction uses tags 11, 12 and 13 for the orderer, delivery and
                    // event forms and captures the view model, the navigation callback and
                    // orderState.
                    ordererFormAction = app.dispatch3.FormNavigationAction(resultOrderer, navigateToOrderDetailOrdererInfoForm, orderState, 11)
                    composer.h0(ordererFormAction)
                }
                val onOrdererInfoEditClick = ordererFormAction as co.a_2
                composer.r(false)
                composer.W(-1746271574)
                val deliveryFormChanged = composer.j(resultDelivery) or composer.h(orderState) or ((defaultsDirty and 0x70000000) == 536870912)
                var deliveryFormAction = composer.K()
                if (deliveryFormChanged || deliveryFormAction === empty) {
                    deliveryFormAction = app.dispatch3.FormNavigationAction(resultDelivery, navigateToOrderDetailDeliveryInfoForm, orderState, 12)
                    composer.h0(deliveryFormAction)
                }
                val onDeliveryInfoEditClick = deliveryFormAction as co.a_2
                composer.r(false)
                val memoChange = onDeliveryMemoChange as Function1<*, *>
                val memoSaveClick = onDeliveryMemoSaveClick as co.a_2
                composer.W(-1746271574)
                val eventFormChanged = composer.j(resultEvent) or composer.h(orderState) or ((dirtyExtra and 0xe) == 4)
                var eventFormAction = composer.K()
                if (eventFormChanged || eventFormAction === empty) {
                    eventFormAction = app.dispatch3.FormNavigationAction(resultEvent, navigateToOrderDetailEventInfoForm, orderState, 13)
                    composer.h0(eventFormAction)
                }
                val onEventInfoEditClick = eventFormAction as co.a_2
                composer.r(false)
                val cancelClick = onOrderCancelClick as co.a_2
                // showOrderDetailContent gets five Int words. The first, 6, marks modifier only.
                // The third carries onNavigationClick from slot 5 (shr 6 into slot 3, 0x1c00) and
                // handleLink from the second word's slot 2 (shl 12 into slot 6, 0x380000). The
                // rest are zero and defaults is 0, so the content probes its other parameters
                // itself.
                showOrderDetailContent(
                    resultModifier, isLoaded, country, projectTitle, orderedAt, rewardName, optionText, orderNumber, paidAt, rewards,
                    ordererInfo, deliveryButton.visible, deliveryInfo, deliveryMemo, isDeliveryMemoEditable, isEventInfoVisible,
                    eventButton.visible, detailInfo, extraInfo, paymentPriceInfo, isCancelable, isRefundable, cancelButton.visible,
                    onNavigationClick, onProjectClick, onZenviRexClick, handleLink, invoicesClick, confirmClick,
                    onOrdererInfoEditClick, onDeliveryInfoEditClick, memoChange, memoSaveClick, onEventInfoEditClick, cancelClick,
                    composer, 6, 0, ((defaultsDirty shr 6) and 0x1c00) or ((dirtyExtra shl 12) and 0x380000), 0, 0
                )
                // FullScreenLoading is drawn after the content while isProcessing is true, inside
                // group 1334416658.
                composer.W(1334416658)
                if ((orderState.value as app.content.OrderDetailUiState).isProcessing) {
                    app.school.ui.LoadingIndicators.FullScreenLoading(null, composer, 0)
                }
                // From here each flag is read through p9.i_2.g with composer, false, a distinct
                // key and a state holder, and the result is cast to that holder's UiState type.
                // The cancel confirmation dialog is set up only while showOrderCancelConfirmDialog
                // is true.
                if ((p9.i_2.g(composer, false, 1334418846, orderState) as app.content.OrderDetailUiState).showOrderCancelConfirmDialog) {
                    composer.W(5004770)
                    val shownChanged = composer.j(resolvedOrderDetail)
                    var shownAction = composer.K()
                    if (shownChanged || shownAction === empty) {
                        shownAction = app.content.OrderDetailActionReference(
                            0, resolvedOrderDetail, OrderDetailViewModel::class.java, "orderCancelConfirmDialogShown",
                            "orderCancelConfirmDialogShown()V", 0, 0
                        )
                        composer.h0(shownAction)
                    }
                    val onDialogShown = shownAction as KFunction<*>
                    composer.r(false)
                    val dialogShown = onDialogShown as co.a_2
                    composer.W(5004770)
                    val cancelConfirmChanged = composer.j(resolvedOrderDetail)
                    var cancelConfirmAction = composer.K()
                    if (cancelConfirmChanged || cancelConfirmAction === empty) {
                        // The confirm action is an OrderCancelAction (tag 9) over the view model,
                        // separate from the orderCancelConfirmDialogShown reference (tag 0) passed
                        // as the dialog's first argument.
                        cancelConfirmAction = app.dispatch4.OrderCancelAction(resolvedOrderDetail, 9)
                        composer.h0(cancelConfirmAction)
                    }
                    val onCancelConfirm = cancelConfirmAction as co.a_2
                    composer.r(false)
                    app.community.navigation.OrderDialogs.OrderCancelConfirmDialog(dialogShown, onCancelConfirm, composer, 0)
                }
                composer.r(false)
                val invoicesDialog = (orderState.value as app.content.OrderDetailUiState).invoicesDialog
                composer.W(1334429442)
                // invoicesDialog must be InvoicesDialogHidden or InvoicesDialogVisible; any other
                // value throws androidx.fragment.app.g0_2(0), the same outcome the ordinal
                // switches in this class give to an unlisted case.
                if (invoicesDialog != app.content.InvoicesDialogHidden) {
                    if (invoicesDialog !is app.content.InvoicesDialogVisible) {
                        throw androidx.fragment.app.g0_2(0)
                    }
                    val invoices = invoicesDialog.invoices
                    composer.W(5004770)
                    val shownChanged = composer.j(resolvedOrderDetail)
                    var shownAction = composer.K()
                    if (shownChanged || shownAction === empty) {
                        shownAction = app.content.OrderDetailActionReference(
                            0, resolvedOrderDetail, OrderDetailViewModel::class.java, "invoicesBottomSheetDialogShown",
                            "invoicesBottomSheetDialogShown()V", 0, 1
                        )
                        composer.h0(shownAction)
                    }
                    val onDialogShown = shownAction as KFunction<*>
                    composer.r(false)
                    // InvoicesBottomSheet receives handleLink's slot bits (dirtyExtra and 0x380)
                    // as its first argument, then the shown callback, the composer, the invoices
                    // and handleLink.
                    app.lightbox.navigation.CommonSections.InvoicesBottomSheet(dirtyExtra and 0x380, onDialogShown as co.a_2, composer, invoices, handleLink, null)
                }
                // The user rewards dialog is shown while userRewards is non-empty, with that list
                // and the userRewardsDialogShown reference (tag 2).
                if (!(p9.i_2.g(composer, false, 1334442926, orderState) as app.content.OrderDetailUiState).userRewards.isEmpty()) {
                    val userRewards = (orderState.value as app.content.OrderDetailUiState).userRewards
                    composer.W(5004770)
                    val shownChanged = composer.j(resolvedOrderDetail)
                    var shownAction = composer.K()
                    if (shownChanged || shownAction === empty) {
                        shownAction = app.content.OrderDetailActionReference(
                            0, resolvedOrderDetail, OrderDetailViewModel::class.java, "userRewardsDialogShown", "userRewardsDialogShown()V", 0, 2
                        )
                        composer.h0(shownAction)
                    }
                    val onDialogShown = shownAction as KFunction<*>
                    composer.r(false)
                    app.serialization.holders.UserRewardDialogs.UserRewardsDialog(userRewards, onDialogShown as co.a_2, composer, 0)
                }
                // PurchaseConfirmDialog appears while showPurchaseConfirmDialog is true and gets
                // the purchaseConfirmDialogShown reference (tag 3).
                if ((p9.i_2.g(composer, false, 1334449802, orderState) as app.content.OrderDetailUiState).showPurchaseConfirmDialog) {
                    composer.W(5004770)
                    val shownChanged = composer.j(resolvedOrderDetail)
                    var shownAction = composer.K()
                    if (shownChanged || shownAction === empty) {
                        shownAction = app.content.OrderDetailActionReference(
                            0, resolvedOrderDetail, OrderDetailViewModel::class.java, "purchaseConfirmDialogShown",
                            "purchaseConfirmDialogShown()V", 0, 3
                        )
                        composer.h0(shownAction)
                    }
                    val onDialogShown = shownAction as KFunction<*>
                    composer.r(false)
                    app.ui.screens.PurchaseDialogs.PurchaseConfirmDialog(onDialogShown as co.a_2, composer, 0)
                }
                if ((p9.i_2.g(composer, false, 1334455536, orderState) as app.content.OrderDetailUiState).shouldPopUpToOrderHistories) {
                    // (dirtyExtra shr 3) and 0xe moves popUpToOrderHistories from slot 1 to slot
                    // 0, the dialog's first argument.
                    app.serialization.extra.OrderCanceledDialogs.OrderCanceledDialog(popUpToOrderHistories, composer, (dirtyExtra shr 3) and 0xe)
                }
                // Toasts run through a MessageEffect keyed on the toastMessages list; its block is
                // rebuilt when composer.h(orderState), composer.j(context) or
                // composer.j(resolvedOrderDetail) is true.
                if (!(p9.i_2.g(composer, false, 1334461003, orderState) as app.content.OrderDetailUiState).toastMessages.isEmpty()) {
                    val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
                    val toastMessages = (orderState.value as app.content.OrderDetailUiState).toastMessages
                    composer.W(-1746271574)
                    val messageChanged = composer.h(orderState) or composer.j(context) or composer.j(resolvedOrderDetail)
                    var messageBlock = composer.K()
                    if (messageChanged || messageBlock === empty) {
                        messageBlock = app.content.MessageEffect(context, resolvedOrderDetail, orderState, null)
                        composer.h0(messageBlock)
                    }
                    val messageEffect = messageBlock as co.o_2
                    composer.r(false)
                    d1.b_2.f(messageEffect, composer, toastMessages)
                }
                // Orderer, delivery and event results each start a sync effect while their results
                // list is non-empty. OrdererInfoSyncEffect, DeliveryInfoSyncEffect and
                // EventInfoSyncEffect capture the order detail view model, the source view model
                // and its state holder, and are keyed on the results list.
                if (!(p9.i_2.g(composer, false, 1334482882, ordererState) as app.ordering.OrdererInfoUiState).results.isEmpty()) {
                    val ordererResults = (ordererState.value as app.ordering.OrdererInfoUiState).results
                    composer.W(-1746271574)
                    // Each sync block is rebuilt when composer.h on its state holder or composer.j
                    // on either of its two view models is true, or when its slot holds k_2.a.
                    val syncChanged = composer.h(ordererState) or composer.j(resolvedOrderDetail) or composer.j(resultOrderer)
                    var syncBlock = composer.K()
                    if (syncChanged || syncBlock === empty) {
                        syncBlock = OrdererInfoSyncEffect(resolvedOrderDetail, resultOrderer, ordererState, null)
                        composer.h0(syncBlock)
                    }
                    val syncEffect = syncBlock as co.o_2
                    composer.r(false)
                    d1.b_2.f(syncEffect, composer, ordererResults)
                }
                if (!(p9.i_2.g(composer, false, 1334495732, deliveryState) as app.delivery.DeliveryInfoUiState).results.isEmpty()) {
                    val deliveryResults = (deliveryState.value as app.delivery.DeliveryInfoUiState).results
                    composer.W(-1746271574)
                    val syncChanged = composer.h(deliveryState) or composer.j(resolvedOrderDetail) or composer.j(resultDelivery)
                    var syncBlock = composer.K()
                    if (syncChanged || syncBlock === empty) {
                        syncBlock = app.content.DeliveryInfoSyncEffect(resolvedOrderDetail, resultDelivery, deliveryState, null)
                        composer.h0(syncBlock)
                    }
                    val syncEffect = syncBlock as co.o_2
                    composer.r(false)
                    d1.b_2.f(syncEffect, composer, deliveryResults)
                }
                if (!(p9.i_2.g(composer, false, 1334514079, eventState) as m30.EventInfoUiState).results.isEmpty()) {
                    val eventResults = (eventState.value as m30.EventInfoUiState).results
                    composer.W(-1746271574)
                    val syncChanged = composer.h(eventState) or composer.j(resolvedOrderDetail) or composer.j(resultEvent)
                    var syncBlock = composer.K()
                    if (syncChanged || syncBlock === empty) {
                        syncBlock = EventInfoSyncEffect(resolvedOrderDetail, resultEvent, eventState, null)
                        composer.h0(syncBlock)
                    }
                    val syncEffect = syncBlock as co.o_2
                    composer.r(false)
                    d1.b_2.f(syncEffect, composer, eventResults)
                }
                composer.r(false)
                // Errors use the value nn.n_2.a0 returns from errors, cast to Throwable.
                // OrderErrorEffect is rebuilt when handleError's slot 3 holds its high bit 2048 or
                // composer.j is true for the error or the view model.
                if (!(orderState.value as app.content.OrderDetailUiState).errors.isEmpty()) {
                    val error = nn.n_2.a0((orderState.value as app.content.OrderDetailUiState).errors) as Throwable
                    composer.W(-1746271574)
                    val errorChanged = ((dirtyExtra and 0x1c00) == 2048) or composer.j(error) or composer.j(resolvedOrderDetail)
                    var errorBlock = composer.K()
                    if (errorChanged || errorBlock === empty) {
                        errorBlock = OrderErrorEffect(handleError, error, resolvedOrderDetail, null)
                        composer.h0(errorBlock)
                    }
                    val errorEffect = errorBlock as co.o_2
                    composer.r(false)
                    d1.b_2.f(errorEffect, composer, error)
                }
            }
            val scope: g1_2? = composer.u()
            if (scope != null) {
                // OrderDetailScreenRestart receives the resolved view models and resultModifier
                // with every callback and the caller's changed; dirtyExtra is not kept, as it is
                // probed anew on each call.
                scope.d = app.content.OrderDetailScreenRestart(
                    resultModifier, resultOrderer, resultDelivery, resultEvent, resultOrderDetail, onNavigationClick, navigateToProjectDetail,
                    navigateToZenviRexForm, navigateToOrderDetailOrdererInfoForm,
                    navigateToOrderDetailDeliveryInfoForm, navigateToOrderDetailEventInfoForm, popUpToOrderHistories,
                    handleLink, handleError, changed
                )
            }
        }

        /**
         * Draws the order detail: a full-size Column on the palette's surface colour with the
         * title bar and, once isLoaded is true, a weighted lazy list whose items come from an
         * OrderDetailItems lambda. Before that it packs thirty-five parameters into four flag
         * words, plus a defaults mask whose bit 0 means modifier was not given.
         */
        @JvmStatic
        fun showOrderDetailContent(
            modifier: s_2?,
            isLoaded: Boolean,
            country: Country,
            projectTitle: String?,
            orderedAt: DateTime?,
            rewardName: String?,
            optionText: String?,
            orderNumber: String?,
            paidAt: DateTime?,
            rewards: List<*>?,
            ordererInfo: PunchProjectOrdererInfo?,
            isDeliveryButtonVisible: Boolean,
            deliveryInfo: DeliveryInfo?,
            deliveryMemo: String?,
            isDeliveryMemoEditable: Boolean,
            isEventInfoVisible: Boolean,
            isEventButtonVisible: Boolean,
            detailInfo: app.punch2.PunchProjectDetailInfo?,
            extraInfo: PunchProjectExtraInfo?,
            paymentPriceInfo: PunchProjectPaymentPriceInfo?,
            isCancelable: Boolean,
            isRefundable: Boolean,
            isCancelButtonVisible: Boolean,
            onNavigationClick: co.a_2,
            onProjectClick: co.a_2,
            onZenviRexClick: co.a_2,
            handleLink: Function1<*, *>,
            onInvoicesClick: Function1<*, *>,
            onConfirmClick: Function1<*, *>,
            onOrdererInfoEditClick: co.a_2,
            onDeliveryInfoEditClick: co.a_2,
            onDeliveryMemoChange: Function1<*, *>,
            onDeliveryMemoSaveClick: co.a_2,
            onEventInfoEditClick: co.a_2,
            onOrderCancelClick: co.a_2,
            composer: n_2,
            changed0: Int,
            changed1: Int,
            changed2: Int,
            changed3: Int,
            defaults: Int
        ) {
            val companion: s_2 = p_2.a
            composer.Y(-1044895151)
            // Bit 0 of defaults marks modifier as not given: its slot is then set to 6 without
            // probing, and p_2.a is substituted only on the drawing path. With the bit clear,
            // modifier is probed when slot 0 of changed0 is zero.
            val modifierDefault = defaults and 1
            var resultModifier: s_2?
            var dirty0: Int
            if (modifierDefault != 0) {
                dirty0 = changed0 or 6
                resultModifier = modifier
            } else {
                resultModifier = modifier
                if ((changed0 and 6) == 0) {
                    dirty0 = changed0 or (if (composer.h(modifier)) 4 else 2)
                } else {
                    dirty0 = changed0
                }
            }
            if ((changed0 and 0x30) == 0) {
                dirty0 = dirty0 or (if (composer.i(isLoaded)) 32 else 16)
            }
            if ((changed0 and 0x180) == 0) {
                // country is probed by its ordinal through composer.f and rewards, a list, through
                // composer.j; the other order values use composer.h.
                dirty0 = dirty0 or (if (composer.f(country.ordinal)) 256 else 128)
            }
            if ((changed0 and 0xc00) == 0) {
                dirty0 = dirty0 or (if (composer.h(projectTitle)) 2048 else 1024)
            }
            if ((changed0 and 0x6000) == 0) {
                dirty0 = dirty0 or (if (composer.h(orderedAt)) 16384 else 8192)
            }
            if ((changed0 and 0x30000) == 0) {
                dirty0 = dirty0 or (if (composer.h(rewardName)) 131072 else 65536)
            }
            if ((changed0 and 0x180000) == 0) {
                dirty0 = dirty0 or (if (composer.h(optionText)) 1048576 else 524288)
            }
            if ((changed0 and 0xc00000) == 0) {
                dirty0 = dirty0 or (if (composer.h(orderNumber)) 8388608 else 4194304)
            }
            if ((changed0 and 0x6000000) == 0) {
                dirty0 = dirty0 or (if (composer.h(paidAt)) 67108864 else 33554432)
            }
            if ((changed0 and 0x30000000) == 0) {
                dirty0 = dirty0 or (if (composer.j(rewards)) 536870912 else 268435456)
            }
            // ordererInfo and deliveryInfo are probed whatever changed1 holds, while the other
            // slots of this word are probed only when the caller left them zero. The same holds
            // for detailInfo, extraInfo and paymentPriceInfo below.
            val ordererDirty = changed1 or (if (composer.h(ordererInfo)) 4 else 2)
            var dirty1 = (if ((changed1 and 0x30) == 0) ordererDirty or (if (composer.i(isDeliveryButtonVisible)) 32 else 16) else ordererDirty) or
                    (if (composer.h(deliveryInfo)) 256 else 128)
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.h(deliveryMemo)) 2048 else 1024)
            }
            if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if (composer.i(isDeliveryMemoEditable)) 16384 else 8192)
            }
            if ((changed1 and 0x30000) == 0) {
                dirty1 = dirty1 or (if (composer.i(isEventInfoVisible)) 131072 else 65536)
            }
            val dirtyInfo = (if ((changed1 and 0x180000) == 0) dirty1 or (if (composer.i(isEventButtonVisible)) 1048576 else 524288) else dirty1) or
                    (if (composer.h(detailInfo)) 8388608 else 4194304) or (if (composer.h(extraInfo)) 67108864 else 33554432) or
                    (if (composer.h(paymentPriceInfo)) 536870912 else 268435456)
            var dirty2: Int
            if ((changed2 and 6) == 0) {
                dirty2 = changed2 or (if (composer.i(isCancelable)) 4 else 2)
            } else {
                dirty2 = changed2
            }
            if ((changed2 and 0x30) == 0) {
                dirty2 = dirty2 or (if (composer.i(isRefundable)) 32 else 16)
            }
            if ((changed2 and 0x180) == 0) {
                dirty2 = dirty2 or (if (composer.i(isCancelButtonVisible)) 256 else 128)
            }
            if ((changed2 and 0xc00) == 0) {
                dirty2 = dirty2 or (if (composer.j(onNavigationClick)) 2048 else 1024)
            }
            if ((changed2 and 0x6000) == 0) {
                dirty2 = dirty2 or (if (composer.j(onProjectClick)) 16384 else 8192)
            }
            if ((changed2 and 0x30000) == 0) {
                dirty2 = dirty2 or (if (composer.j(onZenviRexClick)) 131072 else 65536)
            }
            if ((changed2 and 0x180000) == 0) {
                dirty2 = dirty2 or (if (composer.j(handleLink)) 1048576 else 524288)
            }
            if ((changed2 and 0xc00000) == 0) {
                dirty2 = dirty2 or (if (composer.j(onInvoicesClick)) 8388608 else 4194304)
            }
            if ((changed2 and 0x6000000) == 0) {
                dirty2 = dirty2 or (if (composer.j(onConfirmClick)) 67108864 else 33554432)
            }
            // The third word covers the cancel flags and seven callbacks, ending with
            // onOrdererInfoEditClick in slot 9; the fourth holds the last five callbacks in slots
            // 0 to 4.
            val dirtyActions = if ((changed2 and 0x30000000) == 0) dirty2 or (if (composer.j(onOrdererInfoEditClick)) 536870912 else 268435456) else dirty2
            var dirty3: Int
            if ((changed3 and 6) == 0) {
                dirty3 = changed3 or (if (composer.j(onDeliveryInfoEditClick)) 4 else 2)
            } else {
                dirty3 = changed3
            }
            if ((changed3 and 0x30) == 0) {
                dirty3 = dirty3 or (if (composer.j(onDeliveryMemoChange)) 32 else 16)
            }
            if ((changed3 and 0x180) == 0) {
                dirty3 = dirty3 or (if (composer.j(onDeliveryMemoSaveClick)) 256 else 128)
            }
            if ((changed3 and 0xc00) == 0) {
                dirty3 = dirty3 or (if (composer.j(onEventInfoEditClick)) 2048 else 1024)
            }
            val dirtyEdit = if ((changed3 and 0x6000) == 0) dirty3 or (if (composer.j(onOrderCancelClick)) 16384 else 8192) else dirty3
            if ((dirty0 and 0x12492493) == 306783378 && (dirtyInfo and 0x12492493) == 306783378 && (dirtyActions and 0x12492493) == 306783378 &&
                (dirtyEdit and 0x2493) == 9362 && composer.A()
            ) {
                // Skipping needs the first three words at 306783378 under 0x12492493 and the
                // fourth at 9362 under 0x2493, each meaning bit 0 clear and every slot at its low
                // bit, plus composer.A().
                composer.Q()
            } else {
                if (modifierDefault != 0) {
                    resultModifier = companion
                }
                // resultModifier!! throws NullPointerException when defaults bit 0 is clear and
                // modifier is null; otherwise the full-size modifier d_2.c is appended to it.
                val fillModifier: s_2 = resultModifier!!.i(androidx.compose.foundation.layout.d_2.c)
                composer.W(-555618389)
                // The palette is read from app.theme3.ColorLocals.localPalette inside its own
                // group, and its surface colour paints the column with shape w1.n_2.a.
                val palette = composer.l(app.theme3.ColorLocals.localPalette) as app.theme3.ColorPalette
                composer.r(false)
                val backgroundModifier: s_2 = androidx.compose.foundation.a_2.b(fillModifier, palette.surface, w1.n_2.a)
                val columnPolicy: v_2 = i0.u_2.a(i0.k_2.c, p1.c_2.m, composer, 0)
                val columnHash = composer.P
                val columnLocals: c1_2 = composer.n()
                val columnModifier: s_2 = p1.a_2.c(composer, backgroundModifier)
                val nodeFactory: o2.i_2 = o2.j_2.b
                composer.a0()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.k0()
                }
                d1.b_2.r(o2.j_2.g, composer, columnPolicy)
                d1.b_2.r(o2.j_2.f, composer, columnLocals)
                val setHash: o2.h_2 = o2.j_2.j
                if (composer.O || composer.K() != columnHash) {
                    j6.a_2.v(columnHash, composer, columnHash, setHash)
                }
                d1.b_2.r(o2.j_2.d, composer, columnModifier)
                // (dirtyActions shr 3) and 0x380 moves onNavigationClick from the third word's
                // slot 3 (bits 10 to 12) to the bar's slot 2, its third argument.
                com.bumptech.glide.c_2.c(
                    null, app.content.OrderDetailComposables.title, onNavigationClick, null, null, null, false, composer,
                    ((dirtyActions shr 3) and 0x380) or 0x30, 121
                )
                composer.W(903499257)
                // Until isLoaded is true only the title bar is shown; the list, its padding and
                // the item lambda are not created.
                if (isLoaded) {
                    val fillWidth: s_2 = androidx.compose.foundation.layout.d_2.d(companion, 1.0f)
                    if (!(1.0f > 0.0)) {
                        j0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val listModifier: s_2 = lk.b_2.J(1.0f, fillWidth, true)
                    // contentPadding comes from the e inset of i0.d_2.f(composer) through
                    // i0.e_2.f, and the list gets null instead of a state object, unlike the
                    // artist list.
                    val contentPadding: u0_2 = i0.e_2.f(i0.d_2.f(composer).e, composer)
                    composer.W(-1224400529)
                    // The item lambda is rebuilt when composer.j(rewards) is true or any captured
                    // parameter shows its high bit, e.g. (dirty0 and 0x380) == 256 for country or
                    // (dirtyEdit and 0xe000) == 16384 for onOrderCancelClick. modifier, isLoaded
                    // and onNavigationClick are not tested, as OrderDetailItems doesn't capture
                    // them; for rewards only the probe counts, not its slot bits.
                    val invalid = ((dirtyInfo and 0x70000000) == 536870912) or (((dirtyInfo and 0x1c00000) == 8388608) or (((dirty0 and 0x380) == 256) or
                            (((dirty0 and 0x1c00) == 2048) or ((dirty0 and 0xe000) == 16384) or ((dirty0 and 0x70000) == 131072) or
                                    ((dirty0 and 0x380000) == 1048576) or ((dirty0 and 0x1c00000) == 8388608) or ((dirty0 and 0xe000000) == 67108864) or
                                    ((dirtyActions and 0xe000) == 16384) or ((dirtyActions and 0x70000) == 131072) or composer.j(rewards) or
                                    ((dirtyActions and 0x380000) == 1048576) or ((dirtyActions and 0x1c00000) == 8388608) or
                                    ((dirtyActions and 0xe000000) == 67108864)) or ((dirtyInfo and 0xe) == 4) or
                            ((dirtyActions and 0x70000000) == 536870912) or ((dirtyInfo and 0x380) == 256) or ((dirtyInfo and 0x1c00) == 2048) or
                            ((dirtyInfo and 0xe000) == 16384) or ((dirtyInfo and 0x70) == 32) or ((dirtyEdit and 0xe) == 4) or ((dirtyEdit and 0x70) == 32) or
                            ((dirtyEdit and 0x380) == 256) or ((dirtyInfo and 0x70000) == 131072)) or ((dirtyInfo and 0x380000) == 1048576) or
                            ((dirtyEdit and 0x1c00) == 2048) or ((dirtyInfo and 0xe000000) == 67108864)) or ((dirtyActions and 0xe) == 4) or
                            ((dirtyActions and 0x70) == 32) or ((dirtyActions and 0x380) == 256) or ((dirtyEdit and 0xe000) == 16384)
                    var itemsContent = composer.K()
                    if (invalid || itemsContent === k_2.a) {
                        // OrderDetailItems takes the values in its own order, starting with
                        // rewards; a new one goes to composer.h0 only here, and otherwise the
                        // object composer.K() returned is used.
                        val items = app.content.OrderDetailItems(
                            rewards, projectTitle, orderedAt, rewardName, optionText, orderNumber, paidAt, onProjectClick, onZenviRexClick,
                            handleLink, onInvoicesClick, onConfirmClick, country, ordererInfo, onOrdererInfoEditClick, deliveryInfo,
                            deliveryMemo, isDeliveryMemoEditable, isDeliveryButtonVisible, onDeliveryInfoEditClick, onDeliveryMemoChange,
                            onDeliveryMemoSaveClick, isEventInfoVisible, detailInfo, isEventButtonVisible, onEventInfoEditClick, extraInfo,
                            paymentPriceInfo, isCancelable, isRefundable, isCancelButtonVisible, onOrderCancelClick
                        )
                        composer.h0(items)
                        itemsContent = items
                    }
                    val content = itemsContent as Function1<*, *>
                    composer.r(false)
                    ry.d_2.c(listModifier, null, contentPadding, false, null, null, null, false, null, content, composer, 0, 506)
                }
                // r(false) ends group 903499257 around the isLoaded branch and r(true) closes the
                // column node.
                composer.r(false)
                composer.r(true)
            }
            val scope: g1_2? = composer.u()
            if (scope != null) {
                // The restart object keeps the four caller words and defaults, not the probed
                // words, with resultModifier, which is p_2.a on the drawing path when defaults bit
                // 0 was set.
                scope.d = OrderDetailContentRestart(
                    resultModifier, isLoaded, country, projectTitle, orderedAt, rewardName, optionText, orderNumber, paidAt, rewards,
                    ordererInfo, isDeliveryButtonVisible, deliveryInfo, deliveryMemo, isDeliveryMemoEditable, isEventInfoVisible,
                    isEventButtonVisible, detailInfo, extraInfo, paymentPriceInfo, isCancelable, isRefundable, isCancelButtonVisible,
                    onNavigationClick, onProjectClick, onZenviRexClick, handleLink, onInvoicesClick, onConfirmClick,
                    onOrdererInfoEditClick, onDeliveryInfoEditClick, onDeliveryMemoChange, onDeliveryMemoSaveClick, onEventInfoEditClick,
                    onOrderCancelClick, changed0, changed1, changed2, changed3, defaults
                )
            }
        }

        /**
         * Draws the reward payment bar: a Box holding a BottomButton whose label and enabled state
         * depend on sold-out and selection. Unless sold out, a badge is added, placed through
         * p1.c_2.b and a_2.k with 0.0f and -21f, telling how far the selection is from free
         * delivery.
         */
        @JvmStatic
        fun showRewardPaymentButton(
            modifier: s_2?,
            hasSelection: Boolean,
            totalPrice: CurrencyAmount,
            totalCount: Long,
            freeDeliveryType: app.punch2.FreeDeliveryType,
            isSoldOut: Boolean,
            onPaymentClick: co.a_2,
            composer: n_2,
            changed: Int,
            defaults: Int
        ) {
            composer.Y(1248105356)
            val modifierDefault = defaults and 1
            val dirtyModifier: Int
            var resultModifier: s_2?
            if (modifierDefault != 0) {
                dirtyModifier = changed or 6
                resultModifier = modifier
            } else if ((changed and 6) == 0) {
                resultModifier = modifier
                dirtyModifier = (if (composer.h(modifier)) 4 else 2) or changed
            } else {
                resultModifier = modifier
                dirtyModifier = changed
            }
            // hasSelection is probed only when its slot arrives zero, but totalPrice is always
            // probed with composer.h; totalCount, a Long, goes through composer.g.
            var dirty = (if ((changed and 0x30) == 0) dirtyModifier or (if (composer.i(hasSelection)) 32 else 16) else dirtyModifier) or
                    (if (composer.h(totalPrice)) 256 else 128)
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(totalCount)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(freeDeliveryType)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.i(isSoldOut)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.j(onPaymentClick)) 1048576 else 524288)
            }
            // Skipping needs dirty and 0x92493 to equal 599186 (0x92492): slots 0 to 6 at their
            // low bits with bit 0 clear.
            if ((0x92493 and dirty) == 599186 && composer.A()) {
                composer.Q()
            } else {
                val companion = p_2.a
                if (modifierDefault != 0) {
                    resultModifier = companion
                }
                val topStart: p1.j_2 = p1.c_2.a
                val boxPolicy: l0_2 = i0.p_2.d(topStart, false)
                val boxHash = composer.P
                val boxLocals: c1_2 = composer.n()
                val boxModifier: s_2 = p1.a_2.c(composer, resultModifier)
                val nodeFactory: o2.i_2 = o2.j_2.b
                composer.a0()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.k0()
                }
                val setMeasurePolicy: o2.h_2 = o2.j_2.g
                d1.b_2.r(setMeasurePolicy, composer, boxPolicy)
                val setLocals: o2.h_2 = o2.j_2.f
                d1.b_2.r(setLocals, composer, boxLocals)
                val setHash: o2.h_2 = o2.j_2.j
                if (composer.O || composer.K() != boxHash) {
                    j6.a_2.v(boxHash, composer, boxHash, setHash)
                }
                val setModifier: o2.h_2 = o2.j_2.d
                d1.b_2.r(setModifier, composer, boxModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val buttonText: String
                // Label precedence: sold out wins over a selection, so a sold-out project with a
                // selection still shows R.string.project_badge_sold_out. select_reward_payment
                // formats totalPrice with InputComponents.formatPrice and totalCount with
                // NumberFormats.formatCount.
                if (isSoldOut) {
                    composer.W(-1209821354)
                    buttonText = h00.d_2.y(R.string.project_badge_sold_out, composer)
                    composer.r(false)
                } else if (hasSelection) {
                    composer.W(-1209656031)
                    buttonText = h00.d_2.z(
                        R.string.select_reward_payment,
                        arrayOf<Any?>(app.ui.components2.InputComponents.formatPrice(totalPrice), app.ui.compose2.NumberFormats.formatCount(totalCount)),
                        composer
                    )
                    composer.r(false)
                } else {
                    composer.W(-1209397832)
                    buttonText = h00.d_2.y(R.string.select_reward_select, composer)
                    composer.r(false)
                }
                val isEnabled: Boolean
                // The button is enabled only for a selection that isn't sold out, hasSelection
                // true and isSoldOut false; the other three pairings disable it.
                if (hasSelection && !isSoldOut) {
                    isEnabled = true
                } else {
                    isEnabled = false
                }
                // dirty and 0x380000 passes onPaymentClick's slot 6 straight through, as it is
                // also the button's seventh argument.
                app.protocol.CommonComponents.BottomButton(null, buttonText, isEnabled, false, 0L, null, onPaymentClick, composer, dirty and 0x380000, 57)
                composer.W(-731740020)
                // The badge box exists only while not sold out; it is placed through boxScope.a
                // with p1.c_2.b, then a_2.k with 0.0f and -21f.
                if (!isSoldOut) {
                    val badgeModifier: s_2 = androidx.compose.foundation.layout.a_2.k(boxScope.a(companion, p1.c_2.b), 0.0f, -21f, 1)
                    val badgePolicy: l0_2 = i0.p_2.d(topStart, false)
                    val badgeHash = composer.P
                    val badgeLocals: c1_2 = composer.n()
                    val badgeNodeModifier: s_2 = p1.a_2.c(composer, badgeModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    d1.b_2.r(setMeasurePolicy, composer, badgePolicy)
                    d1.b_2.r(setLocals, composer, badgeLocals)
                    if (composer.O || composer.K() != badgeHash) {
                        j6.a_2.v(badgeHash, composer, badgeHash, setHash)
                    }
                    d1.b_2.r(setModifier, composer, badgeNodeModifier)
                    // The badge@ block picks one label; return@badge leaves it after the price
                    // case so the count case and the fallback are not drawn as well.
                    run badge@{
                        // NoFreeDelivery opens and closes an empty group, so no badge text is
                        // drawn.
                        if (freeDeliveryType is NoFreeDelivery) {
                            composer.W(-774555081)
                            composer.r(false)
                        } else {
                            if (freeDeliveryType is app.punch2.FreeDeliveryOverPrice) {
                                val threshold: CurrencyAmount = freeDeliveryType.price
                                val thresholdAmount = threshold.amount
                                val totalAmount = totalPrice.amount
                                // Price threshold case, taken only when the threshold amount
                                // exceeds the selection total. E.g. threshold 50000 and total
                                // 32000 show the remaining 18000, formatted, through
                                // select_reward_free_current. At or above the threshold the code
                                // falls through to the final fallback label.
                                if (thresholdAmount.compareTo(totalAmount) > 0) {
                                    composer.W(1758731520)
                                    // Both amounts must share a currency: a mismatch throws
                                    // IllegalArgumentException with "Failed requirement." before
                                    // anything is shown, and the remaining amount keeps the
                                    // threshold's currency through CurrencyAmount.withAmount.
                                    if (threshold.currency != totalPrice.currency) {
                                        throw IllegalArgumentException("Failed requirement.")
                                    }
                                    showTitle(
                                        null,
                                        h00.d_2.z(
                                            R.string.select_reward_free_current,
                                            arrayOf<Any?>(app.ui.components2.InputComponents.formatPrice(CurrencyAmount.withAmount(threshold, thresholdAmount - totalAmount))),
                                            composer
                                        ),
                                        composer, 0
                                    )
                                    composer.r(false)
                                    return@badge
                                }
                            }
                            // Count threshold case: with a count of 3 and totalCount 1,
                            // select_reward_free_some shows 2. A count at or below totalCount, or
                            // any other free delivery type, gets
                            // R.string.select_reward_badge_text1.
                            if (freeDeliveryType is app.punch2.FreeDeliveryOverCount && freeDeliveryType.count > totalCount) {
                                val countThreshold = freeDeliveryType.count
                                composer.W(1759217228)
                                showTitle(
                                    null,
                                    h00.d_2.z(R.string.select_reward_free_some, arrayOf<Any?>(app.ui.compose2.NumberFormats.formatCount(countThreshold - totalCount)), composer),
                                    composer, 0
                                )
                                composer.r(false)
                            } else {
                                composer.W(-774523006)
                                showTitle(null, h00.d_2.y(R.string.select_reward_badge_text1, composer), composer, 0)
                                composer.r(false)
                            }
                        }
                    }
                    // r(true) closes the badge box, r(false) the group -731740020 around it, and
                    // the last r(true) the outer box.
                    composer.r(true)
                }
                composer.r(false)
                composer.r(true)
            }
            val scope: g1_2? = composer.u()
            if (scope != null) {
                // RewardPaymentButtonRestart receives the caller's changed and defaults together
                // with resultModifier and the other arguments.
                scope.d = app.ui7.RewardPaymentButtonRestart(resultModifier, hasSelection, totalPrice, totalCount, freeDeliveryType, isSoldOut, onPaymentClick, changed, defaults)
            }
        }

        /**
         * Shows a BasicDialog dismissed through onDismissRequest, with r3.p_2(3) and a
         * UserReportDialogContent lambda (tag 3) that captures all five arguments.
         */
        @JvmStatic
        fun showUserReportDialog(
            nickname: String,
            levelImageUrl: String,
            reportType: PopupActionContent?,
            onDismissRequest: co.a_2,
            onReportClick: co.o_2,
            composer: n_2,
            changed: Int
        ) {
            composer.Y(-492450755)
            // reportType, slot 2, is never probed here, so the 0x2493 skip test can pass only when
            // the caller's changed already carries 128 in that slot; the other four slots are
            // probed on every call.
            val dirty = (if (composer.h(nickname)) 4 else 2) or changed or (if (composer.h(levelImageUrl)) 32 else 16) or
                    (if (composer.j(onDismissRequest)) 2048 else 1024) or (if (composer.j(onReportClick)) 16384 else 8192)
            if ((dirty and 0x2493) == 9362 && composer.A()) {
                composer.Q()
            } else {
                // (dirty shr 9) and 0xe moves onDismissRequest from slot 3 to slot 0,
                // BasicDialog's first argument, and 0x1b0 fills slots 1 and 2.
                app.dialog.Dialogs.BasicDialog(
                    onDismissRequest, r3.p_2(3),
                    l1.c_2.e(
                        -569120567, composer,
                        app.di.UserReportDialogContent(nickname, levelImageUrl, reportType, onDismissRequest, onReportClick, 3)
                    ),
                    composer, ((dirty shr 9) and 0xe) or 0x1b0, 0
                )
            }
            val scope: g1_2? = composer.u()
            if (scope != null) {
                // UserReportRestart serves both this dialog, with tag 0, and
                // showUserReportContent, with tag 1.
                scope.d = popup.UserReportRestart(nickname, levelImageUrl, reportType, onDismissRequest, onReportClick, changed, 0)
            }
        }

        /**
         * Draws one report reason as a row: a RoundCheckBox showing isSelected, a 6f gap and the
         * reason's label with weight 1.0f. Row clicks go to a ReasonSelectAction and checkbox
         * changes to a ReasonCheckAction, both built over onSelect and reason.
         */
        @JvmStatic
        fun showReportReasonItem(modifier: s_2?, reason: SelectedItem, isSelected: Boolean, onSelect: Function1<*, *>?, composer: n_2, changed: Int) {
            composer.Y(1429599746)
            // Only modifier (slot 0) and isSelected (slot 2) are probed; reason and onSelect
            // (slots 1 and 3) take only the caller's bits. showUserReportContent passes 3120
            // (0xC30), whose 16 and 1024 cover those slots' low bits, so with both probes false
            // 3120 or 2 or 128 = 3250, and 3250 and 0x493 = 1170, the skip value.
            val dirty = changed or (if (composer.h(modifier)) 4 else 2) or (if (composer.i(isSelected)) 256 else 128)
            if ((dirty and 0x493) == 1170 && composer.A()) {
                composer.Q()
            } else {
                val companion = p_2.a
                composer.W(1849434622)
                var sourceValue = composer.K()
                val empty: s0_2 = k_2.a
                if (sourceValue === empty) {
                    // The interaction source is created only when composer.K() yields k_2.a and is
                    // given both to the clickable row and to the RoundCheckBox.
                    sourceValue = g0.j_2()
                    composer.h0(sourceValue)
                }
                val interactionSource = sourceValue as g0.j_2
                composer.r(false)
                // The row is clipped with r0.e_2.a(4f), made clickable with that source and the
                // indication from androidx.compose.foundation.d_2.a, enabled only while isSelected
                // is false, then passed through a_2.m with 2f.
                val clippedModifier: s_2 = w30.b_2.j(modifier, r0.e_2.a(4f))
                val isClickable = !isSelected
                val indication = composer.l(androidx.compose.foundation.d_2.a) as c0.c1_2
                composer.W(-1633490746)
                var selectValue = composer.K()
                if (selectValue === empty) {
                    // ReasonSelectAction (tag 22) is built only when the slot holds k_2.a, from
                    // the onSelect and reason of that call; on other calls whatever composer.K()
                    // returns is used, whatever arguments arrive. ReasonCheckAction (tag 24) below
                    // is cached the same way.
                    selectValue = app.actions2.ReasonSelectAction(22, onSelect, reason)
                    composer.h0(selectValue)
                }
                val onClick = selectValue as co.a_2
                composer.r(false)
                val rowModifier: s_2 = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.a_2.e(clippedModifier, interactionSource, indication, isClickable, null, onClick, 24),
                    2f
                )
                val centerVertically: p1.i_2 = p1.c_2.k
                val rowPolicy: i0.p1_2 = n1_2.a(i0.k_2.a, centerVertically, composer, 48)
                val rowHash = composer.P
                val rowLocals: c1_2 = composer.n()
                val rowNodeModifier: s_2 = p1.a_2.c(composer, rowModifier)
                val nodeFactory: o2.i_2 = o2.j_2.b
                composer.a0()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.k0()
                }
                d1.b_2.r(o2.j_2.g, composer, rowPolicy)
                d1.b_2.r(o2.j_2.f, composer, rowLocals)
                val setHash: o2.h_2 = o2.j_2.j
                if (composer.O || composer.K() != rowHash) {
                    j6.a_2.v(rowHash, composer, rowHash, setHash)
                }
                d1.b_2.r(o2.j_2.d, composer, rowNodeModifier)
                composer.W(-1633490746)
                var checkValue = composer.K()
                if (checkValue === empty) {
                    checkValue = app.callbacks2.ReasonCheckAction(24, onSelect, reason)
                    composer.h0(checkValue)
                }
                val onCheckedChange = checkValue as Function1<*, *>
                composer.r(false)
                // ((dirty shr 3) and 0x70) moves isSelected from slot 2 to the checkbox's slot 1,
                // its second argument; 0x6000 covers the interaction source in slot 4.
                CheckBoxes.RoundCheckBox(null, isSelected, onCheckedChange, false, interactionSource, composer, ((dirty shr 3) and 0x70) or 0x6000, 9)
                i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.r(companion, 6f))
                if (!(1.0f > 0.0)) {
                    j0.a_2.a("invalid weight; must be greater than zero")
                }
                val weight = LayoutWeightElement(1.0f, true)
                val ordinal = reason.ordinal
                val labelRes: Int
                // Labels follow the ordinal of reason: 0 gives ad, 1 obscenity, 2 abusive_language
                // and 3 spamming; any other ordinal throws androidx.fragment.app.g0_2(0).
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw androidx.fragment.app.g0_2(0)
                            }
                            labelRes = R.string.spamming
                        } else {
                            labelRes = R.string.abusive_language
                        }
                    } else {
                        labelRes = R.string.obscenity
                    }
                } else {
                    labelRes = R.string.ad
                }
                val label = h00.d_2.y(labelRes, composer)
                composer.W(1476397810)
                val textStyles = composer.l(app.theme3.TypographyLocals.localTypography) as app.theme3.TextStyles
                composer.r(false)
                // The label uses textStyles.body from TypographyLocals and the weight element;
                // 65532 is the text call's last flag word.
                t3_2.b(label, weight, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyles.body, composer, 0, 0, 65532)
                composer.r(true)
            }
            val scope: g1_2? = composer.u()
            if (scope != null) {
                // ReportReasonRestart (tag 11) receives the caller's modifier directly, since this
                // function replaces it with no default.
                scope.d = app.community.ui.ReportReasonRestart(modifier, reason, isSelected, onSelect, changed, 11)
            }
        }

        /**
         * Shows the title for reportType as annotated text with an inline LevelImageContent for
         * levelImageUrl; the title resource is chosen by ordinal and formatted with nickname.
         */
        @JvmStatic
        fun showReportTitle(modifier: p_2?, nickname: String, levelImageUrl: String?, reportType: PopupActionContent, composer: n_2, changed: Int) {
            composer.Y(-842473134)
            // modifier's slot is fixed at 6; nickname, levelImageUrl and reportType (by ordinal)
            // are probed only when their slot arrives zero, and showUserReportContent fills all
            // three through (dirty shl 3) and 0x1ff0.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(nickname)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(levelImageUrl)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(reportType.ordinal)) 2048 else 1024)
            }
            val resultModifier: p_2?
            if ((dirty and 0x493) == 1170 && composer.A()) {
                composer.Q()
                resultModifier = modifier
            } else {
                resultModifier = p_2.a
                val builder: z2.d_2 = p9.i_2.q(2132144441, composer)
                val ordinal = reportType.ordinal
                val titleRes: Int
                // Ordinal 0 selects R.string.report_user and 1 selects
                // R.string.popup_report_nickname; any other ordinal throws
                // androidx.fragment.app.g0_2(0).
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw androidx.fragment.app.g0_2(0)
                    }
                    titleRes = R.string.popup_report_nickname
                } else {
                    titleRes = R.string.report_user
                }
                val title = h00.d_2.z(titleRes, arrayOf<Any?>(nickname), composer)
                // The level image is placed inline right before the nickname.
                val nicknameIndex = lo.n_2.T(title, nickname, 0, false, 6)
                // The title is cut at the index lo.n_2.T(title, nickname, 0, false, 6) yields;
                // e.g. index 7 in "Report ABC" gives "Report " and "ABC", with the inline slot
                // placed between them.
                val beforeNickname = title.substring(0, nicknameIndex)
                val fromNickname = title.substring(nicknameIndex, title.length)
                builder.a(beforeNickname)
                // The id "levelImage" passed to x0_2.r here is the same key used in the
                // inlineContents map below; the two strings must stay equal.
                x0_2.r(builder, "levelImage")
                builder.a(fromNickname)
                val annotatedTitle: z2.g_2 = builder.f()
                composer.r(false)
                // The inline content pairs a z2.w_2 built from n50.d_2.q(22), n50.d_2.q(18) and 7
                // with a LevelImageContent (tag 11) for levelImageUrl.
                val inlineContent = s0.s0_2(
                    z2.w_2(n50.d_2.q(22), n50.d_2.q(18), 7),
                    l1.c_2.e(-1833370797, composer, app.community.LevelImageContent(levelImageUrl, 11))
                )
                val inlineContents = nn.c0_2.p(mn.k_2("levelImage", inlineContent))
                // t3_2.c draws annotatedTitle with resultModifier, l3.k_2(3) and the inline map;
                // (dirty shl 3) and 0x70 moves modifier's slot 0 to slot 1, its second argument.
                t3_2.c(
                    annotatedTitle, resultModifier, 0L, 0L, 0L, l3.k_2(3), 0L, 0, false, 0, 0, inlineContents, null, null, composer,
                    (dirty shl 3) and 0x70, 0, 228860
                )
            }
            val scope: g1_2? = composer.u()
            if (scope != null) {
                scope.d = app.dispatch5.ReportTitleRestart(resultModifier, nickname, levelImageUrl, reportType, changed, 12)
            }
        }

        /**
         * Builds the report dialog body: a rounded surface column with the title, then a bordered
         * block of four reason items in two rows bound to one selected-reason holder that starts
         * at Ad. Below come a MultiLine120 detail input, a warning line, and cancel and confirm
         * buttons whose confirm runs a ReportSubmitAction.
         */
        @JvmStatic
        fun showUserReportContent(
            nickname: String,
            levelImageUrl: String?,
            reportType: PopupActionContent,
            onDismissRequest: co.a_2,
            onReportClick: co.o_2,
            composer: n_2,
            changed: Int
        ) {
            composer.Y(-253666697)
            val dirty = changed or (if (composer.h(nickname)) 4 else 2) or (if (composer.h(levelImageUrl)) 32 else 16) or
                    (if (composer.f(reportType.ordinal)) 256 else 128) or (if (composer.j(onDismissRequest)) 2048 else 1024) or
                    (if (composer.j(onReportClick)) 16384 else 8192)
            if ((dirty and 0x2493) == 9362 && composer.A()) {
                composer.Q()
            } else {
                composer.W(1849434622)
                var reasonValue = composer.K()
                val empty: s0_2 = k_2.a
                if (reasonValue === empty) {
                    // selectedReason starts at SelectedItem.Ad through
                    // androidx.compose.runtime.d_2.j and is created only when composer.K() yields
                    // k_2.a, whereas detailText comes from f10.b_2.n with a SaveableInitializer
                    // (tag 29).
                    reasonValue = androidx.compose.runtime.d_2.j(SelectedItem.Ad)
                    composer.h0(reasonValue)
                }
                val selectedReason = reasonValue as w0_2
                composer.r(false)
                val detailInputs = arrayOfNulls<Any>(0)
                composer.W(1849434622)
                var detailInit = composer.K()
                if (detailInit === empty) {
                    detailInit = app.navigation3.SaveableInitializer(29)
                    composer.h0(detailInit)
                }
                val detailFactory = detailInit as co.a_2
                composer.r(false)
                val detailText = f10.b_2.n(detailInputs, null, detailFactory, composer, 3072, 6) as w0_2
                val companion = p_2.a
                composer.W(-555618389)
                val paletteLocal: r2_2 = app.theme3.ColorLocals.localPalette
                val palette = composer.l(paletteLocal) as app.theme3.ColorPalette
                composer.r(false)
                val surfaceColor = palette.surface
                // cornerRadius 14f is shared by the surface background and the outline around the
                // reasons, so both use the same corner radius.
                val cornerRadius = 14f
                val backgroundModifier: s_2 = androidx.compose.foundation.a_2.b(companion, surfaceColor, r0.e_2.a(cornerRadius))
                val centerHorizontally: p1.h_2 = p1.c_2.n
                val top: i0.d_2 = i0.k_2.c
                val outerPolicy: v_2 = i0.u_2.a(top, centerHorizontally, composer, 48)
                val outerHash = composer.P
                val outerLocals: c1_2 = composer.n()
                val outerModifier: s_2 = p1.a_2.c(composer, backgroundModifier)
                val nodeFactory: o2.i_2 = o2.j_2.b
                composer.a0()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.k0()
                }
                val setMeasurePolicy: o2.h_2 = o2.j_2.g
                d1.b_2.r(setMeasurePolicy, composer, outerPolicy)
                val setLocals: o2.h_2 = o2.j_2.f
                d1.b_2.r(setLocals, composer, outerLocals)
                val setHash: o2.h_2 = o2.j_2.j
                if (composer.O || composer.K() != outerHash) {
                    j6.a_2.v(outerHash, composer, outerHash, setHash)
                }
                val setModifier: o2.h_2 = o2.j_2.d
                d1.b_2.r(setModifier, composer, outerModifier)
                // The inner column takes d_2.d(companion, 1.0f) and 24f through a_2.m, and uses
                // the horizontal alignment p1.c_2.n with 48 as flags.
                val paddedModifier: s_2 = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.d(companion, 1.0f), 24f)
                val innerPolicy: v_2 = i0.u_2.a(top, centerHorizontally, composer, 48)
                val innerHash = composer.P
                val innerLocals: c1_2 = composer.n()
                val innerModifier: s_2 = p1.a_2.c(composer, paddedModifier)
                composer.a0()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.k0()
                }
                d1.b_2.r(setMeasurePolicy, composer, innerPolicy)
                d1.b_2.r(setLocals, composer, innerLocals)
                if (composer.O || composer.K() != innerHash) {
                    j6.a_2.v(innerHash, composer, innerHash, setHash)
                }
                d1.b_2.r(setModifier, composer, innerModifier)
                // (dirty shl 3) and 0x1ff0 moves nickname, levelImageUrl and reportType from slots
                // 0 to 2 into showReportTitle's slots 1 to 3, past its modifier.
                showReportTitle(null, nickname, levelImageUrl, reportType, composer, (dirty shl 3) and 0x1ff0)
                val spacing = 16f
                i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.e(companion, spacing))
                // The reasons block gets an outline through rr.c_2.o with 1f, Colors.outline and
                // the 14f corners, then 16f through a_2.m.
                val reasonsModifier: s_2 = androidx.compose.foundation.layout.a_2.m(
                    rr.c_2.o(companion, 1f, app.theme3.Colors.outline, r0.e_2.a(cornerRadius)),
                    spacing
                )
                val reasonsPolicy: v_2 = i0.u_2.a(top, p1.c_2.m, composer, 0)
                val reasonsHash = composer.P
                val reasonsLocals: c1_2 = composer.n()
                val reasonsNodeModifier: s_2 = p1.a_2.c(composer, reasonsModifier)
                composer.a0()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.k0()
                }
                d1.b_2.r(setMeasurePolicy, composer, reasonsPolicy)
                d1.b_2.r(setLocals, composer, reasonsLocals)
                if (composer.O || composer.K() != reasonsHash) {
                    j6.a_2.v(reasonsHash, composer, reasonsHash, setHash)
                }
                d1.b_2.r(setModifier, composer, reasonsNodeModifier)
                val centerVertically: p1.i_2 = p1.c_2.k
                val start: i0.d_2 = i0.k_2.a
                val firstRowPolicy: i0.p1_2 = n1_2.a(start, centerVertically, composer, 48)
                val firstRowHash = composer.P
                val firstRowLocals: c1_2 = composer.n()
                val firstRowModifier: s_2 = p1.a_2.c(composer, companion)
                composer.a0()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.k0()
                }
                d1.b_2.r(setMeasurePolicy, composer, firstRowPolicy)
                d1.b_2.r(setLocals, composer, firstRowLocals)
                if (composer.O || composer.K() != firstRowHash) {
                    j6.a_2.v(firstRowHash, composer, firstRowHash, setHash)
                }
                d1.b_2.r(setModifier, composer, firstRowModifier)
                val rowScope = r1_2.a
                // Each item in a row gets rowScope.a(1.0f, companion, true), the same arguments
                // for both items of the row.
                val adModifier: s_2 = rowScope.a(1.0f, companion, true)
                val adReason = SelectedItem.Ad
                // Each item's selected flag compares selectedReason.value with its own
                // SelectedItem, so at most one of the four items is selected at a time.
                val isAdSelected = (selectedReason.value as SelectedItem) == adReason
                composer.W(5004770)
                var adSetter = composer.K()
                if (adSetter === empty) {
                    // ReasonStateSetter objects with tags 10 to 13 all capture selectedReason and
                    // are built only when their slot holds k_2.a.
                    adSetter = app.community.ReasonStateSetter(selectedReason, 10)
                    composer.h0(adSetter)
                }
                val onAdSelect = adSetter as Function1<*, *>
                composer.r(false)
                // 3120 marks reason and onSelect in showReportReasonItem's slots 1 and 3 (0x30 and
                // 0xC00), the two slots that function never probes.
                showReportReasonItem(adModifier, adReason, isAdSelected, onAdSelect, composer, 3120)
                val reasonSpacing = 8f
                i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.r(companion, reasonSpacing))
                val obscenityModifier: s_2 = rowScope.a(1.0f, companion, true)
                val obscenityReason = SelectedItem.Obscenity
                val isObscenitySelected = (selectedReason.value as SelectedItem) == obscenityReason
                composer.W(5004770)
                var obscenitySetter = composer.K()
                if (obscenitySetter === empty) {
                    obscenitySetter = app.community.ReasonStateSetter(selectedReason, 11)
                    composer.h0(obscenitySetter)
                }
                val onObscenitySelect = obscenitySetter as Function1<*, *>
                composer.r(false)
                showReportReasonItem(obscenityModifier, obscenityReason, isObscenitySelected, onObscenitySelect, composer, 3120)
                // r(true) closes the first row; the second row repeats the layout for
                // AbusiveLanguage and Spamming.
                composer.r(true)
                i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.e(companion, spacing))
                val secondRowPolicy: i0.p1_2 = n1_2.a(start, centerVertically, composer, 48)
                val secondRowHash = composer.P
                val secondRowLocals: c1_2 = composer.n()
                val secondRowModifier: s_2 = p1.a_2.c(composer, companion)
                composer.a0()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.k0()
                }
                d1.b_2.r(setMeasurePolicy, composer, secondRowPolicy)
                d1.b_2.r(setLocals, composer, secondRowLocals)
                if (composer.O || composer.K() != secondRowHash) {
                    j6.a_2.v(secondRowHash, composer, secondRowHash, setHash)
                }
                d1.b_2.r(setModifier, composer, secondRowModifier)
                val abusiveModifier: s_2 = rowScope.a(1.0f, companion, true)
                val abusiveReason = SelectedItem.AbusiveLanguage
                val isAbusiveSelected = (selectedReason.value as SelectedItem) == abusiveReason
                composer.W(5004770)
                var abusiveSetter = composer.K()
                if (abusiveSetter === empty) {
                    abusiveSetter = app.community.ReasonStateSetter(selectedReason, 12)
                    composer.h0(abusiveSetter)
                }
                val onAbusiveSelect = abusiveSetter as Function1<*, *>
                composer.r(false)
                showReportReasonItem(abusiveModifier, abusiveReason, isAbusiveSelected, onAbusiveSelect, composer, 3120)
                i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.r(companion, reasonSpacing))
                val spammingModifier: s_2 = rowScope.a(1.0f, companion, true)
                val spammingReason = SelectedItem.Spamming
                val isSpammingSelected = (selectedReason.value as SelectedItem) == spammingReason
                composer.W(5004770)
                var spammingSetter = composer.K()
                if (spammingSetter === empty) {
                    spammingSetter = app.community.ReasonStateSetter(selectedReason, 13)
                    composer.h0(spammingSetter)
                }
                val onSpammingSelect = spammingSetter as Function1<*, *>
                composer.r(false)
                showReportReasonItem(spammingModifier, spammingReason, isSpammingSelected, onSpammingSelect, composer, 3120)
                // The two r(true) calls close the second row and then the bordered reasons column.
                composer.r(true)
                composer.r(true)
                i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.e(companion, spacing))
                val detail = detailText.value as String
                val detailHint = h00.d_2.y(R.string.popup_report_detail, composer)
                composer.W(5004770)
                // Unlike the reason setters, the detail setter (tag 14) is also rebuilt when
                // composer.h(detailText) is true, not only when its slot holds k_2.a.
                val detailChanged = composer.h(detailText)
                var detailSetter = composer.K()
                if (detailChanged || detailSetter === empty) {
                    detailSetter = app.community.ReasonStateSetter(detailText, 14)
                    composer.h0(detailSetter)
                }
                val onDetailChange = detailSetter as Function1<*, *>
                composer.r(false)
                // TextInput gets detail, the popup_report_detail hint, onDetailChange, 1000 and
                // InputFieldType.MultiLine120; its three trailing Ints are flag words.
                app.ui.components2.InputComponents.TextInput(
                    null, detail, detailHint, false, onDetailChange, 1000, false, false, false, null, null, null,
                    app.ui7.InputFieldType.MultiLine120, null, null, null, composer, 196608, 384, 61385
                )
                // warning comes from lk.b_2.F with companion, the 16f spacing and
                // R.string.popup_report_warning, and is drawn in the palette's primary colour with
                // the body style and l3.k_2(3).
                val warning = lk.b_2.F(companion, spacing, composer, R.string.popup_report_warning, composer)
                composer.W(-555618389)
                val warningPalette = composer.l(paletteLocal) as app.theme3.ColorPalette
                composer.r(false)
                val warningColor = warningPalette.primary
                composer.W(1476397810)
                val textStyles = composer.l(app.theme3.TypographyLocals.localTypography) as app.theme3.TextStyles
                composer.r(false)
                val bodyStyle: z2.n0_2 = textStyles.body
                t3_2.b(warning, null, warningColor, 0L, null, 0L, null, l3.k_2(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65018)
                composer.r(true)
                val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
                composer.W(-1224400529)
                // The submit action is rebuilt when composer.h(detailText) or composer.j(context)
                // is true, or when onReportClick's slot 4 holds its high bit 16384. It captures
                // context, onReportClick and both state holders.
                val submitChanged = composer.h(detailText) or composer.j(context) or ((0xe000 and dirty) == 16384)
                var submitValue = composer.K()
                if (submitChanged || submitValue === empty) {
                    val submit = app.community.ReportSubmitAction(context, onReportClick, detailText, selectedReason, 13)
                    composer.h0(submit)
                    submitValue = submit
                }
                val onSubmit = submitValue as co.a_2
                composer.r(false)
                // dirty and 0x1c00 keeps onDismissRequest in slot 3, its fourth position in
                // CancelConfirmButtons; onSubmit goes fifth.
                app.serializer2.DialogButtons.CancelConfirmButtons(null, null, null, onDismissRequest, onSubmit, composer, dirty and 0x1c00, 7)
                composer.r(true)
            }
            val scope: g1_2? = composer.u()
            if (scope != null) {
                scope.d = popup.UserReportRestart(nickname, levelImageUrl, reportType, onDismissRequest, onReportClick, changed, 1)
            }
        }

        /**
         * Shows a MessageDialog with R.string.popup_user_withdrawal whose dismissal goes to
         * onDismissRequest.
         */
        @JvmStatic
        fun showWithdrawnUserDialog(onDismissRequest: co.a_2, composer: n_2, changed: Int) {
            composer.Y(-1591391340)
            val dirty = (if (composer.j(onDismissRequest)) 4 else 2) or changed
            // onDismissRequest is slot 0; (dirty and 3) == 2 means bit 0 clear and bit 1 set, the
            // low bit a false probe adds.
            if ((dirty and 3) == 2 && composer.A()) {
                composer.Q()
            } else {
                // (dirty shl 15) and 0x70000 moves onDismissRequest from slot 0 to slot 5, its
                // sixth position in MessageDialog.
                app.ui.screens2.MessageDialogs.MessageDialog(
                    h00.d_2.y(R.string.popup_user_withdrawal, composer), null, null, null, null, onDismissRequest, null,
                    false, false, composer, (dirty shl 15) and 0x70000, 478
                )
            }
            val scope: g1_2? = composer.u()
            if (scope != null) {
                // WithdrawnUserDialogRestart gets changed, tag 7 and onDismissRequest.
                scope.d = app.community.ui.WithdrawnUserDialogRestart(changed, 7, onDismissRequest)
            }
        }

        /** Appends [count] comma-separated "?" placeholders to [builder]. */
        @JvmStatic
        fun appendPlaceholders(count: Int, builder: StringBuilder) {
            for (index in 0 until count) {
                builder.append("?")
                // A comma follows every placeholder except the last: count 3 yields "?,?,?", count
                // 1 a single "?", and count 0 or below appends nothing.
                if (index < count - 1) {
                    builder.append(",")
                }
            }
        }

        /**
         * Converts an ArtistResponse into a community.Artist, deriving a display name, a 750 by
         * 750 image URL, an ArtistType, an active flag and a member list from info and the
         * response's member fields.
         */
        @JvmStatic
        fun network.community.model.ArtistResponse.toArtist(): community.Artist {
            val info: network.community.model.ArtistInfo = this.info
            val id = info.id.toString()
            val subName = info.subName
            // suffix stays empty when subName has length 0; otherwise a2_2.c builds it from "(",
            // subName and ")", and displayName comes from a2_2.g with a new StringBuilder,
            // info.name and suffix.
            val suffix = if (subName.length == 0) "" else com.moloco.sdk.a2_2.c("(", subName, ")")
            val displayName = com.moloco.sdk.a2_2.g(StringBuilder(), info.name, suffix)
            // ImageUrls.resize receives 750 and 750 with the profile image URL; member images use
            // 184 by 184 below.
            val imageUrl = app.offerwall.ui.ImageUrls.resize(750, 750, info.profileImageUrl)
            val kind: network.community.model.ArtistKind = info.kind
            val ordinal = kind.ordinal
            val type: community.ArtistType
            // kind ordinal 0 maps to Solo, 1 to Group and 2 to Member; any further ordinal throws
            // androidx.fragment.app.g0_2(0).
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw androidx.fragment.app.g0_2(0)
                    }
                    type = community.ArtistType.Member
                } else {
                    type = community.ArtistType.Group
                }
            } else {
                type = community.ArtistType.Solo
            }
            val statusOrdinal = info.status.ordinal
            val isActive: Boolean
            // status ordinal 0 gives isActive false and 1 gives true; any other ordinal throws.
            if (statusOrdinal != 0) {
                if (statusOrdinal != 1) {
                    throw androidx.fragment.app.g0_2(0)
                }
                isActive = true
            } else {
                isActive = false
            }
            val kindOrdinal = kind.ordinal
            val memberList: List<*>
            // The member list depends on kind again: Solo gets nn.v_2.a, Group converts every
            // element of members, and Member wraps this.member alone through t40.d_2.q. Both
            // member paths build ArtistMember from the id as a string, the 184 by 184 image and
            // the name.
            if (kindOrdinal != 0) {
                if (kindOrdinal != 1) {
                    if (kindOrdinal != 2) {
                        throw androidx.fragment.app.g0_2(0)
                    }
                    val member: network.community.model.MemberResponse = this.member
                    memberList = t40.d_2.q(community.ArtistMember(member.id.toString(), app.offerwall.ui.ImageUrls.resize(184, 184, member.imageUrl), member.name))
                } else {
                    val members = this.members as Iterable<*>
                    // The ArrayList capacity comes from nn.p_2.E(members, 10), and each element is
                    // cast to MemberResponse, so another element type throws ClassCastException.
                    val converted = ArrayList<Any?>(nn.p_2.E(members, 10))
                    for (item in members) {
                        val member = item as network.community.model.MemberResponse
                        converted.add(community.ArtistMember(member.id.toString(), app.offerwall.ui.ImageUrls.resize(184, 184, member.imageUrl), member.name))
                    }
                    memberList = converted
                }
            } else {
                memberList = nn.v_2.a
            }
            // info.id reaches the Artist only as the string id, and info.name only inside
            // displayName; the other info fields pass through unchanged.
            return community.Artist(
                id, info.code, info.title, info.subtitle, info.description, info.debutDate, info.agency, info.fandomName, info.color,
                displayName, imageUrl, info.backgroundImageUrl, type, isActive, info.followerCount, memberList
            )
        }

        /**
         * Closes resource after a block finishes. With no cause it picks a close method by runtime
         * type; with a cause it closes through ut.b_2.I and passes any Throwable from that, with
         * cause, to i30.c_2.f, then returns without rethrowing. A null resource does nothing.
         */
        @JvmStatic
        fun closeFinally(resource: a7.c_2?, cause: Throwable?) {
            if (resource != null) {
                if (cause == null) {
                    // AutoCloseable is tested first, so any resource that also implements it is
                    // closed through close() and never reaches the specific release calls below;
                    // an ExecutorService goes through ed.a_2.y.
                    if (resource is AutoCloseable) {
                        resource.close()
                        return
                    }
                    if (resource is ExecutorService) {
                        ed.a_2.y(resource)
                        return
                    }
                    if (resource is TypedArray) {
                        resource.recycle()
                        return
                    }
                    if (resource is MediaMetadataRetriever) {
                        resource.release()
                        return
                    }
                    if ((resource as Any) is MediaDrm) {
                        ((resource as Any) as MediaDrm).release()
                        return
                    }
                    if (resource is DrmManagerClient) {
                        resource.release()
                        return
                    }
                    // A type matching none of the checks, the last being ContentProviderClient,
                    // throws IllegalArgumentException with no message.
                    if (resource !is ContentProviderClient) {
                        throw IllegalArgumentException()
                    }
                    resource.release()
                    return
                }
                // With a cause, ut.b_2.I runs inside try; its Throwable is caught and handed with
                // cause to i30.c_2.f, and the function returns normally either way.
                try {
                    ut.b_2.I(resource)
                    return
                } catch (closeException: Throwable) {
                    i30.c_2.f(cause, closeException)
                    return
                }
            }
        }
    }
}
