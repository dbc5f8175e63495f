/*
 * Pairs a project's erc list with its specification list, both empty by default, encoded through
 * ProjectDetailInfosSerializer.
 */
package network.punch.model

import kotlinx.serialization.Serializable

@Serializable(with = ProjectDetailInfosSerializer::class)
data class NetworkPunchProjectDetailInfos(
    val ercs: List<NetworkPunchProjectErc> = emptyList(),
    val specifications: List<NetworkPunchProjectSpecification> = emptyList(),
)
