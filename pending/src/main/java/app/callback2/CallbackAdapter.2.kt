// Holds the lines of app/callback2/CallbackAdapter.kt for the kinds whose screens stay in pending (0 to 2, 4, 5, 7 to 19 and 24 to 27): the imports and the when branches, verbatim.
import android.graphics.Bitmap
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.dp
import androidx.navigation.navOptions

import app.binding.LoginInfoBinding

import app.common.SubmitCallback

import app.galnenor.model.EndProgress
import app.galnenor.model.EndedStatus
import app.galnenor.model.GalnenorType
import app.galnenor.model.Fund
import app.galnenor.model.InProgressStatus
import app.galnenor.model.InProgressWithDue
import app.galnenor.model.NotStartedStatus
import app.galnenor.model.QualaNiaContent
import app.galnenor.open2.QualaNiaEvent
import app.galnenor.model.Period
import app.galnenor.model.Waiting
import app.galnenor.model.WaitingStatus
import app.galnenor.official.EditableNumberKeyboard
import app.galnenor.official.NumberKeyboard
import app.galnenor.open2.GalnenorCallbackRef
import app.galnenor.open2.NavOptionBuilders
import app.galnenor.open2.UpdateAction
import app.galnenor.progress.GradientProgress
import app.goods.inquiry.GoodsInquiryNavigator
import app.goods.notice.DrariVikNavigator
import app.talvotix.TalvoTix
import app.model.CurrencyAmount
import app.model.FixedAmountInfo
import app.model.ProportionInfo
import app.navigation4.NavControllerHolder
import app.qualania.callbacks.OrderConfirmCoroutine
import app.permission.coroutine.PermissionSetUpdateJob
import app.progress.ProgressState
import app.theme.HighlightColor
import app.theme.ProgressKnobColor
import app.theme.ProgressTrackColor

import com.applovin.impl.sdk.a0_2
import com.bumptech.glide.e_2


import app.model2.Invitation
import app.notice.search.NoticeListFragment
import app.news.NewsTabFragment

import app.ui.actions.FetchCommentsContinuation

import bradevex.SolroroLogFragment
import bradevex.BradeVexViewModel

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toLocalDateTime

import kr.landebex.solroro.dialog.date.DialogDatePicker
import kr.landebex.solroro.dialog.title.TitleDialog
import kr.landebex.solroro.feature.community.home.info.CommunityInfoFragment
import kr.landebex.solroro.feature.community.home.member.CommunityMemberViewModel
import kr.landebex.solroro.feature.community.home.mine.commentTab.MyValriTraCommentTabFragment
import kr.landebex.solroro.feature.community.home.postdetail.comment.dep_2.CommunityCommentDep2ViewModel
import kr.landebex.solroro.feature.eventpass.EventPassViewModel
import kr.landebex.solroro.feature.galnenor.detail.OfficialGalnenorDetailFragment
import kr.landebex.solroro.feature.galnenor.open.QualaNiaApplyFragment
import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailFragment
import kr.landebex.solroro.feature.home.newsTab.NewsDetailFragment
import kr.landebex.solroro.feature.mypage.MyPageFragment
import kr.landebex.solroro.feature.mypage.inquiry.list.InquiryListFragment
import kr.landebex.solroro.feature.mypage.invite.InviteFragment
import kr.landebex.solroro.feature.mypage.loginInfo.LoginInfoFragment
import kr.landebex.solroro.feature.mypage.qualania.ui.OrderDetailViewModel
import kr.landebex.solroro.feature.mypage.withdrawal.WithdrawalFragment
import kr.landebex.solroro.feature.permission.PermissionsViewModel
import kr.landebex.solroro.feature.bradevex.SolroroFragment
import kr.landebex.solroro.util.setSpan

