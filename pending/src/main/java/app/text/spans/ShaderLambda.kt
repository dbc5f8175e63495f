/*
 * Kind 0 creates a shader from the ShaderBrush target for the packed size; any other kind places
 * the NodeHolder's resolved placeable at value.
 */
package app.text.spans

import graphics.ShaderBrush
import node.NodeHolder

public class ShaderLambda(other: Any?, public val value: Long, public val kind: Int) : () -> Any? {
	public val target: Any? = other
	
	public override fun invoke(): Any? {
		when (kind) {
			0 -> return (target as ShaderBrush).createShader(value)
			else -> {
				target as NodeHolder
				val placeable = target.node.resolve().placeable()!!
				placeable.place(value)
				return kotlin.Unit
			}
		}
	}
}
