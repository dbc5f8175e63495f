package app.model

import kotlinx.serialization.Serializable

/** An item sent through ChannelRepository.sendChannelItems; no caller reads its fields. */
@Serializable
class NetworkTransferredGift
