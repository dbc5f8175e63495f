/*
 * Turns an (image list, index) callback into a LightBoxFunctionReference call, passing both
 * trailing flags as true when actionId is 0 and as false for every other actionId.
 */
package app.community.navigation

public class LightBoxOpener(public val lightBoxAction: LightBoxFunctionReference,
    public val actionId: Int) : Function2<List<String>, Int, Unit> {
    public override operator fun invoke(p0: List<String>, p1: Int): Unit {
        when(this.actionId) {
            0 -> {
                val value = true
                this.lightBoxAction.invoke(p0, p1, value, value)
            }

            1 -> {
                val value = false
                this.lightBoxAction.invoke(p0, p1, value, value)
            }

            else -> {
                val value = false
                this.lightBoxAction.invoke(p0, p1, value, value)
            }
        }
    }
}
