/*
 * Maps a network notice into the app's notice model, translating its category enum and turning the
 * id into a string.
 */
package app.data

import app.punch2.PunchNotice
import app.punch2.PunchNoticeCategory
import network.punch.model.NetworkPunchNotice

object PunchNoticeMapper {
    fun asPunchNotice(networkPunchNotice: NetworkPunchNotice): PunchNotice {
        // The when covers both network categories; publish time and title are copied unchanged.
        return PunchNotice(
            category = when (networkPunchNotice.category) {
                NetworkPunchNotice.Category.NOTICE -> PunchNoticeCategory.Notice
                NetworkPunchNotice.Category.EVENT -> PunchNoticeCategory.Event
            },
            id = networkPunchNotice.id.toString(),
            publishDateTime = networkPunchNotice.publishTime,
            title = networkPunchNotice.title
        )
    }
}
