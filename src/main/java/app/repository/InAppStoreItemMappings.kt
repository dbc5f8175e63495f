package app.repository

import app.model.CurrencyAmount
import app.model.InAppProductPrice
import app.model.ProportionInfo
import app.model2.Badge
import app.model2.InAppStorePackage
import app.model2.InAppStoreProduct
import app.model2.LimitType
import network2.InAppStoreItem
import network2.NetworkInAppStoreItemComponent

// The store list's items as the store screen shows them. Prices start empty: the store's billing
// service prices each product id (ProductStateBuilder's way).

private fun InAppStoreItem.badge() = Badge.entries.getOrElse(badge.code) { Badge.None }

/** A package of the store list. */
fun InAppStoreItem.toInAppStorePackage(): InAppStorePackage = InAppStorePackage(
    id.toString(), image, badge(), discountRate.toInt(), storeId, InAppProductPrice(), InAppProductPrice(),
    name, label, LimitType.valueOf(limitType.name), limitCount, subLabel,
)

/** A product of the store list: what it gives, its bonus apart, each amount in the currency [currencyOf] names. */
suspend fun InAppStoreItem.toInAppStoreProduct(currencyOf: suspend (Long) -> ProportionInfo): InAppStoreProduct {
    val (bonus, base) = (components as List<NetworkInAppStoreItemComponent>).partition { it.isBonus }
    return InAppStoreProduct(
        id.toString(), badge(), discountRate.toInt(), image,
        base.map { CurrencyAmount(currencyOf(it.currencyId), it.amount) },
        bonus.map { CurrencyAmount(currencyOf(it.currencyId), it.amount) },
        InAppProductPrice(), storeId,
    )
}
