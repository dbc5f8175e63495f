/*
 * Notification record with time, content, read flag, category, localisation key and arguments, and
 * a type; a short constructor builds one from id, title and time alone.
 */
package app.model3

import app.network.model.NetworkNotificationType
import kotlinx.datetime.Instant

data class Notification2(
	val dateTime: Instant,
	val id: String,
	val themeImageUrl: String,
	val link: String,
	val title: String,
	val isRead: Boolean,
	val category: ItemGroup,
	val locKey: String,
	val locArgs: List<String>,
	val type: NetworkNotificationType,
) {
	/**
	 * The remaining fields get blank strings, unread, ItemGroup.Normal, no locArgs and
	 * NetworkNotificationType.Unspecific.
	 */
	internal constructor(id: String, title: String, dateTime: Instant): this(
		dateTime, id, "", "", title, false,
		ItemGroup.Normal, "", emptyList(), NetworkNotificationType.Unspecific
	)

	// Printed under the name "Notification"
	override fun toString(): String {
		// Fields appear in primary-constructor order; equals and hashCode stay the generated ones.
		return "Notification(dateTime=$dateTime, id=$id, themeImageUrl=$themeImageUrl, link=$link, title=$title, isRead=$isRead, category=$category, locKey=$locKey, locArgs=$locArgs, type=$type)"
	}
}
