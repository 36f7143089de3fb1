/*
 * Keeps a list of row objects and maps each one to a view type by its class. It inflates one
 * layout per type and binds the videos. removeItem, insert, clearItems and addItems each change
 * the list, notify RecyclerView and then tell the data-change listener. A footer view is
 * registered with the shared SwipeProgressNotifier only while it is attached. Binding an ad row
 * posts a report of the row's current position to the removed listener, and clicks look up the
 * position when they happen.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.proguard.adapter.CardAdapterListener;
import com.bytedance.sdk.dp.proguard.image.ImageLoader;
import com.bytedance.sdk.dp.proguard.viewholder.CardViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The row list of a video card: header, videos (cover and title), ad slots, the empty placeholder
 * and the footer, whose hint follows the swipe progress. No ad network fills the ad slots here,
 * so an ad slot is given back as removed when it is shown.
 */
public class VideoCardAdapter extends RecyclerView.Adapter<CardViewHolder> {

    /**
     * These are the view type ids; getItemViewType picks one from the item's class.
     */
    static final int TYPE_HEADER = 1;
    static final int TYPE_FOOTER = 2;
    static final int TYPE_EMPTY = 3;
    static final int TYPE_VIDEO = 4;
    static final int TYPE_AD = 5;

    public final Context context;
    public final DPWidgetVideoCardParams params;
    public final CardDataProvider adRequest;
    public final OnItemRemovedListener removedListener;
    public final RecyclerView recyclerView;
    public final int cardType;
    public final String channelId;
    /**
     * Holds mixed row objects whose class decides the view type. getItems returns this very list,
     * so edits made through it bypass the notify calls below.
     */
    private final List<Object> items = new ArrayList<>();
    private CardAdapterListener.DataChangeListener dataChangeListener;
    private CardAdapterListener.ItemEventListener itemEventListener;

    public VideoCardAdapter(Context context, DPWidgetVideoCardParams params, CardDataProvider adRequest,
                            OnItemRemovedListener removedListener, RecyclerView recyclerView, int cardType, String channelId) {
        this.context = context;
        this.params = params;
        this.adRequest = adRequest;
        this.removedListener = removedListener;
        this.recyclerView = recyclerView;
        this.cardType = cardType;
        this.channelId = channelId;
    }

    public void setDataChangeListener(CardAdapterListener.DataChangeListener listener) {
        dataChangeListener = listener;
    }

    public void setItemEventListener(CardAdapterListener.ItemEventListener listener) {
        itemEventListener = listener;
    }

    public List<Object> getItems() {
        return items;
    }

    public void removeItem(int position) {
        // The position must be within 0..size-1 or remove throws. The list changes before
        // RecyclerView is told.
        items.remove(position);
        notifyItemRemoved(position);
        if (dataChangeListener != null) dataChangeListener.onItemsRemoved(position, 0);
    }

    public void insert(int position, Object item) {
        // The position may equal the size, which appends the item.
        items.add(position, item);
        notifyItemInserted(position);
        if (dataChangeListener != null) dataChangeListener.onItemsAdded(position, 0);
    }

    public void clearItems() {
        items.clear();
        // This is a full reset, and RecyclerView rebinds every row.
        notifyDataSetChanged();
        if (dataChangeListener != null) dataChangeListener.onDataReset();
    }

    public void addItems(List list) {
        // start is taken before adding, so with 5 items and 3 new ones the inserted range is 5..7.
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
        if (dataChangeListener != null) dataChangeListener.onItemsAdded(start, 0);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        // The first matching class wins; anything unmatched, a plain FeedItem included, becomes a
        // video row.
        if (item instanceof HeaderItem) return TYPE_HEADER;
        if (item instanceof FooterItem) return TYPE_FOOTER;
        if (item instanceof EmptyItem) return TYPE_EMPTY;
        // A FeedItem whose isAd is true becomes an ad row, not a video row.
        if (item instanceof AdModel || (item instanceof FeedItem && ((FeedItem) item).isAd())) return TYPE_AD;
        return TYPE_VIDEO;
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            return new CardViewHolder(inflater.inflate(R.layout.ttdp_item_video_card_header, parent, false));
        }
        if (viewType == TYPE_FOOTER) {
            // The root of the footer layout is cast to TextView, so it must be one.
            final TextView hint = (TextView) inflater.inflate(R.layout.ttdp_item_video_card_footer, parent, false);
            final SwipeProgressNotifier.Listener progress = new SwipeProgressNotifier.Listener() {
                @Override
                public void onProgress(float value) {
                    // Half the pull or more shows the release hint and less shows the swipe hint:
                    // 0.5 gives release and 0.49 gives swipe.
                    hint.setText(value >= 0.5f ? R.string.ttdp_video_card_release_more : R.string.ttdp_video_card_swipe_more);
                }
            };
            // Adding the listener on attach and removing it on detach keeps the shared notifier
            // from holding footers that are off screen.
            hint.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // addListener skips duplicates, so repeated attaches register the footer once.
                    SwipeProgressNotifier.getInstance().addListener(progress);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    SwipeProgressNotifier.getInstance().removeListener(progress);
                }
            });
            return new CardViewHolder(hint);
        }
        if (viewType == TYPE_EMPTY) {
            return new CardViewHolder(inflater.inflate(R.layout.ttdp_item_video_card_empty, parent, false));
        }
        // Video rows and ad rows both use the video layout.
        return new CardViewHolder(inflater.inflate(R.layout.ttdp_item_video_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final CardViewHolder holder, int position) {
        final Object item = items.get(position);
        // The report is posted rather than made here, so whatever the listener does runs after
        // this bind has finished.
        if (getItemViewType(position) == TYPE_AD) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    // The position is read again when the post runs because rows may have moved;
                    // NO_POSITION means the row is gone and nothing is reported.
                    int pos = holder.getBindingAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION && removedListener != null) {
                        // Only the position is passed; the view argument is null.
                        removedListener.onItemRemoved(null, pos);
                    }
                }
            });
        } else if (item instanceof FeedItem) {
            FeedItem video = (FeedItem) item;
            TextView title = holder.getView(R.id.ttdp_video_card_item_title);
            title.setText(video.getTitle());
            ImageView cover = holder.getView(R.id.ttdp_video_card_item_cover);
            // The cover is center-cropped to fill the image view.
            ImageLoader.with(context).load(video.coverUrl).centerCrop().into(cover);
        }
        // A new click listener is set on every bind, for header, footer and empty rows too.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reading the position at click time rather than at bind time keeps it right after
                // later inserts or removals.
                int pos = holder.getBindingAdapterPosition();
                if (itemEventListener != null && pos != RecyclerView.NO_POSITION) {
                    // The item is taken from the live list at that position.
                    itemEventListener.onItemClick(v, items.get(pos), holder, pos);
                }
            }
        });
    }

    public interface OnItemRemovedListener {
        void onItemRemoved(View view, int position);
    }
}
