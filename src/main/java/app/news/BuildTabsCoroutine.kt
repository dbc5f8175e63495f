/*
 * Builds the first page of the news screen from three repository calls: a FAVOR section, a SPECIAL
 * section and one STAR row per normal news item, all posted together to resultLiveData.
 */
package app.news

internal suspend fun NewsViewModel3.buildTabs() {
    val favor =
        repository.fetchNews(3, "")
            .onFailure { reportError(it) }
            .getOrDefault(listOf())
            .let { NewsViewData(ArrayList(it), SectionType.FAVOR, null, false, 0) }

    // A failed fetch is reported and then treated as an empty list, so each section row is still
    // posted.
    val special =
        repository.fetchPodoInNews(10, "")
            .onFailure { reportError(it) }
            .getOrDefault(listOf())
            .let { NewsViewData(ArrayList(it), SectionType.SPECIAL, null, false, 0) }

    val news =
        repository.fetchNormalNews(20, "")
            .onFailure { reportError(it) }
            .getOrDefault(listOf())

    // Only index 0 gets isFirstItem; for example, three items give true, false and false.
    val star =
        news.mapIndexed { index, item ->
            NewsViewData(
                ArrayList(),
                SectionType.STAR,
                item,
                false,
                0
            ).apply { isFirstItem = index == 0 }
        }

    resultLiveData.postValue(
        listOf(favor, special)
            .plus(star)
            .run(::ArrayList)
    )

    // The last normal item's cursor becomes the next page's starting point, and an empty page
    // resets it to "".
    lastId = if (news.isEmpty()) "" else news.last().cursor
}
