package app.newslist

/** Which of the news tab's nested lists a NewsListAdapter shows: the favourite artists' news or the special news. */
enum class ListType { FAVOR, PODOIN }
