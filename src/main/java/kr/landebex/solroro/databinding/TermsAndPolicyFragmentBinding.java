/*
 * Binds the terms screen. bind checks that the header's back and title views, the tab layout and
 * the web view all exist, then hands them to the constructor, which only stores them. A missing
 * view therefore fails at bind time instead of leaving a null field.
 */
package kr.landebex.solroro.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import kr.landebex.solroro.R;

/**
 * The terms and policy screen (layout terms_and_policy_fragment, TermsAndPolicyFragment): the header,
 * one tab a term, and the web view that shows the selected term's page.
 */
public final class TermsAndPolicyFragmentBinding implements ViewBinding {
    /** The header (layout include_search_bar): the back button (secondView) and the title. */
    public static final class SearchBar {
        public final View secondView;
        public final TextView titleText;

        public SearchBar(View secondView, TextView titleText) {
            this.secondView = secondView;
            this.titleText = titleText;
        }
    }

    public final LinearLayout root;
    public final SearchBar searchBar;
    public final TabLayout tabLayout;
    public final WebView webView;

    public TermsAndPolicyFragmentBinding(LinearLayout root, SearchBar searchBar, TabLayout tabLayout, WebView webView) {
        this.root = root;
        this.searchBar = searchBar;
        this.tabLayout = tabLayout;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static TermsAndPolicyFragmentBinding bind(View view) {
        // The order of the ids fixes the indexes read below: 0 is the back view, 1 the title, 2
        // the tabs and 3 the web view.
        int[] ids = {R.id.headerBack, R.id.headerTitle, R.id.terms_tab_layout, R.id.terms_web_view};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById searches the view's descendants. The first id that finds nothing
            // ends the loop by throwing.
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // The message names the missing view by its resource name, looked up through the
                // view's resources.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast follows the id order above. A view of the wrong type, or a root that is not a
        // LinearLayout, fails with ClassCastException.
        return new TermsAndPolicyFragmentBinding((LinearLayout) view, new SearchBar(views[0], (TextView) views[1]),
                (TabLayout) views[2], (WebView) views[3]);
    }
}
