/*
 * Loads the payment summary for the order and account and copies it into the UI state in a single
 * update, with isDetailLoading set around the call. On success it sets isInit and fills the
 * project, currency, reward, delivery, event, coupon and price fields, and always sets the payment
 * method to credit card. On failure only handleError runs, so isInit and the other fields keep
 * their previous values.
 */
package app.post.detail

import app.punch.delivery.DeliveryInfo
import network.model.PaymentMethod
import app.punch2.PunchProjectEventInfo
import kotlinx.coroutines.flow.update

/**
 * 支払い情報の初期取得
 */
suspend fun PaymentViewModel.loadPaymentInfo() {
    // 取得中に更新
    state.update {
        it.copy(isDetailLoading = true)
    }

    // 支援概要の取得
    repository.fetchSummary(orderId, accountId)
        .onFailure { handleError(it) }
        .onSuccess { summary ->
            state.update { current ->
                val country = summary.defaultCountry
                // When the server's default delivery info fails isValid, a new one is built that
                // keeps its name, address, phone and email but takes the summary's default
                // country.
                val srcDeliveryInfo = summary.defaultDeliveryInfo
                // fetch後、UiStateへデータを反映
                val deliveryInfo =
                    if (srcDeliveryInfo.isValid()) {
                        srcDeliveryInfo
                    } else {
                        DeliveryInfo(
                            lastName = srcDeliveryInfo.lastName,
                            firstName = srcDeliveryInfo.firstName,
                            country = country,
                            address = srcDeliveryInfo.address,
                            phoneNumber = srcDeliveryInfo.phoneNumber,
                            email = srcDeliveryInfo.email
                        )
                    }
                // Event details already held in the current state are kept; only their country is
                // replaced with the summary's default country.
                val srcEventInfo = current.eventInfo
                val eventInfo = PunchProjectEventInfo(
                    isParticipating = srcEventInfo.isParticipating,
                    lastName = srcEventInfo.lastName,
                    firstName = srcEventInfo.firstName,
                    birthDateTime = srcEventInfo.birthDateTime,
                    country = country,
                    phoneNumber = srcEventInfo.phoneNumber,
                    email = srcEventInfo.email
                )
                current.copy(
                    isInit = true,
                    projectImageUrl = summary.projectImageUrl,
                    projectName = summary.projectName,
                    progressPercent = summary.projectProgressPercent,
                    endDateTime = summary.projectEndDateTime,
                    currencyCode = summary.currencyCode,
                    orderRewards = summary.orderRewards,
                    deliveryInfo = deliveryInfo,
                    eventInfo = eventInfo,
                    isEventOn = summary.isEventOn,
                    paymentMethod = PaymentMethod.CreditCard, // 固定
                    paymentConfirmationAmount = summary.paymentConfirmationAmount,
                    isCouponOn = summary.isCouponOn,
                    priceInfo = summary.priceInfo
                )
            }
        }

    // 取得完了
    state.update {
        // Runs after both success and failure, so the loading flag is cleared even when
        // fetchSummary fails.
        it.copy(isDetailLoading = false)
    }
}
