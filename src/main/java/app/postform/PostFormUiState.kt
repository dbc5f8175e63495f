/*
 * Default form limits are inclusive ranges: title 2..25 and content 10..5000 characters, plus at
 * most 3 images and 5.0 MB per file.
 */
package app.postform

data class PostFormUiState(
    val category: VoteLabeled? = null,
    val title: String = "",
    val titleLengthRange: IntRange = IntRange(2, 25),
    val content: String = "",
    val contentLengthRange: IntRange = IntRange(10, 5000),
    val imageUris: List<String> = emptyList(),
    val maxImageCount: Int = 3,
    val maximumImageFileSizeMB: Double = 5.0,
    val error: List<String> = emptyList()
)
