/*
 * Plain data classes mirror the settings JSON. The top class has one nullable field per section,
 * each section is its own class, and nested classes hold sub-objects such as size tiers, colours
 * or grid values. Every constructor parameter has a default, so Kotlin also produces a no-arg
 * constructor and the parser can fill the var properties one by one. A field absent from the JSON
 * keeps its default of 0, false or null, so readers can't tell a missing value from an explicit
 * zero.
 */
package unnamed

/**
 * The feed settings the server sends, section by section (any section may be missing);
 * AppSettings.update applies them. Parsed with fastjson, so every class has a no-arg constructor.
 */
class SettingsPayload(
    var themeConfig: ThemeConfig? = null,
    var buttonConfig: ButtonConfig? = null,
    var channelConfig: ChannelConfig? = null,
    var behaviorConfig: BehaviorConfig? = null,
    var displayConfig: DisplayConfig? = null,
    var featureConfig: FeatureConfig? = null
)

/** Text and icon sizes (normal, selected, large per group) and the feed's refresh and cache rules. */
class ThemeConfig(
    var sizes: Sizes? = null,
    var refreshIntervalSec: Int = 0, var autoPlayMode: Int = 0, var feedCacheMode: Int = 0,
    var cacheStrategy: Int = 0, var cacheMode: Int = 0, var flags: Int = 0, var maxAdCount: Int = 0,
    var maxHotCount: Int = 0, var enableRefreshAnim: Int = 0, var cacheDurationSec: Int = 0,
    var maxVideoCount: Int = 0, var maxNewsCount: Int = 0, var fontScaleMode: Int = 0,
    var maxBrowseCount: Int = 0, var defaultPageSize: Int = 0, var pageSizeLimit: Int = 0,
    var refreshOnResume: Int = 0, var newsListMode: Int = 0, var enableSound: Int = 0,
    var listStyle: Int = 0, var retryTimeoutSec: Int = 0
) {
    /**
     * One nullable Tier per text or icon group; a missing group stays null rather than falling
     * back to zeros.
     */
    class Sizes(
        var title: Tier? = null, var body: Tier? = null, var subtitle: Tier? = null, var label: Tier? = null,
        var caption: Tier? = null, var divider: Tier? = null, var icon: Tier? = null
    )

    /**
     * Three sizes per group, for the normal, selected and large states; any absent value reads 0.
     */
    class Tier(var normal: Int = 0, var selected: Int = 0, var large: Int = 0)
}

/**
 * A single-field section; style stays 0 when the server leaves it out.
 */
class ButtonConfig(var style: Int = 0)

/** Colours, the channel list, the channel bar's layout and the grid. */
class ChannelConfig(
    var colors: Colors? = null,
    var channels: List<ChannelItem>? = null,
    var navLayout: NavLayout? = null,
    var grid: Grid? = null,
    var sortByTime: Int = 0,
    var sortOrder: Int = 0
) {
    /**
     * A channel's display name and its category; either may be null.
     */
    class ChannelItem(var name: String? = null, var category: String? = null)

    /**
     * Colours arrive as strings exactly as the server sent them, and any of them may be null;
     * nothing here parses them.
     */
    class Colors(
        var titleColor: String? = null, var titleColorSelected: String? = null, var accentColor: String? = null,
        var backgroundColor: String? = null, var primaryColor: String? = null, var textColor: String? = null,
        var dividerColor: String? = null, var contrastColor: String? = null, var errorColor: String? = null,
        var headlineColor: String? = null, var hintColor: String? = null, var subtleColor: String? = null,
        var highlightColor: String? = null
    )

    /**
     * Channel bar sizes are kept as plain ints in whatever units the server uses; no conversion
     * happens here.
     */
    class NavLayout(
        var itemHeight: Int = 0, var itemPadding: Int = 0, var iconSize: Int = 0, var textSizeSmall: Int = 0,
        var textSizeLarge: Int = 0, var textSize: Int = 0, var marginTop: Int = 0, var marginBottom: Int = 0,
        var marginSide: Int = 0
    )

    /**
     * The grid's column and row counts and a badge switch, plus one colour kept as a string.
     */
    class Grid(var columnCount: Int = 0, var rowCount: Int = 0, var showBadge: Int = 0, var shadowColor: String? = null)
}

/** Which features are on (1) and how the feed loads. */
class BehaviorConfig(
    var enableSearch: Int = 0, var enableVoice: Int = 0, var enableShare: Int = 0, var enableComment: Int = 0,
    var enableLike: Int = 0, var enableCollect: Int = 0, var enableReport: Int = 0, var enableDownload: Int = 0,
    var enableOffline: Int = 0, var enableDarkMode: Int = 0, var enableAnimation: Int = 0, var enableShake: Int = 0,
    var hideLoading: Int = 0, var enableAutoRotate: Int = 0,
    var favoriteTags: List<String>? = null, var favoriteChannels: List<String>? = null,
    var loadMode: Int = 0, var videoPlayMode: Int = 0, var requestTimeoutMs: Long = 0, var pageSize: Int = 0,
    var blockedTags: List<String>? = null, var allowedChannels: List<String>? = null,
    var showHeaderAd: Int = 0, var enablePrefetch: Int = 0, var showVideoLabel: Int = 0,
    var isShowWelcome: Boolean = false, var isEnablePullRefresh: Boolean = false, var showHotWords: Int = 0,
    var isEnableSwipe: Boolean = false, var showAd: Int = 0
)

/** Grid spacing, cache sizes (MB), preloading and the extra per-key parameters. */
class DisplayConfig(
    var mode: Int = 0, var style: Int = 0, var gridSpacing: Int = 0, var flags: Int = 0,
    var diskCacheMb: Int = 0, var mediaCacheMb: Int = 0, var memCacheMb: Int = 0, var videoCacheMb: Int = 0,
    var imageCacheMb: Int = 0, var cacheExpireMinutes: Int = 0, var enableTabBar: Int = 0,
    var preloadCount: Int = 0, var preloadPixels: Int = 0, var loadThresholdRatio: Double = 0.0,
    var extras: Extras? = null
) {
    /**
     * A free-form key-value map declared mutable. Its values keep whatever types the parser gives
     * them, and the whole map may be null.
     */
    class Extras(var params: MutableMap<String, Any>? = null)
}

/**
 * Carries only the thumbnail's size and quality; a missing thumbnail leaves the field null.
 */
class FeatureConfig(var thumbnail: Thumbnail? = null) {
    class Thumbnail(var width: Int = 0, var height: Int = 0, var quality: Int = 0)
}
