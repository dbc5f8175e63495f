/*
 * Navigation direction to the transfer fragment that carries one friend under the key friend.
 * arguments builds a new Bundle on each read and stores the friend as Parcelable if
 * ParcelableFriend implements it, else as Serializable, else throws UnsupportedOperationException.
 */
package app.ui2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kr.landebex.solroro.model.ParcelableFriend
import kr.landebex.solroro.R

data class TransferFriendAction(
    private val friend: ParcelableFriend
) : NavDirections {

    override val actionId = R.id.action_global_transferFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on the class rather than the instance, so every friend takes the
            // same branch.
            if (Parcelable::class.java.isAssignableFrom(ParcelableFriend::class.java)) {
                result.putParcelable("friend", this.friend as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ParcelableFriend::class.java)) {
                result.putSerializable("friend", this.friend as Serializable)
            } else {
                val name = ParcelableFriend::class.java.name
                throw UnsupportedOperationException("$name must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

    /**
     * The text names the action instead of the class, with the friend's own toString inside.
     */
    override fun toString(): String = "ActionGlobalToTransfer(friend=$friend)"
}
