/*
 * Changes a Window's system bars and also holds unrelated static helpers in its companion. In mode
 * 0 the class edits the decor view's system UI visibility bits and window flags. In mode 1 it
 * keeps the window's insets controller and passes it to WindowInsetsControllerHelper, and some of
 * those paths also set the same visibility bits. The companion holds Compose screens for member
 * approval and phone authentication, plus chip, icon and empty-state pieces; these take their
 * state from parameters or a view model and report actions through callbacks. It also holds non-UI
 * helpers for emptying an okio directory, setting Ktor URLs, and packing AnnotatedString span
 * styles into Base64 parcel annotations for a clip entry.
 */
package app.community.auth

import android.app.Activity
import android.content.ClipData
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.util.Base64
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import approval.MemberApprovalEvent
import approval.MemberApprovalViewModel
import approval.MemberRequest
import approval.MemberRequestList
import auth.AuthCodeRequestLimitMessage
import auth.AuthCodeRequestLimitTitle
import auth.AuthFailure
import auth.AuthState
import auth.PhoneNumberTextField
import auth.showAuthCodeRequestedToast
import bottomsheet.AppModalBottomSheet
import button.OutlineButton
import button.PrimaryButton
import clip.SpanEncoder
import common.EmptyContent
import common.GuideMessage
import common.ShareCommunityButton
import country.Country
import design.designColors
import design.designTypography
import dialog.ContentDialog
import dialog.MessageDialog
import filter.FilterOptions
import filter.MemberFilter
import http.UrlHolder
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom
import keyboard.KeyboardController
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import message.ErrorText
import okio.FileSystem
import okio.Path
import org.koin.androidx.compose.koinViewModel
import refresh.RefreshContainer
import search.SearchTextField
import share.LocalShareHelper
import softinput.SoftInputController
import textfield.AuthCodeTextField
import theme.LocalAppColors
import theme.LocalAppTypography
import java.io.FileNotFoundException
import java.io.IOException

/**
 * Controls system bar visibility and appearance of a [Window].
 * Mode 0 works through the legacy system UI visibility flags, mode 1 through the
 * platform [WindowInsetsController].
 */
