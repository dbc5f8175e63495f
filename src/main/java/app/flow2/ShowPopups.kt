package app.flow2

import app.model.EventBanner

/**
 * 팝업 목록을 보여주는 상태입니다.
 */
data class ShowPopups(
    val popups: List<EventBanner>,
) : ScopeMarker {
    /**
     * Prints as "Show(...)", the same prefix ShowVoteRate uses.
     */
    override fun toString(): String = "Show(popups=$popups)"
}
