/*
 * When invoked, builds a new AndroidViewHolder from the captured context, view factory,
 * composition context, state registry, key hash and owner view, and returns only its layout node;
 * each call creates a new holder.
 */
package app.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.a_2
import app.node.Owner
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import store.ConfigSource

class ViewLayoutNodeFactory(@JvmField val context: Context, @JvmField val factory: Function1<Context, View>, @JvmField val compositionContext: a_2, @JvmField val stateRegistry: ConfigSource, @JvmField val compositeKeyHash: Int, @JvmField val ownerView: View) : Lambda<Any?>(0), Function0<Any?>
{
    override fun invoke(): Any? {
        // ownerView must implement Owner; otherwise this cast throws ClassCastException before any
        // holder is created.
        val owner = ownerView as Owner
        return AndroidViewHolder(
           context,
           factory,
           compositionContext,
           stateRegistry,
           compositeKeyHash,
           owner
        ).layoutNode
    }
}
