package app.payment.ui

import app.model.DeliveryInfo
import app.network.goods.NetworkDeliveryInfo

/** The address as the goods mall's order service takes it (no carrier name: the server sets it). */
fun DeliveryInfo.toEntity(): NetworkDeliveryInfo =
    NetworkDeliveryInfo(detailAddress, jibunAddress, memo, name, phone, postalCode, roadAddress, useDeliveryInfo, 1)

/** The address of a goods order as the app shows it. */
fun NetworkDeliveryInfo.toDomain(): DeliveryInfo =
    DeliveryInfo(post, jibunAddress, roadAddress, detailAddress, memo, name, phone, useDeliveryInfo)
