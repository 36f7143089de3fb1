/*
 * Shows a horizontally scrolling card of feed videos and opens a full-screen draw player from it,
 * either by tapping an item, tapping the title, or swiping past the end. create or bindData stores
 * the caller's lists and settings and then runs setupCard, which inflates the views, wraps
 * displayItems with a HeaderItem and a FooterItem and hands them to VideoCardAdapter, and builds
 * the tracker. While attached, the view listens on EventBus2 to follow video switches and item
 * replacements or inserts, and watches adapter changes to stop the optional auto scroller. The
 * scroll and over-scroll listeners share swipeProgress and publish it through
 * SwipeProgressNotifier, entering the player once it reaches 0.5 when the gesture finishes.
 */
package com.bytedance.sdk.dp.proguard.videocard;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.host.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.host.core.view.DPOverScrollLayout;
import com.bytedance.sdk.dp.host.core.view.dislike.DPDislikeRelativeLayout;
import com.bytedance.sdk.dp.host.core.view.rv.DPHorizontalRecyclerView;
import com.bytedance.sdk.dp.host.core.view.rv.HorizontalScrollListener;
import com.bytedance.sdk.dp.proguard.adapter.CardAdapterListener;
import com.bytedance.sdk.dp.proguard.decoration.DividerItemDecoration2;
import com.bytedance.sdk.dp.proguard.viewholder.CardViewHolder;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.LG;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AdModel;
import unnamed.AutoScrollHelper;
import unnamed.BusEvent;
import unnamed.CardDataProvider;
import unnamed.CardTracker;
import unnamed.DislikeManager;
import unnamed.EmptyItem;
import unnamed.EventBus2;
import unnamed.EventSubscriber;
import unnamed.FeedItem;
import unnamed.FeatureFlags;
import unnamed.FooterItem;
import unnamed.HeaderItem;
import unnamed.ItemInsertEvent;
import unnamed.ItemReplaceEvent;
import unnamed.ScreenUtils;
import unnamed.SwipeProgressNotifier;
import unnamed.VideoCardAdapter;
import unnamed.VideoReporter;
import unnamed.VideoSwitchEvent;

public class VideoCardView extends FrameLayout {

    /**
     * Only the context is taken here, so the card has no views or data until bindData runs, which
     * create does right away.
     */
    public VideoCardView(@NonNull Context context) {
        super(context);
    }

    /**
     * Builds the view and binds it in one step; every argument flows into bindData, so the view is
     * fully set up when it is returned.
     */
    public static VideoCardView create(Context context, DPWidgetVideoCardParams videoCardParams,
                                       List<Object> feedList, List<Object> displayList,
                                       int cardType, CardDataProvider cardDataProvider,
                                       String channelId, AutoScrollHelper.AutoScrollListener autoScrollListener) {
        VideoCardView cardView = new VideoCardView(context);
        cardView.bindData(feedList, displayList, videoCardParams, cardType, cardDataProvider,
                channelId, autoScrollListener);
        return cardView;
    }

    public DPOverScrollLayout overScrollLayout;
    public DPHorizontalRecyclerView recyclerView;
    public LinearLayoutManager layoutManager;

    public VideoCardAdapter cardAdapter;
    public TextView titleText;
    public RelativeLayout titleLayout;
    public ImageView dislikeButton;

    /**
     * buildPlaylist returns null when this list is null or empty, even if displayItems holds
     * videos.
     */
    public List sourceItems;
    /**
     * The caller's list itself, not a copy; addHeaderAndFooter inserts a HeaderItem at 0 and
     * appends a FooterItem to it, so indices here match the adapter's positions.
     */
    public List displayItems;
    /**
     * An index into displayItems, header included, so the first video sits at 1.
     */
    public int currentPosition;
    /**
     * Shared by the over-scroll and scroll listeners; a value of 0.5 or more at the end of a
     * gesture opens the draw player, after which it is reset to 0.
     */
    public float swipeProgress;

