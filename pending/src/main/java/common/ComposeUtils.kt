package common

import app.content.ActionLambda
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import badge.Badges
import card.CardRestartLambda
import colors.AppColorLocals
import colors.AppColors
import colors.Palette
import com.moloco.sdk.a2_2
import community.AttendanceMood
import community.Community
import community.CommunityTag
import community.CommunityVisibility
import communitylist.CommunityItem
import compose.runtime.internal.n_2
import designsystem.AppTheme
import app.ui.screens2.ScreensKt
import feed.FeedUiState
import gf.k1_2
import ui.layout.n1_2
import ui.layout.u_2
import image.ContentRestartLambda
import image.RemoteImages
import imageurl.ImageUrls
import app.inquiry.ActionDispatcher
import app.inquiry.CategorySheetContent
import app.community.moderation.InvitePopupComposables
import java.util.Arrays
import kotlin.reflect.KFunction
import kr.landebex.solroro.R
import app.compose.util.c_2
import loading.LoadingComposables
import store.m_2
import mapper.GradeMapper
import model.FloatingBadgeTypeSerializer
import app.model.InquiryCategory
import network.NetworkCommunityResponse
import network.community.model.NetworkCommunityTag
import app.layout.measure2.j_2
import app.coroutines.d0_2
import app.modifier.p_2
import post.PostItem
import profilebadge.ProfileBadges
import app.registration.RecipientSearchComposables
import app.registration.RecipientSearchErrorCoroutine
import recipientsearch.RecipientSearchLoadState
import app.registration.RecipientSearchLoadViewModel
import recipientsearch.RecipientSearchResultEffect
import recipientsearch.RecipientSearchState
import app.registration.RecipientSearchViewModel
import rn.i_2
import app.flow6.e2_2
import screen.ScreenRestartLambda
import shape.ThumbnailShape
import sheet.BottomSheets
import systemui.SystemUi
import thumbnail.Thumbnails
import time.TimeFormats
import app.community.ui4.CommunityScreensKt
import app.webview.WebViewComposables
import app.ui.compose5.e1_2
import app.ui.compose5.t3_2

/**
 * Shows the alert dialog built from InvitePopupComposables' title and message contents;
 * onDismissRequest is the only value the caller supplies.
 */
