package app.session3

/** The post form's one-shot event. */
interface Event
