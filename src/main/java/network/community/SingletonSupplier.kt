/*
 * Supplies NetworkCommunityLikeToday through a zero-argument function object whose invoke returns
 * that same object on every call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.community

import kotlin.jvm.internal.Lambda

object SingletonSupplier : Lambda<NetworkCommunityLikeToday>(0), () -> NetworkCommunityLikeToday {
    override operator fun invoke(): NetworkCommunityLikeToday = NetworkCommunityLikeToday
}
