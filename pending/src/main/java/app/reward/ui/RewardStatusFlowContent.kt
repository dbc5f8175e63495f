/*
 * Emits the status labels of a project into a flow row. It first picks one label from the status
 * subtype: an in-progress label (limited or regular), a waiting label, or an empty-date-range
 * label. For any status other than EmptyDateRange it may then add a fund label and an extra label.
 */
package app.reward.ui

import app.punch2.DateRangeFilter
import app.punch2.EmptyDateRange
import app.punch2.InProgress
import app.punch2.ProjectType
import app.punch2.Waiting
import compose.runtime.internal.Composer
import errors.ComposeErrors
import functions.ComposeFunction3
import ui.layout.FlowRowScope
import runtime.UnitValue as UnitType

class RewardStatusFlowContent(@JvmField val status: DateRangeFilter,
                              @JvmField val type: ProjectType,
                              @JvmField val extra: Boolean)
    : ComposeFunction3<FlowRowScope, Composer, Int, UnitType> {
    override fun invoke(scope: FlowRowScope, o: Composer, changed: Int): UnitType { o.apply {
        // Skips the whole group when the masked changed bits equal 16 and the composer allows
        // skipping.
        if ((changed and 0x11) == 16 && isSkipping()) {
            skipToGroupEnd()
        } else {
            // Any DateRangeFilter other than InProgress, Waiting or EmptyDateRange throws instead
            // of showing a label.
            when (status) {
                is InProgress -> {
                    startReplaceGroup(-1721302626)
                    // Limited and regular in-progress labels use separate replace groups, so
                    // switching between them replaces the old label.
                    if (status.isLimited()) {
                        startReplaceGroup(-886807647)
                        ProjectStatusLabels.LimitedInProgressLabel(null, this, 0)
                        end(false)

                    } else {
                        startReplaceGroup(-886806111)
                        ProjectStatusLabels.InProgressLabel(null, this, 0)
                        end(false)

                    }
                    end(false)
                }
                is Waiting -> {
                    startReplaceGroup(-1721044644)
                    ProjectStatusLabels.WaitingLabel(null, this, 0)
                    end(false)
                }
                EmptyDateRange -> {
                    startReplaceGroup(-886797414)
                    ProjectStatusLabels.EmptyDateRangeLabel(null, this, 0)
                    end(false)
                }
                else -> throw ComposeErrors.noBranchMatched(-886812838,
                    this, false)
            }

            // An empty date range shows only its own label, so the fund and extra labels never
            // appear with it.
            if (status != EmptyDateRange) {
                startReplaceGroup(-886793259)

                // The fund label appears only for the Fund project type.
                if (type == ProjectType.Fund) {
                    ProjectStatusLabels.FundLabel(null, this, 0)
                }
                end(false)
                // The extra label is independent of the project type and shows whenever extra is
                // true and the status is not EmptyDateRange.
                if (extra) {

                    ProjectStatusLabels.ExtraLabel(null, this, 0)
                }
            }


        }
        // Always returns the unit instance, whether the group was skipped or emitted.
        return UnitType.INSTANCE
    }}
}
