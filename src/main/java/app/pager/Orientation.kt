package app.pager

/** How a [PagerLayoutState] pages: [None] stops at both ends, [Both] loops in both directions. */
enum class Orientation { None, Both }