    public int cardType;
    public String channelId;
    public CardDataProvider cardDataProvider;
    public DPWidgetVideoCardParams cardParams;

    public CardTracker cardTracker;

    /**
     * Stays null unless bindData received an auto-scroll listener, so every use checks for null
     * first.
     */
    @Nullable
    public AutoScrollHelper autoScroller;
    public AutoScrollHelper.AutoScrollListener autoScrollListener;

    /**
     * Registered in onAttachedToWindow and unregistered in onDetachedFromWindow, so events
     * arriving while the card is off screen are not seen.
     */
    public EventSubscriber eventSubscriber = new EventSubscriber() {
        @Override
        public void onEvent(BusEvent event) {
            if (event instanceof VideoSwitchEvent) {
                FeedItem feedItem = ((VideoSwitchEvent) event).getFeedItem();
                // A switch to a video this card does not hold leaves currentPosition unchanged,
                // and the card still scrolls to that old position.
                if (displayItems.indexOf(feedItem) != -1) {
                    currentPosition = displayItems.indexOf(feedItem);
                }
                if (layoutManager != null) {
                    // With 12 items (header, ten videos, footer), index 10 or 11 meets 10, so the
                    // position becomes 11 and the card scrolls to its end after one second with
                    // progress 0; index 9 only moves that item to the standard offset.
                    if (currentPosition >= displayItems.size() - 2) {
                        currentPosition = displayItems.size() - 1;
                        scrollToEndDelayed(1000, 0f);
                    } else {
                        layoutManager.scrollToPositionWithOffset(currentPosition,
                                (int) getResources().getDimension(R.dimen.ttdp_video_card_item_offset));
                    }
                }
            } else if (event instanceof ItemReplaceEvent) {
                handleItemReplace((ItemReplaceEvent) event);
            } else if (event instanceof ItemInsertEvent) {
                handleItemInsert((ItemInsertEvent) event);
            }
        }
    };

    /**
     * Acts only when called with a null view; the same position is removed from the adapter and
     * from displayItems, which keeps both lists in step.
     */
    public VideoCardAdapter.OnItemRemovedListener itemClickListener = new VideoCardAdapter.OnItemRemovedListener() {
        @Override
        public void onItemRemoved(View view, int position) {
            if (view == null) {
                if (cardAdapter != null && displayItems != null && !displayItems.isEmpty()) {
                    cardAdapter.removeItem(position);
                    displayItems.remove(position);
                    // The event is built with no arguments; where it carries no old item,
                    // handleItemReplace in each attached card only adds an EmptyItem placeholder
                    // if that card has run out of content.
                    EventBus2.getInstance().post(new ItemReplaceEvent());
                }
            }
        }
    };

    /**
     * Any change to the adapter's data, whatever its range or payload, stops the auto scroller;
     * the adapter's DataChangeListener set in initViews starts it again on adds and removals.
     */
    public RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            if (autoScroller != null) {
                autoScroller.stop();
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            if (autoScroller != null) {
                autoScroller.stop();
            }
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            if (autoScroller != null) {
                autoScroller.stop();
            }
        }

        @Override
        public void onChanged() {
            if (autoScroller != null) {
                autoScroller.stop();
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            if (autoScroller != null) {
                autoScroller.stop();
            }
        }
    };

    /**
     * Reports entry on the tracker, starts the draw-play activity with the given playlist and all
     * ad, listener and padding settings from cardParams, then reports a card click.
     */
    public final void launchDrawPlay(List<FeedItem> playlist, int startIndex) {
        cardTracker.reportEnter(cardParams.mScene);
        DPDrawPlayActivity.startFromVideoCard(playlist,
                cardParams.mVideoCardInnerAdCodeId, cardParams.mVideoCardInnerNativeAdCodeId,
                startIndex, cardParams.mScene,
                cardParams.mListener, cardParams.mAdListener,
                cardParams.mReportTopPadding, cardType, cardParams.mDisableLuckView);

        // The click report names the playlist's first item, or null when the playlist is null or
        // empty, as it is for an EmptyItem tap.
        VideoReporter.reportCardClick(channelId, cardParams.mComponentPosition, cardParams.mScene,
                playlist == null || playlist.isEmpty() ? null : playlist.get(0), null);
    }

