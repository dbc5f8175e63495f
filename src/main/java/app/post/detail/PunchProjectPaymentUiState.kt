/*
 * Holds the whole payment screen state as one immutable value that callers replace through copy,
 * which rebuilds the instance and recomputes its derived values. totalRewardPoints sums the counts
 * of the ordered rewards, so counts 2 and 3 give 5. isBusy is true while any of the loading,
 * canceling, price-request or reserving flags is set. canProceed gates moving on by combining the
 * input checks with both terms flags. events is an untyped list to which, for example, resetEvents
 * appends CancelCompletedEvent.
 */
package app.post.detail

import app.model2.PageType as Country
import app.punch2.CurrencyAmount
import app.punch.delivery.DeliveryInfo
import network.model.PaymentMethod
import app.punch2.PunchProjectEventInfo
import app.punch2.PunchProjectOrdererInfo
import app.punch2.PunchProjectOrderReward
import app.punch2.PunchProjectPaymentPriceInfo
import kotlinx.datetime.Instant

/**
 * UI State
 */
data class PunchProjectPaymentUiState(
    // サーバーリージョン
    val serverRegion: Country,
    // データ取得処理が完了しているかどうか
    val isInit: Boolean,
    // データ取得中であるかどうか
    val isDetailLoading: Boolean,
    // プロジェクトID
    val projectId: String,
    // プロジェクト画像のURL
    val projectImageUrl: String,
    // プロジェクト名
    val projectName: String,
    // 進捗状況
    val progressPercent: Long,
    // プロジェクトの最終支援期限
    val endDateTime: Instant,
    // 通貨コード
    val currencyCode: String,
    // 注文したリターン
    val orderRewards: List<PunchProjectOrderReward>,
    // 注文者情報
    val ordererInfo: PunchProjectOrdererInfo,
    // お届け先情報
    val deliveryInfo: DeliveryInfo,
    // 配送情報のメモ
    val deliveryMemo: String,
    // イベント情報
    val eventInfo: PunchProjectEventInfo,
    // イベントに参加するかどうか
    val isEventOn: Boolean,
    // 支払い方法
    val paymentMethod: PaymentMethod,
    // 支払い実行の際に発生する金額通知用
    val paymentConfirmationAmount: CurrencyAmount,
    // クーポンを使用するかどうか
    val isCouponOn: Boolean,
    // クーポン数
    val couponCount: Long = 0L,
    // 選択中のクーポン名
    val selectedCouponName: String,
    // 選択中のクーポンID
    val selectedCouponId: String,
    // 費用内訳
    val priceInfo: PunchProjectPaymentPriceInfo,
    // 利用規約1に同意するかどうか
    val terms1Checked: Boolean,
    // 利用規約2に同意するかどうか
    val terms2Checked: Boolean,
    // 支払いの失敗通知表示フラグ
    val showPaymentFailDialog: Boolean,
    // 支払い失敗時の終了確認ダイアログ表示フラグ
    val showPaymentFailExitDialog: Boolean,
    // 支払いキャンセル確認ダイアログ表示フラグ
    val showPaymentCancelConfirmDialog: Boolean,
    // キャンセル処理中かどうか
    val isCanceling: Boolean,
    // 費用内訳を取得中かどうか
    val isPriceInfoRequesting: Boolean,
    // 支払いの予約処理中かどうか
    val isReserving: Boolean,
    val events: List<Any?>,
    val errors: List<Any?>
) {
    // 合計リターンポイント
    val totalRewardPoints: Long = orderRewards.sumOf { it.count }
    // いずれかのデータ取得・非同期操作が実行中か
    val isBusy: Boolean = isDetailLoading or isCanceling or isPriceInfoRequesting or isReserving
    // 必要なすべての入力情報が揃っているか
    val canProceed: Boolean = ordererInfo.isValidFor(serverRegion) and
            /**
             * Infix and evaluates every operand, so all checks run even after one is false; the
             * event term is true whenever isEventOn is false, whatever isInfoComplete says.
             */
            deliveryInfo.isValid() and
            (!isEventOn || eventInfo.isInfoComplete) and
            /**
             * Both terms boxes must be checked; with either one false, canProceed is false even if
             * every info check passes.
             */
            terms1Checked and
            terms2Checked
}
