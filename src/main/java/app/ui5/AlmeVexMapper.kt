package app.ui5

import app.model2.AdType
import app.model2.AlmeVex
import network2.AlmeVexType
import network2.NetworkAlmeVex

/** The house ad as the server sends it (currencies/ads/own), in the domain's form. */
fun NetworkAlmeVex.toDomainModel(): AlmeVex = AlmeVex(
    exposedTimeSec, id, image, marketUrlAnd, marketUrlIOS,
    when (type) {
        AlmeVexType.WEB -> AdType.WEB
    },
    webUrl,
)
