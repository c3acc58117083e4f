/*
 * Adds a fixed spacing around RecyclerView items. The top gap goes only on the first item, so
 * neighbours share one gap instead of two.
 */
package jasmine.com.tengsen.sent.jasmine.uitls;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public SpacesItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;
        // Only the item at adapter position 0 gets a top offset. Every other item is spaced from
        // the one above by that item's bottom offset.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = spacing;
        }
    }
}