fun DismissableDialog(onDismissRequest: co.a_2, composer: n_2, changed: Int) {
    composer.Y(1416774228)
    val dirty: Int
    // Bits 6 being zero means the caller left the lambda's status open, so the composer check
    // decides: true gives 4 and false gives 2. For example, changed 0 with a false check yields
    // dirty 2.
    if ((changed and 6) == 0) {
        dirty = (if (composer.j(onDismissRequest)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Only a dirty value with bit 0 clear and bit 1 set passes here. Dirty 2 passes, while 4
    // (lambda reported changed) or 3 falls through to drawing the dialog.
    if ((dirty and 3) == 2 && composer.A()) {
        composer.Q()
    } else {
        // The flags shift the lambda's status bits (mask 6) left by 15 into 0x70000, the slot of
        // the sixth argument, where onDismissRequest sits; 0x36 fills the first two slots. For
        // dirty 4 this gives 0x20036.
        ScreensKt.showAlertDialog(
            InvitePopupComposables.titleContent,
            InvitePopupComposables.messageContent,
            null,
            null,
            null,
            onDismissRequest,
            null,
            false,
            false,
            composer,
            dirty shl 15 and 0x70000 or 0x36,
            476,
        )
    }
    val scope = composer.u()
    if (scope != null) {
        // Re-invokes this function on recomposition
        scope.d = ActionLambda(changed, 6, onDismissRequest)
    }
}

fun CategoryPicker(
    modifier: p_2?,
    categories: List<InquiryCategory>,
    selectedCategory: InquiryCategory?,
    onDismissRequest: co.a_2,
    onClick: Function1<*, *>,
    composer: n_2,
    changed: Int,
) {
    composer.Y(149269584)
    // The modifier slot is forced to 6 without a check. Every other parameter gets the higher bit
    // of its pair when its check is true; for example, a true check on categories adds 32 instead
    // of 16.
    val dirty = changed or 6 or (if (composer.j(categories)) 32 else 16) or (if (composer.h(selectedCategory)) 256 else 128) or (if (composer.j(onDismissRequest)) 2048 else 1024) or (if (composer.j(onClick)) 16384 else 8192)
    val resolvedModifier: p_2?
    if ((dirty and 0x2493) == 9362 && composer.A()) {
        composer.Q()
        // The passed-over branch keeps the caller's modifier, so the restart lambda below receives
        // it unchanged.
        resolvedModifier = modifier
    } else {
        resolvedModifier = p_2.a
        val sheetState = e1_2.f(null, composer, 6, 2)
        // The d0_2 scope is created only when K() yields the d1.k_2.a marker. Otherwise the value
        // K() returned is cast and used, so the sheet body gets the same object on later passes.
        var remembered = composer.K()
        if (remembered == d1.k_2.a) {
            remembered = d1.b_2.m(i_2.a, composer)
            composer.h0(remembered)
        }
        val coroutineScope = remembered as d0_2
        val title = CommunityScreensKt.localizedString(R.string.select_inquiry_category, composer)
        // CategorySheetContent receives every picker input plus the coroutine scope and sheet
        // state. Selection, clicks and dismissal are handled inside it.
        val content = c_2.e(
            2125056945,
            composer,
            CategorySheetContent(categories, selectedCategory, onClick, coroutineScope, sheetState, onDismissRequest, 1),
        )
        // onDismissRequest's slot sits at bits 10–12 of dirty. Shifting right by 3 moves it to
        // 0x380, the slot of the third argument, which is where the dismiss lambda is passed.
        BottomSheets.TitledBottomSheet(
            resolvedModifier,
            sheetState,
            onDismissRequest,
            title,
            true,
            false,
            content,
            composer,
            dirty shr 3 and 0x380 or 0x186006,
            32,
        )
    }
    val scope = composer.u()
    if (scope != null) {
        // The restart lambda captures the resolved modifier but the original changed, so a re-run
        // computes dirty again from scratch.
        scope.d = ActionDispatcher(resolvedModifier, categories, selectedCategory, onDismissRequest, onClick, changed, 1)
    }
}

fun InfoScreen(
    modifier: p_2?,
    loadViewModel: RecipientSearchLoadViewModel?,
    infoViewModel: RecipientSearchViewModel,
    onBack: o30.f_2?,
    handleError: Function1<*, *>,
    composer: n_2,
    changed: Int,
) {
    composer.Y(-2003536151)
    // 0x16 marks both the modifier slot (bits 1–2) and the loadViewModel slot (bit 4) without
    // checking them. The other three slots come from composer checks; for example, a changed
    // onBack gives 2048 rather than 1024.
    val dirty = changed or 0x16 or (if (composer.j(infoViewModel)) 256 else 128) or (if (composer.j(onBack)) 2048 else 1024) or (if (composer.j(handleError)) 16384 else 8192)
    val resolvedModifier: p_2?
    val resolvedLoadViewModel: RecipientSearchLoadViewModel?
    if ((dirty and 0x2493) == 9362 && composer.A()) {
        composer.Q()
        resolvedModifier = modifier
        resolvedLoadViewModel = loadViewModel
    } else {
        composer.S()
        val dirtyWithDefaults: Int
        // When bit 0 of changed is set and z() is false, the caller's modifier and view model are
        // kept as given; otherwise the defaults are applied. Both paths clear 0x70, the
        // loadViewModel slot, before the mask is used further.
        if ((changed and 1) != 0 && !composer.z()) {
            composer.Q()
            dirtyWithDefaults = dirty and 0x70.inv()
            resolvedModifier = modifier
            resolvedLoadViewModel = loadViewModel
        } else {
            resolvedModifier = p_2.a
            composer.W(-924953623)
            // With no ViewModelStoreOwner in the composition, this throws IllegalStateException
            // with the message below.
            val owner: ViewModelStoreOwner = v5.a_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = c40.b_2.s(owner)
            val koinScope = b70.a_2.a(composer)
            // The load view model comes from c50.b_2.l, keyed by RecipientSearchLoadViewModel's
            // class and using the owner's store, its extras and the scope from b70.a_2.a. A result
            // of another type fails the cast below with ClassCastException.
            val viewModel: ViewModel = c50.b_2.l(RecipientSearchLoadViewModel::class, owner.viewModelStore, extras, koinScope)
            composer.r(false)
            resolvedLoadViewModel = viewModel as RecipientSearchLoadViewModel
            dirtyWithDefaults = dirty and 0x70.inv()
        }
        composer.s()
        SystemUi.SystemBarsEffect(null, false, composer, 0, 3)
        // The !! throws NullPointerException if a null loadViewModel was kept by the branch above.
        // Both view models' flows become state here and are read as RecipientSearchLoadState and
        // RecipientSearchState.
        val loadState = o30.i_2.l(resolvedLoadViewModel!!.loadState, composer, 0)
        val searchState = o30.i_2.l(infoViewModel.searchState, composer, 0)
        val query = (loadState.value as RecipientSearchLoadState).query
        composer.W(5004770)
        val viewModelChanged = composer.j(infoViewModel)
        var onAddressChange = composer.K()
        val emptyValue = d1.k_2.a
        // A new onAddressChange reference is stored when the check on infoViewModel is true or
        // nothing was stored yet, so InfoContent's callback follows the current view model.
        if (viewModelChanged || onAddressChange == emptyValue) {
            val reference = infoViewModel::onAddressChange
            composer.h0(reference)
            onAddressChange = reference
        }
        val function = onAddressChange as KFunction<*>
        composer.r(false)
        // onBack's status bits (0x1C00 in this function) shift right by 3 into 0x380,
        // InfoContent's third slot; 6 marks the modifier slot, and defaults 0 leaves nothing to
        // default. For example, dirty bit 2048 becomes 256.
        InfoContent(resolvedModifier, query, onBack, function as Function1<*, *>, composer, 6 or (dirtyWithDefaults shr 3 and 0x380), 0)
        composer.W(-1252870017)
        if ((loadState.value as RecipientSearchLoadState).isLoading) {
            LoadingComposables.LoadingOverlay(null, composer, 0)
        }
        composer.r(false)
        composer.W(-1252867715)
        // The result effect exists only while the results list is non-empty; an empty list drops
        // it from this pass.
        val noResults = (searchState.value as RecipientSearchState).results.isEmpty()
        if (!noResults) {
            val results = (searchState.value as RecipientSearchState).results
            composer.W(-1746271574)
            // The block is rebuilt when searchState or infoViewModel checks true, or when onBack's
            // slot equals 2048, its changed mark. This way the stored effect is replaced whenever
            // onBack is reported changed.
            val invalid = composer.h(searchState) or composer.j(infoViewModel) or ((dirtyWithDefaults and 0x1c00) == 2048)
            var effect = composer.K()
            if (invalid || effect == emptyValue) {
                effect = RecipientSearchResultEffect(infoViewModel, onBack, searchState, null)
                composer.h0(effect)
            }
            val block = effect as co.o_2
            composer.r(false)
            d1.b_2.f(block, composer, results)
        }
        composer.r(false)
        // Error handling runs only while the error list is non-empty. One element, picked by
        // nn.n_2.a0 and cast to Throwable, goes to RecipientSearchErrorCoroutine together with
        // handleError and the load view model.
        if (!(loadState.value as RecipientSearchLoadState).errors.isEmpty()) {
            val error = nn.n_2.a0((loadState.value as RecipientSearchLoadState).errors) as Throwable
            composer.W(-1746271574)
            // 0xe000 covers handleError's slot (bits 13–15), and a value of 16384 means its check
            // was true. The block is also rebuilt when the error or the view model checks true.
            val invalid = ((0xe000 and dirtyWithDefaults) == 16384) or composer.j(error) or composer.j(resolvedLoadViewModel)
            var effect = composer.K()
            if (invalid || effect == emptyValue) {
                effect = RecipientSearchErrorCoroutine(handleError, error, resolvedLoadViewModel, null)
                composer.h0(effect)
            }
            val block = effect as co.o_2
            composer.r(false)
            d1.b_2.f(block, composer, error)
        }
    }
    val scope = composer.u()
    if (scope != null) {
        // The restart stores the resolved modifier and view model rather than the raw arguments,
        // with onBack cast to mn.e_2?.
        scope.d = ScreenRestartLambda(resolvedModifier, resolvedLoadViewModel, infoViewModel, onBack as mn.e_2?, handleError, changed, 11)
    }
}

fun InfoContent(
    modifier: p1.s_2?,
    query: String?,
    onBack: co.a_2?,
    onQueryChange: Function1<*, *>?,
    composer: n_2,
    changed: Int,
    defaults: Int,
) {
    composer.Y(-1689545305)
    val modifierDefaulted = defaults and 1
    var dirty: Int
    var resolvedModifier: p1.s_2?
    if (modifierDefaulted != 0) {
        dirty = changed or 6
        resolvedModifier = modifier
    } else if ((changed and 6) == 0) {
        resolvedModifier = modifier
        dirty = (if (composer.h(modifier)) 4 else 2) or changed
    } else {
        resolvedModifier = modifier
        dirty = changed
    }
    // Each slot below is checked only when the caller left both of its bits clear. For example,
    // changed 0x30 skips the check on query and keeps 0x30.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(query)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.j(onBack)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.j(onQueryChange)) 2048 else 1024)
    }
    // 0x493 keeps bit 0 and the four low slot bits, and 1170 needs all four with bit 0 clear.
    // Changed 0, defaults 0 and four false checks give 2|16|128|1024 = 1170, which passes. A true
    // check on onBack gives 1298, which masks to 1042 and draws.
    if ((dirty and 0x493) == 1170 && composer.A()) {
        composer.Q()
    } else {
        val companion: p1.s_2 = p_2.a
        // The p_2.a fallback is applied only in the drawing branch, so the restart below still
        // receives the caller's modifier, which may be null.
        if (modifierDefaulted != 0) {
            resolvedModifier = companion
        }
        val fill: FillElement = androidx.compose.foundation.layout.d_2.c
        // The !! throws NullPointerException for a null modifier that was not marked as defaulted
        // in defaults.
        val filled = resolvedModifier!!.i(fill)
        composer.W(-555618389)
        // The background colour comes from the AppColors provided under
        // AppColorLocals.LocalAppColors; any other provided type fails the cast.
        val appColors = composer.l(AppColorLocals.LocalAppColors) as AppColors
        composer.r(false)
        val padded = i0.e_2.p(androidx.compose.foundation.a_2.b(filled, appColors.background, w1.n_2.a))
        val columnPolicy = u_2.a(i0.k_2.c, p1.c_2.m, composer, 0)
        // Every layout node here follows one fixed order. P and n() are read before the node
        // opens, then come the measure policy, the local map, the hash (set only when O is true or
        // K() differs) and the materialized modifier. Checkbox repeats this order for each nested
        // layout.
        val compositeKeyHash = composer.P
        val localMap = composer.n()
        val materialized = p1.a_2.c(composer, padded)
        val constructor = j_2.b
        composer.a0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.k0()
        }
        d1.b_2.r(j_2.g, composer, columnPolicy)
        d1.b_2.r(j_2.f, composer, localMap)
        val setCompositeKeyHash = j_2.j
        if (composer.O || composer.K() != compositeKeyHash) {
            j6.a_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        d1.b_2.r(j_2.d, composer, materialized)
        // onBack keeps its 0x380 slot because it is the third argument here as well; 0x30 marks
        // the second slot, which holds the title.
        com.bumptech.glide.c_2.c(null, RecipientSearchComposables.topBarTitle, onBack, null, null, null, false, composer, dirty and 0x380 or 0x30, 121)
        composer.W(5004770)
        // A value of 2048 in onQueryChange's slot (bits 10–12) is its changed mark, and the
        // room.a1_2 wrapper is rebuilt in that case or when nothing is stored yet.
        val callbackChanged = (dirty and 0x1c00) == 2048
        var valueChange = composer.K()
        if (callbackChanged || valueChange == d1.k_2.a) {
            valueChange = androidx.room.a1_2(onQueryChange, 2)
            composer.h0(valueChange)
        }
        val onValueChange = valueChange as Function1<*, *>
        composer.r(false)
        // The input field gets the plain fill element rather than the chain built from the
        // caller's modifier. Its change callback is the stored wrapper, so edits reach
        // onQueryChange through it.
        WebViewComposables.InputField(fill, null, query, false, null, true, onValueChange, composer, 12585990, 370)
        composer.r(true)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = ContentRestartLambda(resolvedModifier, query, onBack, onQueryChange, changed, defaults, 1)
    }
}

fun Checkbox(
    modifier: p1.s_2,
    item: CommunityItem,
    onClick: co.a_2,
    composer: n_2,
    changed: Int,
) {
    composer.Y(1451103064)
    // The modifier slot is never checked, so skipping needs the caller to set bit 1 in changed.
    // Changed 2 with item and onClick unchanged gives 146 and passes; changed 0 gives 144 and
    // always draws.
    if (((changed or (if (composer.h(item)) 32 else 16) or (if (composer.j(onClick)) 256 else 128)) and 0x93) == 146 && composer.A()) {
        composer.Q()
    } else {
        val companion = p_2.a
        // onClick is applied last, on top of the sizing and the r0.e_2.a(50) shape steps, and this
        // outer modifier becomes the box's own. Clicks are therefore taken over the whole card.
        val clickable = androidx.compose.foundation.a_2.f(
            w30.b_2.j(
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.e(modifier, 343), 1.0f),
                r0.e_2.a(50),
            ),
            false,
            null,
            null,
            onClick,
            7,
        )
        val topStart = p1.c_2.a
        val boxPolicy = i0.p_2.d(topStart, false)
        val compositeKeyHash = composer.P
        val localMap = composer.n()
        val materialized = p1.a_2.c(composer, clickable)
        val constructor = j_2.b
        composer.a0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.k0()
        }
        val setMeasurePolicy = j_2.g
        d1.b_2.r(setMeasurePolicy, composer, boxPolicy)
        val setLocalMap = j_2.f
        d1.b_2.r(setLocalMap, composer, localMap)
        val setCompositeKeyHash = j_2.j
        if (composer.O || composer.K() != compositeKeyHash) {
            j6.a_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        val setModifier = j_2.d
        d1.b_2.r(setModifier, composer, materialized)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val thumbnailModifier = boxScope.b(companion)
        val shape = ThumbnailShape.RoundedCorner50
        Thumbnails.Thumbnail(thumbnailModifier, item.imageUrl, shape, null, null, false, composer, 384, 56)

        // Bottom area: blurred copy of the image under a dimming overlay
        val bottomModifier = boxScope.a(companion, p1.c_2.h)
        // The bottom box, aligned with p1.c_2.h, holds the blurred container. Inside it come, in
        // emit order, the remote image and an overlay box with Palette.overlay over the same
        // bounds.
        val bottomPolicy = i0.p_2.d(topStart, false)
        val bottomHash = composer.P
        val bottomLocalMap = composer.n()
        val bottomMaterialized = p1.a_2.c(composer, bottomModifier)
        composer.a0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.k0()
        }
        d1.b_2.r(setMeasurePolicy, composer, bottomPolicy)
        d1.b_2.r(setLocalMap, composer, bottomLocalMap)
        if (composer.O || composer.K() != bottomHash) {
            j6.a_2.v(bottomHash, composer, bottomHash, setCompositeKeyHash)
        }
        d1.b_2.r(setModifier, composer, bottomMaterialized)
        val blurSource = boxScope.b(companion)
        val rectangle = w1.n_2.a
        val blurred = w20.b_2.m(blurSource, 35, rectangle)
        val blurPolicy = i0.p_2.d(topStart, false)
        val blurHash = composer.P
        val blurLocalMap = composer.n()
        val blurMaterialized = p1.a_2.c(composer, blurred)
        composer.a0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.k0()
        }
        d1.b_2.r(setMeasurePolicy, composer, blurPolicy)
        d1.b_2.r(setLocalMap, composer, blurLocalMap)
        if (composer.O || composer.K() != blurHash) {
            j6.a_2.v(blurHash, composer, blurHash, setCompositeKeyHash)
        }
        d1.b_2.r(setModifier, composer, blurMaterialized)
        val imageModifier = boxScope.b(companion)
        val crop = m2.j_2.e
        RemoteImages.RemoteImage(item.imageUrl, imageModifier, crop, composer, 1769520, 3992)
        i0.p_2.a(androidx.compose.foundation.a_2.b(boxScope.b(companion), Palette.overlay, rectangle), composer, 0)
        composer.r(true)

        val rowModifier = androidx.compose.foundation.layout.a_2.q(
            androidx.compose.foundation.layout.d_2.d(companion, 1.0f),
            25,
            0.0f,
            20,
            0.0f,
            10,
        )
        val centerVertically = p1.c_2.k
        val start = i0.k_2.a
        val rowPolicy = n1_2.a(start, centerVertically, composer, 48)
        val rowHash = composer.P
        val rowLocalMap = composer.n()
        val rowMaterialized = p1.a_2.c(composer, rowModifier)
        composer.a0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.k0()
        }
        d1.b_2.r(setMeasurePolicy, composer, rowPolicy)
        d1.b_2.r(setLocalMap, composer, rowLocalMap)
        if (composer.O || composer.K() != rowHash) {
            j6.a_2.v(rowHash, composer, rowHash, setCompositeKeyHash)
        }
        d1.b_2.r(setModifier, composer, rowMaterialized)
        val headline = AppTheme.typography(composer).headline
        t3_2.b("1", null, AppTheme.colors(composer).textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, headline, composer, 6, 0, 65530)
        i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.r(companion, 10))
        val columnPolicy = u_2.a(i0.k_2.c, p1.c_2.m, composer, 0)
        val columnHash = composer.P
        val columnLocalMap = composer.n()
        val columnMaterialized = p1.a_2.c(composer, companion)
        composer.a0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.k0()
        }
        d1.b_2.r(setMeasurePolicy, composer, columnPolicy)
        d1.b_2.r(setLocalMap, composer, columnLocalMap)
        if (composer.O || composer.K() != columnHash) {
            j6.a_2.v(columnHash, composer, columnHash, setCompositeKeyHash)
        }
        d1.b_2.r(setModifier, composer, columnMaterialized)
        val titleRowPolicy = n1_2.a(start, centerVertically, composer, 48)
        val titleRowHash = composer.P
        val titleRowLocalMap = composer.n()
        val titleRowMaterialized = p1.a_2.c(composer, companion)
        composer.a0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.k0()
        }
        d1.b_2.r(setMeasurePolicy, composer, titleRowPolicy)
        d1.b_2.r(setLocalMap, composer, titleRowLocalMap)
        if (composer.O || composer.K() != titleRowHash) {
            j6.a_2.v(titleRowHash, composer, titleRowHash, setCompositeKeyHash)
        }
        d1.b_2.r(setModifier, composer, titleRowMaterialized)
        // With the constant 1.0f this guard never fires; a non-positive weight would report the
        // message through j0.a_2.a before LayoutWeightElement is built.
        if (!(1.0f > 0.0)) {
            j0.a_2.a("invalid weight; must be greater than zero")
        }
        val weight = LayoutWeightElement(1.0f, true)
        val titleStyle = AppTheme.typography(composer).title
        val titleColor = AppTheme.colors(composer).textPrimary
        // The weighted title takes the row's remaining width, leaving room for the badge emitted
        // after it.
        t3_2.b(item.title, weight, titleColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120, 55288)
        composer.W(169741402)
        val others = FloatingBadgeTypeSerializer.Others
        val badgeType = item.badgeType
        // Items whose badgeType is FloatingBadgeTypeSerializer.Others show neither the 13 spacer
        // nor a badge.
        if (badgeType != others) {
            i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.r(companion, 13))
            Badges.BadgeIcon(null, badgeType, composer, 0)
        }
        composer.r(false)
        composer.r(true)
        composer.W(-327279016)
        // An empty description drops its text line entirely, while the relative update time below
        // is always shown.
        if (item.description.length > 0) {
            val captionStyle = AppTheme.typography(composer).caption
            val gray = Palette.gray
            t3_2.b(item.description, null, gray, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, captionStyle, composer, 0, 3120, 55290)
        }
        composer.r(false)
        val updatedText = TimeFormats.relativeTime(item.updatedAt, composer)
        val smallStyle = AppTheme.typography(composer).captionSmall
        t3_2.b(updatedText, null, Palette.gray, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, smallStyle, composer, 0, 3120, 55290)
        a2_2.p(composer, true, true, true, true)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = CardRestartLambda(changed, 17, modifier, item, onClick)
    }
}

