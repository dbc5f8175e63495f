package pagestate

/** Where a paged list's load stands; the join-request list starts at None. */
enum class PageState {
    None,
}
