/*
 * Supplies a new BadgeStatusFlowCollector on each invoke; nothing is cached.
 */
package ui.layout

internal object NewInstanceProvider : Function0<BadgeStatusFlowCollector> {
    override fun invoke(): BadgeStatusFlowCollector = BadgeStatusFlowCollector()
}
