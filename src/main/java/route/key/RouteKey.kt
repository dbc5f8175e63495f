package route.key

/** A navigation route's key: a string or a type (written from its implementations). */
interface RouteKey
