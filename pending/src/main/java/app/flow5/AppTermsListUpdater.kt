/*
 * Rebuilds an AppTermsResponse so its term list mirrors the items given at construction,
 * converting each AppTermsItemData to an AppTerm with the same id, name and link.
 */
package app.flow5

import app.user.AppTerm
import app.user.AppTermsResponse

class AppTermsListUpdater(private val items: ArrayList<AppTermsItemData>) {
    suspend fun invoke(proto: AppTermsResponse): AppTermsResponse {
        return proto.toBuilder().apply {
            // Clearing first makes the new list replace the old one rather than append to it.
            clearAppTermsList()

            addAllAppTermsList(items.map { item ->
                AppTerm
                    .newBuilder()
                    .apply {
                        setId(item.id)
                        setName(item.name)
                        setLink(item.link)
                    }.build()
            }.toList())
        }.build()
    }
}
