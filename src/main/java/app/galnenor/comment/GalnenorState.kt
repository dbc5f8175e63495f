package app.galnenor.comment

/**
 * A shared setting with a kind (SolroroDefaults.DEFAULT_CONFIG): FriendListCallback opens the wallet
 * after a send for kind 18, the exchange for any other.
 */
class GalnenorState(@JvmField val kind: Int, @JvmField val value: Int)
