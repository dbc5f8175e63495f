/*
 * Looks up one of four qualified Executor bindings in a component container, hands it to
 * ExecutorDispatchers.from and returns that result. The constructor's kind selects which qualifier
 * is used. The companion exposes one ready-made factory for each kind from 0 through 3.
 */
package app.ui.screens

import components.ComponentFactory
import components.Qualified
import container.ComponentContainer
import coroutines.ExecutorDispatchers
import java.util.concurrent.Executor
import qualifiers.BackgroundExecutorQualifier
import qualifiers.BlockingExecutorQualifier
import qualifiers.IoExecutorQualifier
import qualifiers.LightweightExecutorQualifier

class ExecutorFactory(@JvmField val kind: Int) : ComponentFactory {

    override fun create(container: ComponentContainer): Any {
        // Any kind other than 0, 1 or 2, including a negative value, falls through to the
        // lightweight qualifier. Each lookup result is cast to Executor, so a binding of another
        // type throws ClassCastException.
        return when (kind) {
            0 -> {
                val executor = container.get(Qualified(IoExecutorQualifier::class.java, Executor::class.java))
                ExecutorDispatchers.from(executor as Executor)
            }
            1 -> {
                val executor = container.get(Qualified(BackgroundExecutorQualifier::class.java, Executor::class.java))
                ExecutorDispatchers.from(executor as Executor)
            }
            2 -> {
                val executor = container.get(Qualified(BlockingExecutorQualifier::class.java, Executor::class.java))
                ExecutorDispatchers.from(executor as Executor)
            }
            else -> {
                val executor = container.get(Qualified(LightweightExecutorQualifier::class.java, Executor::class.java))
                ExecutorDispatchers.from(executor as Executor)
            }
        }
    }

    companion object {
        @JvmField
        val ioExecutor = ExecutorFactory(0)

        @JvmField
        val backgroundExecutor = ExecutorFactory(1)

        @JvmField
        val blockingExecutor = ExecutorFactory(2)

        @JvmField
        val lightweightExecutor = ExecutorFactory(3)
    }
}