    /**
     * Inserts only while the card has no content but its header and footer, and drops the item
     * otherwise. Index 1 is the first slot after the header; an EmptyItem placeholder there is
     * removed first.
     */
    public final void handleItemInsert(ItemInsertEvent event) {
        FeedItem item = event.getFeedItem();
        if (item != null) {
            // Checking size above 1 keeps get(1) within range; with only a header, nothing is
            // inserted.
            if (isEmptyOfContent() && cardAdapter.getItems().size() > 1) {
                if (cardAdapter.getItems().get(1) instanceof EmptyItem) {
                    cardAdapter.removeItem(1);
                }
                cardAdapter.insert(1, item);
                // Inserting at the same index in displayItems keeps it aligned with the adapter
                // list.
                displayItems.add(1, item);
            }
        }
    }


    /**
     * Header, footer and EmptyItem entries do not count as content; an empty adapter list also
     * yields true.
     */
    public final boolean isEmptyOfContent() {
        List<Object> list = cardAdapter.getItems();
        for (Object item : list) {
            if (item instanceof FeedItem || item instanceof AdModel) {
                return false;
            }
        }
        return true;
    }

    /**
     * Removal uses one index for both the adapter list and displayItems. This relies on both
     * holding the same items in the same order, as addHeaderAndFooter sets them up. With no old
     * item, the only action is to add an EmptyItem placeholder if the card now has no content
     * and holds its header and footer but no placeholder yet.
     */
    public final void handleItemReplace(ItemReplaceEvent event) {
        FeedItem itemRemovedEvent = event.getOldItem();
        FeedItem itemAddedEvent = event.getNewItem();
        if (itemRemovedEvent == null) {
            if (isEmptyOfContent() && cardAdapter.getItems().size() > 1
                    && !(cardAdapter.getItems().get(1) instanceof EmptyItem)) {
                cardAdapter.insert(1, new EmptyItem());
            }
            return;
        }

        if (cardAdapter == null || cardAdapter.getItems() == null) {
            return;
        }
        int index = -1;
        List<Object> list = cardAdapter.getItems();
        // Matches by group id rather than object identity, and only the first FeedItem with that
        // id is replaced.
        for (int i = 0; i < list.size(); ++i) {
            Object item = list.get(i);
            if (item instanceof FeedItem
                    && ((FeedItem) item).getGroupId() == itemRemovedEvent.getGroupId()) {
                index = i;
                break;
            }
        }

        // An old item that is no longer in the card is ignored, and the new item is then not added
        // either.
        if (index < 0) {
            return;
        }
        // 删除
        cardAdapter.removeItem(index);
        displayItems.remove(index);

        // 添加新数据
        if (itemAddedEvent != null) {
            cardAdapter.insert(index, itemAddedEvent);
            displayItems.add(index, itemAddedEvent);
        } else {
            // After a plain removal leaves only the header, footer or placeholders, an EmptyItem
            // takes slot 1 so the card does not show up empty.
            if (isEmptyOfContent()) {
                cardAdapter.insert(1, new EmptyItem());
            }
        }
    }

    /**
     * Runs on the view's message queue after delay milliseconds, publishes the given progress
     * first and then jumps the list to its last item.
     */
    public final void scrollToEndDelayed(long delay, final float progress) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                SwipeProgressNotifier notifier = SwipeProgressNotifier.getInstance();
                notifier.setProgress(progress);
                notifier.notifyChanged();

