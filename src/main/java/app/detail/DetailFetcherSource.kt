package app.detail

/** A detail by id, as NoticesRepository serves it to the notice screens. */
interface DetailFetcherSource<T> {
    suspend fun getNoticeById(id: Long): Result<T>
}
