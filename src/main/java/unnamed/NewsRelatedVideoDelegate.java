/*
 * Renders related-news video rows in a news detail list and handles clicks on them. bindViewHolder
 * fills in the title, source, duration, comment count and cover image. When the global
 * article-detail font style is FONT_XL, it uses the extra-large image sizes, the same check
 * getLayoutId makes to pick the layout. onItemClick builds a DetailRequest from the injected
 * detailCallback and opens the detail activity. It then reports the click to the widget listener
 * if one is set, and marks the item read on the item and in ReadRecorder, so later binds draw it
 * dimmed.
 */
package unnamed;

import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.host.act.DPNewsDetailActivity;
import com.bytedance.sdk.dp.proguard.as.DelegateViewHolder;
import com.bytedance.sdk.dp.utils.InnerManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Desc: 新闻相关视频 item
 */
public class NewsRelatedVideoDelegate extends ItemDelegate {

    /**
     * Set through setDetailCallback; onItemClick dereferences it without a null check, so it must
     * be set before any row is clicked.
     */
    public com.bytedance.sdk.dp.host.core.bunewsdetail.i.oooO00oO detailCallback;

    public void setDetailCallback(com.bytedance.sdk.dp.host.core.bunewsdetail.i.oooO00oO callback) {
        this.detailCallback = callback;
    }

    @Override
    public void bindViewHolder(DelegateViewHolder holder, Object object, int position) {
        // A missing holder or non-NewsItem data leaves the row untouched.
        if (holder == null || !(object instanceof NewsItem)) {
            return;
        }
        NewsItem item = (NewsItem) object;

        holder.setText(R.id.ttdp_news_title, item.getTitle());
        holder.setText(R.id.ttdp_news_source, StringUtils2.truncate(item.getSource(), 12));
        holder.setText(R.id.ttdp_news_tv_video_duration, StringUtils2.formatDuration(item.getVideoDuration()));
        // Counts of 10000 and up are shown in units of 万 using integer division, so 25000 becomes
        // "2万" while 9999 stays "9999".
        int count = item.getCommentCount();
        String unit = "";
        if (count >= 10000) {
            count = count / 10000;
            unit = "万";
        }
        holder.setText(R.id.ttdp_news_comment_count, count + unit);
        // items already read are drawn in the dimmer source color
        if (item.isRead() || ReadRecorder.getInstance().hasRead(item.getGroupId())) {
            holder.setTextColor(R.id.ttdp_news_title, InnerManager.getContext().getResources().getColor(R.color.ttdp_news_source_text_color));
        } else {
            holder.setTextColor(R.id.ttdp_news_title, InnerManager.getContext().getResources().getColor(R.color.ttdp_news_title_text_color));
        }
        // The video cover URL wins, the first cover-list image is the fallback, and the URL stays
        // null if neither exists.
        String imageUrl = null;
        if (item.getVideoCover() != null) {
            imageUrl = item.getVideoCover().getUrl();
        }
        if (imageUrl == null && item.getCoverList() != null && !item.getCoverList().isEmpty()) {
            imageUrl = ((NewsImage) item.getCoverList().get(0)).getUrl();
        }
        // Both branches pass half of the dimension resources as the target width and height; only
        // the XL variants of those resources differ.
        if (DevInfo.sArticleDetailListFontStyle == DPSdkConfig.ArticleDetailListTextStyle.FONT_XL) {
            holder.setImage(R.id.ttdp_news_video_image, imageUrl, InnerManager.getContext().getResources().getDimensionPixelSize(R.dimen.ttdp_news_small_image_width_xl) / 2, InnerManager.getContext().getResources().getDimensionPixelSize(R.dimen.ttdp_news_three_image_height_xl) / 2);
        } else {
            holder.setImage(R.id.ttdp_news_video_image, imageUrl, InnerManager.getContext().getResources().getDimensionPixelSize(R.dimen.ttdp_news_small_image_width) / 2, InnerManager.getContext().getResources().getDimensionPixelSize(R.dimen.ttdp_news_three_image_height) / 2);
        }
    }

    @Override
    public void onItemClick(DelegateViewHolder holder, Object object, int position) {
        if (holder == null || !(object instanceof NewsItem)) {
            return;
        }
        NewsItem item = (NewsItem) object;
        // The request is filled from the callback's current state and the clicked item before the
        // activity is launched with it.
        DetailRequest request = DetailRequest.obtain();
        request.setRelated(true, detailCallback.d());
        request.setCategory(detailCallback.b().oOOooO0o);
        request.setParentData(detailCallback.c());
        request.setNewsItem(item);
        request.setWidgetParams(detailCallback.b().oO0o0O00);
        DPNewsDetailActivity.o00ooO0O(request);
        detailCallback.e();

        // The click is reported only when the widget params carry a listener; author_name is added
        // only if the item has user info.
        if (detailCallback.b().oO0o0O00 != null && detailCallback.b().oO0o0O00.mListener != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("group_id", item.getGroupId());
            map.put("category_name", detailCallback.b().oOOooO0o);
            map.put("enter_from", EnterFromUtils.getEnterFrom(detailCallback.b().oOOooO0o, true));
            map.put("content_type", item.hasVideo() ? "video" : "text");
            map.put("title", item.getTitle());
            map.put("video_duration", item.getVideoDuration());
            map.put("video_size", item.getVideoSize());
            map.put("category", item.getCategory());
            if (item.getUserInfo() != null) {
                map.put("author_name", item.getUserInfo().getName());
            }
            map.put("is_stick", item.isStick());
            map.put("cover_list", item.getCoverList());
            detailCallback.b().oO0o0O00.mListener.onDPRelatedNewsClick(map);
        }

        // Read state goes on both the item and ReadRecorder, which bindViewHolder checks, and the
        // title is recolored now so the row dims without waiting for a rebind.
        item.setRead(true);
        holder.setTextColor(R.id.ttdp_news_title, InnerManager.getContext().getResources().getColor(R.color.ttdp_news_source_text_color));
        ReadRecorder.getInstance().markRead(item.getGroupId());
    }

    @Override
    public boolean isVideoItem(Object object, int position) {
        // Anything that is not a NewsItem is never treated as a video item.
        NewsItem item = object instanceof NewsItem ? (NewsItem) object : null;
        if (item == null) {
            return false;
        }
        item.resolveCellType();
        return item.hasVideo();
    }

    @Override
    public Object getLayoutId() {
        // This must match the font check in bindViewHolder so the XL layout gets the XL image
        // sizes.
        if (DevInfo.sArticleDetailListFontStyle == DPSdkConfig.ArticleDetailListTextStyle.FONT_XL) {
            return R.layout.ttdp_item_news_related_video_xl_font;
        }
        return R.layout.ttdp_item_news_related_video;
    }
}
