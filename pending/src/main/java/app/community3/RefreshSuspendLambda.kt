/*
 * Passes type to onTypeChange and then calls state.b(), always in that order.
 */
package app.community3

import app.community.MemberType

suspend fun refreshMember(onTypeChange: (MemberType) -> Unit, type: MemberType, state: z0.q2) {
    onTypeChange.invoke(type)
    state.b()
}
