/*
 * Binds one FeedItem into the mix item layout: the title text, the row's selected state and the
 * playing indicator. The selected flag drives the last two and must be set before bindView runs.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.proguard.holder.ItemViewHolder;

/**
 * An episode row of the series dialog: the episode's title, marked when it is the one playing.
 */
public class MixItemBinder extends BaseBinder<FeedItem> {

    public boolean selected;

    public MixItemBinder(FeedItem item) {
        super(item);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_draw_mix_item_view;
    }

    @Override
    public void bindView(ItemViewHolder holder) {
        TextView title = holder.getView(R.id.ttdp_draw_mix_item_title);
        title.setText(data.getTitle());
        // Both states are set on every bind, so a recycled row never keeps a previous episode's
        // mark. GONE also removes the indicator's space.
        holder.itemView.setSelected(selected);
        holder.getView(R.id.ttdp_draw_mix_item_playing).setVisibility(selected ? View.VISIBLE : View.GONE);
    }
}
