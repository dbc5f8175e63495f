package app.remote

/** What BadgeViewModel reads again once a badge was seen (app.data.ProfileSyncRepositoryImpl: the profile's badge). */
interface DataSourceRef {
    suspend fun refresh(): Result<*>
}
