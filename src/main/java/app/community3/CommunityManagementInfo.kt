package app.community3

import community.Grade
import community.JoinPolicyType

/** The community as the management screen reads it (SubManagerViewModel's getCommunity; written from it). */
data class CommunityManagementInfo(val shareLink: String, val hasJoinBadge: Boolean, val myGrade: Grade, val joinType: JoinPolicyType)