/**
 * Returns a new array two longer than source, with key at index and value at index + 1; every
 * other entry comes from the two nn.l calls. For example, size 4 and index 2 give size 6, with key
 * at 2 and value at 3.
 */
fun insertPairAt(source: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
    val result = arrayOfNulls<Any>(source.size + 2)
    nn.l.B(source, 0, result, index, 6)
    nn.l.z(source, index + 2, result, index, source.size)
    result[index] = key
    result[index + 1] = value
    return result
}

/**
 * The result is two shorter than source, so a source of length 0 or 1 makes arrayOfNulls throw
 * NegativeArraySizeException. Nothing is written at index directly.
 */
fun removePairAt(index: Int, source: Array<Any?>): Array<Any?> {
    val result = arrayOfNulls<Any>(source.size - 2)
    nn.l.B(source, 0, result, index, 6)
    nn.l.z(source, index, result, index + 2, source.size)
    return result
}

/**
 * The result is one shorter than source; for example, size 5 gives size 4, and an empty source
 * throws NegativeArraySizeException.
 */
fun removeAt(index: Int, source: Array<Any?>): Array<Any?> {
    val result = arrayOfNulls<Any>(source.size - 1)
    nn.l.B(source, 0, result, index, 6)
    nn.l.z(source, index, result, index + 1, source.size)
    return result
}

