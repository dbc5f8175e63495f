package render

import android.content.Context

/**
 * A renderer of content built from the components registered in its config (VoteScreensKt.createRenderer registers
 * the nested, image and text components); it holds only what that one caller sets up.
 */
class Renderer(val context: Context) {
    val config = Config()

    class Config {
        val registry = Registry()
    }

    /** The components the renderer knows, in the order they were added. */
    class Registry {
        val components = mutableListOf<Component>()

        fun add(component: Component) {
            components += component
        }
    }

    /** A kind of content the renderer can draw. */
    interface Component
}
