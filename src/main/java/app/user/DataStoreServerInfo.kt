/*
 * Data class holding six server URLs and a serverRegion string, compared by value.
 */
package app.user

data class DataStoreServerInfo(
    val mainServerUrl: String,
    val voteServerUrl: String,
    val communityServerUrl: String,
    val punchServerUrl: String,
    val obriTecServerUrl: String,
    val lanraTroServerUrl: String,
    val serverRegion: String
)
