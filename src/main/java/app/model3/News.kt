/*
 * A news list entry: id, image, media name, title and publish Instant.
 */
package app.model3

import kotlinx.datetime.Instant

data class News(
    val id: String,
    val imageUrl: String,
    val mediaName: String,
    val publishDateTime: Instant,
    val title: String
)
