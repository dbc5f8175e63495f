package shared

import app.model.App
import app.model.OfferMarker
import network.model.FloatingInfoLinkType
import network.model.NetworkLinkInfo

/** Where an offerwall's tap leads: the server's link by its kind (as the banners' links, mapping/EtcMappings). */
fun offerwallLandingOf(linkInfo: NetworkLinkInfo): OfferMarker = when (linkInfo.linkType) {
    FloatingInfoLinkType.App -> App(linkInfo.link)
}