// Replaces the items with the given id by their transformed copies, retrying until the state update succeeds
fun updateItem(stateFlow: e2_2, itemId: String?, transform: Function1<PostItem, PostItem>) {
    var current: Any?
    var state: FeedUiState
    var updated: ArrayList<PostItem>
    do {
        // Each pass re-reads the value and rebuilds the list from that snapshot, so transform can
        // run again for the same item when j returns false; it must not rely on running once.
        // Every item with a matching id is transformed, and a null itemId matches posts whose id
        // is null.
        val value = stateFlow.value
        current = value
        state = value as FeedUiState
        val items: Iterable<PostItem> = state.items
        updated = ArrayList<PostItem>(nn.p_2.E(items, 10))
        for (element in items) {
            var item = element
            if (item.post.id == itemId) {
                item = transform.invoke(item)
            }
            updated.add(item)
        }
    } while (!stateFlow.j(current, state.copy(items = updated)))
}

/**
 * shareLink and isMember come from the receiver itself, and every other field from its community.
 */
fun NetworkCommunityResponse.toCommunity(): Community {
    val source = community
    val link = shareLink
    val id = source.id.toString()
    // The mapping goes by ordinal, so the order of the network enum's constants decides the
    // result; for example, ordinal 1 gives Private. Any ordinal beyond 2 throws
    // androidx.fragment.app.g0_2.
    val visibility = when (source.visibility.ordinal) {
        0 -> CommunityVisibility.Public
        1 -> CommunityVisibility.Private
        2 -> CommunityVisibility.Invite
        else -> throw androidx.fragment.app.g0_2(0)
    }
    val grade = GradeMapper.toGrade(source.grade)
    val isOwner = source.isOwner
    // canManage is true for owners even when isManager is false.
    val canManage = isOwner || source.isManager
    val tags: Iterable<NetworkCommunityTag> = source.tags
    val tagList = ArrayList<CommunityTag>(nn.p_2.E(tags, 10))
    for (tag in tags) {
        val tagId = tag.id.toString()
        // Tag ids become strings, the third CommunityTag argument is always false, and isPrimary
        // is copied as is.
        tagList.add(CommunityTag(tagId, tag.name, false, tag.isPrimary))
    }
    val categoryId = source.categoryId.toString()
    // Images get fixed square sizes: profile 240 and thumbnail 270, while the cover is resized
    // twice, to 180 and to 750, from the same source URL.
    val profileImageUrl = ImageUrls.resized(240, 240, source.profileImageUrl)
    val badge = ProfileBadges.fromType(source.badgeType)
    val thumbnailUrl = ImageUrls.resized(270, 270, source.thumbnailUrl)
    val coverImageUrl = source.coverImageUrl
    val smallCoverUrl = ImageUrls.resized(180, 180, coverImageUrl)
    val largeCoverUrl = ImageUrls.resized(750, 750, coverImageUrl)
    // A newPostCount of 0 gives false, and any positive count gives true.
    val hasNewPosts = source.newPostCount > 0L
    val mood = when (source.attendanceMood.ordinal) {
        0 -> AttendanceMood.Positive
        1 -> AttendanceMood.Negative
        2 -> AttendanceMood.Neutral
        else -> throw androidx.fragment.app.g0_2(0)
    }
    // The arguments are positional, so their order must match Community's constructor parameters
    // exactly.
    return Community(
        id,
        source.name,
        visibility,
        source.description,
        source.createdAt,
        source.memberCount,
        source.joinedAt,
        source.postCount,
        source.commentCount,
        source.likeCount,
        source.ownerName,
        grade,
        isOwner,
        canManage,
        tagList,
        source.introduction,
        categoryId,
        source.notice,
        profileImageUrl,
        source.ownerImageUrl,
        badge,
        source.ownerId,
        thumbnailUrl,
        smallCoverUrl,
        largeCoverUrl,
        source.isRecommended,
        source.isOfficial,
        hasNewPosts,
        link,
        isMember,
        source.isPinned,
        mood,
    )
}

