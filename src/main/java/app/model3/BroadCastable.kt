package app.model3

/** An ad pass bonus kind (Gold, Green, Brown) that is on while it is broadcast. */
interface BroadCastable {
    fun isAvailable(): Boolean
}
