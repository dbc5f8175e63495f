package analytics

/** The farm view model's event tracker; the view model logs nothing through it. */
class EventTracker
