/*
 * Holds a notice's category, id, publish time, title, theme id and theme image URL; DateTime is
 * kotlinx Instant under an import alias.
 */
package app.model

import kotlinx.datetime.Instant as DateTime

data class Notice(
    val category: AdBannerState,
    val id: String,
    val publishDateTime: DateTime,
    val title: String,
    val themeId: String,
    val themeImageUrl: String,
)
