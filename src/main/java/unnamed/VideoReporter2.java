/*
 * Builds and sends analytics events for a video detail page. Each public report method takes a
 * NewsItem plus tab and channel ids, derives the category, entry source and list entrance through
 * ReportParams, chains the fields onto a ReportEvent created from the shared page context, and
 * calls send. setReportContext should run first, because pageName, eventTag and extraParams are
 * read by every event when it is created. Play and over events are gated by the videoPlaying flag:
 * reportVideoPlay sets it, reportVideoOver requires it, and resetVideoPlaying clears it. Most
 * methods that take an item return early when it is null, and the boolean variants return true
 * only after an event was sent.
 */
package unnamed;

import android.text.TextUtils;

import com.bytedance.sdk.dp.DPRole;
import com.bytedance.sdk.dp.core.DevInfo;

import java.util.Map;

/**
 * One instance carries a single page context and a single play flag, so every event it sends
 * shares the same tag, page name and extra parameters until setReportContext is called again.
 */
public class VideoReporter2 {
    /**
     * Passed as the first argument to every ReportEvent.create call here; it is null until
     * setReportContext runs, like the other two context fields.
     */
    public String eventTag;
    /**
     * Stored by reference and handed to every create call, so each later event is built from the
     * same map object the caller supplied.
     */
    public Map<String, Object> extraParams;
    /**
     * Page name given to every event created by this instance, read at creation time rather than
     * copied per method.
     */
    public String pageName;

    // 播放事件已上报，结束事件只在此之后上报
    public boolean videoPlaying = false;

    /**
     * 设置上下文，用于上报
     *
     * @param pageName    页面名称
     * @param eventTag    上报tag
     * @param extraParams 附加参数
     */
    public void setReportContext(String pageName, String eventTag, Map<String, Object> extraParams) {
        // Only stores the values and sends nothing; each later create call reads the fields at
        // that moment, so events sent before this call use the previous or still-null context.
        this.pageName = pageName;
        this.eventTag = eventTag;
        this.extraParams = extraParams;
    }

    /**
     * 通用事件上报
     */
    public void reportEvent(String event, NewsItem item, int tabType, int channelId) {
        // A null item drops the event silently, and there is no return value to tell the caller.
        if (item == null) {
            return;
        }
        // These three derived values become category_name, enter_from and list_entrance, the
        // shared fields that nearly every item event in this class sends.
        String categoryName = ReportParams.getCategoryName(tabType, channelId);
        String enterFrom = ReportParams.getEnterFrom(item, tabType, channelId);
        String listEntrance = ReportParams.getListEntrance(tabType, channelId);

        // Takes any event name, so callers can send an event that has no dedicated method here
        // with the same base fields as the other detail-page events.
        ReportEvent.create(eventTag, event, pageName, extraParams)
                .putString("category_server", item.getCategoryServer())
                .putLong("group_id", item.getGroupId())
                .putLong("item_id", item.getItemId())
                .putInt("group_source", item.getGroupSource())
                .putString("enter_from", enterFrom)
                .putString("category_name", categoryName)
                .putString("position", "detail")
                .putString("list_entrance", listEntrance)
                .putString("scene_type", ReportParams.getSceneType(tabType))
                .putString("component_type", ReportParams.getComponentType(tabType))
                .send();
    }

