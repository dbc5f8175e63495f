package app.version

/** バージョン情報のUI State */
data class VersionUiState(
    val versionCodeFromServer: Int,
    val errors: List<Throwable>,
)
