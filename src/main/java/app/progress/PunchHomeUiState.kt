/*
 * Immutable state of the punch home screen, which the load coroutine replaces with copies inside
 * state updates.
 */
package app.progress

/**
 * 펀치 홈 UI 상태
 */
data class PunchHomeUiState(
    val isGuideLoading: Boolean,
    val isNoticeLoading: Boolean = false,
    val hasMenuBadge: Boolean,
    val hasNotificationBadge: Boolean,
    val isProjectsLoading: Boolean,
    val projects: List<*>,
    val isOrderLoading: Boolean,
    val projectOrderItems: List<*>,
    val notices: List<*>,
    val punchGuideHtml: String,
    val errors: List<*>
) {
    /**
     * Computed at construction, so each copy recomputes it. isNoticeLoading is left out.
     */
    val isLoading: Boolean = isGuideLoading || isProjectsLoading || isOrderLoading
}