    /**
     * 详情页播放事件
     */
    public boolean reportVideoPlay(final NewsItem item, final int tabType, final int position
            , final int from, final int channelId, final String videoPlayType
            , final String cacheReason, final long rootGid, final DPRole dpRole) {
        // A null item returns false and sends nothing, and the play flag is left as it was.
        if (item == null) {
            return false;
        }

        // Guards against duplicate play events: once a play has been reported, further calls
        // return false until resetVideoPlaying clears the flag, because reportVideoOver does not
        // clear it.
        if (videoPlaying) {
            return false;
        }
        // The flag is set before the event is built, so from this point the play counts as
        // reported and reportVideoOver is allowed to send.
        videoPlaying = true;

        String categoryName = ReportParams.getCategoryName(tabType, channelId);
        // Uses getPlayEnterFrom, which also takes dpRole, instead of the getEnterFrom used by the
        // non-playback events, so enter_from may differ between the two kinds.
        String enterFrom = ReportParams.getPlayEnterFrom(item, tabType, channelId, dpRole);
        String listEntrance = ReportParams.getListEntrance(tabType, channelId);
        String event = "video_play";
        // The draw variant is chosen when dpRole is not NONE, when from is non-zero, or when
        // tabType is 0 and the item is not a normal video. Example: NONE, tabType 0, from 0 and a
        // normal video give true && false, so video_play is sent. The same call with from 1 gives
        // video_play_draw. With tabType 2 and from 0, video_play is sent for any item type.
        if (dpRole != DPRole.NONE || ((tabType == 0 || from != 0) && (!item.isNormalVideo() || from != 0))) {
            event = "video_play_draw";
        }
        // The builder is kept in a variable so that optional fields can be added conditionally
        // before send. Besides the base fields, this event also sends video_play_type.
        ReportEvent reportEvent = ReportEvent.create(eventTag, event, pageName, extraParams)
                .putString("category_server", item.getCategoryServer())
                .putLong("group_id", item.getGroupId())
                .putLong("item_id", item.getItemId())
                .putInt("group_source", item.getGroupSource())
                .putString("category_name", categoryName)
                .putString("enter_from", enterFrom)
                .putString("position", "detail")
                .putString("list_entrance", listEntrance)
                .putString("scene_type", ReportParams.getSceneType(tabType))
                .putString("component_type", ReportParams.getComponentType(tabType))
                .putString("video_play_type", videoPlayType);
        // Album fields are added only when the item reports an album, since getAlbum is
        // dereferenced three times inside this block.
        if (item.hasAlbum()) {
            reportEvent.putString("album_title", item.getAlbum().getTitle());
            reportEvent.putLong("compilation_id", item.getAlbum().getId());
            reportEvent.putInt("compilation_rank", item.getAlbum().getRank());
        }
        // enter_from equal to click_compilation marks playback started from a compilation. Only
        // then is previous_page_position derived from position and is_in_album set to 1. Otherwise
        // is_in_album is 0 and position is not used.
        if ("click_compilation".equals(enterFrom)) {
            reportEvent.putString("previous_page_position", ReportParams.getPreviousPagePosition(position));
            reportEvent.putInt("is_in_album", 1);
        } else {
            reportEvent.putInt("is_in_album", 0);
        }
        // Root linkage is sent only for a non-root item with a positive root id. For example,
        // rootGid 0, or any root item, omits both root_id and impr_count_from_root_gid. Both
        // values are sent as strings, not numbers.
        if (!item.isRootItem() && rootGid > 0) {
            reportEvent.putString("root_id", String.valueOf(rootGid))
                    .putString("impr_count_from_root_gid", String.valueOf(item.getImprCountFromRoot()));
        }
        // The extra source and data are combined by ExtraJsonBuilder into one payload, which is
        // attached only when the item says it has extra report data.
        if (item.hasExtraReport()) {
            reportEvent.putExtra(ExtraJsonBuilder.build(item.getExtraSource(), item.getExtraData()));
        }
        reportEvent.send();
        // True means the play event was sent and the flag is now set, so the matching over event
        // may follow.
        return true;
    }

