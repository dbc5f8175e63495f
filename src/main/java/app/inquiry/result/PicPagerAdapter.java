/*
 * Pager adapter that creates one ImgFragment per entry in a Pics list and passes each entry as a
 * string argument under the key "img".
 */
package app.inquiry.result;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kr.landebex.solroro.model.Pics;

import kotlin.jvm.internal.Intrinsics;

public final class PicPagerAdapter extends FragmentStateAdapter {
    public final Pics pics;

    public PicPagerAdapter(Pics pics, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        Intrinsics.checkNotNullParameter(pics, "pics");
        this.pics = pics;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int position) {
        int staticIndex = ImgFragment.DEFAULT_INDEX;
        // Entries must be strings: a null entry fails the check below, and an entry of another
        // type fails the cast.
        String img = (String) this.pics.getPicList().get(position);
        Intrinsics.checkNotNullParameter(img, "img");
        Fragment fragment = new ImgFragment();
        Bundle bundle = new Bundle();
        bundle.putString("img", img);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        // Read on every call, so the page count follows the list's current size.
        return this.pics.getPicList().size();
    }
}
