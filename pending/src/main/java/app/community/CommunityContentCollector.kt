/*
 * Turns a selected screen filter into a feed and forwards every item of that feed to the given
 * collector. Mode 0 maps the four community filters to community types; any other mode serves only
 * the attendance filter. Filters with no matching feed emit nothing.
 */
package app.community

import app.filter.ScreenEvent
import app.model.CommunityType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

internal class CommunityContentCollector(
    private val viewModel: PostDetailViewModel,
    private val mode: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(
        c: FlowCollector<Any?>,
        selectedFilter: Any?,
    ) {
        when (mode) {
        0 -> {
            // The cast throws if the selected value is null or is not a ScreenEvent, so callers
            // must pass only ScreenEvent values.
            val type = when (selectedFilter as ScreenEvent) {
                ScreenEvent.All -> CommunityType.All
                ScreenEvent.Chat -> CommunityType.Chat
                ScreenEvent.Info -> CommunityType.Info
                ScreenEvent.Certification -> CommunityType.Certification
                else -> null
            }
            // Filters without a community type show an empty feed
            val feed: Flow<Any?> = if (type != null) {
                viewModel.repository.createFeed(viewModel.sessionKey, type)
            } else {
                emptyFlow()
            }
            c.emitAll(feed)
        }
        else -> {
            val feed: Flow<Any?> = if (selectedFilter as ScreenEvent == ScreenEvent.Attendance) {
                // The view model's onAttendanceLoaded callback is handed to the repository, so
                // attendance results also reach the view model this way.
                viewModel.repository.createAttendanceFeed(viewModel.sessionKey, viewModel::onAttendanceLoaded)
            } else {
                emptyFlow()
            }
            c.emitAll(feed)
        }
        }
    }
}
