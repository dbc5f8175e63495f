package notices

import app.api3.NoticeApi
import app.data3.CelebsRepository
import app.location.LocationServiceImpl
import app.network.goods.NetworkDrariVik
import app.network.goods.NetworkDrariVikCategory
import app.network.goods.NetworkDrariVikDetail

/**
 * Which constructor ran decides what target holds, and each member casts it to that type. Calling
 * a member that needs another type throws ClassCastException.
 */
class NoticeRepository {
    // Depending on the constructor: the location store, the notices API or the celebs data source
    var target: Any? = null

    constructor(tinyDB: LocationServiceImpl) {
        target = tinyDB
    }

    constructor(noticesApi: NoticeApi) {
        target = noticesApi
    }

    constructor(celebsNetworkDataSource: CelebsRepository) {
        target = celebsNetworkDataSource
    }

    suspend fun fetchNotices(keyword: String, category: NetworkDrariVikCategory, limit: Int, cursor: String): List<NetworkDrariVik> {
        // A response with no data gives an empty list, not null.
        return (target as NoticeApi).getNotices(keyword, category, limit, cursor).data ?: emptyList()
    }

    suspend fun fetchNotice(noticeId: String): NetworkDrariVikDetail {
        // A missing detail gives a default NetworkDrariVikDetail, not null.
        return (target as NoticeApi).getNoticeDetail(noticeId).data ?: NetworkDrariVikDetail()
    }
}
