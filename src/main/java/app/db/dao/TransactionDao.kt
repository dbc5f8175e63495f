package app.db.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.entity.FavoriteArtistEntity

/** DAO of the favorite_artists table. */
class TransactionDao(@JvmField val database: RoomDatabase) {

    /**
     * Upserts the list inside one database transaction: a row with the same `order` key is
     * replaced, so the stored list follows the order positions it is given.
     */
    suspend fun runInTransaction(list: List<FavoriteArtistEntity>) {
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare(
                "INSERT OR REPLACE INTO `favorite_artists` (`order`,`id`,`themeId`,`name`,`group_id`,`group_name`,`theme_name`,`image_url`,`thumbnail_image_url`,`is_main`) VALUES (?,?,?,?,?,?,?,?,?,?)"
            )
            try {
                for (entity in list) {
                    statement.bindText(1, entity.order)
                    statement.bindText(2, entity.id)
                    statement.bindText(3, entity.themeId)
                    statement.bindText(4, entity.name)
                    statement.bindText(5, entity.groupId)
                    statement.bindText(6, entity.groupName)
                    statement.bindText(7, entity.themeName)
                    statement.bindText(8, entity.imageUrl)
                    statement.bindText(9, entity.thumbnailImageUrl)
                    statement.bindLong(10, if (entity.isMain) 1L else 0L)
                    statement.step()
                    statement.reset()
                }
            } finally {
                statement.close()
            }
        }
    }
}
