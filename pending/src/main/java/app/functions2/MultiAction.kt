/*
 * Zero-argument callback that acts on target by opcode: 0 calls refresh(), and any other opcode
 * casts target.element to ModifierLocalConsumer and passes target to its onLocalsUpdated.
 */
package app.functions2

import modifierlocal.ModifierLocalConsumer

class MultiAction(@JvmField val target: ElementNode, @JvmField val opcode: Int) : kotlin.jvm.internal.Lambda<Unit>(0), Function0<Unit>
{

	override fun invoke(): Unit
	{
		when (opcode)
		{

			0 ->
			{
				invokeBody()
			}

			else ->
			{
				invokeBody()
			}
		}
		return Unit
	}

	fun invokeBody()
	{
		when (opcode)
		{
			0 ->
			{
				target.refresh()
			}

			else ->
			{
				val element = target.element
				(element as ModifierLocalConsumer).onLocalsUpdated(target)
			}
		}
	}
}
