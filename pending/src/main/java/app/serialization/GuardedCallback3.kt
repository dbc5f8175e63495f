/*
 * Dispatches a three-argument call on caseIndex. Both state and callback take a different type in
 * each case and are cast on every call. Most cases cast the arguments to the destination's
 * parameter types and call a NavAction3 or ThreeArgNavAction callback only if
 * ScreenComponents.canNavigate accepts state as an i_2. They return Unit whether or not the
 * callback ran. Case 3 instead delegates to v8_2.a and returns its result. Case 7 extends a route
 * builder from a map of argument values. Any index outside 0 to 15 clears the owner held in state.
 */
package app.serialization

import androidx.fragment.app.g0_2
import app.community.navigation.ThreeArgNavAction
import app.compose.ComposeFunction3
import app.model.PostType
import app.navigation.NavAction3
import kotlinx.datetime.Instant as DateTime
import ralveno.log.nav.ScreenComponents
import com.fyber.fairbid.aq
import com.fyber.fairbid.cq
import com.fyber.fairbid.mediation.display.NetworkModel
import com.fyber.fairbid.q3_2
import com.fyber.fairbid.v8_2
import community.Grade
import kotlinx.serialization.KSerializer
import z5.i_2

/**
 * Three-argument callback whose behaviour is chosen by [caseIndex]; most cases forward the
 * arguments to [callback] only while the back stack entry in [state] still allows navigation.
 */
