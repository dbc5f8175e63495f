/*
 * Holds one named on/off setting with its category, option and id.
 */
package app.community2

data class ContentActivationEntity(
    val id: Long,
    val categoryName: String,
    val name: String,
    val option: String,
    val isOn: Boolean,
)
