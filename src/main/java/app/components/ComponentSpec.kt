package app.components

import android.content.Context

/** Makes a component's value; [context] is handed in when the component declares that dependency. */
fun interface ComponentFactory {
    fun create(context: Context?): Any
}

/** A dependency of a component on a value of [type]. */
class DependencySpec private constructor(val type: Class<*>) {
    companion object {
        fun of(type: Class<*>) = DependencySpec(type)
    }
}

/** A registered component: the type it provides, its kind, its dependencies and the factory of its value. */
class ComponentSpec private constructor(val provides: Class<*>, val type: Int, val dependencies: List<DependencySpec>, val factory: ComponentFactory) {
    fun create(context: Context?): Any = factory.create(context)

    class Builder(private val provides: Class<*>) {
        var type = 0
        var factory: ComponentFactory? = null
        private val dependencies = mutableListOf<DependencySpec>()
        fun add(dependency: DependencySpec) = apply { dependencies += dependency }
        fun build() = ComponentSpec(provides, type, dependencies.toList(), checkNotNull(factory) { "Missing required property: factory." })
    }

    companion object {
        fun builder(provides: Class<*>) = Builder(provides)
    }
}
