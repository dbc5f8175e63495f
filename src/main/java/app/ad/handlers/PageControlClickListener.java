package app.ad.handlers;

import android.view.View;
import app.inquiry.AlvaTraAdapter;
import app.inquiry.AlvaTraViewHolder;
import app.alvatra.AlvaTra;
import app.ui2.PicDetailAction;

import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;

import kr.landebex.solroro.feature.mypage.inquiry.InquiryFragment;
import kr.landebex.solroro.model.Pics;

public final class PageControlClickListener implements View.OnClickListener
{
    public final int type;
    public final Object target;
    public final Object first;
    public final Object second;

    /**
     * For types 0 and 1, one, two and three are a page control and two text views. For any other
     * type they are an adapter, a AlvaTra and a view holder.
     */
    public PageControlClickListener(
            int index,
            Object one,
            Object two,
            Object three)
    {
        this.type = index;
        this.target = one;
        this.first = two;
        this.second = three;
    }

    @Override
    public void onClick(View view)
    {
        switch (type)
        {
            default:
            {
                AlvaTraAdapter adapter = (AlvaTraAdapter) target;
                AlvaTra data = (AlvaTra) first;
                AlvaTraViewHolder holder = (AlvaTraViewHolder) second;
                // The position is read at click time. It is RecyclerView.NO_POSITION (-1) while
                // the holder is not bound to a position.
                int bindingAdapterPosition = holder.getBindingAdapterPosition();
                InquiryFragment fragment = (InquiryFragment) adapter.onAlvaTraClickListener;
                // pendingPics' value must hold an Iterable of AlvaTra. It is the whole pending
                // list, not only the clicked item.
                Object value = fragment.getViewModel().getPendingPics().getValue();
                Iterable iterable = (Iterable) value;
                // Open the picture viewer on all pending pictures, starting at the clicked one
                ArrayList<String> list = new ArrayList<>();
                for (AlvaTra pic : (Iterable<AlvaTra>) iterable)
                {
                    String uri = pic.uri.toString();
                    list.add(uri);
                }
                // The start index is the adapter position, so the uri list must keep the adapter's
                // order to point at the clicked picture.
                Pics pics = new Pics(list, bindingAdapterPosition);
                PicDetailAction action = new PicDetailAction(pics);
                NavHostFragment.findNavController(fragment).navigate(action);
                break;
            }
        }
    }
}
