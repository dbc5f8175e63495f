/*
 * Holds UI functions for community screens (a member-approval row, notification settings, a prize
 * board and a paged schedule) along with Firebase Messaging metric helpers and a few small
 * API-level and value helpers. Each UI function takes a composer n_2 and a changed bitmask, folds
 * per-argument checks into a dirty mask, and then either bypasses its body or opens layout nodes
 * through one shared call sequence. Before returning, it gives the scope from composer.u() a
 * lambda that calls the same function again. The two screens resolve their ViewModel, read
 * uiState, pass a remembered method reference down to a list function, and hand the first error to
 * an effect object. On the messaging side, logNotificationReceived first forwards to logToScion
 * when shouldUploadScionMetrics agrees, then, if deliveryMetricsExportToBigQueryEnabled returns
 * true, builds a delivery event from the intent extras and sends it through a transport.
 */
package app.community.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.EdgeEffect
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.fragment.app.g0_2
import ap.h1_2
import button.FilledButtonStyle
import button.FilledButtons
import button.OutlinedButtonStyle
import button.OutlinedButtons
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import community.Grade
import compose.runtime.internal.n_2
import ui.layout.a2_2
import ui.layout.n1_2
import ui.layout.u_2
import java.util.WeakHashMap
import java.util.concurrent.ExecutionException
import kotlin.reflect.KFunction
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.ToggleSwitches
import kr.landebex.solroro.core.model.solroro.NotificationSettingType
import lists.ListContentLambdas
import loading.LoadingIndicators
import network.community.model.CommunityRole
import notification.NotificationSettingErrorEffect
import notification.NotificationSettingEventEffect
import notification.NotificationSettingSingletons
import notification.NotificationSettingTypes
import notification.NotificationSettingUiState
import notification.NotificationSettingViewModel
import app.layout.measure2.j_2
import app.coroutines.d0_2
import app.modifier.p_2
import app.modifier.s_2
import prize.PrizeSlotLambdas
import prize.PrizeSlotSingletons
import prize.PrizeSlotType
import profile.ProfileRows
import schedule.ScheduleErrorEffect
import schedule.ScheduleSingletons
import schedule.SchedulePageEffect
import schedule.SchedulePageLambdas
import schedule.ScheduleUiState
import schedule.ScheduleViewModel
import screen.ScreenEffects
import tabs.TabLambdas
import theme.AppColors
import theme.AppTypography
import theme.Colors
import theme.Typographies

/**
 * Builds one horizontal row: a ProfileRow weighted to take the remaining width, then a refuse pill
 * button, an 8-unit i0.e_2.d call, an approval pill button and a 16-unit i0.e_2.d call. The
 * modifier argument is only used on the bypass path; when the body runs, the row is built from
 * p_2.a and that value is what the re-run lambda receives.
 */
fun MemberApprovalItem(
    modifier: s_2?,
    imageUrl: String?,
    name: String,
    id: Long,
    latestDateTime: zo.q_2,
    onRefuseClick: () -> Unit,
    onApprovalClick: () -> Unit,
    composer: n_2,
    changed: Int
) {
    composer.Y(280276858)
    // Each argument after the first owns a three-bit group, and the code ORs in the group's low
    // value when the composer check returns false and its high value when it returns true. For
    // example, imageUrl uses 16/32, name uses 128/256, and onApprovalClick uses 524288/1048576.
    // The first group is forced to 6.
    val dirty = changed or 6 or (if (composer.h(imageUrl)) 32 else 16) or (if (composer.h(name)) 256 else 128) or
        (if (composer.g(id)) 2048 else 1024) or (if (composer.h(latestDateTime)) 16384 else 8192) or
        (if (composer.j(onRefuseClick)) 131072 else 65536) or (if (composer.j(onApprovalClick)) 1048576 else 524288)
    val resultModifier: s_2?
    if ((dirty and 0x92493) == 599186 && composer.A()) {
        composer.Q()
        resultModifier = modifier
    } else {
        val companion = p_2.a
        val verticalAlignment = p1.c_2.k
        val rowPolicy = n1_2.a(i0.k_2.a, verticalAlignment, composer, 48)
        val rowKeyHash = composer.P
        val rowLocals = composer.n()
        val rowMaterialized = p1.a_2.c(composer, companion)
        val factory = j_2.b
        // Every node opened in this file follows the same order: read the policy, composer.P and
        // composer.n(), materialize the modifier, call composer.a0(), then either m(factory) or
        // k0() depending on composer.O, and write the three values through d1.b_2.r. Reordering
        // these steps changes what the composer records.
        composer.a0()
        if (composer.O) {
            composer.m(factory)
        } else {
            composer.k0()
        }
        d1.b_2.r(j_2.g, composer, rowPolicy)
        d1.b_2.r(j_2.f, composer, rowLocals)
        val setKeyHash = j_2.j
        // j6.a_2.v runs only when composer.O is true or the value that composer.K() returns no
        // longer equals the key hash read before the node was opened.
        if (composer.O || composer.K() != rowKeyHash) {
            j6.a_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        d1.b_2.r(j_2.d, composer, rowMaterialized)
        if (!(1.0f > 0.0)) {
            j0.a_2.a("invalid weight; must be greater than zero")
        }
        val weightElement = LayoutWeightElement(1.0f, true)
        val shifted6 = dirty shl 6
        val shifted9 = dirty shl 9
        // Argument groups are moved into ProfileRow's parameter positions. The imageUrl group 0x70
        // is shifted left by 6 to 0x1c00, which is ProfileRow's fourth slot, and name moves from
        // 0x380 to 0xe000. The id group 0x1c00 is shifted left by 9 to 0x380000, and
        // latestDateTime moves from 0xe000 to 0x1c00000. These line up with the seventh and eighth
        // arguments.
        ProfileRows.ProfileRow(
            weightElement, "", false, imageUrl, name, "", id, latestDateTime, false, true, composer,
            (shifted6 and 0xe000) or ((shifted6 and 0x1c00) or 0x360301b0) or (0x380000 and shifted9) or
                (shifted9 and 0x1c00000),
            0
        )
        // The onRefuseClick group sits at 0x70000, and shifting right by 12 lands it on 0x70,
        // which is the second-argument group that matches where onRefuseClick is passed.
        OutlinedButtons.OutlinedButton(
            null, onRefuseClick, h00.d_2.y(R.string.refuse, composer), false, null, OutlinedButtonStyle.Pill, null,
            composer, ((dirty shr 12) and 0x70) or 0x30000, 89
        )
        i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.r(companion, 8f))
        // The onApprovalClick group sits at 0x380000, and shifting right by 15 likewise lands it
        // on 0x70 for FilledButton's second argument.
        FilledButtons.FilledButton(
            null, onApprovalClick, h00.d_2.y(R.string.approval, composer), false, FilledButtonStyle.Pill, composer,
            ((dirty shr 15) and 0x70) or 0x30000, 25
        )
        i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.r(companion, 16f))
        // This closes the row node opened at composer.a0(). Every node open must be matched by
        // exactly one r(true) before the scope is read.
        composer.r(true)
        resultModifier = companion
    }
    // The re-run lambda passes the same arguments with bit 0 of changed set, so a call made
    // through it always fails the bypass test unless the other bits allow it.
    val scope = composer.u()
    if (scope != null) {
        scope.d = { c: Any?, _: Any? ->
            MemberApprovalItem(
                resultModifier, imageUrl, name, id, latestDateTime, onRefuseClick, onApprovalClick, c as n_2,
                changed or 1
            )
        }
    }
}

