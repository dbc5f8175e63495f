package analytics

/** The farm view model's event tracker; the view model logs nothing through it yet. */
class EventTracker
