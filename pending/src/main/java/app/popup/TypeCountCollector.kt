/*
 * Counts certificates per board category and writes the counts, the full list and isLoading false
 * into the vote page state.
 */
package app.popup

import kotlinx.coroutines.flow.update

class TypeCountCollector(
    private val items: List<VoteCertificate>,
    private val store: VotePageViewModel,
) {
    operator fun invoke() {
        val grouped = items.groupBy { it.category.toBoardCategory() }
        val counts = grouped.mapValues { (_, list) -> list.size.toLong() }
        // Example: two items in one category and one in another give counts 2 and 1, so total is
        // 3.
        val total = counts.values.sum()
        // Only types already in prev.types are kept; All gets the total and a type with no items
        // gets 0.
        store.uiState.update { prev ->
            prev.copy(
                isLoading = false,
                types = prev.types.map { type ->
                    CertificateTypeCount(
                        type.type,
                        if (type.type == CertificateType.All) total
                        else counts[type.type] ?: 0L,
                    )
                },
                allVideos = items,
            )
        }
    }
}
