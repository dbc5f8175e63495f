package app.screen.compose

import app.model.App
import app.model3.PromotionInfo
import app.model3.PromotionProduct
import app.network.model.NetworkPromotionInfo

/** Written from its caller (app.remote.RemoteAccountService), after pending FeedComposables.toCommunityInfo: the server's promotion as the app's;
 * the products' code lists and the link's marker (app.promotion.mapper toSummaryModel, toOfferMarker) stand in no file. */
fun NetworkPromotionInfo.toCommunityInfo() = PromotionInfo(id.toString(), name, contentUrl,
    promotionProducts.map { PromotionProduct(it.id.toString(), it.storeProductId, it.name, "", emptyList()) }, description, App(linkInfo.link), buyOn)
