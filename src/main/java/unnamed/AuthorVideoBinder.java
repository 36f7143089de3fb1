/*
 * Sizes each cover from the list's current width and loads the cover and like count from the bound
 * NewsItem.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.proguard.holder.ItemViewHolder;
import com.bytedance.sdk.dp.proguard.image.ImageLoader;

/**
 * A video of the author page's grid: its cover, a third of the list's width wide, and its likes.
 */
public class AuthorVideoBinder extends BaseBinder<NewsItem> {

    private final RecyclerView list;

    public AuthorVideoBinder(NewsItem item, RecyclerView list) {
        super(item);
        this.list = list;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_author_video;
    }

    @Override
    public void bindView(ItemViewHolder holder) {
        ImageView cover = holder.getView(R.id.ttdp_author_video_cover);
        // Before the list is laid out its width is 0, so the layout's own height is kept. For
        // example, a list 1080 wide gives a width of 360 and a cover height of 480.
        int width = list.getWidth() / 3;
        if (width > 0) {
            cover.getLayoutParams().height = width * 4 / 3;
        }
        // The image load uses the list's context.
        ImageLoader.with(list.getContext()).load(data.getCoverUrl()).centerCrop().into(cover);
        ((TextView) holder.getView(R.id.ttdp_author_video_like)).setText(StringUtils2.formatCount(data.getLikeCount(), 1));
    }
}
