/*
 * Routes each LiveData change to one of four static ContactFragment handlers chosen by switchId,
 * casting the value to the type that handler takes.
 */
package com.eltetec.offerwall.tabs;

public final class LiveDataObserver implements androidx.lifecycle.Observer {
    public final int switchId;
    public final ContactFragment owner;

    public LiveDataObserver(ContactFragment owner, int switchId) {
        this.switchId = switchId;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.switchId) {
            case 0: ContactFragment.onBannerListChanged(this.owner, (BannerListData) object); break;
            case 1: ContactFragment.onHelperStateChanged(this.owner, (Boolean) object); break;
            case 2: ContactFragment.onErrorChanged(this.owner, (ErrorResult) object); break;
            // Any id other than 0, 1 or 2 lands here, and the value must then be a Boolean or the
            // cast throws.
            default: ContactFragment.onViewModelStateChanged(this.owner, (Boolean) object); break;
        }
    }
}
