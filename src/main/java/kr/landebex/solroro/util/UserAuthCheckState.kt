/*
 * Sealed two-state marker, None or Checked, for tracking a user auth check.
 */
package kr.landebex.solroro.util

internal sealed interface UserAuthCheckState {
    data object None : UserAuthCheckState

    data object Checked : UserAuthCheckState
}
