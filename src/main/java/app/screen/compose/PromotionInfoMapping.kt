package app.screen.compose

import app.model.App
import app.model3.PromotionInfo
import app.model3.PromotionProduct
import app.network.model.NetworkPromotionInfo

/** The server's promotion as the app's (app.remote.RemoteAccountService calls it), its products with empty code lists. */
fun NetworkPromotionInfo.toCommunityInfo() = PromotionInfo(id.toString(), name, contentUrl,
    promotionProducts.map { PromotionProduct(it.id.toString(), it.storeProductId, it.name, "", emptyList()) }, description, App(linkInfo.link), buyOn)
