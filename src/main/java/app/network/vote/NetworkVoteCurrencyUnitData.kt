/*
 * Pairs a vote unit type, Input by default, with vote units, each encoded by its own named
 * serializer.
 */
package app.network.vote

import kotlinx.serialization.Serializable

@Serializable
data class NetworkVoteCurrencyUnitData(
    @Serializable(with = NetworkVoteUnitTypeSerializer::class)
    val voteUnitType: VoteUnitType = VoteUnitType.Input,
    val voteUnits: List<@Serializable(with = NetworkVoteUnitSerializer::class) NetworkVoteUnit> = listOf()
){

    companion object

}
