package community

/** How a community admits members (SubManagerViewModel's tabs), in the order of the network JoinType: free, private (join requests), by invitation. */
enum class JoinPolicyType { Instantly, FullApproval, PartialApproval }
