/*
 * Stores the server's feature switches and lets screens watch one switch each:
 * replaceContentActivations swaps in the whole set, and every getter passes a fixed category and
 * name pair to the private switches query. Because that query is a Room flow over
 * content_activation, a replace makes every collected getter emit its re-read rows, so callers see
 * switch changes without asking again.
 */
package app.db.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.entity.ContentActivationEntity
import kotlinx.coroutines.flow.Flow

/**
 * DAO of the content_activation table: the server's feature switches, one row per category and
 * name. Each flow re-reads its switch whenever the table changes.
 */
class ContentActivationDao(private val database: RoomDatabase) {

    /** Replaces every stored switch with the given list in one transaction. */
    suspend fun replaceContentActivations(contentActivations: List<ContentActivationEntity>) {
        // Writable and inside a transaction, so the delete and all the inserts commit together; an
        // exception from any bind or step rolls the whole swap back, and the old switches stay.
        performSuspending(database, false, true) { connection ->
            connection.execSQL("DELETE FROM content_activation")
            // Prepared once and reused for each row; an empty list therefore leaves the table
            // empty after the delete.
            val statement = connection.prepare(
                "INSERT OR REPLACE INTO `content_activation` (`id`,`categoryName`,`name`,`option`,`isOn`) VALUES (?,?,?,?,?)"
            )
            try {
                for (entity in contentActivations) {
                    statement.bindLong(1, entity.id)
                    statement.bindText(2, entity.categoryName)
                    statement.bindText(3, entity.name)
                    statement.bindText(4, entity.option)
                    // Booleans are stored as 1 or 0, and switches reads them back with a non-zero
                    // test.
                    statement.bindLong(5, if (entity.isOn) 1L else 0L)
                    statement.step()
                    // reset clears the finished step so that the same statement can be bound and
                    // run for the next entity.
                    statement.reset()
                }
            } finally {
                statement.close()
            }
        }
    }

    fun getGalnenorReply(): Flow<List<ContentActivationEntity>> = switches("galnenor", "reply")

    fun getQualaNiaService(): Flow<List<ContentActivationEntity>> = switches("qualaNia", "service")

    fun getQualaNiaRequest(): Flow<List<ContentActivationEntity>> = switches("qualaNia", "request")

    fun getCardGalnenorService(): Flow<List<ContentActivationEntity>> = switches("cardGalnenor", "service")

    fun getCommunityWrite(): Flow<List<ContentActivationEntity>> = switches("community", "write")

    fun getObriTecService(): Flow<List<ContentActivationEntity>> = switches("obriTec", "service")

    fun getInAppPurchaseService(): Flow<List<ContentActivationEntity>> = switches("inAppPurchase", "service")

    fun getEtcCurrencyExchange(): Flow<List<ContentActivationEntity>> = switches("etc", "currencyExchange")

    fun getEventPassService(): Flow<List<ContentActivationEntity>> = switches("eventPass", "service")

    fun getQuizService(): Flow<List<ContentActivationEntity>> = switches("quiz", "service")

    /** The farm's coupon tab (app.coupon2.CouponViewModel). */
    fun getQuateLinService(): Flow<List<ContentActivationEntity>> = switches("quateLin", "service")

    fun getOfficialGalnenorService(): Flow<List<ContentActivationEntity>> = switches("officialGalnenor", "service")

    /**
     * LIKE compares without regard to ASCII letter case, so for example a stored category of Quiz
     * would also match the quiz getter.
     */
    private fun switches(categoryName: String, name: String): Flow<List<ContentActivationEntity>> =
        createFlow(database, false, arrayOf("content_activation")) { connection: SQLiteConnection ->
            val statement = connection.prepare("select * from content_activation where categoryName like ? and name like ?")
            try {
                statement.bindText(1, categoryName)
                statement.bindText(2, name)
                // Columns are found by name, so the column order of select * does not matter; a
                // missing column throws here rather than reading a wrong value.
                val idIndex = getColumnIndexOrThrow(statement, "id")
                val categoryNameIndex = getColumnIndexOrThrow(statement, "categoryName")
                val nameIndex = getColumnIndexOrThrow(statement, "name")
                val optionIndex = getColumnIndexOrThrow(statement, "option")
                val isOnIndex = getColumnIndexOrThrow(statement, "isOn")
                val rows = ArrayList<ContentActivationEntity>()
                // Each step yields one matching row; no match gives an empty list rather than
                // null.
                while (statement.step()) {
                    rows.add(
                        ContentActivationEntity(
                            statement.getLong(idIndex),
                            statement.getText(categoryNameIndex),
                            statement.getText(nameIndex),
                            statement.getText(optionIndex),
                            statement.getLong(isOnIndex).toInt() != 0
                        )
                    )
                }
                rows
            } finally {
                statement.close()
            }
        }
}
