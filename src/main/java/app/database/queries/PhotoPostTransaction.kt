/*
 * Runs one of two raw statements on a connection, chosen by variant. Variant 0 sets a photo post's
 * postCategory and returns Unit; any other variant returns the count of images in a community
 * whose id is smaller than a given image's id. The three string fields change meaning with the
 * variant, and each statement is closed in finally even if binding or stepping throws.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection

class PhotoPostTransaction(
    @JvmField val variant: Int,
    @JvmField val firstValue: String,
    @JvmField val secondValue: String,
    @JvmField val thirdValue: String
) : (SQLiteConnection) -> Any? {

    override fun invoke(conn: SQLiteConnection): Any? {
        return when (variant) {
            0 -> {
                val postCategory = firstValue; val communityId = secondValue; val postId = thirdValue
                val statement = conn.prepare("update community_photo_post set postCategory = ? where communityId = ? and postId = ?")
                try {
                    statement.bindText(1, postCategory)
                    statement.bindText(2, communityId)
                    statement.bindText(3, postId)
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            else -> {
                val communityId = firstValue; val postId = secondValue; val imageId = thirdValue
                // The count is the target image's zero-based position by id: with ids 3, 5 and 9,
                // target 9 gives 2. If no image matches, the subquery yields NULL, id < NULL is
                // never true, and the count is 0.
                val statement = conn.prepare("select count(*) from community_photo_post_image where communityId = ? and id < (select id from community_photo_post_image where communityId = ? and postId = ? and imageId = ?)")
                try {
                    statement.bindText(1, communityId)
                    statement.bindText(2, communityId)
                    statement.bindText(3, postId)
                    statement.bindText(4, imageId)
                    if (statement.step()) {
                        statement.getLong(0).toInt()
                    } else {
                        0
                    }
                } finally {
                    statement.close()
                }
            }
        }
    }
}
