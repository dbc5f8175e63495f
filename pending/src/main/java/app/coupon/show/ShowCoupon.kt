package app.coupon.show

import app.model.CommentArgs

data class ShowCoupon(val coupon: CommentArgs) : ArtistInfoCompanion {
    /**
     * Replaces the generated data-class text so it prints under the name Show.
     */
    override fun toString(): String = "Show(coupon=$coupon)"
}