import java.util.ArrayList
import java.util.LinkedHashMap

            /**
             * Kind 0: a null Throwable means there is no error, so nothing happens. Otherwise the
             * error goes to the shared main view model, and the screen's own error value is then
             * set back to null.
             */
            0 -> {
                val thr = p1 as Throwable?
                if (thr != null) {
                    val f = target as CommunityInfoFragment
                    f.mainViewModel.handleError(thr)
                    f.viewModel.error.value = null
                }
            }
            /**
             * Kind 2: the adapter only receives non-empty lists, so an empty list leaves its
             * current items untouched. The visibility lines run either way: an empty list shows
             * clNoneComment and hides rvComment, and a list of three items does the reverse.
             */
            2 -> {
                val items = p1 as List<*>
                if (!items.isEmpty()) {
                    val f = target as MyValriTraCommentTabFragment
                    f.adapter.submitItems(items, a0_2(2))
                }
                val fragment = target as MyValriTraCommentTabFragment
                fragment.binding.clNoneComment.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                fragment.binding.rvComment.visibility = if (!items.isEmpty()) View.VISIBLE else View.GONE
            }
            /**
             * Kind 4: the role is stored in the view model's type before FetchCommentsContinuation
             * is launched with that view model. The empty string and null are passed as its other
             * arguments.
             */
            4 -> {
                val sort = p1 as CommunityRole
                val vm = target as CommunityCommentDep2ViewModel
                vm.type = sort
                vm.viewModelScope.launch(block = FetchCommentsContinuation(vm, "", null) as suspend CoroutineScope.() -> Unit)
            }
            /**
             * Kind 5: the string argument goes to receiveReward, with an empty string and false as
             * the remaining arguments.
             */
            5 -> (target as EventPassViewModel).receiveReward(p1 as String, "", false)
            /**
             * Kind 7 does what kind 0 does, but for OfficialGalnenorDetailFragment.
             */
            7 -> {
                val thr = p1 as Throwable?
                if (thr != null) {
                    val f = target as OfficialGalnenorDetailFragment
                    f.mainViewModel.handleError(thr)
                    f.viewModel.error.value = null
                }
            }
            /**
             * Kind 8: only an EditableNumberKeyboard reacts. Text that does not parse as a Long
             * becomes 0, so "" and "12a" give 0 and "1500" gives 1500.
             */
            8 -> {
                val amountText = p1 as String
                val k = target as NumberKeyboard
                if (k is EditableNumberKeyboard) {
                    val num = amountText.toLongOrNull() ?: 0L
                    k.onAmountChange(num)
                }
            }
            /**
             * Kind 9: opens a date picker preset to the instant's calendar date in the view
             * model's time zone. For example, an instant at 23:30 UTC is preset to the following
             * day in a zone nine hours ahead.
             */
            9 -> {
                val instant = p1 as Instant
                val f = target as QualaNiaApplyFragment
                val ref = GalnenorCallbackRef(f.viewModel, 0)
                val timeZone = f.viewModel.timeZoneProvider.timeZone()
                val date = instant.toLocalDateTime(timeZone).date
                val year = date.year
                val month = date.monthNumber
                val day = date.dayOfMonth
                // The callback gets the same timeZone that produced the preset date, so the preset
                // and the handling of the chosen date use one zone.
                val cb = DateSelectionCallback(8, ref, timeZone)
                val dlg = DialogDatePicker(null, false, 0, year, month, day, null, 30, cb, 575)
                // Using childFragmentManager ties the dialog to this fragment rather than to its
                // activity.
                dlg.show(f.childFragmentManager, null)
            }
            /**
             * Kind 10: an ended status keeps its current and goal amounts, an in-progress status
             * also keeps its due time, a waiting status keeps its start time, and a not-started
             * status becomes an argument-free Waiting.
             */
            10 -> {
                val content = p1 as QualaNiaContent
                val vm = (target as QualaNiaDetailFragment).mainViewModel
                val id = content.id
                val progress = when (val status = content.status) {
                    is EndedStatus -> EndProgress(status.currentAmount, status.goalAmount)
                    is InProgressStatus -> InProgressWithDue(status.currentAmount, status.goalAmount, status.dueAt)
                    is WaitingStatus -> Waiting(status.startAt)
                    is NotStartedStatus -> Waiting()
                    else -> throw NoWhenBranchMatchedException()
                }
                val title = content.title
                // Fund maps to FUND and Period maps to PERIOD. Any other type, like any status
                // other than the four above, throws NoWhenBranchMatchedException.
                val galnenorType = when (content.type) {
                    is Fund -> GalnenorType.FUND
                    is Period -> GalnenorType.PERIOD
                    else -> throw NoWhenBranchMatchedException()
                }
                val evt = QualaNiaEvent(id, progress, title, galnenorType, null, 0L, null, null, null, null, 2032)
                // The list is replaced by a new list with the UpdateAction appended, never changed
                // in place. compareAndSet fails if another writer replaced the list after it was
                // read, and the loop then retries, so a concurrent append is not lost.
                while (true) {
                    val flow = vm.openFandings
                    val list = flow.value
                    if (flow.compareAndSet(list, list + UpdateAction(evt))) break
                }
            }
            /**
             * Kind 11: draws a full-height track with round caps, then, only for GradientProgress,
             * a gradient bar and a knob. For a 200 by 10 area, centerY and halfHeight are 5, the
             * track runs from x=5 to x=195, and the caps reach 0 and 200.
             */
            11 -> {
                val scope = p1 as DrawScope
                val centerY = scope.size.height / 2
                val halfHeight = scope.size.height / 2
                val startX = halfHeight + 0.0f
                val endX = scope.size.width - halfHeight
                scope.drawLine(ProgressTrackColor, Offset(startX, centerY), Offset(endX, centerY), scope.size.height, StrokeCap.Round)
                val progress = target as ProgressState
                if (progress is GradientProgress) {
                    // progress.percent scales endX. With endX 195, 50 percent gives 97.5, and 0
                    // percent gives 0, which is raised to startX 5.
                    var progressX = endX / 100.0f * progress.percent
                    if (progressX < startX) progressX = startX
                    // The end color sits at percent/100 of the width, for example at 0.5 for 50
                    // percent. An infinite end x makes the gradient span the whole draw width, and
                    // Clamp keeps the end color past that stop.
                    val colorStops = arrayOf(
                        0.0f to progress.startColor,
                        progress.percent / 100.0f to progress.endColor
                    )
                    scope.drawLine(
                        Brush.linearGradient(
                            *colorStops,
                            start = Offset(0.0f, 0.0f),
                            end = Offset(Float.POSITIVE_INFINITY, 0.0f),
                            tileMode = TileMode.Clamp
                        ),
                        Offset(startX, centerY),
                        Offset(progressX, centerY),
                        scope.size.height,
                        StrokeCap.Round
                    )
                    // Knob is 2dp larger than the bar and kept inside the track
                    val knobRadius = with(scope) { 2.dp.toPx() } + halfHeight
                    // At density 2, knobRadius is 4 + 5 = 9 and knobX = progressX - 4, so
                    // progressX 97.5 gives 93.5. Raising knobX to at least 9 keeps the circle off
                    // the left edge.
                    var knobX = progressX - (knobRadius - halfHeight)
                    if (knobX < knobRadius) knobX = knobRadius
                    scope.drawCircle(progress.endColor, knobRadius, Offset(knobX, centerY))
                    // The inner circle of radius halfHeight is drawn over the outer one, which
                    // leaves a 2dp ring in the end color.
                    val innerRadius = scope.size.height / 2
                    scope.drawCircle(ProgressKnobColor, innerRadius, Offset(knobX, centerY))
                }
            }
            /**
             * Kind 12: stores the node's y position inside its parent, or 0 when it has no parent.
             */
            12 -> {
                val coords = p1 as LayoutCoordinates
                val parent = coords.parentLayoutCoordinates
                val y = (if (parent != null) parent.localPositionOf(coords, Offset.Zero) else Offset.Zero).y
                (target as MutableFloatState).floatValue = y
            }
            /**
             * Kind 13: for id "42" the route is "goodsdetail/42", navigated with the options from
             * NavOptionBuilders.goodsDetail. Kinds 14 to 16 build their routes the same way but
             * navigate without options.
             */
            13 -> {
                val id = p1 as String
                val a = target as NavControllerHolder
                val route = "goodsdetail/".plus(id)
                val opts = navOptions(NavOptionBuilders.goodsDetail)
                a.navController.navigate(route, opts)
            }
            14 -> {
                val id = p1 as String
                val a = target as TalvoTix
                val route = "goodsmyercdetail/".plus(id)
                a.navController.navigate(route)
            }
            15 -> {
                val inquiryId = p1 as String
                val a = target as GoodsInquiryNavigator
                val route = "goodsmyinquiry/".plus(inquiryId)
                a.navController.navigate(route)
            }
            16 -> {
                val id = p1 as String
                val a = target as DrariVikNavigator
                val route = "drarivik/".plus(id)
                a.navController.navigate(route)
            }
            /**
             * Kind 18: the list may be null and is passed to updateItems as it is.
             */
            18 -> {
                val list = p1 as List<*>?
                val f = target as NewsTabFragment
                f.adapter.updateItems(list)
            }
            /**
             * Kind 19: a proportion and a fixed amount each select their own string resource, and
             * the formatted amount fills it. Any other type throws.
             */
            19 -> {
                val ca = p1 as CurrencyAmount
                val resId = when (ca.type) {
                    is ProportionInfo -> 2132019125
                    is FixedAmountInfo -> 2132019126
                    else -> throw NoWhenBranchMatchedException()
                }
                val f = target as MyPageFragment
                f.binding.layoutBalance.tvBalance.text = f.getString(resId, e_2.n0(ca.amount))
            }
            /**
             * Kind 24: llNoResult is visible only for an empty list. notifyDataSetChanged after
             * updateItems redraws every row.
             */
            24 -> {
                val list = p1 as ArrayList<*>
                val f = target as NoticeListFragment
                f.binding.llNoResult.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                val adapter = f.adapter
                adapter.updateItems(list)
                adapter.notifyDataSetChanged()
            }
            /**
             * Kind 25: any Number is accepted and converted to Long, so the Int 7 becomes 7L
             * before the confirmation coroutine is launched.
             */
            25 -> {
                val id = (p1 as Number).toLong()
                val vm = target as OrderDetailViewModel
                vm.viewModelScope.launch(block = OrderConfirmCoroutine(vm, id, null) as suspend CoroutineScope.() -> Unit)
            }
            27 -> {
                val map = p1 as Map<*, *>
                // An empty map counts as all granted, because any on an empty collection is false,
                // and an empty set is then passed on.
                val allGranted = !map.values.any { !(it as Boolean) }
                if (allGranted) {
                    val vm = target as PermissionsViewModel
                    vm.viewModelScope.launch(block = PermissionSetUpdateJob(vm, emptySet<String>(), null) as suspend CoroutineScope.() -> Unit)
                } else {
                    // Only the permissions that were denied are passed on
                    val buffer = LinkedHashMap<Any?, Any?>()
                    // For a map of CAMERA to true and LOCATION to false, only LOCATION is copied.
                    // LinkedHashMap keeps the denied permissions in the map's order.
                    for (entry in map.entries) {
                        val granted = entry.value as Boolean
                        if (!granted) {
                            buffer.put(entry.key, entry.value)
                        }
                    }
                    val vm = target as PermissionsViewModel
                    // The cast takes the keys to be permission strings, and only those keys are
                    // passed on.
                    vm.viewModelScope.launch(block = PermissionSetUpdateJob(vm, (buffer as MutableMap<String, Boolean>).keys, null) as suspend CoroutineScope.() -> Unit)
                }
            }