    /**
     * 详情页播放结束事件
     */
    public boolean reportVideoOver(NewsItem item, int tabType, int position, int from
            , long videoDuration, int percent, int channelId
            , String videoPlayType, String cacheReason, long rootGid, final DPRole dpRole) {
        // A null item returns false without touching the play flag.
        if (item == null) {
            return false;
        }
        // An over event is sent only after a play event has been reported. Calling this first, or
        // after resetVideoPlaying, returns false and sends nothing.
        if (!videoPlaying) {
            return false;
        }
        String categoryName = ReportParams.getCategoryName(tabType, channelId);
        String enterFrom = ReportParams.getPlayEnterFrom(item, tabType, channelId, dpRole);
        String listEntrance = ReportParams.getListEntrance(tabType, channelId);
        String event = "video_over";
        // Uses the same condition as reportVideoPlay, so a play and its over carry the same draw
        // or non-draw suffix when called with the same dpRole, tabType, from and item.
        if (dpRole != DPRole.NONE || ((tabType == 0 || from != 0) && (!item.isNormalVideo() || from != 0))) {
            event = "video_over_draw";
        }
        // Extends the play fields with duration and percent; percent is widened to long by
        // putLong, and cacheReason is sent as cache_play_reason.
        ReportEvent reportEvent = ReportEvent.create(eventTag, event, pageName, extraParams)
                .putString("category_server", item.getCategoryServer())
                .putLong("group_id", item.getGroupId())
                .putLong("item_id", item.getItemId())
                .putInt("group_source", item.getGroupSource())
                .putString("category_name", categoryName)
                .putString("enter_from", enterFrom)
                .putString("position", "detail")
                .putLong("duration", videoDuration)
                .putLong("percent", percent)
                .putString("list_entrance", listEntrance)
                .putString("scene_type", ReportParams.getSceneType(tabType))
                .putString("component_type", ReportParams.getComponentType(tabType))
                .putString("video_play_type", videoPlayType)
                .putString("cache_play_reason", cacheReason);
        // The album, compilation and root handling below mirrors reportVideoPlay step for step, so
        // both events carry matching optional fields for the same item.
        if (item.hasAlbum()) {
            reportEvent.putString("album_title", item.getAlbum().getTitle());
            reportEvent.putLong("compilation_id", item.getAlbum().getId());
            reportEvent.putInt("compilation_rank", item.getAlbum().getRank());
        }
        if ("click_compilation".equals(enterFrom)) {
            reportEvent.putString("previous_page_position", ReportParams.getPreviousPagePosition(position));
            reportEvent.putInt("is_in_album", 1);
        } else {
            reportEvent.putInt("is_in_album", 0);
        }
        if (!item.isRootItem() && rootGid > 0) {
            reportEvent.putString("root_id", String.valueOf(rootGid))
                    .putString("impr_count_from_root_gid", String.valueOf(item.getImprCountFromRoot()));
        }
        if (item.hasExtraReport()) {
            reportEvent.putExtra(ExtraJsonBuilder.build(item.getExtraSource(), item.getExtraData()));
        }
        // The flag stays true after this send, so repeated over calls each send an event until
        // resetVideoPlaying runs.
        reportEvent.send();
        return true;
    }

    /**
     * 详情页 dislike 事件
     */
    public void reportDislike(final NewsItem item, final int tabType, final int channelId) {
        // Sends a fixed rt_dislike event with the base fields. A null item sends nothing, and no
        // result is returned.
        if (item == null) {
            return;
        }
        String categoryName = ReportParams.getCategoryName(tabType, channelId);
        String enterFrom = ReportParams.getEnterFrom(item, tabType, channelId);
        String listEntrance = ReportParams.getListEntrance(tabType, channelId);

        ReportEvent.create(eventTag, "rt_dislike", pageName, extraParams)
                .putString("category_server", item.getCategoryServer())
                .putLong("group_id", item.getGroupId())
                .putLong("item_id", item.getItemId())
                .putInt("group_source", item.getGroupSource())
                .putString("category_name", categoryName)
                .putString("position", "detail")
                .putString("enter_from", enterFrom)
                .putString("list_entrance", listEntrance)
                .putString("scene_type", ReportParams.getSceneType(tabType))
                .putString("component_type", ReportParams.getComponentType(tabType))
                .send();
    }


    /**
     * 详情页点赞点击事件
     */
    public void reportLikeToggle(final boolean like, NewsItem item, int tabType, int from, int channelId) {
        if (item == null) {
            return;
        }
        String categoryName = ReportParams.getCategoryName(tabType, channelId);
        String enterFrom = ReportParams.getEnterFrom(item, tabType, channelId);
        String listEntrance = ReportParams.getListEntrance(tabType, channelId);
        // The toggle direction is carried only by the event name: true sends rt_like and false
        // sends rt_unlike, with identical fields otherwise.
        String event = "rt_like";
        if (!like) {
            event = "rt_unlike";
        }
        ReportEvent.create(eventTag, event, pageName, extraParams)
                .putString("category_server", item.getCategoryServer())
                .putLong("group_id", item.getGroupId())
                .putLong("item_id", item.getItemId())
                .putInt("group_source", item.getGroupSource())
                .putString("category_name", categoryName)
                .putString("position", "detail")
                .putString("enter_from", enterFrom)
                .putString("list_entrance", listEntrance)
                .putString("scene_type", ReportParams.getSceneType(tabType))
                .putString("component_type", ReportParams.getComponentType(tabType))
                .send();
    }

