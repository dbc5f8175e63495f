package route.key

/** A navigation route's key: a string or a type. */
interface RouteKey
