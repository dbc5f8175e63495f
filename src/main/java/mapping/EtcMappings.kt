/*
 * Maps slides and slide banners from the network into the app's models.
 */
package mapping

import app.model.App
import app.model.EventBanner
import app.model.Slide
import network.model.FloatingInfoLinkType
import network.model.NetworkSlide
import network.model.NetworkSlideBanner

fun NetworkSlideBanner.toBanner() = EventBanner(
    id = id.toString(),
    imageUrl = imageUrl,
    eventLink = when (linkType) {
        // App is the only link type handled, and it wraps the banner's link.
        FloatingInfoLinkType.App -> App(link)
    },
    startDateTime = startDateTime,
    endDateTime = endDateTime,
)

fun NetworkSlide.toSlide() = Slide(id, title, type)
