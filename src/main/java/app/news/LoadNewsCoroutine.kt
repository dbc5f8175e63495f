package app.news

internal suspend fun NewsViewModel3.loadNews() {
    // Requests 15 items after lastId. On success the page goes to resultLiveData; on failure it
    // goes to reportError.
    repository.fetchNormalNews(15, lastId)
        .onFailure { reportError(it) }
        .onSuccess { result ->
            val arrayList = resultLiveData.value
            arrayList?.addAll(result.mapTo(ArrayList(result.size)) { NewsViewData(ArrayList(), SectionType.STAR, it, false, 0) })
            resultLiveData.value = arrayList!!
            // The next cursor is the last item's cursor, and an empty page keeps it.
            lastId = if (result.isEmpty()) lastId else result.last().cursor
        }
}