/**
 * Renders one setting as a row that can be clicked. A weighted column holds the title and a
 * description chosen by the type's ordinal, and a ToggleSwitch follows it. Clicking the row and
 * switching the toggle both report through onCheckedChange.
 */
fun NotificationSettingItem(
    modifier: p_2?,
    type: NotificationSettingType,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    composer: n_2,
    changed: Int
) {
    composer.Y(1345780097)
    // The groups are type (16/32, tested by its ordinal), checked (128/256) and onCheckedChange
    // (1024/2048). With all low values and bit 0 clear, (dirty and 0x493) equals 1170 (0x492).
    val dirty = changed or 6 or (if (composer.f(type.ordinal)) 32 else 16) or (if (composer.i(checked)) 256 else 128) or
        (if (composer.j(onCheckedChange)) 2048 else 1024)
    var resultModifier = modifier
    if ((dirty and 0x493) == 1170 && composer.A()) {
        composer.Q()
    } else {
        val companion = p_2.a
        resultModifier = companion
        composer.W(-1633490746)
        // The stored click lambda is rebuilt when onCheckedChange shows its high flag (0x1c00
        // group equal to 2048), when checked shows its high flag (0x380 group equal to 256), or
        // when composer.K() returns the marker d1.k_2.a. Otherwise the old lambda, which captured
        // the earlier checked value, is reused.
        val invalid = (if ((dirty and 0x1c00) == 2048) 1 else 0) or (if ((dirty and 0x380) == 256) 1 else 0)
        var remembered = composer.K()
        if (invalid != 0 || remembered === d1.k_2.a) {
            // The lambda always sends the negation of the captured state. With checked = true, a
            // row click calls onCheckedChange(false).
            remembered = { onCheckedChange(!checked) }
            composer.h0(remembered)
        }
        val onClick = remembered as () -> Unit
        composer.r(false)
        val rowModifier = androidx.compose.foundation.layout.a_2.m(
            androidx.compose.foundation.a_2.f(companion, false, null, null, onClick, 7), 16f
        )
        val verticalAlignment = p1.c_2.k
        val rowPolicy = n1_2.a(i0.k_2.a, verticalAlignment, composer, 48)
        val rowKeyHash = composer.P
        val rowLocals = composer.n()
        val rowMaterialized = p1.a_2.c(composer, rowModifier)
        val factory = j_2.b
        composer.a0()
        if (composer.O) {
            composer.m(factory)
        } else {
            composer.k0()
        }
        val setMeasurePolicy = j_2.g
        d1.b_2.r(setMeasurePolicy, composer, rowPolicy)
        val setLocals = j_2.f
        d1.b_2.r(setLocals, composer, rowLocals)
        val setKeyHash = j_2.j
        if (composer.O || composer.K() != rowKeyHash) {
            j6.a_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        val setModifier = j_2.d
        d1.b_2.r(setModifier, composer, rowMaterialized)
        if (!(1.0f > 0.0)) {
            j0.a_2.a("invalid weight; must be greater than zero")
        }
        val weightElement = LayoutWeightElement(1.0f, true)
        // A column nested inside the row receives the weight-1 element, so the text takes the
        // width left over after the switch. It reuses the factory and setters read for the row.
        val columnPolicy = u_2.a(i0.k_2.c, p1.c_2.m, composer, 0)
        val columnKeyHash = composer.P
        val columnLocals = composer.n()
        val columnMaterialized = p1.a_2.c(composer, weightElement)
        composer.a0()
        if (composer.O) {
            composer.m(factory)
        } else {
            composer.k0()
        }
        d1.b_2.r(setMeasurePolicy, composer, columnPolicy)
        d1.b_2.r(setLocals, composer, columnLocals)
        if (composer.O || composer.K() != columnKeyHash) {
            j6.a_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        d1.b_2.r(setModifier, composer, columnMaterialized)
        // The title resource comes from NotificationSettingTypes.titleRes, while the description
        // below is chosen here by ordinal. Adding a type requires updating both places.
        val title = h00.d_2.y(NotificationSettingTypes.titleRes(type), composer)
        composer.W(1476397810)
        val typographyLocal = Typographies.localTypography
        val typography = composer.l(typographyLocal) as AppTypography
        composer.r(false)
        val titleStyle = typography.title
        z0.t3_2.b(
            title, null, 0L, n50.d_2.q(16), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
            3072, 0, 65526
        )
        i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.e(companion, 4f))
        // This mapping depends on the declaration order of NotificationSettingType. Ordinal 3, for
        // example, gives notification_coupon_arrival, and any ordinal beyond 5 throws g0_2.
        val descriptionRes = when (type.ordinal) {
            0 -> R.string.notification_favorite
            1 -> R.string.notification_galnenor_registration
            2 -> R.string.notification_post_like
            3 -> R.string.notification_coupon_arrival
            4 -> R.string.notification_maintenance
            5 -> R.string.notification_off_time
            else -> throw g0_2(0)
        }
        val description = h00.d_2.y(descriptionRes, composer)
        composer.W(1476397810)
        val descriptionTypography = composer.l(typographyLocal) as AppTypography
        composer.r(false)
        val descriptionStyle = descriptionTypography.description
        composer.W(-555618389)
        // The description text takes its color from the subText entry of the AppColors read from
        // Colors.localColors, while the title keeps the color from its style.
        val colors = composer.l(Colors.localColors) as AppColors
        composer.r(false)
        z0.t3_2.b(
            description, null, colors.subText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle,
            composer, 0, 0, 65530
        )
        // This first r(true) closes the text column, and the one after ToggleSwitch closes the
        // outer row. The order matches the two composer.a0() calls above.
        composer.r(true)
        // Shifting right by 3 moves checked from 0x380 to 0x70 and onCheckedChange from 0x1c00 to
        // 0x380, matching ToggleSwitch's second and third arguments.
        ToggleSwitches.ToggleSwitch(null, checked, onCheckedChange, false, composer, (dirty shr 3) and 0x3f0)
        composer.r(true)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = { c: Any?, _: Any? ->
            NotificationSettingItem(resultModifier, type, checked, onCheckedChange, c as n_2, changed or 1)
        }
    }
}

/**
 * Screen entry for notification settings. It resolves NotificationSettingViewModel unless the
 * re-run path supplies one, and it reads uiState. It then passes the settings list and the
 * ViewModel's onSettingClick to NotificationSettingList, runs the event effect for the current
 * event, and runs an error effect for the first queued error.
 */
fun NotificationSettingsScreen(
    modifier: p_2?,
    viewModel: NotificationSettingViewModel?,
    onNavigationClick: () -> Unit,
    handleError: (Throwable) -> Unit,
    composer: n_2,
    changed: Int
) {
    composer.Y(1475805383)
    // 0x16 presets the modifier group to 6 and the viewModel group to its low value 16, so only
    // onNavigationClick (128/256), handleError (1024/2048), bit 0 and composer.A() decide the
    // bypass.
    val dirty = changed or 0x16 or (if (composer.j(onNavigationClick)) 256 else 128) or
        (if (composer.j(handleError)) 2048 else 1024)
    var resultModifier = modifier
    var resultViewModel = viewModel
    if ((dirty and 0x493) == 1170 && composer.A()) {
        composer.Q()
    } else {
        composer.S()
        val dirtyFlags: Int
        // With bit 0 set, as on the re-run lambda's calls, and composer.z() false, the passed
        // modifier and ViewModel are kept. In every other case both are replaced: the modifier
        // with p_2.a and the ViewModel with a freshly resolved one.
        if ((changed and 1) != 0 && !composer.z()) {
            composer.Q()
            dirtyFlags = dirty and 0x70.inv()
        } else {
            resultModifier = p_2.a
            composer.W(-924953623)
            // Resolution requires an owner from v5.a_2.a. If none is available, the screen fails
            // with this IllegalStateException instead of continuing without a ViewModel.
            val owner = v5.a_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = c40.b_2.s(owner)
            val resolverScope = b70.a_2.a(composer)
            // The ViewModel is looked up by class in the owner's viewModelStore, using the extras
            // from c40.b_2.s and the scope from b70.a_2.a.
            val resolved = c50.b_2.l(NotificationSettingViewModel::class, owner.viewModelStore, extras, resolverScope)
            composer.r(false)
            resultViewModel = resolved as NotificationSettingViewModel
            // The viewModel group (0x70) is cleared from the mask, so later checks see only
            // modifier, onNavigationClick and handleError flags.
            dirtyFlags = dirty and 0x70.inv()
        }
        composer.s()
        ScreenEffects.ScreenEffect(null, false, composer, 0, 3)
        // The non-null assertion depends on the previous step. On the resolution path it was just
        // set, and on the re-run path the lambda passes back resultViewModel from the earlier run.
        val settingsViewModel: NotificationSettingViewModel = resultViewModel!!
        val state = o30.i_2.l(settingsViewModel.uiState, composer, 0)
        val settings = (state.value as NotificationSettingUiState).settings
        composer.W(5004770)
        val viewModelChanged = composer.j(settingsViewModel)
        var settingClick = composer.K()
        val empty = d1.k_2.a
        // The bound reference to onSettingClick is stored and reused. It is rebuilt only when
        // composer.j reports a change for the ViewModel or when nothing is stored yet, which K()
        // signals by returning the marker d1.k_2.a.
        if (viewModelChanged || settingClick === empty) {
            val reference = settingsViewModel::onSettingClick
            composer.h0(reference)
            settingClick = reference
        }
        val function = settingClick as KFunction<*>
        composer.r(false)
        // 0x38e keeps the modifier bits (0xe) and the onNavigationClick group (0x380), both at the
        // same positions as in NotificationSettingList. The settings and onSettingClick groups are
        // left at zero, so the list computes them itself.
        NotificationSettingList(
            resultModifier, settings, onNavigationClick, function as (NotificationSettingType, Boolean) -> Unit,
            composer, dirtyFlags and 0x38e, 0
        )
        val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
        val event = (state.value as NotificationSettingUiState).event
        composer.W(-1746271574)
        // A new NotificationSettingEventEffect is stored when the state object, the context or the
        // ViewModel changes. It is then passed to d1.b_2.f along with the current event value.
        val eventChanged = composer.h(state) or composer.j(context) or composer.j(settingsViewModel)
        var eventEffect = composer.K()
        if (eventChanged || eventEffect === empty) {
            eventEffect = NotificationSettingEventEffect(context, settingsViewModel, state, null)
            composer.h0(eventEffect)
        }
        val eventBlock = eventEffect as Function2<Any?, Any?, Any?>
        composer.r(false)
        d1.b_2.f(eventBlock, composer, event)
        // Only the first entry of errors is handed on. Later entries wait until the list changes,
        // and the effect receives the ViewModel, which leaves it able to remove entries.
        if (!(state.value as NotificationSettingUiState).errors.isEmpty()) {
            val error = (state.value as NotificationSettingUiState).errors.first()
            composer.W(-1746271574)
            // The handleError high flag (2048 in the 0x1c00 group) forces a new effect object, as
            // does a different error or ViewModel.
            val errorChanged = ((dirtyFlags and 0x1c00) == 2048) or composer.j(error) or composer.j(settingsViewModel)
            var errorEffect = composer.K()
            if (errorChanged || errorEffect === empty) {
                errorEffect = NotificationSettingErrorEffect(handleError, error, settingsViewModel, null)
                composer.h0(errorEffect)
            }
            val errorBlock = errorEffect as Function2<Any?, Any?, Any?>
            composer.r(false)
            d1.b_2.f(errorBlock, composer, error)
        }
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = { c: Any?, _: Any? ->
            NotificationSettingsScreen(
                resultModifier, resultViewModel, onNavigationClick, handleError, c as n_2, changed or 1
            )
        }
    }
}

/**
 * Draws the settings page as a column with the AppColors background: a top bar whose title and
 * navigation callback come from here, then a list with weight 1 and full width whose items are
 * produced by ListContentLambdas over settings.
 */
fun NotificationSettingList(
    modifier: p_2?,
    settings: List<*>,
    onNavigationClick: () -> Unit,
    onSettingClick: (NotificationSettingType, Boolean) -> Unit,
    composer: n_2,
    changed: Int,
    defaults: Int
) {
    composer.Y(-1998390088)
    // Bit 0 of defaults means no modifier was supplied. Its group is then preset to 6 and p_2.a is
    // used in the body.
    val defaultModifier = defaults and 1
    var resultModifier = modifier
    var dirty: Int
    if (defaultModifier != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (composer.h(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.j(settings)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.j(onNavigationClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.j(onSettingClick)) 2048 else 1024)
    }
    // The test is the same as in the item: all four groups at low values (2, 16, 128, 1024 sum to
    // 1170), bit 0 clear, and composer.A() true.
    if ((dirty and 0x493) == 1170 && composer.A()) {
        composer.Q()
    } else {
        val companion = p_2.a
        if (defaultModifier != 0) {
            resultModifier = companion
        }
        composer.W(-555618389)
        val colors = composer.l(Colors.localColors) as AppColors
        composer.r(false)
        // The background is applied to the resolved modifier before the column's measure policy is
        // set up, so it covers the whole page including the top bar.
        val backgroundModifier = androidx.compose.foundation.a_2.b(resultModifier, colors.background, w1.n_2.a)
        val columnPolicy = u_2.a(i0.k_2.c, p1.c_2.m, composer, 0)
        val columnKeyHash = composer.P
        val columnLocals = composer.n()
        val columnMaterialized = p1.a_2.c(composer, backgroundModifier)
        val factory = j_2.b
        composer.a0()
        if (composer.O) {
            composer.m(factory)
        } else {
            composer.k0()
        }
        d1.b_2.r(j_2.g, composer, columnPolicy)
        d1.b_2.r(j_2.f, composer, columnLocals)
        val setKeyHash = j_2.j
        if (composer.O || composer.K() != columnKeyHash) {
            j6.a_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        d1.b_2.r(j_2.d, composer, columnMaterialized)
        // (dirty and 0x380) passes the onNavigationClick group through unchanged because the
        // callback is also the third argument there, and 0x30 presets the title group.
        com.bumptech.glide.c_2.c(
            null, NotificationSettingSingletons.topBarTitle, onNavigationClick, null, null, null, false, composer,
            (dirty and 0x380) or 0x30, 121
        )
        val fillWidth = androidx.compose.foundation.layout.d_2.d(companion, 1.0f)
        if (!(1.0f > 0.0)) {
            j0.a_2.a("invalid weight; must be greater than zero")
        }
        // lk.b_2.J takes weight 1.0 applied to a full-width modifier, so the list fills the height
        // the top bar leaves.
        val weightedModifier = lk.b_2.J(1.0f, fillWidth, true)
        val insetsHolders: WeakHashMap<*, *> = a2_2.u
        val contentPadding = i0.e_2.f(i0.d_2.f(composer).e, composer)
        composer.W(-1633490746)
        // The item builder is rebuilt when settings changes or onSettingClick carries its high
        // flag. Otherwise the stored ListContentLambdas keeps the lists and callbacks it captured
        // earlier.
        val listChanged = composer.j(settings) or ((dirty and 0x1c00) == 2048)
        var remembered = composer.K()
        if (listChanged || remembered === d1.k_2.a) {
            remembered = ListContentLambdas(8, settings, onSettingClick)
            composer.h0(remembered)
        }
        val listContent = remembered as (Any?) -> Unit
        composer.r(false)
        ry.d_2.c(weightedModifier, null, contentPadding, false, null, null, null, false, null, listContent, composer, 0, 506)
        composer.r(true)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = { c: Any?, _: Any? ->
            NotificationSettingList(
                resultModifier, settings, onNavigationClick, onSettingClick, c as n_2, changed or 1, defaults
            )
        }
    }
}

/**
 * Draws a board 343 units in size inside a box. Six fixed images come first, then twelve prize
 * slots, each placed at fixed coordinates and shown as selected according to the same index in
 * selectedList.
 */
fun PrizeBoard(
    modifier: s_2?,
    prizes: List<*>,
    selectedList: List<*>,
    composer: n_2,
    changed: Int,
    defaults: Int
) {
    composer.Y(1508108162)
    val defaultModifier = defaults and 1
    var dirty: Int
    var resultModifier = modifier
    if (defaultModifier != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (composer.h(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.j(prizes)) 32 else 16)
    }
    // This function takes only three groups, so the bypass mask is 0x93 and the expected value 146
    // (0x92 = 2 + 16 + 128).
    val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composer.j(selectedList)) 256 else 128) else dirty
    if ((dirtyAll and 0x93) == 146 && composer.A()) {
        composer.Q()
    } else {
        val companion = p_2.a
        if (defaultModifier != 0) {
            resultModifier = companion
        }
        val boardModifier = androidx.compose.foundation.layout.d_2.m(resultModifier, 343f)
        val boxPolicy = i0.p_2.d(p1.c_2.a, false)
        val boxKeyHash = composer.P
        val boxLocals = composer.n()
        val boxMaterialized = p1.a_2.c(composer, boardModifier)
        val factory = j_2.b
        composer.a0()
        if (composer.O) {
            composer.m(factory)
        } else {
            composer.k0()
        }
        d1.b_2.r(j_2.g, composer, boxPolicy)
        d1.b_2.r(j_2.f, composer, boxLocals)
        val setKeyHash = j_2.j
        if (composer.O || composer.K() != boxKeyHash) {
            j6.a_2.v(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        d1.b_2.r(j_2.d, composer, boxMaterialized)
        // Decorations around the prize slots
        val chestModifier = androidx.compose.foundation.layout.d_2.o(
            androidx.compose.foundation.layout.a_2.k(companion, 0.0f, 16f, 1), 103f, 86f
        )
        s20.c_2.b(
            gz.d_2.l(R.drawable.img_chest_top, 0, composer), null, chestModifier, null, null, 0.0f, null, composer,
            432, 120
        )
        val monsterModifier = androidx.compose.foundation.layout.d_2.o(
            androidx.compose.foundation.layout.a_2.j(companion, 6f, 132f), 111f, 87f
        )
        s20.c_2.b(
            gz.d_2.l(R.drawable.img_monster_left, 0, composer), null, monsterModifier, null, null, 0.0f, null,
            composer, 432, 120
        )
        val treeTopPadding = androidx.compose.foundation.layout.a_2.k(companion, 277f, 0.0f, 2)
        // The top and bottom tree images share this height. Changing it resizes both.
        val treeHeight = 72f
        val treeTopModifier = androidx.compose.foundation.layout.d_2.o(treeTopPadding, 66f, treeHeight)
        s20.c_2.b(
            gz.d_2.l(R.drawable.img_tree_top, 0, composer), null, treeTopModifier, null, null, 0.0f, null, composer,
            432, 120
        )
        val rockRightModifier = androidx.compose.foundation.layout.d_2.o(
            androidx.compose.foundation.layout.a_2.j(companion, 298f, 155f), 45f, 48f
        )
        s20.c_2.b(
            gz.d_2.l(R.drawable.img_rock_right, 0, composer), null, rockRightModifier, null, null, 0.0f, null,
            composer, 432, 120
        )
        val treeBottomModifier = androidx.compose.foundation.layout.d_2.o(
            androidx.compose.foundation.layout.a_2.j(companion, 270f, 231f), 57f, treeHeight
        )
        s20.c_2.b(
            gz.d_2.l(R.drawable.img_tree_bottom, 0, composer), null, treeBottomModifier, null, null, 0.0f, null,
            composer, 432, 120
        )
        val rockBottomModifier = androidx.compose.foundation.layout.d_2.o(
            androidx.compose.foundation.layout.a_2.j(companion, 194f, 285f), 69f, 42f
        )
        s20.c_2.b(
            gz.d_2.l(R.drawable.img_rock_bottom, 0, composer), null, rockBottomModifier, null, null, 0.0f, null,
            composer, 432, 120
        )
        // Prize slots, each lit when its index in selectedList is true
        val centerX = 150f
        val slot9Modifier = androidx.compose.foundation.layout.a_2.j(companion, centerX, 21f)
        // getOrNull turns indexes past the end into null and then false. A selectedList of size 5
        // therefore leaves slots 5 to 11 unselected, while an element that is not a Boolean throws
        // on the cast.
        val selected9 = selectedList.getOrNull(9) as Boolean?
        val isSelected9 = if (selected9 != null) selected9 else false
        val normal = PrizeSlotType.Normal
        // The second PrizeSlotLambdas argument does not follow the slot number. Slots 9, 8, 10, 7,
        // 11, 6, 5, 4 and 3 use 2 through 10 in that order, slot 2 uses 0, and slot 1 uses 1. Slot
        // 0 takes PrizeSlotSingletons.fixedContent and reads nothing from prizes.
        PrizeSlots.PrizeSlot(
            slot9Modifier, isSelected9, normal, l1.c_2.e(2018941889, composer, PrizeSlotLambdas(prizes, 2)),
            composer, 3462
        )
        // Slots 8, 6 and 2 share this x value, while centerX is shared by slots 9 and 3. Moving
        // one of these values moves every slot that uses it.
        val innerLeftX = 108.2f
        val secondRowY = 49.5f
        val slot8Modifier = androidx.compose.foundation.layout.a_2.j(companion, innerLeftX, secondRowY)
        val selected8 = selectedList.getOrNull(8) as Boolean?
        PrizeSlots.PrizeSlot(
            slot8Modifier, if (selected8 != null) selected8 else false, normal,
            l1.c_2.e(1600395000, composer, PrizeSlotLambdas(prizes, 3)), composer, 3462
        )
        val slot10Modifier = androidx.compose.foundation.layout.a_2.j(companion, 192.1f, secondRowY)
        val selected10 = selectedList.getOrNull(10) as Boolean?
        PrizeSlots.PrizeSlot(
            slot10Modifier, if (selected10 != null) selected10 else false, normal,
            l1.c_2.e(-1894997767, composer, PrizeSlotLambdas(prizes, 4)), composer, 3462
        )
        // Slots 7 and 1 share this x value.
        val outerLeftX = 66.4f
        val slot7Modifier = androidx.compose.foundation.layout.a_2.j(companion, outerLeftX, 77.8f)
        val selected7 = selectedList.getOrNull(7) as Boolean?
        PrizeSlots.PrizeSlot(
            slot7Modifier, if (selected7 != null) selected7 else false, normal,
            l1.c_2.e(-1095423238, composer, PrizeSlotLambdas(prizes, 5)), composer, 3462
        )
        // Slot 11 is the only SpecialJelly and slot 6 the only SpecialSolroro. All other slots are
        // Normal.
        val slot11Modifier = androidx.compose.foundation.layout.a_2.j(companion, 234f, 78f)
        val selected11 = selectedList.getOrNull(11) as Boolean?
        PrizeSlots.PrizeSlot(
            slot11Modifier, if (selected11 != null) selected11 else false, PrizeSlotType.SpecialJelly,
            l1.c_2.e(-295848709, composer, PrizeSlotLambdas(prizes, 6)), composer, 3462
        )
        val slot6Modifier = androidx.compose.foundation.layout.a_2.j(companion, innerLeftX, 106.3f)
        val selected6 = selectedList.getOrNull(6) as Boolean?
        PrizeSlots.PrizeSlot(
            slot6Modifier, if (selected6 != null) selected6 else false, PrizeSlotType.SpecialSolroro,
            l1.c_2.e(503725820, composer, PrizeSlotLambdas(prizes, 7)), composer, 3462
        )
        val slot5Modifier = androidx.compose.foundation.layout.a_2.j(companion, 150.4f, 134.8f)
        val selected5 = selectedList.getOrNull(5) as Boolean?
        PrizeSlots.PrizeSlot(
            slot5Modifier, if (selected5 != null) selected5 else false, normal,
            l1.c_2.e(1303300349, composer, PrizeSlotLambdas(prizes, 8)), composer, 3462
        )
        val slot4Modifier = androidx.compose.foundation.layout.a_2.j(companion, 192f, 163.2f)
        val selected4 = selectedList.getOrNull(4) as Boolean?
        PrizeSlots.PrizeSlot(
            slot4Modifier, if (selected4 != null) selected4 else false, normal,
            l1.c_2.e(2102874878, composer, PrizeSlotLambdas(prizes, 9)), composer, 3462
        )
        val slot3Modifier = androidx.compose.foundation.layout.a_2.j(companion, centerX, 191.8f)
        val selected3 = selectedList.getOrNull(3) as Boolean?
        PrizeSlots.PrizeSlot(
            slot3Modifier, if (selected3 != null) selected3 else false, normal,
            l1.c_2.e(-1392517889, composer, PrizeSlotLambdas(prizes, 10)), composer, 3462
        )
        // Slots 0 and 2 sit on this y value, while slot 1 is lower at 248.4.
        val bottomRowY = 220f
        val slot0Modifier = androidx.compose.foundation.layout.a_2.j(companion, 24.6f, bottomRowY)
        val selected0 = selectedList.getOrNull(0) as Boolean?
        PrizeSlots.PrizeSlot(
            slot0Modifier, if (selected0 != null) selected0 else false, normal, PrizeSlotSingletons.fixedContent,
            composer, 3462
        )
        val slot2Modifier = androidx.compose.foundation.layout.a_2.j(companion, innerLeftX, bottomRowY)
        val selected2 = selectedList.getOrNull(2) as Boolean?
        PrizeSlots.PrizeSlot(
            slot2Modifier, if (selected2 != null) selected2 else false, normal,
            l1.c_2.e(453178890, composer, PrizeSlotLambdas(prizes, 0)), composer, 3462
        )
        val slot1Modifier = androidx.compose.foundation.layout.a_2.j(companion, outerLeftX, 248.4f)
        val selected1 = selectedList.getOrNull(1) as Boolean?
        PrizeSlots.PrizeSlot(
            slot1Modifier, if (selected1 != null) selected1 else false, normal,
            l1.c_2.e(1252753419, composer, PrizeSlotLambdas(prizes, 1)), composer, 3462
        )
        // This closes the box opened for the board. All images and slots above belong to that one
        // node.
        composer.r(true)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = { c: Any?, _: Any? ->
            PrizeBoard(resultModifier, prizes, selectedList, c as n_2, changed or 1, defaults)
        }
    }
}

/**
 * Screen entry for schedules. It resolves ScheduleViewModel in the same way as the notification
 * screen, passes the schedules and onScheduleSelect to ScheduleList, shows a loading indicator
 * while loading or refreshing, and sends the first error to ScheduleErrorEffect.
 */
fun ScheduleScreen(
    modifier: p_2?,
    viewModel: ScheduleViewModel?,
    onNavigationClick: () -> Unit,
    handleError: (Throwable) -> Unit,
    composer: n_2,
    changed: Int
) {
    composer.Y(1470276843)
    // The flag layout matches NotificationSettingsScreen: modifier preset to 6, viewModel to 16,
    // and the two callbacks at 128/256 and 1024/2048.
    val dirty = changed or 0x16 or (if (composer.j(onNavigationClick)) 256 else 128) or
        (if (composer.j(handleError)) 2048 else 1024)
    var resultModifier = modifier
    var resultViewModel = viewModel
    if ((dirty and 0x493) == 1170 && composer.A()) {
        composer.Q()
    } else {
        composer.S()
        val dirtyFlags: Int
        // On a re-run with composer.z() false, the earlier modifier and ViewModel are reused.
        // Otherwise a new ViewModel is looked up and the modifier becomes p_2.a.
        if ((changed and 1) != 0 && !composer.z()) {
            composer.Q()
            dirtyFlags = dirty and 0x70.inv()
        } else {
            resultModifier = p_2.a
            composer.W(-924953623)
            val owner = v5.a_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = c40.b_2.s(owner)
            val resolverScope = b70.a_2.a(composer)
            val resolved = c50.b_2.l(ScheduleViewModel::class, owner.viewModelStore, extras, resolverScope)
            composer.r(false)
            resultViewModel = resolved as ScheduleViewModel
            dirtyFlags = dirty and 0x70.inv()
        }
        composer.s()
        ScreenEffects.ScreenEffect(null, false, composer, 0, 3)
        val scheduleViewModel: ScheduleViewModel = resultViewModel!!
        val state = o30.i_2.l(scheduleViewModel.uiState, composer, 0)
        val schedules = (state.value as ScheduleUiState).schedules
        composer.W(5004770)
        val viewModelChanged = composer.j(scheduleViewModel)
        var scheduleSelect = composer.K()
        val empty = d1.k_2.a
        if (viewModelChanged || scheduleSelect === empty) {
            // The bound onScheduleSelect reference is stored and rebuilt only when the ViewModel
            // changes or nothing is stored yet.
            scheduleSelect = scheduleViewModel::onScheduleSelect
            composer.h0(scheduleSelect)
        }
        val function = scheduleSelect as KFunction<*>
        composer.r(false)
        // 0x38e forwards the modifier and onNavigationClick groups. ScheduleList computes the
        // schedules and onScheduleSelect groups itself.
        ScheduleList(
            resultModifier, schedules, onNavigationClick, function as (String) -> Unit, composer,
            dirtyFlags and 0x38e, 0
        )
        composer.W(-108177370)
        // Using the non-short-circuit or reads both flags, and the indicator is drawn after the
        // list, so it is laid out on top of it. The surrounding W/r(false) pair runs whether or
        // not the indicator is shown.
        if ((state.value as ScheduleUiState).isLoading or (state.value as ScheduleUiState).isRefreshing) {
            LoadingIndicators.LoadingIndicator(null, composer, 0)
        }
        composer.r(false)
        // As on the notification screen, only errors.first() is handed on, and a change to
        // handleError (the 2048 flag) replaces the effect.
        if (!(state.value as ScheduleUiState).errors.isEmpty()) {
            val error = (state.value as ScheduleUiState).errors.first()
            composer.W(-1746271574)
            val errorChanged = ((dirtyFlags and 0x1c00) == 2048) or composer.j(error) or composer.j(scheduleViewModel)
            var errorEffect = composer.K()
            if (errorChanged || errorEffect === empty) {
                errorEffect = ScheduleErrorEffect(handleError, error, scheduleViewModel, null)
                composer.h0(errorEffect)
            }
            val errorBlock = errorEffect as Function2<Any?, Any?, Any?>
            composer.r(false)
            d1.b_2.f(errorBlock, composer, error)
        }
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = { c: Any?, _: Any? ->
            ScheduleScreen(resultModifier, resultViewModel, onNavigationClick, handleError, c as n_2, changed or 1)
        }
    }
}

/**
 * Draws a column that fills its space. It holds a top bar and, only when schedules is not empty, a
 * tab row and a pager with weight 1 that share one pager state. A page change is reported through
 * onScheduleSelect by SchedulePageEffect.
 */
fun ScheduleList(
    modifier: s_2?,
    schedules: List<*>,
    onNavigationClick: () -> Unit,
    onScheduleSelect: (String) -> Unit,
    composer: n_2,
    changed: Int,
    defaults: Int
) {
    composer.Y(57711490)
    val defaultModifier = defaults and 1
    var resultModifier = modifier
    var dirty: Int
    if (defaultModifier != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (composer.h(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.j(schedules)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.j(onNavigationClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.j(onScheduleSelect)) 2048 else 1024)
    }
    if ((dirty and 0x493) == 1170 && composer.A()) {
        composer.Q()
    } else {
        val companion: s_2 = p_2.a
        if (defaultModifier != 0) {
            resultModifier = companion
        }
        // The modifier must not be null unless bit 0 of defaults is set. With defaults 0 and a
        // null modifier, the assertion throws before any node opens.
        val fillModifier = resultModifier!!.i(androidx.compose.foundation.layout.d_2.c)
        val columnPolicy = u_2.a(i0.k_2.c, p1.c_2.m, composer, 0)
        val columnKeyHash = composer.P
        val columnLocals = composer.n()
        val columnMaterialized = p1.a_2.c(composer, fillModifier)
        val factory = j_2.b
        composer.a0()
        if (composer.O) {
            composer.m(factory)
        } else {
            composer.k0()
        }
        d1.b_2.r(j_2.g, composer, columnPolicy)
        d1.b_2.r(j_2.f, composer, columnLocals)
        val setKeyHash = j_2.j
        if (composer.O || composer.K() != columnKeyHash) {
            j6.a_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        d1.b_2.r(j_2.d, composer, columnMaterialized)
        // The top bar is drawn even when schedules is empty, so the back navigation stays
        // available on an empty list.
        com.bumptech.glide.c_2.c(
            null, ScheduleSingletons.topBarTitle, onNavigationClick, null, null, null, false, composer,
            (dirty and 0x380) or 0x30, 121
        )
        composer.W(-797908080)
        // An empty list skips the entire pager block. The group opened by W(-797908080) is still
        // closed below by r(false).
        if (!schedules.isEmpty()) {
            var rememberedScope = composer.K()
            val empty = d1.k_2.a
            // The coroutine scope is created only when nothing is stored yet, so a new schedules
            // list keeps the same scope.
            if (rememberedScope === empty) {
                rememberedScope = d1.b_2.m(rn.i_2.a, composer)
                composer.h0(rememberedScope)
            }
            val coroutineScope = rememberedScope as d0_2
            composer.W(5004770)
            val listChanged = composer.j(schedules)
            var rememberedPageCount = composer.K()
            // The page-count lambda captures schedules, so it is replaced whenever the list
            // changes. With 3 schedules it returns 3.
            if (listChanged || rememberedPageCount === empty) {
                rememberedPageCount = { schedules.size }
                composer.h0(rememberedPageCount)
            }
            val pageCount = rememberedPageCount as () -> Int
            composer.r(false)
            // The pager state starts at page 0. The value of pagerState.j() is read once here for
            // the effect and read again for the tab row.
            val pagerState = o0.l0_2.b(0, pageCount, composer, 0, 3)
            val currentPage: Int = pagerState.j()
            composer.W(-1746271574)
            // The page effect is rebuilt when schedules, the pager state or onScheduleSelect
            // changes, where 2048 is that callback's high flag. It is then run with the page value
            // read above.
            val pageChanged = composer.j(schedules) or composer.h(pagerState) or ((dirty and 0x1c00) == 2048)
            var pageEffect = composer.K()
            if (pageChanged || pageEffect === empty) {
                pageEffect = SchedulePageEffect(schedules, pagerState, onScheduleSelect, null)
                composer.h0(pageEffect)
            }
            val pageBlock = pageEffect as Function2<Any?, Any?, Any?>
            composer.r(false)
            d1.b_2.f(pageBlock, composer, currentPage)
            // The tab row receives the current pagerState.j() value and builds its tabs from
            // TabLambdas. That object holds the same pager state and coroutine scope, which ties
            // tab clicks to pager movement.
            c50.b_2.e(
                pagerState.j(), null, null,
                l1.c_2.e(-1606451580, composer, TabLambdas(schedules, pagerState, coroutineScope, 1)), composer, 3072, 6
            )
            val fillWidth = androidx.compose.foundation.layout.d_2.d(companion, 1.0f)
            if (!(1.0f > 0.0)) {
                j0.a_2.a("invalid weight; must be greater than zero")
            }
            // The pager is given weight 1 across the full width, so it takes the height left below
            // the top bar and tabs. SchedulePageLambdas builds each page from schedules.
            rv.c_2.e(
                pagerState, lk.b_2.J(1.0f, fillWidth, true), null, null, 0, 0.0f, null, null, false, null, null,
                l1.c_2.e(2984384, composer, SchedulePageLambdas(schedules, 0)), composer, 100663296, 3072, 7932
            )
        }
        composer.r(false)
        // This closes the column opened at composer.a0(), and it must follow the r(false) that
        // closes the conditional group.
        composer.r(true)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = { c: Any?, _: Any? ->
            ScheduleList(resultModifier, schedules, onNavigationClick, onScheduleSelect, c as n_2, changed or 1, defaults)
        }
    }
}

/**
 * The mapping depends on CommunityRole's declaration order. Ordinal 4 gives Grade.SubManager, and
 * any ordinal past 5 throws g0_2, so adding or reordering roles requires changing this when.
 */
fun CommunityRole.toGrade(): Grade {
    return when (ordinal) {
        0 -> Grade.Guest
        1 -> Grade.Waiting
        2 -> Grade.Member
        3 -> Grade.Banned
        4 -> Grade.SubManager
        5 -> Grade.Manager
        else -> throw g0_2(0)
    }
}

/**
 * Decides whether delivery metrics are exported. A stored preference takes priority, then the
 * manifest meta-data flag, and the default is false. Any IllegalStateException from ei.h_2.d()
 * makes it return false immediately.
 */
fun deliveryMetricsExportToBigQueryEnabled(): Boolean {
    try {
        // This first call only serves as a check. The IllegalStateException is caught here so that
        // callers never see it.
        ei.h_2.d()
    } catch (e: IllegalStateException) {
        Log.i(
            "FirebaseMessaging",
            "FirebaseApp has not being initialized. Device might be in direct boot mode. Skip exporting delivery metrics to Big Query"
        )
        return false
    }
    val app = ei.h_2.d()
    app.a()
    val context = app.a
    val sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0)
    // When the key is present, its stored value wins over the manifest, even if the stored value
    // is false.
    if (sharedPreferences.contains("export_to_big_query")) {
        return sharedPreferences.getBoolean("export_to_big_query", false)
    }
    try {
        val packageManager = context.packageManager
        if (packageManager != null) {
            // 128 is PackageManager.GET_META_DATA, so metaData is filled in. Without it, the
            // meta-data lookup below would find nothing.
            val applicationInfo = packageManager.getApplicationInfo(context.packageName, 128)
            if (applicationInfo != null) {
                val metaData: BaseBundle? = applicationInfo.metaData
                if (metaData != null && metaData.containsKey("delivery_metrics_exported_to_big_query_enabled")) {
                    return applicationInfo.metaData.getBoolean("delivery_metrics_exported_to_big_query_enabled", false)
                }
            }
        }
    } catch (e: PackageManager.NameNotFoundException) {
    }
    // This is reached when neither source holds the key or when the package name is not found.
    return false
}

fun y7.o_2.generationalId(): y7.i_2 {
    return y7.i_2(a, t)
}

/**
 * Below API 31 no distance is queried and the result is always 0.
 */
fun getDistanceCompat(effect: EdgeEffect): Float {
    if (Build.VERSION.SDK_INT >= 31) {
        return r4.d_2.b(effect)
    }
    return 0.0f
}

/**
 * applyZero, resetToZero and clearToZero differ only in which method of ap.y_2 receives h1_2.ZERO:
 * i, e or j respectively.
 */
fun applyZero(target: ap.y_2) {
    target.i(h1_2.ZERO)
}

/**
 * Both the scheme and the authority must match exactly. A null uri or a content uri with any other
 * authority gives false.
 */
fun isMediaStoreUri(uri: Uri?): Boolean {
    return uri != null && "content" == uri.scheme && "media" == uri.authority
}

/**
 * Handles one received message intent in two independent steps. The first optionally logs the
 * "_nr" event through logToScion. The second, when export is enabled and the action is not the
 * direct-boot receive, builds a delivery event from the extras and sends it through the
 * FCM_CLIENT_EVENT_LOGGING transport.
 */
fun logNotificationReceived(intent: Intent?) {
    if (shouldUploadScionMetrics(intent)) {
        // The !! holds because shouldUploadScionMetrics returns false for a null intent.
        logToScion(intent!!.extras, "_nr")
    }
    var priorityValue = 0
    // The direct-boot action bypasses deliveryMetricsExportToBigQueryEnabled entirely, so the
    // preferences and package manager are not read in that case.
    if (if (intent != null && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action) deliveryMetricsExportToBigQueryEnabled() else false) {
        // Without a transport factory, the function returns early, after the Scion step has
        // already run.
        val transportFactory = FirebaseMessaging.l.get() as se.f_2?
        if (transportFactory == null) {
            Log.e("FirebaseMessaging", "TransportFactory is null. Skip exporting message delivery metrics to Big Query")
            return
        }
        var topic: String? = null
        var event: xj.d_2? = null
        if (intent != null) {
            val extras = intent.extras ?: Bundle.EMPTY
            // TTL accepts an Int or a numeric String. For example, "3600" gives 3600, "abc" logs a
            // warning and gives 0, and a missing or other-typed value gives 0.
            val ttlValue = extras.get("google.ttl")
            val ttl: Int
            if (ttlValue is Int) {
                ttl = ttlValue
            } else if (ttlValue is String) {
                ttl = try {
                    ttlValue.toInt()
                } catch (e: NumberFormatException) {
                    Log.w("FirebaseMessaging", "Invalid TTL: $ttlValue")
                    0
                }
            } else {
                ttl = 0
            }
            var to = extras.getString("google.to")
            // When google.to is null or empty, the value is fetched and Tasks.await blocks the
            // calling thread until the task finishes. A failure is rethrown as RuntimeException,
            // which the later try, covering only the send, does not catch.
            if (TextUtils.isEmpty(to)) {
                try {
                    val app = ei.h_2.d()
                    val marker = pj.c_2.m
                    Preconditions.checkArgument(true, "Null is not a valid value of FirebaseApp.")
                    to = Tasks.await((app.b(pj.d_2::class.java) as pj.c_2).d()) as String
                } catch (e: ExecutionException) {
                    throw RuntimeException(e)
                } catch (e: InterruptedException) {
                    throw RuntimeException(e)
                }
            }
            val app = ei.h_2.d()
            app.a()
            val packageName = app.a.packageName
            // The event is typed DISPLAY_NOTIFICATION when ne.a_2.J(extras) is true and
            // DATA_MESSAGE otherwise. logToScion uses the same test for its "display"/"data"
            // value.
            val messageType = if (ne.a_2.J(extras)) xj.b_2.DISPLAY_NOTIFICATION else xj.b_2.DATA_MESSAGE
            var deliveredPriority = extras.getString("google.delivered_priority")
            // 1 = high, 2 = normal, 0 = unknown
            val priorityCode: Int
            // A reduced priority with no delivered priority counts as normal. Otherwise
            // google.delivered_priority falls back to google.priority, so a missing delivered
            // value and a priority of "high" gives code 1.
            if (deliveredPriority == null && "1" == extras.getString("google.priority_reduced")) {
                priorityCode = 2
            } else {
                if (deliveredPriority == null) {
                    deliveredPriority = extras.getString("google.priority")
                }
                priorityCode = if ("high" == deliveredPriority) {
                    1
                } else if ("normal" != deliveredPriority) {
                    0
                } else {
                    2
                }
            }
            // The code is turned into the event field: normal (2) gives 5, high (1) gives 10, and
            // unknown leaves priorityValue at 0.
            if (priorityCode == 2) {
                priorityValue = 5
            } else if (priorityCode == 1) {
                priorityValue = 10
            }
            // google.message_id is preferred and message_id is the fallback. If both are missing,
            // the field becomes empty, as collapse key and labels do.
            var messageId = extras.getString("google.message_id")
            if (messageId == null) {
                messageId = extras.getString("message_id")
            }
            val messageIdValue = messageId ?: ""
            val from = extras.getString("from")
            // Only a sender value starting with /topics/ is recorded as the topic. Any other from
            // value leaves the topic empty.
            if (from != null && from.startsWith("/topics/")) {
                topic = from
            }
            val topicValue = topic ?: ""
            val collapseKey = extras.getString("collapse_key") ?: ""
            val analyticsLabel = extras.getString("google.c.a.m_l") ?: ""
            val composerLabel = extras.getString("google.c.a.c_l") ?: ""
            // Three sources are tried in order: the google.c.sender.id extra, then the app
            // options' e value, then the options' b value. A parse failure at the first two steps
            // logs a warning and moves on to the next step.
            val projectNumber: Long = run {
                if (extras.containsKey("google.c.sender.id")) {
                    try {
                        return@run java.lang.Long.parseLong(extras.getString("google.c.sender.id"))
                    } catch (e: NumberFormatException) {
                        Log.w("FirebaseMessaging", "error parsing project number", e)
                    }
                }
                val defaultApp = ei.h_2.d()
                defaultApp.a()
                val options = defaultApp.c
                val senderId = options.e
                if (senderId != null) {
                    try {
                        return@run java.lang.Long.parseLong(senderId)
                    } catch (e: NumberFormatException) {
                        Log.w("FirebaseMessaging", "error parsing sender ID", e)
                    }
                }
                defaultApp.a()
                val appId = options.b
                // A value without a leading "1:" is parsed whole. One with it is split on ":" and
                // the second part is parsed, so "1:42:x" gives 42, while "1::x" or a failed parse
                // gives 0.
                if (!appId.startsWith("1:")) {
                    try {
                        java.lang.Long.parseLong(appId)
                    } catch (e: NumberFormatException) {
                        Log.w("FirebaseMessaging", "error parsing app ID", e)
                        0L
                    }
                } else {
                    val parts = appId.split(":")
                    if (parts.size >= 2) {
                        val projectPart = parts[1]
                        if (!projectPart.isEmpty()) {
                            try {
                                java.lang.Long.parseLong(projectPart)
                            } catch (e: NumberFormatException) {
                                Log.w("FirebaseMessaging", "error parsing app ID", e)
                                0L
                            }
                        } else {
                            0L
                        }
                    } else {
                        0L
                    }
                }
            }
            // Any negative result is clamped to 0. A sender extra of "-5" therefore yields 0 and
            // is never used as a sender number.
            val senderNumber = if (projectNumber > 0L) projectNumber else 0L
            event = xj.d_2(
                senderNumber, messageIdValue, to, messageType, packageName, collapseKey, priorityValue, ttl,
                topicValue, analyticsLabel, composerLabel
            )
        }
        if (event != null) {
            try {
                // google.product_id overrides the default product id passed to se.b_2 when the
                // extra is present.
                val productId: Int = intent!!.getIntExtra("google.product_id", 111881503)
                val productData = se.b_2(productId)
                val encoding = se.c_2("proto")
                val transformer = qc.b_2(18)
                // The transport is requested by name with "proto" encoding and a transformer from
                // qc.b_2(18). The event is wrapped in xj.e_2 before it is sent.
                val transport = (transportFactory as ve.n_2).a("FCM_CLIENT_EVENT_LOGGING", encoding, transformer)
                val eventWrapper = xj.e_2(event)
                transport.I(se.a_2(eventWrapper, se.d_2.DEFAULT, productData), qc.b_2(14))
            } catch (e: RuntimeException) {
                Log.w("FirebaseMessaging", "Failed to send big query analytics payload.", e)
            }
        }
    }
}

/**
 * Copies selected message extras into a new Bundle under short analytics keys and logs it under
 * origin "fcm" with the given event name. It returns early when ei.h_2.d() throws
 * IllegalStateException, and it only logs a warning when no gi.a_2 component is available.
 */
fun logToScion(bundle: Bundle?, event: String?) {
    try {
        ei.h_2.d()
    } catch (e: IllegalStateException) {
        Log.e("FirebaseMessaging", "Default FirebaseApp has not been initialized. Skip logging event to GA.")
        return
    }
    // A null bundle is treated as an empty one, so every lookup below returns null and only _nmc
    // can be added.
    val source = bundle ?: Bundle()
    val scionPayload = Bundle()
    // Composer id and label are copied whenever they are non-null, while m_l and m_c are copied
    // only when TextUtils.isEmpty is false, so empty values are dropped only for those two.
    val composerId = source.getString("google.c.a.c_id")
    if (composerId != null) {
        scionPayload.putString("_nmid", composerId)
    }
    val composerLabel = source.getString("google.c.a.c_l")
    if (composerLabel != null) {
        scionPayload.putString("_nmn", composerLabel)
    }
    val messageLabel = source.getString("google.c.a.m_l")
    if (!TextUtils.isEmpty(messageLabel)) {
        scionPayload.putString("label", messageLabel)
    }
    val messageChannel = source.getString("google.c.a.m_c")
    if (!TextUtils.isEmpty(messageChannel)) {
        scionPayload.putString("message_channel", messageChannel)
    }
    var topic = source.getString("from")
    var useDeviceTime: String? = null
    // The from value is kept as _nt only when it starts with /topics/, which matches the topic
    // rule in logNotificationReceived.
    if (topic == null || !topic.startsWith("/topics/")) {
        topic = null
    }
    if (topic != null) {
        scionPayload.putString("_nt", topic)
    }
    val timestamp = source.getString("google.c.a.ts")
    if (timestamp != null) {
        try {
            // Both the timestamp and the device-time flag must fit in an Int. A value such as
            // "3000000000" overflows, toInt throws, and the key is left out with a warning.
            scionPayload.putInt("_nmt", timestamp.toInt())
        } catch (e: NumberFormatException) {
            Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e)
        }
    }
    if (source.containsKey("google.c.a.udt")) {
        useDeviceTime = source.getString("google.c.a.udt")
    }
    if (useDeviceTime != null) {
        try {
            scionPayload.putInt("_ndt", useDeviceTime.toInt())
        } catch (e: NumberFormatException) {
            Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e)
        }
    }
    val messageKind = if (ne.a_2.J(source)) "display" else "data"
    // The message kind is added only for "_nr" and "_nf". Other event names are logged without
    // _nmc.
    if ("_nr" == event || "_nf" == event) {
        scionPayload.putString("_nmc", messageKind)
    }
    // 3 is Log.DEBUG, so the full payload is printed only when debug logging is enabled for the
    // FirebaseMessaging tag.
    if (Log.isLoggable("FirebaseMessaging", 3)) {
        Log.d("FirebaseMessaging", "Logging to scion event=$event scionPayload=$scionPayload")
    }
    // The connector is looked up through the default app's component lookup, and a null result
    // means the event is not sent anywhere.
    val connector = ei.h_2.d().b(gi.a_2::class.java) as gi.a_2?
    if (connector != null) {
        (connector as gi.b_2).a("fcm", event, scionPayload)
    } else {
        Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing")
    }
}

fun resetToZero(target: ap.y_2) {
    target.e(h1_2.ZERO)
}

/**
 * From API 31 on, the result comes from r4.d_2.c. Below that, r4.c_2.a is called and deltaDistance
 * is returned unchanged, so a delta of 0.2 gives 0.2.
 */
fun onPullDistanceCompat(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
    if (Build.VERSION.SDK_INT >= 31) {
        return r4.d_2.c(effect, deltaDistance, displacement)
    }
    r4.c_2.a(effect, deltaDistance, displacement)
    return deltaDistance
}

fun clearToZero(target: ap.y_2) {
    target.j(h1_2.ZERO)
}

/**
 * Both direct-boot receives and null intents are excluded. Otherwise the decision rests only on
 * the google.c.a.e extra.
 */
fun shouldUploadScionMetrics(intent: Intent?): Boolean {
    if (intent != null && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action) {
        val extras: BaseBundle? = intent.extras
        if (extras == null) {
            return false
        }
        // Only the exact string "1" enables upload. "true", "01" and a missing key all return
        // false.
        return "1" == extras.getString("google.c.a.e")
    }
    return false
}
