/*
 * Implements CommunityRepository by turning calls on CommunityApi into Kotlin Result values. Each
 * method makes one API call and wraps one field of the response in Result.success. Any thrown
 * error becomes Result.failure, with ApiException first mapped through toFailure. Coroutine
 * cancellation is rethrown instead. isActive and readEntry also do local work after their API
 * call, and that work runs inside the same try, so an error there also becomes a failure.
 */
package app.community.mapping

import app.api2.CommunityApi
import app.database.queries.AlbumStatementsF
import app.database.queries.AlbumWriter
import app.database.queries.ArtistStatementsB
import app.database.queries.ArtistStatementsD
import app.database.queries.ArtistStatementsE
import app.database.queries.ArtistStatementsG
import app.database.queries.ArtistStatementsH
import app.database.queries.ArtistStatementsI
import app.database.queries.ArtistStatementsK
import app.database.queries.ArtistStatementsL
import app.database.queries.ArtistStatementsM
import app.database.queries.ArtistStatementsN
import app.database.queries.ArtistWriter
import app.database.queries.PhotoPostDao
import app.error.ApiException
import app.flow6.Flow
import app.repository.CommunityRepository
import app.ui.content2.toDisplayModel
import app.ui.util3.toReportReason
import app.ui4.toFailure
import java.util.concurrent.CancellationException

/**
 * Takes its data access objects, the API client and a Flow named clock through the constructor; of
 * these, the methods shown here use only api and rateDao directly.
 */
internal class DataRepository(
    private val authorDao: ArtistStatementsE,
    private val cacheDao: ArtistStatementsN,
    private val draftDao: ArtistStatementsG,
    private val itemDao: ArtistStatementsK,
    private val commentDao: ArtistStatementsI,
    private val metaDao: ArtistStatementsD,
    private val photoDao: ArtistStatementsH,
    private val historyDao: ArtistStatementsB,
    private val photoRecordDao: PhotoPostDao,
    private val socialDao: ArtistStatementsM,
    private val catalogDao: ArtistWriter,
    private val trackDao: AlbumWriter,
    private val rateDao: AlbumStatementsF,
    private val archiveDao: ArtistStatementsL,
    private val api: CommunityApi,
    private val clock: Flow,
) : CommunityRepository {


    override suspend fun fetchRegion(cursor: String?) =
        try {
            Result.success(api.checkNoticeWritable(cursor).items)
        } catch (e: Throwable) {
            // Rethrown so that a cancelled coroutine stops instead of reporting the cancellation
            // as an ordinary failed Result; every method repeats this check before wrapping the
            // error.
            if (e is CancellationException) throw e
            // Only ApiException is translated; any other Throwable, such as an I/O error, is
            // passed through unchanged as the failure cause.
            Result.failure(if (e is ApiException) e.toFailure() else e)
        }

    override suspend fun fetchName(id: String, type: String): Result<String?> =
        try {
            // Returns the response's subject field, which may be null, so callers get
            // success(null) rather than a failure when there is no subject.
            Result.success(api.checkAccessible(id, type).subject)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Result.failure(if (e is ApiException) e.toFailure() else e)
        }

    override suspend fun fetchLabel(id: String) =
        try {
            Result.success(api.getAllMembers(id).items)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Result.failure(if (e is ApiException) e.toFailure() else e)
        }

    override suspend fun fetchTitle(entitlementId: String) =
        try {
            Result.success(api.getMemberRoster(entitlementId).items)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Result.failure(if (e is ApiException) e.toFailure() else e)
        }

    override suspend fun fetchCount(): Result<Int> =
        try {
            // Passes the response's integer result field through as is, with no check on its
            // value.
            Result.success(api.checkManager().result)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Result.failure(if (e is ApiException) e.toFailure() else e)
        }

    override suspend fun fetchOwner(content: String?): Result<Int> =
        try {
            Result.success(api.checkReplyWritable(content).result)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Result.failure(if (e is ApiException) e.toFailure() else e)
        }

    override suspend fun isActive(itemId: String, postAuthorName: String, postAuthorType: String, content: String?, type: ReportType): Result<Boolean> =
        try {
            // The report type is converted to the API's reason value before the request is sent.
            val result = api.reportReply(itemId, postAuthorName, postAuthorType, content, type.toReportReason())
            // The report counts as active once the returned reportCount reaches 3, so a count of 2
            // gives false and a count of 3 gives true.
            val score = result.reportCount; val active = score >= 3
            // Runs only after the report request succeeded; if updateStatus throws, the caller
            // gets a failure even though the report was already sent.
            updateStatus(itemId, postAuthorName, postAuthorType)
            Result.success(active)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Result.failure(if (e is ApiException) e.toFailure() else e)
        }

    override suspend fun fetchSize(id: String): Result<String?> =
        try {
            Result.success(api.validateName(id).subject)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Result.failure(if (e is ApiException) e.toFailure() else e)
        }

    override suspend fun hasQuota(content: String?, pid: String, postAuthorType: String, uid: String, report: ReportType): Result<Boolean> =
        try {
            // Sends the same report request as isActive, but passes pid and uid in the item and
            // author positions and does no follow-up update.
            val r = api.reportReply(pid, uid, postAuthorType, content, report.toReportReason())
            // Uses the same threshold of 3 reports as isActive.
            Result.success(r.reportCount >= 3)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Result.failure(if (e is ApiException) e.toFailure() else e)
        }

    override suspend fun readEntry(itemId: String, postAuthorName: String, postAuthorType: String, content: String?, photoMemberId: String): Result<PhotoPostAssociationEntry> =
        try {
            val dto = api.createReply(itemId, postAuthorName, postAuthorType, content, photoMemberId)
            // The created reply is converted to its display model before any local writes, so a
            // mapping error stops the method before anything is stored.
            val entry = dto.reply.toDisplayModel();
            // -1 when the member id is not numeric
            val postId = photoMemberId.toLongOrNull() ?: -1L
            // Stores the item, the author and the parsed id, so a member id of "42" is stored as
            // 42.
            rateDao.insert(itemId, postAuthorName, postId)
            // Runs after the local insert; an exception from either step turns a reply that was
            // already created on the server into a failure Result.
            updateCoreSettings(itemId, postAuthorName)
            Result.success(entry)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Result.failure(if (e is ApiException) e.toFailure() else e)
        }

}