// Accepts RIFF or RF64 containers whose form type is WAVE
fun isWaveFile(input: lf.i_2): Boolean {
    // The eight-byte scratch buffer serves both the header read and the form-type peek.
    val scratch = ia.b_2(8)
    val id = vg.f0_2.a(input, scratch).a
    // Only the two container ids compared here are accepted; any other id returns false without
    // logging.
    if (id != 1380533830 && id != 1380333108) {
        return false
    }
    // Four bytes are peeked into scratch and read back from its start. A form type other than the
    // accepted one is logged under WavHeaderReader and returns false.
    input.peekFully(scratch.a, 0, 4, false)
    scratch.A(0)
    val formType = scratch.d()
    if (formType != 1463899717) {
        wg.a_2.o("WavHeaderReader", "Unsupported form type: $formType")
        return false
    }
    return true
}

fun cannotBeSavedMessage(value: Any?): String {
    return lk.b_2.E(
        value,
        " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().",
    )
}

// Five-bit slice of the hash starting at the given shift
fun segmentIndex(hash: Int, shift: Int): Int {
    // shr is arithmetic, but the 0x1f mask keeps the result in 0..31. For example, hash 100 with
    // shift 5 gives 3, and hash -1 with shift 30 gives 31.
    return hash shr shift and 0x1f
}