                // The offset of screen width minus 20dp places the last item's left edge near the
                // right screen edge, leaving a 20dp strip of it visible.
                layoutManager.scrollToPositionWithOffset(
                        layoutManager.getItemCount() - 1,
                        ScreenUtils.getScreenWidth(InnerManager.getContext()) - ScreenUtils.dp2px(20f));
            }
        }, delay);
    }

    /**
     * The order matters: initViews creates cardAdapter, which addHeaderAndFooter fills, and all
     * three read the fields bindData stored beforehand.
     */
    public final void setupCard() {
        initViews();
        addHeaderAndFooter();
        initCardTracker();
    }

    /**
     * Runs only once per view; card types 1, 4 and any unlisted type use the cross_card_1_4 scene,
     * type 2 uses cross_card_2_4 and type 3 cross_card_custom.
     */
    public final void initCardTracker() {
        if (cardTracker == null) {
            String scene = "cross_card_1_4";
            if (cardType == 1 || cardType == 4) {
                scene = "cross_card_1_4";
            } else if (cardType == 2) {
                scene = "cross_card_2_4";
            } else if (cardType == 3) {
                scene = "cross_card_custom";
            }
            cardTracker = new CardTracker(null, channelId, scene, null);
        }
    }

    /**
     * Returns the videos to play, starting at startItem, or null when there is nothing to play.
     */
    public final List<FeedItem> buildPlaylist(FeedItem startItem) {
        if (displayItems == null || displayItems.isEmpty()
                || sourceItems == null || sourceItems.isEmpty()) {
            return null;
        }

        // With no start item, as for swipes and title taps, the last FeedItem in display order is
        // used, so playback begins at the card's final video.
        if (startItem == null) {
            List<FeedItem> videos = new ArrayList<>();
            for (Object obj : displayItems) {
                if (obj instanceof FeedItem) {
                    videos.add((FeedItem) obj);
                }
            }

            if (videos.isEmpty()) {
                return null;
            } else {
                startItem = videos.get(videos.size() - 1);
            }
        }

        List<FeedItem> playlist;
        // When this flag is set for 3, only the chosen video is played, whatever else the card
        // holds.
        if (FeatureFlags.isSingleVideo(3)) {
            playlist = new ArrayList<>();
            playlist.add(startItem);
        } else {
            List<FeedItem> videos = new ArrayList<>();
            for (Object obj : displayItems) {
                if (obj instanceof FeedItem) {
                    if (FeatureFlags.isAdIncluded(3)
                            || !((FeedItem) obj).isAd()) {
                        videos.add((FeedItem) obj);
                    }
                }
            }

            // playlist中不包括广告，所以要重新找这条item在不包含广告的列表中的位置
            // An ad left out of the list (-1) starts the playlist at its first video.
            int cardIndex = Math.max(videos.indexOf(startItem), 0);
            // For [Header, A, adB, C, Footer] with ads left out, videos is [A, C]; starting at C
            // gives [C]. The result is a view over the new list videos.
            playlist = videos.subList(cardIndex, videos.size());
        }

        return playlist;
    }

    public void stopAutoScroll() {
        if (autoScroller != null) {
            autoScroller.stop();
        }
    }

    public void startAutoScroll() {
        if (autoScroller != null) {
            autoScroller.start();
        }
    }

    /**
     * Wires every view, listener and the adapter; it reads cardParams, cardType, channelId,
     * cardDataProvider and autoScrollListener, so bindData must set them first.
     */
    public final void initViews() {
        // The extra-large font layout applies only to card type 1; all other types use the
        // standard layout.
        if (DevInfo.sArticleDetailListFontStyle == DPSdkConfig.ArticleDetailListTextStyle.FONT_XL
                && cardType == 1) {
            View.inflate(InnerManager.getContext(), R.layout.ttdp_video_card_view_xl_font, this);
        } else {
            View.inflate(InnerManager.getContext(), R.layout.ttdp_video_card_view, this);
        }

        overScrollLayout = findViewById(R.id.ttdp_scroll_layout);
        recyclerView = findViewById(R.id.ttdp_video_card_rv);
        // An auto scroller exists only when a listener was supplied, and it is attached to the
        // list with a 1000 interval.
        if (autoScrollListener != null) {
            autoScroller = new AutoScrollHelper();
            autoScroller.setInterval(1000);
            autoScroller.attach(recyclerView, autoScrollListener);
        }
        titleText = findViewById(R.id.ttdp_video_card_title_tv);
        dislikeButton = findViewById(R.id.ttdp_video_card_dislike);
        titleLayout = findViewById(R.id.ttdp_video_card_title_layout);
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        // itemClickListener is passed in here, so the adapter's removals come back through
        // onItemRemoved.
        cardAdapter = new VideoCardAdapter(getContext(), cardParams, cardDataProvider,
                itemClickListener, recyclerView, cardType, channelId);
        // Adds and removals restart auto scrolling that the data observer stopped; a full reset
        // leaves it stopped.
        cardAdapter.setDataChangeListener(new CardAdapterListener.DataChangeListener() {
            @Override
            public void onItemsAdded(int originPosition, int virtualOffset) {
                if (autoScroller != null) {
                    autoScroller.start();
                }
            }

            @Override
            public void onDataReset() {
            }

            @Override
            public void onItemsRemoved(int originPosition, int virtualOffset) {
                if (autoScroller != null) {
                    autoScroller.start();
                }
            }
        });
        if (cardParams != null && cardParams.mIsHideTitle) {
            titleLayout.setVisibility(GONE);
        }

        // setCompoundDrawables draws nothing without bounds, so the arrow is sized to 16dp square
        // before it is set at the title's right side.
        Drawable rightDrawable = getResources().getDrawable(R.drawable.ttdp_more_left);
        rightDrawable.setBounds(0,0,
                ScreenUtils.dp2px(16),
                ScreenUtils.dp2px(16));
        titleText.setCompoundDrawables(null,null,rightDrawable,null);

        DividerItemDecoration2 dividerItemDecoration = new DividerItemDecoration2(LinearLayoutManager.HORIZONTAL);
        dividerItemDecoration.setColor(getResources().getColor(R.color.ttdp_transparent_color));
        dividerItemDecoration.setDividerWidth((int) getResources().getDimension(R.dimen.ttdp_video_card_item_divider_width));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(cardAdapter);

        // A custom height applies only to card type 3 with a positive value; the cast needs the
        // RecyclerView's parent in the layout to be a LinearLayout.
        if (cardType == 3 && cardParams.mCardHeight > 0) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
            params.height = ScreenUtils.dp2px(cardParams.mCardHeight);
            recyclerView.setLayoutParams(params);
        }

        // Drives the pull past the card's end: the pull distance becomes swipeProgress and, once
        // released far enough, opens the player.
        overScrollLayout.setScrollListener(new DPOverScrollLayout.OverScrollListener() {
            @Override
            public void onOverScroll(int distance, boolean isFinished) {
                // Positive distances are ignored, so only a pull in the negative direction counts.
                if (distance > 0) return;

                // With 40dp equal to 120 px, a distance of -60 gives 0.5, which opens the player
                // on release; -30 gives 0.25, which does not.
                swipeProgress = Math.abs(distance) / (float) ScreenUtils.dp2px(40f);

                if (!isFinished) {
                    SwipeProgressNotifier notifier = SwipeProgressNotifier.getInstance();
                    notifier.setProgress(swipeProgress);
                    notifier.notifyChanged();
                }

                // Opening the player uses the full playlist from the last video and 16 as start
                // index, then resets the shared progress.
                if (swipeProgress >= 0.5f && isFinished) {
                    launchDrawPlay(buildPlaylist(null), 16);
                    swipeProgress = 0f;
                    if (cardParams != null && cardParams.mListener != null) {
                        cardParams.mListener.onDPLSwipeEnter();
                    }
                    // The displayed progress is cleared one second later, after the player has
                    // started.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SwipeProgressNotifier notifier = SwipeProgressNotifier.getInstance();
                            notifier.setProgress(0f);
                            notifier.notifyChanged();
                        }
                    }, 1000);
                }
            }
        });

        // Turns scrolling near the list's end into swipe progress and snaps the list to whole
        // items.
        recyclerView.addOnScrollListener(new HorizontalScrollListener() {
            @Override
            public void onScrollOffset(int distance, boolean isFinished) {
                super.onScrollOffset(distance, isFinished);
                // On a 1080 px screen where 20dp is 60 px and 65dp is 195 px, a distance of 927
                // gives (1080 - 927 - 60) / 195, about 0.48.
                float progress = (ScreenUtils.getScreenWidth(getContext())
                        - distance - ScreenUtils.dp2px(20f)) / (float) ScreenUtils.dp2px(65f);
                // On release below the 0.5 threshold the list jumps back to the end at once, and
                // progress is zeroed so nothing below publishes a leftover value.
                if (isFinished) {
                    if (swipeProgress < 0.5f) {
                        scrollToEndDelayed(0, 0);
                    }
                    progress = 0f;
                } else {
                    swipeProgress = progress;
                    SwipeProgressNotifier notifier = SwipeProgressNotifier.getInstance();
                    notifier.setProgress(progress);
                    notifier.notifyChanged();
                }
                // swipeProgress here may have been set by this listener or by the over-scroll
                // listener, whichever ran last.
                if (swipeProgress >= 0.5f && isFinished) {
                    launchDrawPlay(buildPlaylist(null), 16);
                    swipeProgress = 0f;
                    if (cardParams != null && cardParams.mListener != null) {
                        cardParams.mListener.onDPLSwipeEnter();
                    }
                    // progress is already 0 on this path, so the delayed jump to the end after one
                    // second also clears the published progress.
                    scrollToEndDelayed(1000, progress);
                }
            }

            @Override
            public void onItemSnap(boolean scrollRight, int position) {
                super.onItemSnap(scrollRight, position);
                int itemCount = layoutManager.getItemCount();
                if (scrollRight) {
                    // With 10 items, snapping right at position 7 gives 7 + 2 = 9, the last index,
                    // so the list jumps to the end.
                    if (position + 2 == itemCount - 1) {
                        layoutManager.scrollToPositionWithOffset(itemCount - 1, ScreenUtils.getScreenWidth(InnerManager.getContext()) - ScreenUtils.dp2px(20f));
                        return;
                    }
                } else {
                    // With 10 items, a left snap at 5 animates to 6, but at 7 or 8 the next item
                    // is one of the last two, so the list jumps to the end.
                    if (position + 1 != itemCount - 1 && position + 1 != itemCount - 2) {
                        position += 1;
                    } else {
                        layoutManager.scrollToPositionWithOffset(itemCount - 1, ScreenUtils.getScreenWidth(InnerManager.getContext()) - ScreenUtils.dp2px(20f));
                        return;
                    }
                }

                animateScrollTo(position,
                        (int) getResources().getDimension(R.dimen.ttdp_video_card_item_offset));
            }
        });

        cardAdapter.setItemEventListener(new CardAdapterListener.ItemEventListener() {
            @Override
            public void onItemClick(View view, Object item, CardViewHolder holder, int position) {
                if (holder == null) {
                    return;
                }

                if (item instanceof FeedItem) {
                    FeedItem itemData = (FeedItem) item;
                    // The adapter position minus one, capped at 15, is passed as start index:
                    // position 3 gives 2, position 20 gives 15.
                    launchDrawPlay(buildPlaylist(itemData), Math.min(position - 1, 15));
                    // Records the tapped video's index in displayItems so later video switches
                    // continue from it.
                    currentPosition = displayItems.indexOf(itemData);
                    if (cardParams != null && cardParams.mListener != null) {
                        Map<String, Object> itemMap = new HashMap<>();
                        itemMap.put("group_id", itemData.getGroupId());
                        cardParams.mListener.onDPItemClick(itemMap);
                    }
                } else if (item instanceof EmptyItem) {
                    launchDrawPlay(null, Math.min(position - 1, 15));
                }
            }

            @Override
            public boolean onItemLongClick(View view, Object item, CardViewHolder holder, int position) {
                return false;
            }
        });

        // A title tap opens the player the same way a completed swipe does, from the last video
        // with 16 as start index.
        titleLayout.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                launchDrawPlay(buildPlaylist(null), 16);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        dislikeButton.setOnClickListener(new OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The dislike panel appears only when both an activity and a dislike listener were
                // supplied; the tap is tracked either way.
                if (cardParams != null && cardParams.mActivity != null
                        && cardParams.mDislikeListener != null) {
                    DislikeManager.getInstance().show(cardParams.mActivity, view,
                            new DPDislikeRelativeLayout.DislikeCallback() {
                                @Override
                                public void call() {
                                    // 选中回调
                                    cardParams.mDislikeListener.onSelected(
                                            getResources().getString(R.string.ttdp_dislike_index_dislike_text));

                                }
                            });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Adds the header and footer to the caller's list in place and gives that same list to the
     * adapter, so both share one order; an empty list leaves the adapter untouched.
     */
    public final void addHeaderAndFooter() {
        if (displayItems == null || displayItems.isEmpty()) {
            return;
        }

        cardAdapter.clearItems();
        //增加header item
        displayItems.add(0, new HeaderItem());
        //增加footer item
        displayItems.add(new FooterItem());

        cardAdapter.addItems(displayItems);
    }

    /**
     * Stores everything the setup steps read before calling setupCard; calling it a second time
     * would add another header and footer to the same list.
     */
    public final void bindData(List sourceItems, List displayItems,
                          DPWidgetVideoCardParams cardParams, int cardType, CardDataProvider cardDataProvider,
                          String channelId, AutoScrollHelper.AutoScrollListener autoScrollListener) {
        this.sourceItems = sourceItems;
        this.displayItems = displayItems;
        this.cardDataProvider = cardDataProvider;
        this.cardParams = cardParams;
        this.cardType = cardType;
        this.channelId = channelId;
        this.autoScrollListener = autoScrollListener;

        setupCard();
    }

    /**
     * Slides the item at position from its current screen x to targetPos over 200 ms; nothing
     * happens if the layout manager or that item's view is absent.
     */
    public final void animateScrollTo(final int position, final int targetPos) {
        if (layoutManager == null) {
            return;
        }

        View view = layoutManager.findViewByPosition(position);
        if (view == null) {
            return;
        }

        int pos[] = new int[2];
        view.getLocationOnScreen(pos);
        // For an item at x 300 and a target of 40, offsets run linearly from 300 down to 40, each
        // frame re-pinning the item at that offset.
        ValueAnimator offsetAnim = ValueAnimator.ofInt(pos[0], targetPos);
        offsetAnim.setDuration(200);
        offsetAnim.setInterpolator(new LinearInterpolator());
        offsetAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int offset = (Integer) animation.getAnimatedValue();
                layoutManager.scrollToPositionWithOffset(position, offset);
            }
        });
        offsetAnim.start();
    }

    /**
     * Attachment subscribes to the bus, reports the card as shown to the client listener and
     * begins watching adapter data changes.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        LG.d("onAttachedToWindow");
        EventBus2.getInstance().register(eventSubscriber);
        if (cardParams != null
                && cardParams.mListener  != null) {
            cardParams.mListener.onDPClientShow(null);
        }
        if (cardAdapter != null) {
            cardAdapter.registerAdapterDataObserver(dataObserver);
        }
    }

    /**
     * Reverses the subscriptions made on attach, so a detached card neither follows video switches
     * nor stops auto scrolling on data changes.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LG.d("onDetachedFromWindow");
        EventBus2.getInstance().unregister(eventSubscriber);
        if (cardAdapter != null) {
            cardAdapter.unregisterAdapterDataObserver(dataObserver);
        }
    }
}
