/*
 * Packs many unrelated UI callbacks into one zero-argument lambda: kind chooses the action, and
 * arg1 to arg3 carry its untyped inputs. invoke handles kinds 16, 22 and 23 itself and returns a
 * value. It sends the other kinds from 0 to 21 to runAction and returns Unit. Any kind outside 0
 * to 23 goes to the handshake branch of certificates. Each branch casts its arguments to the types
 * it needs, so a caller must pair each kind with matching argument types or the call throws
 * ClassCastException.
 */
package app.notice.detail

import actions.StateActionCoroutine
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import callbacks.CompletionCallback
import com.bumptech.glide.e_2
import app.visibility.RunActionCoroutine
import melvodex.coroutines.NoneMelvoDexRetryState
import melvodex.coroutines.QuizMelvoDexRetryUiState
import focus.FocusHandle
import inputfocus.FocusTarget
import inquiry.InquiryFormState
import app.goods.inquiry.SaveInquiryCoroutine
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import keyboard.KeyboardUtils
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.core.model.common.SelectOption
import kr.landebex.solroro.feature.galnenor.open.ui.notice.detail.QualaNiaNoticeDetailViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsinquiryform.GoodsInquiryFormViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsorderform.GoodsOrderFormViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsupdatedelivery.GoodsUpdateDeliveryViewModel
import kr.landebex.solroro.feature.obritec.ui.briberex.GoodsUpdatePickUpyViewModel
import kr.landebex.solroro.feature.home.root.HomeFragment
import kr.landebex.solroro.feature.mypage.qualania.ui.GalnenorHistoryViewModel
import kr.landebex.solroro.feature.mypage.qualania.ui.MyQualaNiaHistoryViewModel
import kr.landebex.solroro.feature.mypage.qualania.ui.UpdateDeliveryInfoViewModel
import kr.landebex.solroro.feature.lanratro.quiz.QuizViewModel
import kr.landebex.solroro.feature.lanratro.quiz.melvodex.QuizMelvoDexRetryViewModel
import kr.landebex.solroro.feature.lanratro.quiz.melvodex.QuizMelvoDexViewModel
import kr.landebex.solroro.feature.lanratro.quiz.lesson.QuizLessonViewModel
import lazylist.ListScrollState
import lazylist.MeasuredItem
import app.quiz.lesson.ResultAction
import nav.BackStackEntry
import navigation.ViewModelFactories
import noticescreen.NoticeScreenState
import app.qualania.callbacks.GalnenorHistoryUiState
import qualania.HistoryCallback
import app.qualania.callbacks.OrderDetailUiState
import app.qualania.callbacks.UpdateDeliveryInfoUiState
import app.obritec.payment.GoodsOrderFormUiState
import orderform.OrderFormCallback
import orderstatus.OrderActionUiState
import pickup.PickupScreenState
import app.feature.ui.ResetQuizJob
import remit.PayAccount
import remit.PaymentAccount
import remit.RemitAccount
import screen.ScreenController
import security.CertificatePinning
import security.HandshakeInfo
import security.HostAddress
import support.FormUtils
import tls.CertificateCleaner
import ui.ComposeUtils
import uikit.Toasts
import updatedelivery.DeliveryCallback
import updatedelivery.UpdateDeliveryUiState
import updatepickup.PickupCallback