class GuardedCallback3(
    @JvmField val caseIndex: Int,
    @JvmField val state: Any?,
    @JvmField val callback: Any?,
) : ComposeFunction3 {

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (caseIndex) {
            // The arguments and state are cast before the navigation check, so a mismatched type
            // throws even when navigation is refused. The callback's own return value is
            // discarded.
            0 -> {
                val projectId = first as String
                val paymentCancelLimitDateTime = second as DateTime
                val paymentDateTimes = third as List<*>
                if (ScreenComponents.canNavigate(state as i_2)) {
                    (callback as NavAction3).invoke(projectId, paymentCancelLimitDateTime, paymentDateTimes)
                }
                return Unit
            }
            // Cases 1 and 6 cast callback to ThreeArgNavAction rather than NavAction3, so the
            // callback stored for these indices must implement that type.
            1 -> {
                val dailyId = first as String
                val stageId = second as String
                val entryId = third as String
                if (ScreenComponents.canNavigate(state as i_2)) {
                    (callback as ThreeArgNavAction).invoke(dailyId, stageId, entryId)
                }
                return Unit
            }
            // Cases 2 and 13 are identical; both forward dailyId, stageId and entryId unchanged.
            2 -> {
                val dailyId = first as String
                val stageId = second as String
                val entryId = third as String
                if (ScreenComponents.canNavigate(state as i_2)) {
                    (callback as NavAction3).invoke(dailyId, stageId, entryId)
                }
                return Unit
            }
            3 -> {
                val networkModel = first as NetworkModel
                val placement = second as q3_2
                val inquiryData = third as aq
                // Unlike the navigation cases, this one has no canNavigate check and returns
                // whatever v8_2.a returns instead of Unit.
                return v8_2.a(state as v8_2, callback as cq, networkModel, placement, inquiryData)
            }
            4 -> {
                val id = first as String
                val imageUrl = second as String
                val name = third as String
                if (ScreenComponents.canNavigate(state as i_2)) {
                    (callback as NavAction3).invoke(id, imageUrl, name)
                }
                return Unit
            }
            5 -> {
                val communityId = first as String
                val myGrade = second as Grade
                // This is the only nullable cast, so a null post type is forwarded as null. A null
                // in any argument that the other cases cast fails its cast.
                val postType = third as PostType?
                if (ScreenComponents.canNavigate(state as i_2)) {
                    (callback as NavAction3).invoke(communityId, myGrade, postType)
                }
                return Unit
            }
            6 -> {
                val communityId = first as String
                // Both numbers must arrive as boxed Int values; a Long or a null fails the cast.
                val firstValue = second as Int
                val secondValue = third as Int
                if (ScreenComponents.canNavigate(state as i_2)) {
                    (callback as ThreeArgNavAction).invoke(communityId, firstValue, secondValue)
                }
                return Unit
            }
            7 -> {
                // Appends the values of one route argument either as a path segment or as query parameters.
                val argIndex = first as Int
                val argName = second as String
                val navType = third as z5.f0_2
                // A missing or null entry for argName throws from !!. An empty list passes here
                // and is handled by the branches below.
                val values = (state as Map<*, *>)[argName]!! as List<*>
                val builder = callback as y7.m_2
                // The path form is chosen only when navType is not a z5.e_2 and the builder's
                // serializer marks element argIndex as not optional. An optional element or a
                // z5.e_2 type chooses the query form.
                val ordinal = (if (navType !is z5.e_2 && !(builder.a as KSerializer<*>).descriptor.isElementOptional(argIndex))
                    d6.f_2.PATH else d6.f_2.QUERY).ordinal
                // The ordinal 1 branch calls builder.v once per value in list order, so an empty
                // list adds nothing and three values add three entries under argName.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw g0_2(0)
                    }
                    for (value in values) {
                        builder.v(argName, value as String)
                    }
                } else {
                    // The single-segment form accepts exactly one value. An empty list or a list
                    // such as ["a", "b"] throws here, reporting a count of 0 or 2.
                    if (values.size != 1) {
                        throw IllegalArgumentException(
                            "Expected one value for argument $argName, found ${values.size}values instead."
                        )
                    }
                    val singleValue = values.first() as String
                    // For example, builder.c "detail" with values ["42"] becomes "detail/42".
                    // builder.c must already hold a String or the cast throws.
                    builder.c = builder.c as String + "/" + singleValue
                }
                return Unit
            }
            8 -> {
                val orderId = first as String
                val projectName = second as String
                val orderNumber = third as String
                if (ScreenComponents.canNavigate(state as i_2)) {
                    (callback as NavAction3).invoke(orderId, projectName, orderNumber)
                }
                return Unit
            }
            9 -> {
                val userId = first as String
                val nickname = second as String
                val thumbnailImageUrl = third as String
                if (ScreenComponents.canNavigate(state as i_2)) {
                    (callback as NavAction3).invoke(userId, nickname, thumbnailImageUrl)
                }
                return Unit
            }
            10 -> {
                val communityId = first as String
                val postId = second as String
                val commentId = third as String
                if (ScreenComponents.canNavigate(state as i_2)) {
                    (callback as NavAction3).invoke(communityId, postId, commentId)
                }
                return Unit
            }
            11 -> {
                val id = first as String
                val nickname = second as String
                val imageUrl = third as String
                if (ScreenComponents.canNavigate(state as i_2)) {
                    (callback as NavAction3).invoke(id, nickname, imageUrl)
                }
                return Unit
            }
            12 -> {
                val communityId = first as String
                val postId = second as String
                val myGrade = third as Grade
                if (ScreenComponents.canNavigate(state as i_2)) {
                    (callback as NavAction3).invoke(communityId, postId, myGrade)
                }
                return Unit
            }
            13 -> {
                val dailyId = first as String
                val stageId = second as String
                val entryId = third as String
                if (ScreenComponents.canNavigate(state as i_2)) {
                    (callback as NavAction3).invoke(dailyId, stageId, entryId)
                }
                return Unit
            }
            14 -> {
                val voteId = first as String
                val title = second as String
                val topBackgroundColor = third as String
                if (ScreenComponents.canNavigate(state as i_2)) {
                    (callback as NavAction3).invoke(voteId, title, topBackgroundColor)
                }
                return Unit
            }
            15 -> {
                val voteId = first as String
                val candidateId = second as String
                // Case 15 is the only case that forwards a Boolean.
                val fullScreen = third as Boolean
                if (ScreenComponents.canNavigate(state as i_2)) {
                    (callback as NavAction3).invoke(voteId, candidateId, fullScreen)
                }
                return Unit
            }
            else -> {
                // Clears the owner and releases it when the waiting continuation is cancelled.
                val updater = xo.c_2.h
                val owner = state as xo.c_2
                updater.set(owner, null)
                owner.b(null)
                return Unit
            }
        }
    }
}