open class SystemBarController(
    window: Window,
    keyboardController: KeyboardController?,
    @JvmField val mode: Int
) {

    /**
     * Both init branches store the constructor's window here, so after construction this field
     * holds that window even though it is typed nullable. The controller field beside it holds the
     * WindowInsetsController in mode 1 and the passed keyboard controller in every other mode, and
     * it is typed Any?, so each method casts it to whatever type its mode expects.
     */
    @JvmField
    val window: Window?

    @JvmField
    val controller: Any?

    init {
        // Only mode 1 reads window.insetsController; every other value, not just 0, takes the else
        // branch and keeps the keyboard controller, which may itself be null.
        when (mode) {
            1 -> {
                controller = window.insetsController
                this.window = window
            }
            else -> {
                this.window = window
                controller = keyboardController
            }
        }
    }

    /**
     * Acts only in mode 1; mode 0 and all other values leave the navigation bar untouched. In mode
     * 1 it sets or clears the legacy light-navigation bit on the decor view and also passes the
     * controller to WindowInsetsControllerHelper, so both mechanisms change in one call.
     */
    open fun setAppearanceLightNavigationBars(light: Boolean) {
        when (mode) {
            1 -> {
                val w = window
                if (light) {
                    if (w != null) {
                        addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
                    }
                    // The cast needs controller to be a WindowInsetsController, which only the
                    // mode 1 init branch stores.
                    WindowInsetsControllerHelper.setAppearanceLightNavigationBarsNative(controller as WindowInsetsController)
                } else {
                    if (w != null) {
                        removeSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
                    }
                    WindowInsetsControllerHelper.clearAppearanceLightNavigationBarsNative(controller as WindowInsetsController)
                }
            }
            else -> {}
        }
    }

    /**
     * Mode 0 works through window flags and visibility bits only; any other mode updates the decor
     * view bit and then the insets controller.
     */
    fun setAppearanceLightStatusBars(light: Boolean) {
        when (mode) {
            0 -> {
                if (light) {
                    // Turning light icons on clears the translucent-status window flag and adds a
                    // further window flag before setting the light bit; turning them off only
                    // removes the bit and leaves both window flags as they were.
                    this.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    this.window?.addFlags(Int.MIN_VALUE)
                    addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                } else {
                    removeSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                }
            }
            else -> {
                // Any mode other than 0 lands here, and the helper calls below cast controller to
                // WindowInsetsController, so this branch depends on the controller stored by the
                // mode 1 init branch.
                if (light) {
                    window?.let { w ->
                        // 상태바 아이콘 어둡게 (밝은 배경용)
                        w.decorView.systemUiVisibility =
                            w.decorView.systemUiVisibility or
                                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    }

                    WindowInsetsControllerHelper.setAppearanceLightStatusBarsNative(controller as WindowInsetsController)
                } else {
                    window?.let { w ->
                        // 상태바 아이콘 밝게 (어두운 배경용)
                        w.decorView.systemUiVisibility =
                            w.decorView.systemUiVisibility and
                                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                    }

                    WindowInsetsControllerHelper.clearAppearanceLightStatusBarsNative(controller as WindowInsetsController)
                }
            }
        }
    }

    fun setReservedFlag(enabled: Boolean) {
    }

    /**
     * ORs the given bits into the decor view's system UI visibility and leaves the other bits
     * unchanged; needs window to be non-null.
     */
    fun addSystemUiFlags(systemUiFlag: Int) {
        window!!.decorView.systemUiVisibility = window.decorView.systemUiVisibility or systemUiFlag
    }

    /**
     * Clears only the given bits: with visibility 0b0110 and flag 0b0100, the inverted flag ends
     * in ...1011, and ANDing leaves 0b0010.
     */
    fun removeSystemUiFlags(systemUiFlag: Int) {
        window!!.decorView.systemUiVisibility =
            (systemUiFlag.inv() and window.decorView.systemUiVisibility)
    }

    /**
     * Tags the decor view with the value 2 under R.id.immersive_mode, then moves from plain
     * immersive to sticky immersive. Outside mode 0 the same flag path runs whenever a window is
     * present, and the helper is called only when window is null.
     */
    open fun enableImmersiveMode() {
        when (mode) {
            0 -> {
                window!!.decorView.setTag(R.id.immersive_mode, 2)
                // Removing IMMERSIVE before adding IMMERSIVE_STICKY means this call never leaves
                // both bits set together.
                removeSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE)
                addSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            }
            else -> {
                if (window != null) {
                    window.decorView.setTag(R.id.immersive_mode, 2)
                    removeSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE)
                    addSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                } else {
                    WindowInsetsControllerHelper.enableImmersiveNative(controller as WindowInsetsController)
                }
            }
        }
    }

    /**
     * Mode 0 tests one bit value at a time and maps it to a legacy action; other modes pass 519,
     * the same number as the 0x207 mask, to WindowInsetsController.hide in a single call.
     */
    fun hideSystemBars() {
        when (mode) {
            0 -> {
                var type = 1
                // type doubles on each pass (1, 2, 4 and so on up to 512), so ten single-bit
                // values are tested against the mask.
                while (type <= 512) {
                    // 0x207 is the set of inset types this call hides
                    if ((0x207 and type) != 0) {
                        // For example, type 1 passes the mask because 0x207 and 1 gives 1, and it
                        // adds FULLSCREEN; type 2 passes the same way and adds HIDE_NAVIGATION.
                        when (type) {
                            1 -> addSystemUiFlags(View.SYSTEM_UI_FLAG_FULLSCREEN)
                            2 -> addSystemUiFlags(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                            8 -> ((controller as KeyboardController).impl as SoftInputController).hide()
                        }
                    }
                    type = type shl 1
                }
            }
            else -> (controller as WindowInsetsController).hide(519)
        }
    }

    companion object {

        /** Remaining time of the authentication code, followed by a 20dp gap. */
        @Composable
        @JvmStatic
        fun AuthRemainingTime(modifier: Modifier, authRemainingTime: String) {
            // Caption-style text in the accent color. The trailing spacer keeps it 20dp from the
            // end of the row when PhoneAuthentication aligns this row to the right end of the code
            // field.
            Row(modifier) {
                val textStyle = LocalAppTypography.current.caption
                Text(
                    text = authRemainingTime,
                    color = LocalAppColors.current.accent,
                    style = textStyle
                )
                Spacer(Modifier.width(20.dp))
            }
        }

        @Composable
        @JvmStatic
        fun ForwardIcon(modifier: Modifier = Modifier) {
            // Decorative image: contentDescription is null, and the fixed 20dp size is applied
            // after the caller's modifier.
            Image(
                painter = painterResource(R.drawable.img_forward),
                contentDescription = null,
                modifier = modifier.size(20.dp)
            )
        }

        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        @JvmStatic
        fun FilterSelectBottomSheet(
            modifier: Modifier = Modifier,
            selectedFilter: MemberFilter?,
            onDismissRequest: () -> Unit,
            onFilterSelect: (MemberFilter) -> Unit
        ) {
            // skipPartiallyExpanded makes the sheet open straight to full height, with no
            // half-open stop.
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            val scope = rememberCoroutineScope()
            val title = stringResource(R.string.please_select_filter)
            AppModalBottomSheet(Modifier, sheetState, onDismissRequest, title, true) {
                // FilterOptions receives the current selection, which may be null, together with
                // the same coroutine scope, sheet state and dismiss callback the sheet itself
                // uses.
                FilterOptions(selectedFilter, scope, onFilterSelect, sheetState, onDismissRequest)
            }
        }

        @Composable
        @JvmStatic
        fun EmptySubscription(modifier: Modifier = Modifier, onShareClick: () -> Unit) {
            Column(Modifier.fillMaxWidth().padding(top = 20.dp)) {
                // Empty-state image and text first, then a 26dp gap, then a guide message whose
                // share button calls onShareClick.
                EmptyContent(
                    Modifier.fillMaxWidth(),
                    R.drawable.img_empty_memberlist,
                    stringResource(R.string.none_subscription)
                )
                Spacer(Modifier.height(26.dp))
                GuideMessage(text = stringResource(R.string.induce_share_community)) {
                    ShareCommunityButton(onClick = onShareClick)
                }
            }
        }

        @Composable
        @JvmStatic
        fun MemberApprovalContent(
            modifier: Modifier = Modifier,
            isRefreshing: Boolean,
            keyword: String,
            totalCount: Long,
            members: LazyPagingItems<MemberRequest>,
            processingIds: Set<String>,
            onRefresh: () -> Unit,
            onKeywordChange: (String) -> Unit,
            onApproveAllClick: () -> Unit,
            onUserClick: (String) -> Unit,
            onRejectClick: (String) -> Unit,
            onApproveClick: (String) -> Unit,
            onShareClick: () -> Unit
        ) {
            // Stateless layout: every value and action comes in as a parameter, so
            // MemberApprovalScreen alone decides which list, count and keyword appear.
            Column(
                modifier
                    .fillMaxSize()
                    .background(LocalAppColors.current.background, RectangleShape)
            ) {
                SearchTextField(
                    Modifier.padding(16.dp),
                    keyword,
                    stringResource(R.string.search_nickname),
                    onValueChange = onKeywordChange
                )
                // weight(1f) gives the refresh container all the height left below the search
                // field.
                RefreshContainer(
                    Modifier.fillMaxWidth().weight(1f),
                    isRefreshing,
                    onRefresh
                ) {
                    // The list receives the paged items, the IDs still being processed, the
                    // keyword and every per-row and bulk action in one call.
                    MemberRequestList(
                        members,
                        keyword,
                        onShareClick,
                        totalCount,
                        onApproveAllClick,
                        processingIds,
                        onUserClick,
                        onRejectClick,
                        onApproveClick
                    )
                }
            }
        }

        @Composable
        @JvmStatic
        fun MemberApprovalScreen(
            modifier: Modifier = Modifier,
            communityId: String,
            viewModel: MemberApprovalViewModel = koinViewModel(),
            navigateToUserInfo: (String, String) -> Unit,
            refreshCommunityInfo: () -> Unit,
            handleError: (Throwable) -> Unit
        ) {
            // Connects MemberApprovalViewModel to MemberApprovalContent. The keyword picks which
            // of two paged lists is shown, the refresh state comes from both lists, and events and
            // errors in uiState are handled one at a time, oldest first.
            val uiState = viewModel.uiState.collectAsStateWithLifecycle()
            val members = viewModel.members.collectAsLazyPagingItems()
            val searchResults = viewModel.searchResults.collectAsLazyPagingItems()
            val scope = rememberCoroutineScope()
            // The cast requires this screen to be hosted in an Activity; that activity is later
            // handed to the share helper.
            val activity = LocalActivity.current as Activity
            val shareHelper = LocalShareHelper.current
            // Refreshes the community info and the member list currently shown
            val refresh: suspend () -> Unit = remember(members, searchResults) {
                {
                    refreshCommunityInfo()
                    if (uiState.value.keyword.isEmpty()) members.refresh() else searchResults.refresh()
                }
            }
            // Keyed on Unit, so the initial refresh runs once when the screen enters composition
            // and not on recomposition.
            LaunchedEffect(Unit) { refresh() }

            // The spinner stays on while either list's refresh load is running, including the list
            // that is not on screen.
            val isRefreshing = members.loadState.refresh is LoadState.Loading ||
                    searchResults.loadState.refresh is LoadState.Loading
            val keyword = uiState.value.keyword
            val totalCount = uiState.value.totalCount
            // An empty keyword shows the full member list; any other keyword shows the search
            // results.
            val shownItems = if (uiState.value.keyword.isEmpty()) members else searchResults
            val processingIds = uiState.value.processingIds
            // Pull-to-refresh reloads only the list on screen, unlike refresh, which also
            // refreshes community info; sharing runs in the composition's coroutine scope.
            MemberApprovalContent(
                modifier = Modifier,
                isRefreshing = isRefreshing,
                keyword = keyword,
                totalCount = totalCount,
                members = shownItems,
                processingIds = processingIds,
                onRefresh = {
                    if (uiState.value.keyword.isEmpty()) members.refresh() else searchResults.refresh()
                },
                onKeywordChange = viewModel::onKeywordChange,
                onApproveAllClick = viewModel::onApproveAllClick,
                onUserClick = viewModel::showUserInfoDialog,
                onRejectClick = viewModel::onRejectClick,
                onApproveClick = viewModel::onApproveClick,
                onShareClick = {
                    scope.launch { shareHelper.shareCommunity(activity, communityId) }
                }
            )

            // Only the first pending event is rendered; once the view model consumes it, the next
            // one becomes first on a later recomposition.
            if (uiState.value.events.isNotEmpty()) {
                when (val event = uiState.value.events.first()) {
                    MemberApprovalEvent.Approved -> {
                        // Reloads once while the dialog is shown; the event stays first until the
                        // dialog's dismissal calls consumeEvent.
                        LaunchedEffect(Unit) { refresh() }
                        MessageDialog(
                            message = stringResource(R.string.popup_community_approval),
                            onDismissRequest = viewModel::consumeEvent
                        )
                    }
                    MemberApprovalEvent.AllApproved -> {
                        LaunchedEffect(Unit) { refresh() }
                        MessageDialog(
                            message = stringResource(R.string.popup_community_approval_all),
                            onDismissRequest = viewModel::consumeEvent
                        )
                    }
                    MemberApprovalEvent.Rejected -> {
                        LaunchedEffect(Unit) { refresh() }
                        MessageDialog(
                            message = stringResource(R.string.popup_community_refuse),
                            onDismissRequest = viewModel::consumeEvent
                        )
                    }
                    is MemberApprovalEvent.ShowUserInfo -> {
                        // Keyed on the event itself, so each new ShowUserInfo event runs again.
                        // Navigation happens before the event is consumed, and no dialog is shown
                        // for this event.
                        LaunchedEffect(event) {
                            navigateToUserInfo(event.communityId, event.userId)
                            viewModel.consumeEvent()
                        }
                    }
                }
            }

            // Reruns whenever the member list's load state changes and reports only a refresh
            // error; errors while appending pages are not passed on here.
            LaunchedEffect(members.loadState) {
                (members.loadState.refresh as? LoadState.Error)?.let { handleError(it.error) }
            }
            // The same check for search results, so a refresh failure is reported whichever list
            // it came from.
            LaunchedEffect(searchResults.loadState) {
                (searchResults.loadState.refresh as? LoadState.Error)?.let { handleError(it.error) }
            }
            // Keyed on the error, so each error is reported once, then removed through
            // consumeError, which lets the next error become first.
            if (uiState.value.errors.isNotEmpty()) {
                val error = uiState.value.errors.first()
                LaunchedEffect(error) {
                    handleError(error)
                    viewModel.consumeError(error)
                }
            }
        }

        @Composable
        @JvmStatic
        fun PhoneAuthentication(
            state: AuthState,
            showAuthCodeRequestToast: Boolean,
            phoneNumber: String,
            isRequestCodeEnabled: Boolean,
            isRetryEnabled: Boolean,
            showAuthCodeRequestingLimitDialog: Boolean,
            authCodeRequestLimit: Int,
            authRemainingTime: String,
            selectedCountry: Country,
            onPhoneNumberChange: (String, String) -> Unit,
            authCode: String,
            authCodeLength: Int,
            isAuthCodeComplete: Boolean,
            focusManager: FocusManager = LocalFocusManager.current,
            onAuthCodeChange: (String) -> Unit,
            onRequestCodeClick: () -> Unit,
            onRetryClick: () -> Unit,
            authCodeRequestToastShown: () -> Unit,
            onAuthCodeRequestingLimitDialogShown: () -> Unit,
            onRequestAuthenticationClick: () -> Unit
        ) {
            // Phone number entry with a request or retry button, then the code field and timer
            // once state leaves Initial. Every value comes from parameters and every action goes
            // back through callbacks, so the caller owns all of the state.
            val context = LocalContext.current
            // Keyed on the flag: when it becomes true the toast is shown once and the caller is
            // told, so it can reset the flag; a false value does nothing.
            LaunchedEffect(showAuthCodeRequestToast) {
                if (showAuthCodeRequestToast) {
                    showAuthCodeRequestedToast(context)
                    authCodeRequestToastShown()
                }
            }
            if (showAuthCodeRequestingLimitDialog) {
                // Dismissal calls onAuthCodeRequestingLimitDialogShown, so the caller decides when
                // showAuthCodeRequestingLimitDialog turns false.
                ContentDialog(
                    title = { AuthCodeRequestLimitTitle() },
                    content = { AuthCodeRequestLimitMessage(authCodeRequestLimit) },
                    onDismissRequest = onAuthCodeRequestingLimitDialogShown
                )
            }
            Column(Modifier) {
                Row(Modifier) {
                    // Done on the keyboard mirrors the visible button: in Initial it requests a
                    // code and in any other state it retries, each only while its enabled flag is
                    // true.
                    PhoneNumberTextField(
                        Modifier.weight(1f),
                        "",
                        selectedCountry.dialCode,
                        phoneNumber,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.NumberPassword,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(onDone = {
                            if (state is AuthState.Initial) {
                                if (isRequestCodeEnabled) onRequestCodeClick()
                            } else if (isRetryEnabled) {
                                onRetryClick()
                            }
                        }),
                        onValueChange = onPhoneNumberChange
                    )
                    // Initial shows the filled request button; every later state shows the
                    // outlined retry button, both at least 78dp wide.
                    if (state is AuthState.Initial) {
                        Spacer(Modifier.width(8.dp))
                        PrimaryButton(
                            Modifier.widthIn(min = 78.dp),
                            onRequestCodeClick,
                            stringResource(R.string.request_authentication_code),
                            isRequestCodeEnabled
                        )
                    } else {
                        Spacer(Modifier.width(8.dp))
                        OutlineButton(
                            Modifier.widthIn(min = 78.dp),
                            onRetryClick,
                            stringResource(R.string.re_request_authentication_code),
                            isRetryEnabled
                        )
                    }
                }
                if (state !is AuthState.Initial) {
                    // The requester is remembered while the code field is shown, and focus is
                    // requested again each time state changes while the field stays in
                    // composition.
                    val focusRequester = remember { FocusRequester() }
                    LaunchedEffect(state) { focusRequester.requestFocus() }
                    Spacer(Modifier.height(8.dp))
                    Box {
                        // Done clears focus and submits only when isAuthCodeComplete is true;
                        // maxLength limits input to authCodeLength characters.
                        AuthCodeTextField(
                            Modifier.fillMaxWidth().focusRequester(focusRequester),
                            authCode,
                            stringResource(R.string.please_enter_auth_code),
                            onValueChange = onAuthCodeChange,
                            maxLength = authCodeLength,
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.NumberPassword,
                                imeAction = ImeAction.Done
                            ),
                            keyboardActions = KeyboardActions(onDone = {
                                focusManager.clearFocus()
                                if (isAuthCodeComplete) onRequestAuthenticationClick()
                            })
                        )
                        // The timer is placed over the right end of the code field inside the Box
                        // instead of beside it.
                        AuthRemainingTime(Modifier.align(Alignment.CenterEnd), authRemainingTime)
                    }
                }
                // An error line is added only in the Failed state, centered horizontally under the
                // fields.
                if (state is AuthState.Failed) {
                    Spacer(Modifier.height(16.dp))
                    val failure: AuthState.Failed = state
                    val message = when (failure) {
                        AuthFailure.NOT_MATCHED -> stringResource(R.string.auth_code_not_matched)
                        AuthFailure.EXPIRED -> stringResource(R.string.please_re_request_auth_code)
                    }
                    ErrorText(message, Modifier.align(Alignment.CenterHorizontally))
                }
            }
        }

        @Composable
        @JvmStatic
        fun SelectableChip(modifier: Modifier, selected: Boolean, text: String, onClick: () -> Unit) {
            // Radio-style chip: enabled is !selected, so a selected chip ignores clicks and only
            // an unselected one calls onClick. clip comes before the border and background in the
            // chain, so the RectangleShape background is still cut to the 14dp rounded shape, and
            // width is capped at 180dp.
            var chipModifier = modifier
                .widthIn(max = 180.dp)
                .fillMaxHeight()
                .clip(RoundedCornerShape(14.dp))
                .selectable(selected = selected, enabled = !selected, role = Role.RadioButton, onClick = onClick)
            // Only unselected chips get the outline; a selected chip shows the primary fill
            // instead.
            if (!selected) {
                chipModifier = chipModifier.border(1.dp, LocalAppColors.current.line, RoundedCornerShape(14.dp))
            }
            val backgroundColor = if (selected) {
                LocalAppColors.current.primary
            } else {
                LocalAppColors.current.chipBackground
            }
            Box(
                chipModifier.background(backgroundColor, RectangleShape).padding(18.dp),
                contentAlignment = Alignment.Center
            ) {
                val style = designTypography().label.copy(
                    fontSize = com.bumptech.glide.f_2.m(designTypography().label.fontSize)
                )
                // Text color pairs with the fill: onPrimary on the primary background and
                // textPrimary on the chip background, centered and limited to two lines.
                val textColor = if (selected) designColors().onPrimary else designColors().textPrimary
                Text(
                    text = text,
                    color = textColor,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    style = style
                )
            }
        }

        /**
         * The offset becomes the top-left corner and the size extends right and down: offset (10,
         * 20) with size (30, 40) gives left 10, top 20, right 40, bottom 60.
         */
        @JvmStatic
        fun toRect(offset: Offset, size: Size): Rect =
            Rect(offset.x, offset.y, offset.x + size.width, offset.y + size.height)

        /**
         * Empties the directory but leaves the directory itself in place, handling subdirectories
         * depth first.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun deleteContentsRecursively(fileSystem: FileSystem, directory: Path) {
            // A FileNotFoundException from listing ends the call with nothing deleted; other
            // IOExceptions from listing propagate to the caller.
            val children = try {
                fileSystem.list(directory)
            } catch (e: FileNotFoundException) {
                return
            }
            // Keeps deleting after a failure and rethrows the first error at the end
            var firstException: IOException? = null
            for (child in children) {
                try {
                    // Subdirectories are emptied before delete is called on them. If emptying
                    // throws, the catch below records the error and delete for that child is
                    // skipped, while its siblings are still processed.
                    if (fileSystem.metadata(child).isDirectory) {
                        deleteContentsRecursively(fileSystem, child)
                    }
                    fileSystem.delete(child)
                } catch (e: IOException) {
                    // Later errors are dropped, so only the first one survives to be rethrown.
                    if (firstException == null) {
                        firstException = e
                    }
                }
            }
            if (firstException != null) {
                throw firstException
            }
        }

        @JvmStatic
        fun UrlHolder.editUrl(block: (URLBuilder) -> Unit) {
            // block receives the holder's url itself, so whatever it changes applies to the
            // holder; nothing is returned.
            block(url)
        }

        /** Builds a clip entry; span styles are kept as Base64 encoded annotations. */
        @JvmStatic
        fun toClipEntry(text: AnnotatedString?): ClipEntry? {
            // Null input gives null rather than an empty entry.
            if (text == null) {
                return null
            }
            val spanStyles = text.spanStyles
            var clipText: CharSequence = text.text
            // Text without span styles goes out as its characters only; otherwise each span style
            // becomes an Annotation over that span's range.
            if (spanStyles.isNotEmpty()) {
                val spannable = SpannableString(clipText)
                val encoder = SpanEncoder('\u0000', 14)
                // A parcel is obtained before the loop so that the first pass has one to recycle;
                // every span then writes into a fresh parcel, so no bytes carry over from the
                // previous span.
                encoder.parcel = Parcel.obtain()
                for (index in spanStyles.indices) {
                    val range = spanStyles[index]
                    val spanStyle = range.item
                    encoder.parcel.recycle()
                    encoder.parcel = Parcel.obtain()
                    // Each present property is written as a tag byte and then its value, in tag
                    // order from 1 to 12, and absent ones are skipped, so a reader must switch on
                    // the tags. For example, a span with only a color and FontWeight.Bold writes
                    // byte 1, the color as a long, byte 3, then int 700.
                    if (spanStyle.color != Color.Unspecified) {
                        encoder.writeByte(1)
                        // Color.value is an unsigned long; toLong keeps all 64 bits unchanged.
                        encoder.parcel.writeLong(spanStyle.color.value.toLong())
                    }
                    val fontSize = spanStyle.fontSize
                    if (fontSize != TextUnit.Unspecified) {
                        encoder.writeByte(2)
                        encoder.writeTextUnit(fontSize)
                    }
                    val fontWeight = spanStyle.fontWeight
                    if (fontWeight != null) {
                        encoder.writeByte(3)
                        encoder.parcel.writeInt(fontWeight.weight)
                    }
                    val fontStyle = spanStyle.fontStyle
                    if (fontStyle != null) {
                        encoder.writeByte(4)
                        // Only italic (1) is written as 1
                        encoder.writeByte(if (fontStyle.value == 1) 1 else 0)
                    }
                    val fontSynthesis = spanStyle.fontSynthesis
                    if (fontSynthesis != null) {
                        encoder.writeByte(5)
                        // Any synthesis value not listed falls back to 0, the same code as None.
                        val synthesisCode = when (fontSynthesis) {
                            FontSynthesis.None -> 0
                            FontSynthesis.All -> 1
                            FontSynthesis.Weight -> 2
                            FontSynthesis.Style -> 3
                            else -> 0
                        }
                        encoder.writeByte(synthesisCode.toByte())
                    }
                    val fontFeatureSettings = spanStyle.fontFeatureSettings
                    if (fontFeatureSettings != null) {
                        encoder.writeByte(6)
                        encoder.parcel.writeString(fontFeatureSettings)
                    }
                    val letterSpacing = spanStyle.letterSpacing
                    if (letterSpacing != TextUnit.Unspecified) {
                        encoder.writeByte(7)
                        encoder.writeTextUnit(letterSpacing)
                    }
                    val baselineShift = spanStyle.baselineShift
                    if (baselineShift != null) {
                        encoder.writeByte(8)
                        encoder.writeFloat(baselineShift.multiplier)
                    }
                    val geometricTransform = spanStyle.textGeometricTransform
                    if (geometricTransform != null) {
                        // Only scaleX and skewX are stored, each written as a float.
                        encoder.writeByte(9)
                        encoder.writeFloat(geometricTransform.scaleX)
                        encoder.writeFloat(geometricTransform.skewX)
                    }
                    val background = spanStyle.background
                    if (background != Color.Unspecified) {
                        encoder.writeByte(10)
                        encoder.parcel.writeLong(background.value.toLong())
                    }
                    val textDecoration = spanStyle.textDecoration
                    if (textDecoration != null) {
                        encoder.writeByte(11)
                        encoder.parcel.writeInt(textDecoration.mask)
                    }
                    val shadow = spanStyle.shadow
                    if (shadow != null) {
                        // A shadow is written as its color long, then offset x, offset y and blur
                        // radius as floats, in that order.
                        encoder.writeByte(12)
                        encoder.parcel.writeLong(shadow.color.value.toLong())
                        encoder.writeFloat(shadow.offset.x)
                        encoder.writeFloat(shadow.offset.y)
                        encoder.writeFloat(shadow.blurRadius)
                    }
                    // Base64.DEFAULT inserts line breaks into longer output, so the annotation
                    // value can span several lines.
                    val encoded = Base64.encodeToString(encoder.parcel.marshall(), Base64.DEFAULT)
                    // The key names the kind of annotation. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
                    // inserted at either edge of the range outside the annotation.
                    spannable.setSpan(
                        Annotation("androidx.compose.text.SpanStyle", encoded),
                        range.start,
                        range.end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                clipText = spannable
            }
            // When span styles exist, the spannable is passed as the clip text, so its annotations
            // go with the plain text item labelled "plain text".
            return ClipEntry(ClipData.newPlainText("plain text", clipText))
        }

        @JvmStatic
        fun HttpRequestBuilder.setUrl(urlString: String) {
            // takeFrom parses urlString and writes its parts into the request's existing URL
            // builder.
            url.takeFrom(urlString)
        }
    }
}