class UiEventAction(
    val kind: Int,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Puts the context in arg1 and shifts the other two arguments, which matches the kinds that
     * read arg1 as a Context: 0, 3, 4, 7, 9 and 17.
     */
    constructor(arg2: Any?, arg3: Any?, context: Context, kind: Int) : this(kind, context, arg2, arg3)

    /**
     * Fixes kind 2 and swaps the order: the form state becomes arg2 and the item state becomes
     * arg3, which is how the inquiry branch of runAction reads them.
     */
    constructor(model: GoodsInquiryFormViewModel, itemState: State<*>, formState: State<*>) : this(2, model, formState, itemState)

    // Certificate chain for kind 23, otherwise the cleaned peer chain of the handshake.
    fun certificates(): List<*> {
        // Kind 23 falls back to the chain in arg2 when the cleaner is missing or clean returns
        // null, and each certificate must be an X509Certificate. Every other kind needs a non-null
        // cleaner, or the !! throws; it passes the handshake's peer certificates and the host of
        // the address's url to clean.
        when (kind) {
            23 -> {
                val cleaner = (arg1 as CertificatePinning).cleaner
                val list = cleaner?.clean(arg2 as List<Certificate>, arg3 as String)
                val chain = list ?: arg2 as List<Certificate>
                return chain.map { it as X509Certificate }
            }
            else -> {
                val cleaner = (arg1 as CertificatePinning).cleaner
                return cleaner!!.clean((arg2 as HandshakeInfo).peerCertificates(), (arg3 as HostAddress).url.host)
            }
        }
    }

    /**
     * Runs the side-effecting action for kinds 0 to 21 and returns nothing; invoke does not route
     * kind 16 here.
     */
    fun runAction() {
        when (kind) {
            0 -> {
                // While actions are blocked, the user only sees a toast; otherwise the notice
                // detail is reloaded in the view model's scope.
                if (NoticeScreenState.uiStateOf(arg3 as State<*>).isActionBlocked) {
                    val context = arg1 as Context
                    Toasts.show(context, 2132019147, "getString(...)", context)
                } else {
                    val model = arg2 as QualaNiaNoticeDetailViewModel
                    model.viewModelScope.launch(block = NoticeDetailLoadCoroutine(model, null))
                }
            }
            1 -> {
                (arg1 as CoroutineScope).launch(block = StateActionCoroutine(arg2 as ScreenController, arg3 as State<*>, null))
            }
            2 -> {
                val model = arg1 as GoodsInquiryFormViewModel
                // The item id comes from the item state in arg3. Title, content and image uris are
                // all read from the form state in arg2 before the save is launched.
                val itemId = CertificateCleaner.inquiryUiState(arg3 as State<*>).item.id
                val stateSource = arg2 as State<*>
                val title = (stateSource.value as InquiryFormState).title
                val content = (stateSource.value as InquiryFormState).content
                val imageUris = FormUtils.imageUris(stateSource.value as InquiryFormState)
                model.viewModelScope.launch(block = SaveInquiryCoroutine(model, itemId, title, content, imageUris, null))
            }
            3 -> {
                val clipboard = arg2 as ClipboardManager
                // Kinds 3, 7 and 9 do the same thing for three account types: copy the account
                // text to the clipboard and show the same toast resource.
                val clipData = AnnotatedString((arg3 as RemitAccount).text)
                clipboard.setText(clipData)
                val context = arg1 as Context
                Toasts.show(context, 2132017185, "getString(...)", context)
            }
            4 -> {
                val clipboard = arg2 as ClipboardManager
                val clipData = AnnotatedString(arg3 as String)
                clipboard.setText(clipData)
                val context = arg1 as Context
                Toasts.show(context, 2132017466, "getString(...)", context)
            }
            5 -> {
                // An empty text in arg1 sends focus to arg2, and any other text sends it to arg3.
                if ((arg1 as String).isEmpty()) {
                    (arg2 as FocusTarget).requestFocus()
                } else {
                    (arg3 as FocusTarget).requestFocus()
                }
            }
            // Kinds 6, 10, 11, 13 and 14 call the two-argument function in arg1. They pass the
            // selected option from a UI state and a callback object that wraps the view model in
            // arg2 with a fixed kind.
            6 -> {
                (arg1 as Function2<Any?, Any?, Any?>).invoke(((arg3 as State<*>).value as GoodsOrderFormUiState).selectedOption, OrderFormCallback(arg2 as GoodsOrderFormViewModel, 6))
            }
            7 -> {
                val clipboard = arg2 as ClipboardManager
                val clipData = AnnotatedString((arg3 as PaymentAccount).text)
                clipboard.setText(clipData)
                val context = arg1 as Context
                Toasts.show(context, 2132017185, "getString(...)", context)
            }
            8 -> {
                val status = ((arg3 as State<*>).value as OrderActionUiState).type
                // Only ordinals 0 and 1 trigger anything; any other status does nothing.
                when (status.ordinal) {
                    0 -> (arg1 as Function0<*>).invoke()
                    1 -> (arg2 as Function0<*>).invoke()
                }
            }
            9 -> {
                val clipboard = arg2 as ClipboardManager
                val clipData = AnnotatedString((arg3 as PayAccount).text)
                clipboard.setText(clipData)
                val context = arg1 as Context
                Toasts.show(context, 2132017185, "getString(...)", context)
            }
            10 -> {
                (arg1 as Function2<Any?, Any?, Any?>).invoke(((arg3 as State<*>).value as UpdateDeliveryUiState).selectedOption, DeliveryCallback(arg2 as GoodsUpdateDeliveryViewModel, 2))
            }
            11 -> {
                (arg1 as Function2<Any?, Any?, Any?>).invoke(PickupScreenState.pickupUiState(arg3 as State<*>).selectedOption, PickupCallback(arg2 as GoodsUpdatePickUpyViewModel, 3))
            }
            12 -> {
                val activity = arg1 as MainActivity
                val clickedPosition = activity.bannerPosition
                val bannerList = arg2 as List<*>
                // The current position is compared with e_2.l0 of the banner list before it is
                // incremented, so isLastBanner is set once the position reaches or passes that
                // value. The position is then advanced on the fragment's activity, which must be a
                // MainActivity, and the banners are shown.
                if (clickedPosition >= e_2.l0(bannerList)) {
                    activity.isLastBanner = true
                }
                val fragment = arg3 as HomeFragment
                val fragmentPosition = HomeFragment.position
                val mainActivity = fragment.requireActivity()
                (mainActivity as MainActivity).bannerPosition++
                fragment.showBanners(bannerList)
            }
            13 -> {
                (arg1 as Function2<Any?, Any?, Any?>).invoke(((arg3 as State<*>).value as GalnenorHistoryUiState).selectedOption, HistoryCallback(arg2 as GalnenorHistoryViewModel, 0))
            }
            14 -> {
                (arg1 as Function2<Any?, Any?, Any?>).invoke(CertificateCleaner.historyUiState(arg3 as State<*>).selectedOption, HistoryCallback(arg2 as MyQualaNiaHistoryViewModel, 1))
            }
            15 -> {
                val model = arg1 as UpdateDeliveryInfoViewModel
                val deliveryInfo = ((arg3 as State<*>).value as OrderDetailUiState).order.deliveryInfo
                model.deliveryInfo = deliveryInfo
                val stateFlow = model.uiState
                // The delivery fields are copied into the view model and then into its UI state
                // through a compareAndSet retry loop. The arg2 callback runs only after that, so
                // it sees the updated state.
                while (true) {
                    val current = stateFlow.value
                    val updated = UpdateDeliveryInfoUiState.copy(current, deliveryInfo.zipCode, null, deliveryInfo.name, deliveryInfo.phone, deliveryInfo.address, deliveryInfo.addressDetail, deliveryInfo.requestMessage, null, false, deliveryInfo.memo, null, null, 3458)
                    if (stateFlow.compareAndSet(current, updated)) break
                }
                (arg2 as Function0<*>).invoke()
            }
            17 -> {
                val permissionsState = arg3 as State<*>
                val list = permissionsState.value as List<*>
                val context = arg1 as Context
                // any stops at the first permission for which a rationale should be shown; the
                // activity is found from the context in arg1.
                val showRationale = list.any { ActivityCompat.shouldShowRequestPermissionRationale(ComposeUtils.findActivity(context), it as String) }
                if (showRationale) {
                    (arg2 as ActivityResultLauncher<Array<String>>).launch((permissionsState.value as List<String>).toTypedArray())
                } else {
                    (arg2 as ActivityResultLauncher<Array<String>>).launch((permissionsState.value as List<String>).toTypedArray())
                }
            }
            18 -> {
                (arg1 as CoroutineScope).launch(block = RunActionCoroutine(arg2 as Function0<*>, null))
                    .invokeOnCompletion(CompletionCallback(9, arg3 as Function0<*>))
            }
            19 -> {
                val quizModel = arg1 as QuizViewModel
                // The reset is launched but not awaited, so it may still be running when the retry
                // state is reset and retry is called.
                quizModel.viewModelScope.launch(block = ResetQuizJob(quizModel, null))
                val retryState = (arg2 as QuizMelvoDexRetryViewModel).uiState
                while (true) {
                    val old = retryState.value
                    val new = QuizMelvoDexRetryUiState.copy(old, false, NoneMelvoDexRetryState, null, false, null, 29)
                    if (retryState.compareAndSet(old, new)) break
                }
                (arg3 as QuizMelvoDexViewModel).retry()
            }
            20 -> {
                // A true value in the mutable state sends ResultAction to the lesson view model
                // and stops; otherwise the quiz view model proceeds.
                if ((arg3 as MutableState<*>).value as Boolean) {
                    (arg1 as QuizLessonViewModel).onAction(ResultAction)
                    return
                }
                (arg2 as QuizViewModel).proceed()
            }
            else -> {
                // Kind 21 reaches this branch through invoke. Focus is cleared before the selected
                // option is passed to the callback in arg2.
                KeyboardUtils.clearFocus(arg1 as FocusHandle)
                (arg2 as Function1<Any?, Any?>).invoke(arg3 as SelectOption)
            }
        }
    }

    override fun invoke(): Any? {
        val unit = Unit
        when (kind) {
            16 -> {
                val activity = (arg1 as Fragment).requireActivity()
                val backStackEntry = (arg2 as Lazy<*>).value as BackStackEntry
                // Returns what ViewModelFactories.create gives for the fragment's activity and the
                // back stack entry, resolving the Lazy in arg2 at this point.
                return ViewModelFactories.create(activity, backStackEntry)
            }
            22 -> {
                // Estimated scroll offset: average visible item size times the first visible index
                // plus its offset, capped at the given limit.
                val callback = arg1 as Function3<*, *, *, *>?
                var offset = 0
                val result: Int
                if (callback == null) {
                    result = 0
                } else {
                    val listState = arg2 as ListScrollState
                    val items = listState.layoutInfo().visibleItems()
                    if (!items.isEmpty()) {
                        for (item in items as List<MeasuredItem>) {
                            offset += item.size
                        }
                        val firstIndex = listState.firstVisibleIndex()
                        // For example, visible sizes of 100, 100 and 100 sum to 300, and 300
                        // divided by 3 is 100; with a first index of 4 and a first offset of 30,
                        // the result is 430. Integer division truncates, so sizes of 100 and 101
                        // average to 100. With no visible items, the offset stays 0.
                        offset = offset / items.size * firstIndex + listState.firstVisibleOffset()
                    }
                    val limit = (arg3 as MutableIntState).intValue
                    // A limit of 300 would cap 430 to 300. A null callback in arg1 returns 0
                    // without reading the list state or the limit.
                    result = if (offset > limit) limit else offset
                }
                return result
            }
            23 -> return certificates()
            in 0..21 -> {
                runAction()
                return unit
            }
            else -> return certificates()
        }
    }
}
