/*
 * Holds a project entry's names, image URL, dates, end and goal types, progress and state, with a
 * default for every property so it can be built without arguments. PunchProjectItemSerializer
 * handles its wire form, and the two date-time properties are marked for InstantSerializer.
 */
package network.punch.model

import kotlinx.datetime.Instant as DateTime
import ids.ZeroIds
import kotlinx.serialization.Serializable
import serialization.InstantSerializer

@Serializable(with = PunchProjectItemSerializer::class)
public data class NetworkPunchProjectItem(
  public val artistName: String = "",
  @Serializable(with = InstantSerializer::class)
  public val endDateTime: DateTime = ZeroIds.zeroId,
  public val endType: EndType = EndType.Fund,
  public val goalType: GoalType = GoalType.Quantity,
  public val id: Long = -1,
  public val progressRate: Long = 0,
  @Serializable(with = InstantSerializer::class)
  public val startDateTime: DateTime = ZeroIds.zeroId,
  public val state: ProjectState = ProjectState.Waiting,
  public val subTitle: String = "",
  public val thumbnailUrl: String = "",
  public val title: String = "",
)
