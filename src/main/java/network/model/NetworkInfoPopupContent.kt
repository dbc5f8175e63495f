package network.model

import kotlinx.serialization.Serializable

/** An info popup's content message (NetworkInfoPopup.contents); nothing reads its fields. */
@Serializable
class NetworkInfoPopupContentMessage

/** An info popup's description (NetworkInfoPopup.descriptions); nothing reads its fields. */
@Serializable
class NetworkInfoPopupContentDescription
