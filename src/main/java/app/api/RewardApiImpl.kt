/*
 * Calls the ads endpoints: claim, ad-pass rewards, the reward list, own data, and posting a reward
 * for an ad type. Every path is adsUrl() plus a suffix. Every method except claimAds unwraps the
 * NetworkResponse data and falls back to a default-constructed object or an empty list when that
 * data is null.
 */
package app.api

import app.network.model.NetworkAdPassRewardInfo
import app.network.model.NetworkAdRewardInfo
import network2.NetworkAlmeVex
import url.UrlProvider
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import network.model.AdType
import network.model.NetworkResponse
import network.model.NetworkUserReward
import app.network.request.AdsBody

class RewardApiImpl(val client: UrlProvider, val requestBase: HttpClient) : AdApi {
    suspend fun adsUrl(): String {
        return client.load() + "/v1/ads"
    }

    /**
     * Claiming is a GET on the bare ads URL, and the reply is decoded as NetworkResponse<Unit>.
     */
    override suspend fun claimAds() {
        requestBase.get(adsUrl())
            .body<NetworkResponse<Unit>>()
            .data
    }

    override suspend fun fetchAdpassRewards(): NetworkAdPassRewardInfo {
        return requestBase.post(adsUrl() + "/adpass/rewards")
            .body<NetworkResponse<NetworkAdPassRewardInfo>>()
            .data ?: NetworkAdPassRewardInfo()
    }

    override suspend fun fetchRewards(): List<NetworkUserReward> {
        return requestBase.get(adsUrl() + "/rewards")
            .body<NetworkResponse<List<NetworkUserReward>>>()
            .data ?: emptyList()
    }

    override suspend fun fetchOwn(): NetworkAlmeVex {
        return requestBase.get(adsUrl() + "/own")
            .body<NetworkResponse<NetworkAlmeVex>>()
            .data ?: NetworkAlmeVex()
    }

    /**
     * Uses the same /rewards path as fetchRewards, but as a POST that sends an AdsBody carrying
     * adType instead of reading the list.
     */
    override suspend fun postRewards(adType: AdType): NetworkAdRewardInfo {
        return requestBase.post(adsUrl() + "/rewards") {
            setBody(AdsBody(adType))
        }.body<NetworkResponse<NetworkAdRewardInfo>>()
            .data ?: NetworkAdRewardInfo()
    }
}
