/*
 * Holds goods made of option items as a PunchMarker, which PunchProjectReward reads to map item
 * stock.
 */
package app.punch2

data class Goods2(
    val id: String,
    val name: String,
    val items: List<PunchProjectRewardOptionItem>,
) : PunchMarker {
    // Printed under the name Goods.
    override fun toString(): String = "Goods(id=$id, name=$name, items=$items)"

    companion object {
        /**
         * Builds a copy that keeps id and name and replaces only the items.
         */
        fun withItems(
            goods: Goods2,
            items: ArrayList<PunchProjectRewardOptionItem>,
        ): Goods2 = Goods2(
            id = goods.id,
            name = goods.name,
            items = items,
        )
    }
}