    /**
     * 小视频详情页继续播放事件
     */
    public boolean reportShortVideoContinue(NewsItem item, int tabType, int channelId) {
        // Returns false only for a null item and true after send. It does not check videoPlaying,
        // so it is independent of the play and over gating.
        if (item == null) {
            return false;
        }

        String categoryName = ReportParams.getCategoryName(tabType, channelId);
        String enterFrom = ReportParams.getEnterFrom(item, tabType, channelId);
        String listEntrance = ReportParams.getListEntrance(tabType, channelId);

        ReportEvent.create(eventTag, "shortvideo_continue", pageName, extraParams)
                .putString("category_server", item.getCategoryServer())
                .putLong("group_id", item.getGroupId())
                .putLong("item_id", item.getItemId())
                .putInt("group_source", item.getGroupSource())
                .putString("category_name", categoryName)
                .putString("enter_from", enterFrom)
                .putString("position", "detail")
                .putString("list_entrance", listEntrance)
                .putString("scene_type", ReportParams.getSceneType(tabType))
                .putString("component_type", ReportParams.getComponentType(tabType))
                .send();
        return true;
    }

    /**
     * 小视频详情页暂停event点击事件
     */
    public boolean reportShortVideoPause(NewsItem item, final int tabType, final int channelId) {
        // Like reportShortVideoContinue, this ignores videoPlaying, so pauses are reported whether
        // or not a play event went out.
        if (item == null) {
            return false;
        }

        String categoryName = ReportParams.getCategoryName(tabType, channelId);
        String enterFrom = ReportParams.getEnterFrom(item, tabType, channelId);
        String listEntrance = ReportParams.getListEntrance(tabType, channelId);

        ReportEvent.create(eventTag, "shortvideo_pause", pageName, extraParams)
                .putString("category_server", item.getCategoryServer())
                .putLong("group_id", item.getGroupId())
                .putLong("item_id", item.getItemId())
                .putInt("group_source", item.getGroupSource())
                .putString("category_name", categoryName)
                .putString("enter_from", enterFrom)
                .putString("position", "detail")
                .putString("list_entrance", listEntrance)
                .putString("scene_type", ReportParams.getSceneType(tabType))
                .putString("component_type", ReportParams.getComponentType(tabType))
                .send();
        return true;
    }

    /**
     * 评论 进入评论点击
     */
    public void reportEnterComment(final NewsItem item, final int tabType, final int channelId) {
        if (item == null) {
            return;
        }

        String categoryName = ReportParams.getCategoryName(tabType, channelId);
        String enterFrom = ReportParams.getEnterFrom(item, tabType, channelId);
        String listEntrance = ReportParams.getListEntrance(tabType, channelId);

        // from_page is fixed to detail_short_video_comment, the same value reportCommentRollDown
        // sends. This separates the two comment events from the other base-field events.
        ReportEvent.create(eventTag, "enter_comment", pageName, extraParams)
                .putString("category_server", item.getCategoryServer())
                .putLong("group_id", item.getGroupId())
                .putLong("item_id", item.getItemId())
                .putInt("group_source", item.getGroupSource())
                .putString("enter_from", enterFrom)
                .putString("from_page", "detail_short_video_comment")
                .putString("category_name", categoryName)
                .putString("position", "detail")
                .putString("list_entrance", listEntrance)
                .putString("scene_type", ReportParams.getSceneType(tabType))
                .putString("component_type", ReportParams.getComponentType(tabType))
                .send();
    }

    /**
     * 评论  下拉事件点击事件
     */
    public void reportCommentRollDown(final NewsItem item, final int tabType, final int channelId) {
        if (item == null) {
            return;
        }

        String categoryName = ReportParams.getCategoryName(tabType, channelId);
        String enterFrom = ReportParams.getEnterFrom(item, tabType, channelId);
        String listEntrance = ReportParams.getListEntrance(tabType, channelId);

        // Differs from reportEnterComment only in the event name; the fixed from_page value and
        // the base fields are the same.
        ReportEvent.create(eventTag, "comment_roll_down", pageName, extraParams)
                .putString("category_server", item.getCategoryServer())
                .putLong("group_id", item.getGroupId())
                .putLong("item_id", item.getItemId())
                .putInt("group_source", item.getGroupSource())
                .putString("enter_from", enterFrom)
                .putString("from_page", "detail_short_video_comment")
                .putString("category_name", categoryName)
                .putString("position", "detail")
                .putString("list_entrance", listEntrance)
                .putString("scene_type", ReportParams.getSceneType(tabType))
                .putString("component_type", ReportParams.getComponentType(tabType))
                .send();
    }

