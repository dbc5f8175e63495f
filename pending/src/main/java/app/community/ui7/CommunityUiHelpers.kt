package app.community.ui7

import app.animation.t0_2
import app.webview.SimpleAction
import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.datastore.preferences.protobuf.q1_2
import app.database.queries.DaoLambda
import app.database.queries.FavoriteArtistsDao
import app.cheering.ActionDispatcher
import commondialog.CommonDialog
import communityform.navigateToCreateCommunityForm
import torrevel.TorreVelContent
import torrevel.TorreVelRoute
import app.link.CommunityInvitationRoute
import communityinvitation.navigateToCommunityInvitation
import communitymain.CommunityMainActions
import communitymain.QueryChangeAction
import communitymain.ScreenDecoration
import communitymain.navigateToCommunityMain
import components.LabeledSection
import app.ui.compose.ScreenLambda
import app.ui.compose.StateForwarder
import compose.runtime.internal.n_2
import compose.runtime.internal.w0_2
import deeplinks.CommunityHomeDeepLinks
import deeplinks.CommunityInvitationDeepLinks
import deeplinks.IdRouteDeepLinks
import app.community.userinfo.DelegatingComposable
import dialogtype.PopupType
import app.paging2.e0_2
import emptystate.EmptyContent
import graphs.GraphExtension
import graphs.LinkedScreenActions
import ui.layout.e_2
import ui.layout.n1_2
import ui.layout.u_2
import icons.DrawableIcon
import invitationcontent.InvitationContent
import app.community3.DelayedStateLambda
import app.community3.DispatchAction2
import app.community3.ErrorDismisser
import app.community3.FailureNotifierB
import app.community3.FailureNotifierC
import app.community3.InviteConfirmSuspend
import app.community3.InvitedMemberUiState
import app.community3.InvitedMemberViewModel
import app.community3.PageLoadAction
import app.community3.PullRefreshContent3
import invitemember.RefreshAction
import app.community3.RunSuspendBlockAlt
import `j$`.util.DesugarCollections
import java.util.Collections
import joinoptions.JoinType
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.reflect.KFunction
import kr.landebex.solroro.R
import loading.FullScreenLoading
import mainscreen.MainScreenState
import app.compose.MainTopBarUiState
import app.community.ui.MultiActionLambda
import app.layout.measure2.j_2
import app.modifier.p_2
import app.modifier.s_2
import popup.showTextAlertDialog
import progress.QuizProgress
import app.punch.ComposeBlockRenderer
import quiz.QuizAnswerList
import quiz.QuizLauncher
import quiz.QuizResultHandler
import quiz.collectState
import quizeffect.CompletionEffect
import quizeffect.CompletionEffectJob
import app.community.ui7.PasstivalNavRoute
import quizeffect.QuizEffect
import quizeffect.QuizEffectSingletons
import quizeffect.ResultEffect
import app.callbacks2.NavDestinationContent
import refresh.PullRefreshBox
import restarters.ComposableRestarter
import app.school.QuizItem
import screeneffects.ScreenEffect
import search.SearchTextField
import searchartist.SearchArtistRoute
import searchartist.navigateToCreateCommunitySearchArtist
import searchcommunity.SearchCommunityRoute
import searchcommunity.navigateToSearchCommunity
import searchcontent.SearchCommunityContent
import stateinit.StateInitializer
import theme.LocalThemeColors
import theme.LocalThemeTypography
import app.theme3.ThemeColors
import theme.ThemeTypography
import topbar.QuizTopBar
import app.ui.compose5.t3_2
import z5.l
import z5.q_2

public object CommunityUiHelpers {
    @JvmStatic
    fun showTakingBreakPopup(onDismissRequest: () -> Unit, composer: n_2, changed: Int) {
        composer.Y(167177765)
        val dirty = (if (composer.j(onDismissRequest)) 4 else 2) or changed
        if ((dirty and 3) == 2 && composer.A()) {
            composer.Q()
        } else {
            showTextAlertDialog(
                h00.d_2.y(R.string.popup_taking_break, composer),
                h00.d_2.y(R.string.popup_block_community, composer),
                PopupType.Normal,
                R.drawable.popup_img_warning,
                null,
                onDismissRequest,
                null,
                false,
                false,
                composer,
                ((dirty shl 15) and 0x70000) or 0x180,
                464
            )
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = ActionDispatcher(changed, 5, onDismissRequest)
        }
    }

