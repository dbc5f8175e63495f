package app.util

import app.support.InstanceHolder
import java.util.Random

/**
 * 보관된 Random 인스턴스를 제공하는 클래스.
 */
class RandomProvider : MultiRoleHolder() {
    @JvmField
    val randomPool = InstanceHolder(4)

    /**
     * The cast throws ClassCastException if the pool holds anything but a Random.
     */
    override fun getRandom(): Random {
        // get()이 Object를 반환하므로 형변환 필요
        return randomPool.get() as Random
    }
}