    /**
     * 评论  关闭评论点击事件
     */
    public void reportCloseComment(final NewsItem item, final int tabType, final int channelId, final long duration) {
        if (item == null) {
            return;
        }

        String categoryName = ReportParams.getCategoryName(tabType, channelId);
        String enterFrom = ReportParams.getEnterFrom(item, tabType, channelId);
        String listEntrance = ReportParams.getListEntrance(tabType, channelId);

        // duration goes out unchanged as stay_time; no range check is made, so zero or negative
        // values are sent as given.
        ReportEvent.create(eventTag, "close_comment", pageName, extraParams)
                .putString("category_server", item.getCategoryServer())
                .putLong("group_id", item.getGroupId())
                .putLong("item_id", item.getItemId())
                .putInt("group_source", item.getGroupSource())
                .putString("enter_from", enterFrom)
                .putString("category_name", categoryName)
                .putString("position", "detail")
                .putString("list_entrance", listEntrance)
                .putString("scene_type", ReportParams.getSceneType(tabType))
                .putString("component_type", ReportParams.getComponentType(tabType))
                .putLong("stay_time", duration)
                .send();
    }

    /**
     * 评论  发表评论事件
     */
    public void reportPostComment(final NewsItem item, final int tabType, final int channelId) {
        // There is no null guard here: item is read for its ids and passed to getEnterFrom, so
        // callers must pass a non-null item. This event adds utm_source from DevInfo.sPartner and
        // omits category_server, scene_type and component_type.
        String categoryName = ReportParams.getCategoryName(tabType, channelId);
        String listEntrance = ReportParams.getListEntrance(tabType, channelId);
        String enterFrom = ReportParams.getEnterFrom(item, tabType, channelId);

        ReportEvent.create(eventTag, "rt_post_comment", pageName, extraParams)
                .putString("category_name", categoryName)
                .putString("list_entrance", listEntrance)
                .putLong("item_id", item.getItemId())
                .putInt("group_source", item.getGroupSource())
                .putString("category_name", categoryName)
                .putString("position", "detail")
                .putLong("group_id", item.getGroupId())
                .putString("utm_source", DevInfo.sPartner)
                .putString("enter_from", enterFrom)
                .send();
    }

    /**
     * 评论  删除评论点击事件
     */
    public void reportDeleteComment(final NewsItem item, final int tabType, final int channelId) {
        // Same fields and the same non-null item precondition as reportPostComment; only the event
        // name differs.
        String categoryName = ReportParams.getCategoryName(tabType, channelId);
        String listEntrance = ReportParams.getListEntrance(tabType, channelId);
        String enterFrom = ReportParams.getEnterFrom(item, tabType, channelId);

        ReportEvent.create(eventTag, "rt_delete_comment", pageName, extraParams)
                .putString("category_name", categoryName)
                .putString("list_entrance", listEntrance)
                .putLong("item_id", item.getItemId())
                .putInt("group_source", item.getGroupSource())
                .putString("category_name", categoryName)
                .putString("position", "detail")
                .putLong("group_id", item.getGroupId())
                .putString("utm_source", DevInfo.sPartner)
                .putString("enter_from", enterFrom)
                .send();
    }

    /**
     * 评论  点击评论框
     */
    public void reportCommentWriteButton(final NewsItem item, final int tabType, final int channelId) {
        // Same fields and non-null item precondition as the other two comment actions above; only
        // the event name differs.
        String categoryName = ReportParams.getCategoryName(tabType, channelId);
        String listEntrance = ReportParams.getListEntrance(tabType, channelId);
        String enterFrom = ReportParams.getEnterFrom(item, tabType, channelId);

        ReportEvent.create(eventTag, "comment_write_button", pageName, extraParams)
                .putString("category_name", categoryName)
                .putString("list_entrance", listEntrance)
                .putLong("item_id", item.getItemId())
                .putInt("group_source", item.getGroupSource())
                .putString("category_name", categoryName)
                .putString("position", "detail")
                .putLong("group_id", item.getGroupId())
                .putString("utm_source", DevInfo.sPartner)
                .putString("enter_from", enterFrom)
                .send();
    }

