/*
 * Keeps the views of a post's picture screen as public final fields. A binding comes either from
 * the constructor, which stores each view as given, or from inflate, which leaves all building to
 * PostPicDetailBindingInflater.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.postdetail.PostPicDetailBindingInflater;

/**
 * Binding of a post's picture screen (layout post_pic_detail_fragment, PostPicDetailBindingInflater): the close
 * button, the download icon, the "n / total" counter and the pager.
 */
public final class PostPicDetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout close;
    public final ImageView ivDownload;
    public final TextView tvPos;
    public final ViewPager2 vpPic;

    public PostPicDetailBinding(ConstraintLayout root, FrameLayout close, ImageView ivDownload, TextView tvPos, ViewPager2 vpPic) {
        this.root = root;
        this.close = close;
        this.ivDownload = ivDownload;
        this.tvPos = tvPos;
        this.vpPic = vpPic;
    }

    /**
     * Passes its three arguments unchanged to the shared inflater object's invoke and returns the
     * binding it builds. How the layout is inflated, whether views are checked and how
     * attachToParent is honoured are all decided there.
     */
    public static PostPicDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return PostPicDetailBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }

    /**
     * Returns the ConstraintLayout stored as root, the view that ViewBinding users treat as the
     * screen's top view.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
