package app.session3

/** The post form's one-shot event (written from its implementations). */
interface Event