    /**
     * 详情页点击作者头像
     */
    public void reportClickAvatar(NewsItem newsItem, final int tabType, final int channelId) {
        // Sends the standard base fields under rt_click_avatar; a null item sends nothing.
        if (newsItem == null) {
            return;
        }

        String categoryName = ReportParams.getCategoryName(tabType, channelId);
        String enterFrom = ReportParams.getEnterFrom(newsItem, tabType, channelId);
        String listEntrance = ReportParams.getListEntrance(tabType, channelId);

        ReportEvent.create(eventTag, "rt_click_avatar", pageName, extraParams)
                .putString("category_server", newsItem.getCategoryServer())
                .putLong("group_id", newsItem.getGroupId())
                .putLong("item_id", newsItem.getItemId())
                .putInt("group_source", newsItem.getGroupSource())
                .putString("enter_from", enterFrom)
                .putString("category_name", categoryName)
                .putString("position", "detail")
                .putString("list_entrance", listEntrance)
                .putString("scene_type", ReportParams.getSceneType(tabType))
                .putString("component_type", ReportParams.getComponentType(tabType))
                .send();
    }

    /**
     * 点击作者头像（rt_click_avatar_id）
     */
    public void reportClickAvatarId(NewsItem newsItem, final int tabType, final int channelId) {
        // Identical to reportClickAvatar apart from the event name, so the two events always carry
        // the same fields for the same item.
        if (newsItem == null) {
            return;
        }

        String categoryName = ReportParams.getCategoryName(tabType, channelId);
        String enterFrom = ReportParams.getEnterFrom(newsItem, tabType, channelId);
        String listEntrance = ReportParams.getListEntrance(tabType, channelId);

        ReportEvent.create(eventTag, "rt_click_avatar_id", pageName, extraParams)
                .putString("category_server", newsItem.getCategoryServer())
                .putLong("group_id", newsItem.getGroupId())
                .putLong("item_id", newsItem.getItemId())
                .putInt("group_source", newsItem.getGroupSource())
                .putString("enter_from", enterFrom)
                .putString("category_name", categoryName)
                .putString("position", "detail")
                .putString("list_entrance", listEntrance)
                .putString("scene_type", ReportParams.getSceneType(tabType))
                .putString("component_type", ReportParams.getComponentType(tabType))
                .send();
    }

    /**
     * 点击分享按钮
     */
    public void reportShareButtonClick(NewsItem newsItem, final int tabType, final int channelId) {
        // Sends the standard base fields when the share button is tapped; a null item sends
        // nothing.
        if (newsItem == null) {
            return;
        }
        String categoryName = ReportParams.getCategoryName(tabType, channelId);
        String enterFrom = ReportParams.getEnterFrom(newsItem, tabType, channelId);
        String listEntrance = ReportParams.getListEntrance(tabType, channelId);
        ReportEvent.create(eventTag, "click_share_button", pageName, extraParams)
                .putString("category_server", newsItem.getCategoryServer())
                .putLong("group_id", newsItem.getGroupId())
                .putLong("item_id", newsItem.getItemId())
                .putInt("group_source", newsItem.getGroupSource())
                .putString("enter_from", enterFrom)
                .putString("category_name", categoryName)
                .putString("position", "detail")
                .putString("list_entrance", listEntrance)
                .putString("scene_type", ReportParams.getSceneType(tabType))
                .putString("component_type", ReportParams.getComponentType(tabType))
                .send();
    }

    /**
     * 进度条点击
     */
    public void reportProgressBarClick(final NewsItem item, final int tabType, long startTime, long endTime) {
        if (item == null) {
            return;
        }
        // channelId is fixed at 0 for all three derived values, so the channel plays no part in
        // category_name, enter_from or list_entrance here.
        String categoryName = ReportParams.getCategoryName(tabType, 0);
        String enterFrom = ReportParams.getEnterFrom(item, tabType, 0);
        String listEntrance = ReportParams.getListEntrance(tabType, 0);

        // Sends the start and end times as given, plus utm_source from DevInfo.sPartner and a
        // fixed params_for_special value. category_server, scene_type and component_type are not
        // included.
        ReportEvent.create(eventTag, "click_progress_bar", pageName, extraParams)
                .putLong("group_id", item.getGroupId())
                .putLong("item_id", item.getItemId())
                .putInt("group_source", item.getGroupSource())
                .putString("enter_from", enterFrom)
                .putString("category_name", categoryName)
                .putString("position", "detail")
                .putString("list_entrance", listEntrance)
                .putLong("start_time", startTime)
                .putLong("end_time", endTime)
                .putString("utm_source", DevInfo.sPartner)
                .putString("params_for_special", "open_news")
                .send();
    }