    @JvmStatic
    fun showEmptyMemberList(modifier: p_2?, onInvite: () -> Unit, composer: n_2, changed: Int) {
        composer.Y(410633507)
        val modifier2: p_2?
        if (((changed or 6 or (if (composer.j(onInvite)) 32 else 16)) and 0x13) == 18 && composer.A()) {
            composer.Q()
            modifier2 = modifier
        } else {
            val baseModifier = p_2.a
            modifier2 = baseModifier
            val modifierQ = androidx.compose.foundation.layout.a_2.q(
                androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f), 0.0f, 80f, 0.0f, 0.0f, 13
            )
            val columnPolicy = u_2.a(i0.k_2.c, p1.c_2.m, composer, 0)
            val keyHash = composer.P
            val localMap = composer.n()
            val modifierC = p1.a_2.c(composer, modifierQ)
            val nodeFactory = j_2.b
            composer.a0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            d1.b_2.r(j_2.g, composer, columnPolicy)
            d1.b_2.r(j_2.f, composer, localMap)
            val composeNodeSetter = j_2.j
            if (composer.O || composer.K() != keyHash) {
                j6.a_2.v(keyHash, composer, keyHash, composeNodeSetter)
            }
            d1.b_2.r(j_2.d, composer, modifierC)
            EmptyContent(
                androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f), R.drawable.img_empty_memberlist,
                h00.d_2.y(R.string.invite_community_menage_empty_text, composer), null, composer, 6, 8
            )
            LabeledSection(
                null,
                lk.b_2.F(baseModifier, 26, composer, R.string.invite_community_menage_empty_invite, composer),
                l1.c_2.e(239627976, composer, ScreenLambda(5, onInvite)),
                composer,
                384,
                1
            )
            composer.r(true)
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = DispatchAction2(modifier2, onInvite, changed, 0)
        }
    }

    @JvmStatic
    fun showExamStopDialog(onStop: () -> Unit, onContinue: () -> Unit, composer: n_2, changed: Int) {
        var i4: Int
        composer.Y(-479073446)
        if ((changed and 6) == 0) {
            i4 = (if (composer.j(onStop)) 4 else 2) or changed
        } else {
            i4 = changed
        }
        if ((changed and 48) == 0) {
            i4 = (if (composer.j(onContinue)) 32 else 16) or i4
        }
        if ((i4 and 19) == 18 && composer.A()) {
            composer.Q()
        } else {
            val title = h00.d_2.y(R.string.lanratro_exam_stop_title, composer)
            val subtitle = h00.d_2.y(R.string.lanratro_exam_stop_subtitle, composer)
            val stopText = h00.d_2.y(R.string.lanratro_exam_stop, composer)
            val continueText = h00.d_2.y(R.string.lanratro_exam_continue, composer)
            val shifted = i4 shl 21
            CommonDialog(
                title, subtitle, null, null, stopText, continueText, onContinue, onStop, onContinue, false, false,
                composer, ((i4 shl 15) and 0x380000) or (0x1c00000 and shifted) or (shifted and 0xe000000), 1548
            )
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = DelegatingComposable(onStop, onContinue, changed, 6)
        }
    }

    @JvmStatic
    fun showInviteMemberContent(
        modifier: s_2,
        enabled: Boolean,
        query: String,
        userCount: Long,
        listState: f6.c_2,
        admins: Set<*>,
        onClick: () -> Unit,
        onChange: (String) -> Unit,
        onRemove: () -> Unit,
        onDismiss: (String) -> Unit,
        onSearch: (String) -> Unit,
        composer: n_2,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        composer.Y(1656992806)
        val modifierDefault = defaults and 1
        var modifier2 = modifier
        var dirty: Int
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 6) == 0) {
            dirty = (if (composer.h(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.i(enabled)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.h(query)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.g(userCount)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.h(listState)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.j(admins)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.j(onClick)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composer.j(onChange)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.j(onRemove)) 67108864 else 33554432)
        }
        val dirtyAll = if ((changed and 0x30000000) == 0) {
            dirty or (if (composer.j(onDismiss)) 536870912 else 268435456)
        } else {
            dirty
        }
        val dirty1 = if ((changed1 and 6) == 0) changed1 or (if (!composer.j(onSearch)) 2 else 4) else changed1
        if ((dirtyAll and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composer.A()) {
            composer.Q()
        } else {
            val baseModifier: s_2 = p_2.a
            if (modifierDefault != 0) {
                modifier2 = baseModifier
            }
            val fillModifier = modifier2.i(androidx.compose.foundation.layout.d_2.c)
            composer.W(-555618389)
            val colors = composer.l(LocalThemeColors) as ThemeColors
            composer.r(false)
            val backgroundModifier = androidx.compose.foundation.a_2.b(fillModifier, colors.background, w1.n_2.a)
            val columnPolicy = u_2.a(i0.k_2.c, p1.c_2.m, composer, 0)
            val columnKeyHash = composer.P
            val columnLocals = composer.n()
            val columnModifier = p1.a_2.c(composer, backgroundModifier)
            val nodeFactory = j_2.b
            composer.a0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            val setMeasurePolicy = j_2.g
            d1.b_2.r(setMeasurePolicy, composer, columnPolicy)
            val setLocals = j_2.f
            d1.b_2.r(setLocals, composer, columnLocals)
            val setKeyHash = j_2.j
            if (composer.O || composer.K() != columnKeyHash) {
                j6.a_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = j_2.d
            d1.b_2.r(setModifier, composer, columnModifier)
            composer.W(885686037)
            // The search field shows once there are members or a query has been typed
            if (listState.c() != 0 || query.length != 0) {
                SearchTextField(
                    androidx.compose.foundation.layout.a_2.m(baseModifier, 16f),
                    query,
                    h00.d_2.y(R.string.search_nickname, composer),
                    false,
                    0,
                    onChange,
                    null,
                    composer,
                    ((dirtyAll shr 3) and 0x70) or 6 or ((dirtyAll shr 6) and 0x70000),
                    88
                )
            }
            composer.r(false)
            composer.W(885698292)
            if (listState.c() != 0) {
                val modifierO = androidx.compose.foundation.layout.a_2.o(baseModifier, 16f, 0.0f, 2)
                val rowArrangement = i0.k_2.a
                val rowPolicy = n1_2.a(rowArrangement, p1.c_2.j, composer, 0)
                val rowKeyHash = composer.P
                val rowLocals = composer.n()
                val rowModifier = p1.a_2.c(composer, modifierO)
                composer.a0()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.k0()
                }
                d1.b_2.r(setMeasurePolicy, composer, rowPolicy)
                d1.b_2.r(setLocals, composer, rowLocals)
                if (composer.O || composer.K() != rowKeyHash) {
                    j6.a_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                d1.b_2.r(setModifier, composer, rowModifier)
                if (!(1.0f > 0.0)) {
                    j0.a_2.a("invalid weight; must be greater than zero")
                }
                e_2.d(composer, LayoutWeightElement(1.0f, true))
                val inviteModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.a_2.f(baseModifier, false, null, null, onRemove, 7), 0.0f, 5f, 1
                )
                val invitePolicy = n1_2.a(rowArrangement, p1.c_2.k, composer, 48)
                val inviteKeyHash = composer.P
                val inviteLocals = composer.n()
                val inviteRowModifier = p1.a_2.c(composer, inviteModifier)
                composer.a0()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.k0()
                }
                d1.b_2.r(setMeasurePolicy, composer, invitePolicy)
                d1.b_2.r(setLocals, composer, inviteLocals)
                if (composer.O || composer.K() != inviteKeyHash) {
                    j6.a_2.v(inviteKeyHash, composer, inviteKeyHash, setKeyHash)
                }
                d1.b_2.r(setModifier, composer, inviteRowModifier)
                DrawableIcon(null, R.drawable.ic_invite_small_normal, null, composer, 0, 5)
                e_2.d(composer, androidx.compose.foundation.layout.d_2.r(baseModifier, 2f))
                val invitingText = h00.d_2.y(R.string.invite_community_menage_inviting, composer)
                composer.W(1476397810)
                val typography = composer.l(LocalThemeTypography) as ThemeTypography
                composer.r(false)
                t3_2.b(
                    invitingText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    typography.label, composer, 0, 0, 65534
                )
                DrawableIcon(null, R.drawable.ic_arrow_right_small_normal, null, composer, 0, 5)
                composer.r(true)
                composer.r(true)
            }
            composer.r(false)
            val modifierD = androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f)
            if (!(1.0f > 0.0)) {
                j0.a_2.a("invalid weight; must be greater than zero")
            }
            PullRefreshBox(
                lk.b_2.J(1.0f, modifierD, true),
                enabled,
                onClick,
                0.0f,
                l1.c_2.e(
                    -425221803, composer,
                    PullRefreshContent3(listState, query, onRemove, userCount, admins, onDismiss, onSearch)
                ),
                composer,
                (dirtyAll and 0x70) or 0x6000 or ((dirtyAll shr 12) and 0x380),
                8
            )
            composer.r(true)
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = PageLoadAction(
                modifier2, enabled, query, userCount, listState, admins, onClick, onChange, onRemove, onDismiss,
                onSearch, changed, changed1, defaults
            )
        }
    }

    @JvmStatic
    fun showInviteMemberScreen(
        modifier: p_2?,
        viewModel: InvitedMemberViewModel?,
        navigateToUserInfo: (Any?, Any?) -> Unit,
        navigateToCommunityInviteUser: (String) -> Unit,
        handleError: (Throwable) -> Unit,
        composer: n_2,
        changed: Int
    ) {
        composer.Y(660211637)
        val dirty = changed or 0x16 or (if (composer.j(navigateToUserInfo)) 256 else 128) or
            (if (composer.j(navigateToCommunityInviteUser)) 2048 else 1024) or
            (if (composer.j(handleError)) 16384 else 8192)
        val modifier2: p_2?
        val viewModel2: InvitedMemberViewModel?
        if ((dirty and 0x2493) == 9362 && composer.A()) {
            composer.Q()
            modifier2 = modifier
            viewModel2 = viewModel
        } else {
            composer.S()
            val dirtyDefaults: Int
            val vm: InvitedMemberViewModel
            if ((changed and 1) != 0 && !composer.z()) {
                composer.Q()
                dirtyDefaults = dirty and 0x70.inv()
                modifier2 = modifier
                vm = viewModel!!
            } else {
                modifier2 = p_2.a
                composer.W(-924953623)
                val viewStoreOwner = v5.a_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = c40.b_2.s(viewStoreOwner)
                val koinScope = b70.a_2.a(composer)
                val resolved = c50.b_2.l(
                    InvitedMemberViewModel::class, viewStoreOwner.viewModelStore, extras, koinScope
                )
                composer.r(false)
                vm = resolved as InvitedMemberViewModel
                dirtyDefaults = dirty and 0x70.inv()
            }
            viewModel2 = vm
            composer.s()
            val uiState: w0_2 = collectState(vm.uiState, composer, 0)
            val memberItems = f6.h_2.a(vm.memberFlow, composer)
            val searchItems = f6.h_2.a(vm.searchFlow, composer)
            composer.W(-1633490746)
            val itemsChanged = composer.h(memberItems) or composer.h(searchItems)
            var refresh = composer.K()
            val empty = d1.k_2.a
            if (itemsChanged || refresh === empty) {
                refresh = DelayedStateLambda(memberItems, searchItems, uiState, null)
                composer.h0(refresh)
            }
            val refreshFunction = refresh as Function1<Any?, Any?>
            composer.r(false)
            composer.W(5004770)
            val refreshChanged = composer.j(refreshFunction)
            var initialLoad = composer.K()
            if (refreshChanged || initialLoad === empty) {
                initialLoad = RunSuspendBlockAlt(refreshFunction, null)
                composer.h0(initialLoad)
            }
            val initialLoadEffect = initialLoad as Function2<Any?, Any?, Any?>
            composer.r(false)
            d1.b_2.f(initialLoadEffect, composer, Unit)
            val memberLoading = memberItems.d().a is e0_2
            val refreshing = memberLoading || searchItems.d().a is e0_2
            val query = (uiState.value as InvitedMemberUiState).query
            val memberCount = (uiState.value as InvitedMemberUiState).memberCount
            // The member list is shown until a query is entered, then the search results
            val listItems = if ((uiState.value as InvitedMemberUiState).query.length == 0) memberItems else searchItems
            val cancelingIds = (uiState.value as InvitedMemberUiState).cancelingIds
            composer.W(-1746271574)
            val refreshActionChanged = composer.h(uiState) or composer.h(memberItems) or composer.h(searchItems)
            var refreshAction = composer.K()
            if (refreshActionChanged || refreshAction === empty) {
                refreshAction = RefreshAction(memberItems, searchItems, uiState, 1)
                composer.h0(refreshAction)
            }
            val onRefresh = refreshAction as () -> Unit
            composer.r(false)
            composer.W(-1633490746)
            val queryActionChanged = composer.h(memberItems) or composer.j(vm)
            var queryAction = composer.K()
            if (queryActionChanged || queryAction === empty) {
                queryAction = QueryChangeAction(4, memberItems, vm)
                composer.h0(queryAction)
            }
            val onQueryChange = queryAction as (String) -> Unit
            composer.r(false)
            composer.W(-1633490746)
            val inviteChanged = ((dirtyDefaults and 0x1c00) == 2048) or composer.h(uiState)
            var invite = composer.K()
            if (inviteChanged || invite === empty) {
                invite = StateForwarder(navigateToCommunityInviteUser, uiState, 5)
                composer.h0(invite)
            }
            val onInvite = invite as () -> Unit
            composer.r(false)
            composer.W(5004770)
            val showUserInfoChanged = composer.j(vm)
            var showUserInfo = composer.K()
            if (showUserInfoChanged || showUserInfo === empty) {
                showUserInfo = vm::showUserInfoDialog
                composer.h0(showUserInfo)
            }
            val showUserInfoFunction = showUserInfo as KFunction<*>
            composer.r(false)
            val onUserClick = showUserInfoFunction as (String) -> Unit
            composer.W(5004770)
            val cancelChanged = composer.j(vm)
            var cancel = composer.K()
            if (cancelChanged || cancel === empty) {
                cancel = vm::onCancelClick
                composer.h0(cancel)
            }
            val cancelFunction = cancel as KFunction<*>
            composer.r(false)
            showInviteMemberContent(
                modifier2!!, refreshing, query, memberCount, listItems, cancelingIds, onRefresh, onQueryChange,
                onInvite, onUserClick, cancelFunction as (String) -> Unit, composer, 6, 0, 0
            )
            composer.W(-1191719500)
            if ((uiState.value as InvitedMemberUiState).isLoading) {
                FullScreenLoading(null, composer, 0)
            }
            if (!(p9.i_2.g(composer, false, -1191716698, uiState) as InvitedMemberUiState).userInfoRequests.isEmpty()) {
                val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
                val requests = (uiState.value as InvitedMemberUiState).userInfoRequests
                composer.W(-1224400529)
                val requestChanged = composer.h(uiState) or composer.j(refreshFunction) or composer.j(context) or
                    composer.j(vm) or ((dirtyDefaults and 0x380) == 256)
                var request = composer.K()
                if (requestChanged || request === empty) {
                    request = InviteConfirmSuspend(refreshFunction, context, vm, navigateToUserInfo, uiState, null)
                    composer.h0(request)
                }
                val requestEffect = request as Function2<Any?, Any?, Any?>
                composer.r(false)
                d1.b_2.f(requestEffect, composer, requests)
            }
            composer.r(false)
            val memberLoadState = memberItems.d()
            composer.W(-1633490746)
            val errorFlags = 0xe000 and dirtyDefaults
            val memberErrorChanged = composer.h(memberItems) or (errorFlags == 16384)
            var memberError = composer.K()
            if (memberErrorChanged || memberError === empty) {
                memberError = FailureNotifierB(memberItems, handleError, null)
                composer.h0(memberError)
            }
            val memberErrorEffect = memberError as Function2<Any?, Any?, Any?>
            composer.r(false)
            d1.b_2.f(memberErrorEffect, composer, memberLoadState)
            val searchLoadState = searchItems.d()
            composer.W(-1633490746)
            val searchErrorChanged = composer.h(searchItems) or (errorFlags == 16384)
            var searchError = composer.K()
            if (searchErrorChanged || searchError === empty) {
                searchError = FailureNotifierC(searchItems, handleError, null)
                composer.h0(searchError)
            }
            val searchErrorEffect = searchError as Function2<Any?, Any?, Any?>
            composer.r(false)
            d1.b_2.f(searchErrorEffect, composer, searchLoadState)
            if (!(uiState.value as InvitedMemberUiState).errors.isEmpty()) {
                val error = (uiState.value as InvitedMemberUiState).errors.first() as Throwable
                composer.W(-1746271574)
                val errorChanged = (errorFlags == 16384) or composer.j(error) or composer.j(vm)
                var errorHandler = composer.K()
                if (errorChanged || errorHandler === empty) {
                    errorHandler = ErrorDismisser(handleError, error, vm, null)
                    composer.h0(errorHandler)
                }
                val errorEffect = errorHandler as Function2<Any?, Any?, Any?>
                composer.r(false)
                d1.b_2.f(errorEffect, composer, error)
            }
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = ComposableRestarter(
                modifier2, viewModel2, navigateToUserInfo, navigateToCommunityInviteUser, handleError, changed, 7
            )
        }
    }

    // Packs two floats into one long, the first one in the high 32 bits
    @JvmStatic
    fun packFloats(high: Float, low: Float): Long {
        val high2 = high.toRawBits().toLong() shl 32
        val low2 = low.toRawBits().toLong() and 0xffffffffL
        return high2 or low2
    }

    @JvmStatic
    fun showQuizEffect(quizEffect: QuizEffect, composer: n_2, changed: Int) {
        composer.Y(366753316)
        val dirty = if ((changed and 6) == 0) (if (composer.h(quizEffect)) 4 else 2) or changed else changed
        if ((dirty and 3) == 2 && composer.A()) {
            composer.Q()
        } else {
            androidx.compose.animation.b_2.b(
                quizEffect is ResultEffect,
                null,
                t0_2.b(b0.f_2.r(200, 0, null, 6), 2),
                t0_2.c(b0.f_2.r(200, 0, null, 6), 2),
                null,
                l1.c_2.e(258128636, composer, ComposeBlockRenderer(quizEffect, 16)),
                composer,
                200064,
                18
            )
            composer.W(262633502)
            val completed = quizEffect is CompletionEffect
            if (completed) {
                val inputs = arrayOfNulls<Any>(0)
                composer.W(1849434622)
                var init = composer.K()
                val empty = d1.k_2.a
                if (init === empty) {
                    init = StateInitializer(12)
                    composer.h0(init)
                }
                val initializer = init as Function0<*>
                composer.r(false)
                val effectHandled = f10.b_2.n(inputs, null, initializer, composer, 3072, 6) as w0_2
                val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
                if (!(effectHandled.value as Boolean)) {
                    composer.W(-1633490746)
                    val jobChanged = composer.j(context) or composer.h(effectHandled)
                    var job = composer.K()
                    if (jobChanged || job === empty) {
                        job = CompletionEffectJob(context, effectHandled, null)
                        composer.h0(job)
                    }
                    val jobEffect = job as Function2<Any?, Any?, Any?>
                    composer.r(false)
                    d1.b_2.f(jobEffect, composer, quizEffect)
                }
            }
            composer.r(false)
            androidx.compose.animation.b_2.b(
                completed,
                null,
                t0_2.b(b0.f_2.r(200, 0, null, 6), 2),
                t0_2.c(b0.f_2.r(200, 0, null, 6), 2),
                null,
                QuizEffectSingletons.completionContent,
                composer,
                200064,
                18
            )
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = SimpleAction(quizEffect, changed, 1)
        }
    }

    @JvmStatic
    fun showQuizContent(
        modifier: s_2,
        title: String?,
        id: Long?,
        userId: Long,
        durationMs: mo.a_2?,
        extra: Long,
        quizItem: QuizItem,
        number: Int?,
        quizEffect: QuizEffect,
        enabled: Boolean,
        onExitDialogShow: () -> Unit,
        onExitDialogDismiss: () -> Unit,
        onExitClick: () -> Unit,
        onAnswerSelect: (Any?, Any?) -> Unit,
        composer: n_2,
        changed: Int,
        defaults: Int
    ) {
        var backAction = onExitDialogDismiss
        composer.Y(740901018)
        var dirty = if ((changed and 6) == 0) (if (composer.h(modifier)) 4 else 2) or changed else changed
        val titleDefault = defaults and 2
        if (titleDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(title)) 32 else 16)
        }
        val idDefault = defaults and 4
        if (idDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.h(id)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.g(userId)) 2048 else 1024)
        }
        val durationDefault = defaults and 0x10
        if (durationDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.h(durationMs)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composer.g(extra)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer.h(quizItem)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.h(number)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.h(quizEffect)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composer.i(enabled)) 536870912 else 268435456)
        }
        val dirty1 = (if (composer.j(onExitDialogShow)) 4 else 2) or
            (if (composer.j(onExitDialogDismiss)) 32 else 16) or
            (if (composer.j(onExitClick)) 256 else 128) or
            (if (composer.j(onAnswerSelect)) 2048 else 1024)
        val title2: String?
        val id2: Long?
        val duration2: mo.a_2?
        if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x493) == 1170 && composer.A()) {
            composer.Q()
            title2 = title
            id2 = id
            duration2 = durationMs
        } else {
            title2 = if (titleDefault != 0) null else title
            id2 = if (idDefault != 0) null else id
            duration2 = if (durationDefault != 0) null else durationMs
            ScreenEffect(0, composer)
            composer.W(-958670772)
            if (enabled) {
                showExamStopDialog(onExitClick, onExitDialogDismiss, composer, ((dirty1 shr 6) and 0xe) or (dirty1 and 0x70))
            }
            composer.r(false)
            // Back closes the exit dialog while it is open, otherwise it opens it
            if (!enabled) {
                backAction = onExitDialogShow
            }
            com.moloco.sdk.internal.publisher.g0_2.b(false, backAction, composer, 0, 1)
            val boxModifier = modifier.i(androidx.compose.foundation.layout.d_2.c)
            val boxPolicy = i0.p_2.d(p1.c_2.a, false)
            val boxKeyHash = composer.P
            val boxLocals = composer.n()
            val boxMaterialized = p1.a_2.c(composer, boxModifier)
            val nodeFactory = j_2.b
            composer.a0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            val setMeasurePolicy = j_2.g
            d1.b_2.r(setMeasurePolicy, composer, boxPolicy)
            val setLocals = j_2.f
            d1.b_2.r(setLocals, composer, boxLocals)
            val setKeyHash = j_2.j
            if (composer.O || composer.K() != boxKeyHash) {
                j6.a_2.v(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val setModifier = j_2.d
            d1.b_2.r(setModifier, composer, boxMaterialized)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val baseModifier = p_2.a
            android.support.v4.media.session.b_2.a(0, 0, 0L, composer, boxScope.b(baseModifier))
            ScreenDecoration(null, composer, 0)
            val columnPolicy = u_2.a(i0.k_2.c, p1.c_2.m, composer, 0)
            val columnKeyHash = composer.P
            val columnLocals = composer.n()
            val columnMaterialized = p1.a_2.c(composer, baseModifier)
            composer.a0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            d1.b_2.r(setMeasurePolicy, composer, columnPolicy)
            d1.b_2.r(setLocals, composer, columnLocals)
            if (composer.O || composer.K() != columnKeyHash) {
                j6.a_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            d1.b_2.r(setModifier, composer, columnMaterialized)
            QuizTopBar(
                null, title2, id2, if (enabled) onExitDialogDismiss else onExitDialogShow, composer,
                dirty and 0x3f0
            )
            val padding = 16f
            val progressModifier = androidx.compose.foundation.layout.a_2.q(
                androidx.compose.foundation.layout.a_2.o(baseModifier, padding, 0.0f, 2), 0.0f, 12f, 0.0f, 0.0f, 13
            )
            val shifted = dirty shr 6
            QuizProgress(
                progressModifier, userId, duration2, extra, composer,
                (shifted and 0x70) or 6 or (shifted and 0x380) or (shifted and 0x1c00)
            )
            QuizAnswerList(
                e_2.p(androidx.compose.foundation.layout.a_2.n(baseModifier, padding, 9)), quizItem, number,
                onAnswerSelect, composer, ((dirty shr 15) and 0x3f0) or (dirty1 and 0x1c00)
            )
            composer.r(true)
            showQuizEffect(quizEffect, composer, (dirty shr 24) and 0xe)
            composer.r(true)
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = PasstivalNavRoute(
                modifier, title2, id2, userId, duration2, extra, quizItem, number, quizEffect, enabled,
                onExitDialogShow, onExitDialogDismiss, onExitClick, onAnswerSelect, changed, defaults
            )
        }
    }

    // Clears the stored entries, then writes the given ones inside a database transaction
    @JvmStatic
    suspend fun emitItems(dao: FavoriteArtistsDao, items: ArrayList<*>) {
        dao.deleteAll()
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            q1_2.t(dao.database, DaoLambda(3, dao, items), continuation, false, true)
        }
    }

    @JvmStatic
    fun z5.v_2.setupCommunityFormNavGraph(
        navController: z5.x_2,
        mainTopBarUiState: MainTopBarUiState,
        mainScreenState: MainScreenState?,
        quizLauncher: QuizLauncher?,
        communityMainActions: CommunityMainActions?,
        quizResultHandler: QuizResultHandler?,
        handleLink: (String) -> Unit,
        handleError: (Throwable) -> Unit,
        graphExtension: GraphExtension,
        extraActions: MultiActionLambda
    ) {
        val openSearchCommunity: () -> Unit = navController::navigateToSearchCommunity
        val openCommunityMain: (String) -> Unit = navController::navigateToCommunityMain
        val openInvitation: () -> Unit = navController::navigateToCommunityInvitation
        val openSearchArtist: () -> Unit = navController::navigateToCreateCommunitySearchArtist
        val homeDeepLinks = CommunityHomeDeepLinks.uris.map { uri ->
            val builder = y7.c_2(26)
            builder.b = uri
            val pattern = builder.b as String?
                ?: throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
            val deepLinkBuilder = builder.a as dn.g_2
            deepLinkBuilder.b = pattern
            q_2(deepLinkBuilder.b)
        }
        val homeContent = TorreVelContent(
            mainTopBarUiState, mainScreenState, quizLauncher, openSearchCommunity, communityMainActions,
            quizResultHandler, openCommunityMain, openInvitation, openSearchArtist, handleError
        )
        cr.b_2.p(this, TorreVelRoute::class, homeDeepLinks, l1.b_2(-838516978, homeContent, true))
        val goBackFromSearch: () -> Unit = navController::popBackStack
        val openCommunityMainFromSearch: (String) -> Unit = navController::navigateToCommunityMain
        val openSearchArtistFromSearch: () -> Unit = navController::navigateToCreateCommunitySearchArtist
        val searchContent = SearchCommunityContent(
            goBackFromSearch, openCommunityMainFromSearch, openSearchArtistFromSearch, handleError, 10
        )
        val noDeepLinks = emptyList<q_2>()
        cr.b_2.p(this, SearchCommunityRoute::class, noDeepLinks, l1.b_2(-1938622669, searchContent, true))
        val goBackFromArtist: () -> Unit = navController::popBackStack
        val openCommunityForm: (String, String, String) -> Unit = navController::navigateToCreateCommunityForm
        val searchArtistContent = NavDestinationContent(goBackFromArtist, openCommunityForm, handleError, 23)
        cr.b_2.p(this, SearchArtistRoute::class, noDeepLinks, l1.b_2(-2115639794, searchArtistContent, true))
        val goBackFromInvitation: () -> Unit = navController::popBackStack
        val invitationDeepLinks = CommunityInvitationDeepLinks.uris.map { uri ->
            val builder = y7.c_2(26)
            builder.b = uri
            val pattern = builder.b as String?
                ?: throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
            val deepLinkBuilder = builder.a as dn.g_2
            deepLinkBuilder.b = pattern
            q_2(deepLinkBuilder.b)
        }
        val invitationContent = InvitationContent(goBackFromInvitation, handleLink, handleError, 9)
        cr.b_2.p(
            this, CommunityInvitationRoute::class, invitationDeepLinks, l1.b_2(410198921, invitationContent, true)
        )
        graphExtension.invoke(this)
        extraActions.invoke(this)
    }

    @JvmStatic
    fun JoinType.joinTypeLabel(): Int {
        val index = ordinal
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    throw androidx.fragment.app.g0_2(0)
                }
                return R.string.join_invite
            }
            return R.string.join_approve_reject
        }
        return R.string.join_anyone
    }

    @JvmStatic
    fun typeIndex(type: Int): Int {
        return when (type) {
            1 -> 0
            2 -> 1
            4 -> 2
            8 -> 3
            16 -> 4
            32 -> 5
            64 -> 6
            128 -> 7
            256 -> 8
            512 -> 9
            else -> throw IllegalArgumentException(p9.i_2.i(type, "type needs to be >= FIRST and <= LAST, type="))
        }
    }

    @JvmStatic
    fun l.navigateToIdRoute(id: String) {
        l.e(this, IdRoute(id), null, 4)
    }

    @JvmStatic
    fun z5.v_2.setupIdRouteNavGraph(
        linkedScreenActions: LinkedScreenActions?,
        handleLink: (String) -> Unit,
        handleError: (Throwable) -> Unit
    ) {
        val deepLinks = IdRouteDeepLinks.uris.map { uri ->
            val builder = y7.c_2(26)
            builder.b = uri
            val pattern = builder.b as String?
                ?: throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")
            val deepLinkBuilder = builder.a as dn.g_2
            deepLinkBuilder.b = pattern
            q_2(deepLinkBuilder.b)
        }
        val content = NavDestinationContent(linkedScreenActions, handleLink, handleError, 28)
        cr.b_2.p(this, IdRoute::class, deepLinks, l1.b_2(-1114135320, content, true))
    }

    @JvmStatic
    fun <T> toImmutableList(list: ArrayList<T>): List<T> {
        val size = list.size
        if (size == 0) {
            return emptyList()
        }
        if (size != 1) {
            return DesugarCollections.unmodifiableList(ArrayList(list))
        }
        return Collections.singletonList(list.first())
    }

    @JvmStatic
    fun <K, V> toImmutableMap(map: Map<K, V>): Map<K, V> {
        val size = map.size
        if (size == 0) {
            return emptyMap()
        }
        if (size != 1) {
            return DesugarCollections.unmodifiableMap(LinkedHashMap(map))
        }
        val entry = map.entries.first()
        return Collections.singletonMap(entry.key, entry.value)
    }
}
