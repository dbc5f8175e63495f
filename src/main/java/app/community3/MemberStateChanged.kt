/*
 * PagerMarker that carries a MemberType; as a data class, two markers whose types are equal
 * compare equal.
 */
package app.community3

import app.community.MemberType

data class MemberStateChanged(val type: MemberType) : PagerMarker
