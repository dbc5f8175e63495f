/*
 * Models a project list entry whose shown progress percent is clamped according to the project
 * type.
 */
package app.punch2

data class PunchProjectItem(
    val id: String,
    val artistName: String,
    val title: String,
    val description: String,
    val imageUrl: String,
    val state: DateRangeFilter,
    val goalType: Progress,
    val _progressPercent: Long,
    val type: ProjectType,
    val isFreeDelivery: Boolean,
) {
    /**
     * Patron projects allow up to 9999 percent while funding caps at 100, so a raw 150 shows as
     * 100 for funding.
     */
    val progressPercent: Long = when (type) {
        ProjectType.PATRON -> _progressPercent.coerceIn(0L..9999L)
        ProjectType.FUNDING -> _progressPercent.coerceIn(0L..100L)
    }
}