    /**
     * tab_to_end 事件
     */
    public void reportTabToEnd(final int tabType, final String enterType, final NewsItem item) {
        // TextUtils.isEmpty treats both null and "" as missing, and no event is sent in either
        // case. item is not null-checked here and goes straight to getEnterFrom.
        if (TextUtils.isEmpty(enterType)) {
            return;
        }

        String categoryName = ReportParams.getCategoryName(tabType, 0);
        String enterFrom = ReportParams.getEnterFrom(item, tabType, 0);
        String listEntrance = ReportParams.getListEntrance(tabType, 0);
        ReportEvent.create(eventTag, "tab_to_end", pageName, extraParams)
                .putString("category_name", categoryName)
                .putString("enter_from", enterFrom)
                .putString("enter_type", enterType)
                .putString("position", "detail")
                .putString("list_entrance", listEntrance)
                .putString("scene_type", ReportParams.getSceneType(tabType))
                .putString("component_type", ReportParams.getComponentType(tabType))
                .send();
    }

    /**
     * 分类页停留时长
     */
    public void reportStayCategory(final int tabType, final long duration, final NewsItem item) {
        // No guard of any kind: the event is sent even for a zero duration, with channelId 0 as in
        // the other category-level events.
        String categoryName = ReportParams.getCategoryName(tabType, 0);
        String enterFrom = ReportParams.getEnterFrom(item, tabType, 0);
        String listEntrance = ReportParams.getListEntrance(tabType, 0);
        ReportEvent.create(eventTag, "stay_category", pageName, extraParams)
                .putString("category_name", categoryName)
                .putString("enter_from", enterFrom)
                .putLong("stay_time", duration)
                .putString("position", "detail")
                .putString("list_entrance", listEntrance)
                .putString("scene_type", ReportParams.getSceneType(tabType))
                .putString("component_type", ReportParams.getComponentType(tabType))
                .send();

    }

    /**
     * 进入频道
     */
    public void reportEnterCategory(final int tabType, String enterType, final NewsItem item) {
        // Same empty-enterType guard and channel-0 derivation as reportTabToEnd; only the event
        // name differs.
        if (TextUtils.isEmpty(enterType)) {
            return;
        }

        String categoryName = ReportParams.getCategoryName(tabType, 0);
        String enterFrom = ReportParams.getEnterFrom(item, tabType, 0);
        String listEntrance = ReportParams.getListEntrance(tabType, 0);
        ReportEvent.create(eventTag, "enter_category", pageName, extraParams)
                .putString("category_name", categoryName)
                .putString("enter_from", enterFrom)
                .putString("enter_type", enterType)
                .putString("position", "detail")
                .putString("list_entrance", listEntrance)
                .putString("scene_type", ReportParams.getSceneType(tabType))
                .putString("component_type", ReportParams.getComponentType(tabType))
                .send();
    }

    /**
     * 分类刷新上报，事件名为 "category_" + type
     */
    private void rerportCategoryRefresh(final String type, final int tabType) {
        // Builds the event name by prefixing type with category_, so refresh_pull gives
        // category_refresh_pull. No item is involved, so only the category and tab fields are
        // sent.
        String categoryName = ReportParams.getCategoryName(tabType, 0);
        String listEntrance = ReportParams.getListEntrance(tabType, 0);
        ReportEvent.create(eventTag, "category_" + type, pageName, extraParams)
                .putString("category_name", categoryName)
                .putString("position", "detail")
                .putString("list_entrance", listEntrance)
                .putString("scene_type", ReportParams.getSceneType(tabType))
                .putString("component_type", ReportParams.getComponentType(tabType))
                .send();
    }

    /**
     * 下拉刷新分类
     */
    public void reportCategoryRefreshPull(int tabType) {
        // The only caller of the private helper in this class, passing the refresh_pull suffix.
        rerportCategoryRefresh("refresh_pull", tabType);
    }

    /**
     * 铃声icon点击
     */
    public void reportRingtoneIconClick(NewsItem newsItem) {
        if (newsItem == null) {
            return;
        }

        // The ringtone events send only the four item identity fields, with no category, entry or
        // tab data, because they take no tab or channel ids.
        ReportEvent.create(eventTag, "ringtone_icon_click", pageName, extraParams)
                .putString("category_server", newsItem.getCategoryServer())
                .putLong("group_id", newsItem.getGroupId())
                .putLong("item_id", newsItem.getItemId())
                .putInt("group_source", newsItem.getGroupSource())
                .send();
    }

