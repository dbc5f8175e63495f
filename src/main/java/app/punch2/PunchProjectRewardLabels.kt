/*
 * Holds two label strings and whether both of them are empty.
 */
package app.punch2

data class PunchProjectRewardLabels(
    val label1: String,
    val label2: String,
) {
    val bothEmpty = this.label1.isEmpty() and this.label2.isEmpty()
}
