package eventpass

import app.model3.Current
import app.model3.LevelUpState
import missionstyle.ButtonStyle

/** The tier of a mission's reward on the event pass strip: the free pass, the paid pass and the top pass. */
enum class PassTier { Free, Paid, Top }

/** A mission's reward: the tier of the pass that it belongs to. */
data class EventPassReward(val tier: PassTier)

/** One mission on the event pass strip: its button's texts and style, and its reward. */
data class EventPassMission(
    val title: String,
    val description: String,
    val reward: EventPassReward,
    val buttonStyle: ButtonStyle? = null,
)

/**
 * What the strip shows under the missions: its compiled caller (app/webview/RenderAction) passes
 * the mission level's state, LevelUpState; its summary badge is the current mission's state (Current:
 * its title, whether it is complete, whether the user has the ad pass and whether it is an ad mission),
 * whose link the badge's tap hands on; a blocked level dims the whole strip.
 */
typealias EventPassFooterState = LevelUpState
typealias EventPassFooterSummary = Current

val Current.title get() = missionTitle
val Current.isLocked get() = isComplete
val Current.isPassPurchased get() = hasAdPass
val Current.isMissionCompleted get() = isAdMission

data object EventPassFooterBlocked : LevelUpState