    /**
     * 铃声按钮点击
     */
    public void reportRingtoneButtonClick(NewsItem newsItem) {
        if (newsItem == null) {
            return;
        }

        // Same four identity fields as reportRingtoneIconClick, under a different event name.
        ReportEvent.create(eventTag, "ringtone_button_click", pageName, extraParams)
                .putString("category_server", newsItem.getCategoryServer())
                .putLong("group_id", newsItem.getGroupId())
                .putLong("item_id", newsItem.getItemId())
                .putInt("group_source", newsItem.getGroupSource())
                .send();
    }

    /**
     * 用户名点击
     */
    public void reportUsernameClick(final NewsItem newsItem) {
        if (newsItem == null) {
            return;
        }

        // Same null guard and four identity fields as the other ringtone events.
        ReportEvent.create(eventTag, "ringtonge_username_click", pageName, extraParams)
                .putString("category_server", newsItem.getCategoryServer())
                .putLong("group_id", newsItem.getGroupId())
                .putLong("item_id", newsItem.getItemId())
                .putInt("group_source", newsItem.getGroupSource())
                .send();
    }

    /**
     * 铃声标签点击
     */
    public void reportRingtoneLabelClick(final NewsItem newsItem) {
        if (newsItem == null) {
            return;
        }

        // Same null guard and four identity fields as the other ringtone events.
        ReportEvent.create(eventTag, "ringtong_label_click", pageName, extraParams)
                .putString("category_server", newsItem.getCategoryServer())
                .putLong("group_id", newsItem.getGroupId())
                .putLong("item_id", newsItem.getItemId())
                .putInt("group_source", newsItem.getGroupSource())
                .send();
    }

    /**
     * 铃声视频展现
     */
    public void reportRingtoneVideoShow(final NewsItem newsItem) {
        if (newsItem == null) {
            return;
        }

        // Same null guard and four identity fields as the other ringtone events, sent when a
        // ringtone video is shown.
        ReportEvent.create(eventTag, "ringtone_video_show", pageName, extraParams)
                .putString("category_server", newsItem.getCategoryServer())
                .putLong("group_id", newsItem.getGroupId())
                .putLong("item_id", newsItem.getItemId())
                .putInt("group_source", newsItem.getGroupSource())
                .send();
    }

    /**
     * 底部作者栏点击
     */
    public void reportBottomProfileBarClick(int tabType, NewsItem newsItem, int channelId) {
        // The author must also be non-null, because author_id is read from it. If the item or its
        // author is missing, the event is dropped.
        if (newsItem == null || newsItem.getAuthor() == null) {
            return;
        }
        String categoryName = ReportParams.getCategoryName(tabType, channelId);
        String enterFrom = ReportParams.getEnterFrom(newsItem, tabType, channelId);
        String listEntrance = ReportParams.getListEntrance(tabType, channelId);

        // Adds author_id to the base fields but leaves out scene_type and component_type.
        ReportEvent.create(eventTag, "click_bottom_profile_bar", pageName, extraParams)
                .putString("category_server", newsItem.getCategoryServer())
                .putLong("group_id", newsItem.getGroupId())
                .putLong("item_id", newsItem.getItemId())
                .putInt("group_source", newsItem.getGroupSource())
                .putString("author_id", newsItem.getAuthor().getUserId())
                .putString("category_name", categoryName)
                .putString("position", "detail")
                .putString("list_entrance", listEntrance)
                .putString("enter_from", enterFrom)
                .send();
    }

    /**
     * 收到预加载查询后上报删除量
     * tag: "prestrain_delete"
     *
     *  refresh_id，本页面 refresh_id。
     *  pre_cnt，本次页面预加载数量
     *  pre_delete_cnt，收到预加载查询后，经过去重，最多可删除多少条预加载数据。
     */
    public void reportPrestrainDelete(String refreshId, int preCount, int preDeleteCount) {
        // Zero or negative delete counts send nothing. For example, preCount 10 with
        // preDeleteCount 0 is skipped, while preDeleteCount 3 sends all three values.
        if (preDeleteCount <= 0) {
            return;
        }
        // Besides the page context, only refresh_id and the two counts are sent; refreshId is not
        // checked here.
        ReportEvent.create(eventTag, "prestrain_delete", pageName, extraParams)
                .putString("refresh_id", refreshId)
                .putInt("pre_cnt",preCount)
                .putInt("pre_delete_cnt",preDeleteCount)
                .send();
    }

    /**
     * Clears the play flag, so the next reportVideoPlay is sent and reportVideoOver is blocked
     * until then. Nothing else in this class resets the flag.
     */
    public void resetVideoPlaying() {
        videoPlaying = false;
    }

}
