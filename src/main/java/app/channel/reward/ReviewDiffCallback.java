package app.channel.reward;

import app.community2.GalnenorRewardsHistory;
import androidx.recyclerview.widget.DiffUtil;
import java.util.Objects;

/**
 * Items are identified by galnenorId alone. Contents are compared over the whole history entry to
 * decide whether to rebind.
 */
public final class ReviewDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return Objects.equals((GalnenorRewardsHistory) obj, (GalnenorRewardsHistory) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return ((GalnenorRewardsHistory) obj).galnenorId == ((GalnenorRewardsHistory) obj2).galnenorId;
    }
}
