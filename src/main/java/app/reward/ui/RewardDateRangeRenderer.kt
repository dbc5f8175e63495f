package app.reward.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.punch2.EmptyDateRange
import app.punch2.InProgress
import app.punch2.ProjectType
import app.punch2.Waiting
import app.punch2.DateRangeFilter as ProjectListFilterState

/** The two chip sizes of ProjectStatusLabel (its paddings and text style). */
enum class ProjectLabelSize { Small, Large }

/**
 * The chips of a project's state in one row: not open yet, open (with "ends soon" on its last
 * day) or ended; a funding project's goal, and free shipping where [enabled].
 */
@Composable
fun RewardDateRangeRenderer(
    state: ProjectListFilterState,
    projectType: ProjectType,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    alignment: Alignment.Horizontal = Alignment.Start,
) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(4.dp, alignment)) {
        when (state) {
            is Waiting -> WaitingLabel()
            is InProgress -> {
                InProgressLabel()
                if (state.isEndingSoon) ClosedEndedLabel()
            }
            EmptyDateRange -> EndedLabel()
        }
        if (projectType == ProjectType.FUNDING) GoalLabel()
        if (enabled) FreeShippingLabel()
    }
}
