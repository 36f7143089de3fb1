/*
 * Binds a mixed list of feed objects to a RecyclerView grid. getItemViewType sends each non-ad
 * FeedItem to the video layout and everything else to the ad layout, and onBindViewHolder fills in
 * only the video cells. The mutating methods each issue the matching notify call, so RecyclerView
 * positions stay in step with the list. Clicks on any cell go to the item event listener, and a
 * video cell's dislike view goes to the DislikeListener given at construction.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetGridParams;
import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.proguard.adapter.CardAdapterListener;
import com.bytedance.sdk.dp.proguard.holder.ItemHolder;
import com.bytedance.sdk.dp.proguard.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The cells of the grid feed: a video's cover, title and likes with a dislike button, or an ad
 * slot. A tap goes to the item event listener, the dislike button to the dislike listener.
 */
public class GridAdapter extends RecyclerView.Adapter<ItemHolder> {

    public interface DislikeListener {
        void onDislike(View view, int position, FeedItem item);
    }

    private static final int TYPE_VIDEO = 1;
    private static final int TYPE_AD = 2;

    private final Context context;
    private final DislikeListener dislikeListener;
    /**
     * Holds FeedItems and any other objects. Anything that is not a non-ad FeedItem is shown with
     * the ad layout.
     */
    private final List<Object> items = new ArrayList<>();
    public DPWidgetGridParams params;
    public String scene;
    public CardDataProvider adRequest;
    private CardAdapterListener.ItemEventListener itemEventListener;

    public GridAdapter(Context context, DislikeListener dislikeListener, DPWidgetGridParams params, RecyclerView list,
                       CardDataProvider adRequest, String scene) {
        this.context = context;
        this.dislikeListener = dislikeListener;
        updateParams(params, scene, adRequest);
    }

    public void updateParams(DPWidgetGridParams params, String scene, CardDataProvider adRequest) {
        this.params = params;
        this.scene = scene;
        this.adRequest = adRequest;
    }

    public void setItemEventListener(CardAdapterListener.ItemEventListener listener) {
        itemEventListener = listener;
    }

    /**
     * Returns the live list, not a copy. Changes made through it issue no notify call, so the
     * caller must notify the adapter itself.
     */
    public List<Object> getItems() {
        return items;
    }

    public void removeAt(int position) {
        // Out-of-range positions are ignored instead of throwing. For example, removeAt(-1) and
        // removeAt(size) both do nothing.
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void insert(int position, Object item) {
        // The position must lie between 0 and size inclusive, as ArrayList.add requires.
        items.add(position, item);
        notifyItemInserted(position);
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public void addItems(List<?> list) {
        // The old size is read before adding, so the notified range starts at the first new item.
        // For example, 10 items plus 4 more gives notifyItemRangeInserted(10, 4).
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        // A FeedItem whose isAd() is true, or any object that is not a FeedItem, is treated as an
        // ad cell.
        return item instanceof FeedItem && !((FeedItem) item).isAd() ? TYPE_VIDEO : TYPE_AD;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_VIDEO ? R.layout.ttdp_item_grid : R.layout.ttdp_item_grid_ad;
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemHolder holder, int position) {
        final Object item = items.get(position);
        // The click listener is set on every cell type, ads included, before the early return
        // below.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemEventListener != null) {
                    // getAdapterPosition is read at click time rather than taken from the bind, so
                    // the reported position stays right after inserts or removals above the cell.
                    itemEventListener.onItemClick(v, item, holder, holder.getAdapterPosition());
                }
            }
        });
        // Ad cells get only the click listener; their content is not bound here.
        if (getItemViewType(position) != TYPE_VIDEO) {
            return;
        }
        final FeedItem feedItem = (FeedItem) item;
        holder.setText(R.id.ttdp_grid_item_title, feedItem.getTitle());
        // The like count is formatted by StringUtils2.formatCount with 2 as its second argument,
        // followed by a fixed one-character suffix.
        holder.setText(R.id.ttdp_grid_item_like, StringUtils2.formatCount(feedItem.getLikeCount(), 2) + "\u8d5e");
        ImageLoader.with(context).load(feedItem.getImageUrl()).centerCrop().into((ImageView) holder.getView(R.id.ttdp_grid_item_cover));
        holder.getView(R.id.ttdp_grid_item_dislike).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dislike listener is called with no null check, so a non-null DislikeListener
                // must be supplied before video cells are bound.
                dislikeListener.onDislike(v, holder.getAdapterPosition(), feedItem);
            }
        });
    }
}