// Restores the value from the saveable state registry or creates it, and keeps it registered
fun rememberSaved(inputs: Array<Any?>, saver: m1.n_2?, init: co.a_2, composer: n_2, changed: Int, defaults: Int): Any? {
    // Bit 2 of defaults selects m1.o_2.a as the saver instead of the argument. A null saver
    // without that bit fails the non-null cast below.
    val resolvedSaver = if ((defaults and 2) != 0) m1.o_2.a else saver
    val compositeKeyHash = composer.P
    // The registry key is the composite key hash in base 36; for example, 100 becomes "2s", and a
    // negative hash keeps its minus sign.
    val key = compositeKeyHash.toString(36)
    val activeSaver = resolvedSaver as m1.n_2
    val registry = composer.l(m_2.a) as m1.k_2?
    var remembered = composer.K()
    val emptyValue = d1.k_2.a
    var value: Any? = null
    // On the first pass, a saved entry under key is restored through the saver's d, falling back
    // to init when the registry is null or holds nothing. The new holder keeps saver, registry,
    // key, value and inputs.
    if (remembered == emptyValue) {
        val saved = registry?.e(key)
        val restored = if (saved != null) activeSaver.d(saved) else null
        val initial = restored ?: init.invoke()
        val newHolder = m1.d_2(activeSaver, registry, key, initial, inputs)
        composer.h0(newHolder)
        remembered = newHolder
    }
    val holder = remembered as m1.d_2
    // Arrays.equals compares inputs element by element. Any difference, or a null held value,
    // makes init run again on this pass.
    if (Arrays.equals(inputs, holder.e)) {
        value = holder.d
    }
    if (value == null) {
        value = init.invoke()
    }
    // The m1.c_2 update block is replaced when any of holder, saver, registry, key, value or
    // inputs checks true. It is then handed to d1.b_2.j on every pass.
    val invalid = composer.j(holder) or composer.j(activeSaver) or composer.j(registry) or composer.h(key) or composer.j(value) or composer.j(inputs)
    var effect = composer.K()
    val result: Any?
    if (!invalid && effect != emptyValue) {
        result = value
    } else {
        result = value
        val update = m1.c_2(holder, activeSaver, registry, key, value, inputs)
        composer.h0(update)
        effect = update
    }
    d1.b_2.j(effect as co.a_2, composer)
    return result
}

fun addRange(target: ap.e_2, start: Int, end: Int) {
    target.u(cp.c_2(ap.g0_2(start, end)))
}

// Skips chunks until the one with the requested id is found
@Throws(k1_2::class)
fun findChunk(chunkId: Int, input: lf.i_2, scratch: ia.b_2): vg.f0_2 {
    // The search starts with the header at the current input position; each non-matching header is
    // logged as unknown before its chunk is skipped.
    var header = vg.f0_2.a(input, scratch)
    var id: Int
    while (true) {
        id = header.a
        if (id == chunkId) {
            return header
        }
        es.z_2.w(id, "Ignoring unknown WAV chunk: ", "WavHeaderReader")
        // The skip length is header.b plus 8, computed as Long so that a large b cannot wrap Int;
        // for example, b 16 skips 24 bytes. Lengths above 2147483647 leave the loop and throw k1_2
        // with the last id.
        val bytesToSkip = header.b + 8L
        if (bytesToSkip > 2147483647L) {
            break
        }
        input.skipFully(bytesToSkip.toInt())
        header = vg.f0_2.a(input, scratch)
    }
    throw k1_2.b("Chunk is too large (~2GB+) to skip; id: $id")
}
