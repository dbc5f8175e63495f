package search

/** How long a search waits after the last keystroke before it runs, in milliseconds. */
const val keywordDebounce = 300L
