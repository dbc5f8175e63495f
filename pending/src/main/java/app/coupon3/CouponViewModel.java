/*
 * Holds the coupon screen's state and two paged coupon lists, both built from the same
 * FavoriteRepository. couponState starts from a ScreenCallback around ArtistDetailInfo.INSTANCE,
 * and couponStateFlow wraps that same object.
 */
package app.coupon3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c1_2;

import artist.ArtistDetailInfo;

import badge.BadgeStatusFlowCollector;

import app.community.screen.CommunityComposables;

import app.paging2.y_2;

import repository.FavoriteRepository;

import app.flow6.e2_2;
import app.flow6.l1_2;
import app.flow6.m1_2;
import app.flow6.w_2;

public final class CouponViewModel extends ViewModel {
    public final e2_2 couponState = w_2.c(new ScreenCallback(ArtistDetailInfo.INSTANCE));
    public final m1_2 couponStateFlow = new m1_2(couponState);
    public final l1_2 availableCoupons;
    public final l1_2 usedCoupons;

    public CouponViewModel(FavoriteRepository favoriteRepository) {
        // Both lists are built the same way through createPagingFlow, y_2.c and c1_2.i(this); they
        // differ only in the status passed, Available here and Used on the next line.
        this.availableCoupons = y_2.c(CommunityComposables.createPagingFlow(favoriteRepository, BadgeStatusFlowCollector.Available), c1_2.i(this));
        this.usedCoupons = y_2.c(CommunityComposables.createPagingFlow(favoriteRepository, BadgeStatusFlowCollector.Used), c1_2.i(this));
    }
}
