/*
 * Holds the app's display, caching, feed and feature settings as public mutable fields with
 * built-in defaults, shared through a lazily created singleton. A settings payload arrives through
 * update, which hands each section to an apply method that copies its values onto the fields; a
 * missing section leaves the current values as they are. Getters turn the raw integers into
 * booleans, byte counts, milliseconds or color strings with fallbacks, and a few setters ignore
 * negative values. The channel list starts with defaults from the constructor and is refilled in
 * place by a channel section, while personalRecommend is also persisted and broadcast when set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AppSettings {
	/**
	 * Written once under the class lock by getInstance; volatile makes the fully constructed
	 * object visible to threads that read it without taking the lock. The field is public, so
	 * assigning it elsewhere replaces the shared instance.
	 */
	public static volatile AppSettings instance;

	/**
	 * Each text and icon element has a normal, selected and large size; applyThemeConfig
	 * overwrites a whole triple at once, and only when that element's group is present in the
	 * theme section.
	 */
	public int titleSize = 4;
	public int titleSizeSelected = 5;
	public int titleSizeLarge = 5;
	public int bodySize = 4;
	public int bodySizeSelected = 5;
	public int bodySizeLarge = 5;
	public int subtitleSize = 4;
	public int subtitleSizeSelected = 5;
	public int subtitleSizeLarge = 5;
	public int labelSize = 3;
	public int labelSizeSelected = 3;
	public int labelSizeLarge = 3;
	public int captionSize = 4;
	public int captionSizeSelected = 5;
	public int captionSizeLarge = 5;
	/**
	 * The divider triple takes its values from the divider group's normal, selected and large
	 * entries, in that order: width from normal, height from selected, spacing from large.
	 */
	public int dividerWidth = 1;
	public int dividerHeight = 3;
	public int dividerSpacing = 3;
	public int iconSize = 3;
	public int iconSizeSelected = 3;
	public int iconSizeLarge = 3;

	/**
	 * Cache sizes are in megabytes; -1 or lower makes the matching get...Bytes method return its
	 * 500 MB fallback. diskCacheMb starts at -1, so the disk cache uses the fallback until a
	 * display section supplies a value.
	 */
	public int diskCacheMb = -1;
	public int mediaCacheMb = 800;
	public int memCacheMb = 800;
	public int videoCacheMb = 800;
	public int imageCacheMb = 800;
	public int cacheExpireMinutes = 1440;
	/**
	 * isFullCacheMode tests this for exactly 2, so the default 1 reads as false.
	 */
	public int cacheMode = 1;

	public int preloadCount = 25;
	public int preloadPixels = 400;
	/**
	 * A display section can replace this only with a value in (0, 1]; any other value falls back
	 * to 0.4.
	 */
	public double loadThresholdRatio = 0.4;
	public long requestTimeoutMs = 3000;

	/**
	 * Hex color strings, dividerColor with an alpha prefix; each color getter passes its field and
	 * a literal equal to the field's initializer to ColorValues.orDefault, so a value set by a
	 * channel section, including null, always goes through that call.
	 */
	public String titleColor = "#f04142";
	public String titleColorSelected = "#f04142";
	public String accentColor = "#f04142";
	public String backgroundColor = "#fff2f2";
	public String primaryColor = "#f04142";
	public String textColor = "#222222";
	public String dividerColor = "#0a202225";
	public String contrastColor = "#ffffff";
	public String errorColor = "#ec494c";
	public String headlineColor = "#222222";
	public String hintColor = "#999999";
	public String subtleColor = "#999999";
	public String highlightColor = "#FA3E40";
	public String shadowColor = "#000000";

	public int pageSize = 24;
	/**
	 * Integer flags and modes; most boolean getters accept only 1 as on, so 2 or -1 read as off.
	 */
	public int autoPlayMode = 0;
	public int feedCacheMode = 0;
	public int refreshIntervalSec = 60;
	public int cacheStrategy = 2;
	public int enableSound = 1;
	public int listStyle = 0;
	public int retryTimeoutSec = 2;

    /**
     * The maximum counts start at -1, are returned as stored, and are changed only by
     * applyThemeConfig.
     */
    public int maxVideoCount = -1;
    public int maxNewsCount = -1;
    public int maxAdCount = -1;
    public int maxHotCount = -1;
    public int enableRefreshAnim = 1;
    public int cacheDurationSec = 60;
    public int fontScaleMode = 0;
    public int maxBrowseCount = -1;
    public int defaultPageSize = 60;
    public int pageSizeLimit = 30;

    public int navItemHeight = 17;
    public int navItemPadding = 12;
    public int navIconSize = 15;
    public int navTextSize = 15;
    public int navTextSizeSmall = 13;
    public int navTextSizeLarge = 14;
    public int navMarginTop = 17;
    public int navMarginBottom = 12;
    public int navMarginSide = 12;

    /**
     * Both maps are HashMaps, so a repeated key replaces the earlier value and a null key or value
     * is accepted.
     */
    public Map<String, String> stringOverrides = new HashMap<>();
    public Map<String, String> customStrings = new HashMap<>();

    /**
     * Start as the immutable empty list, so adding to them throws UnsupportedOperationException
     * until applyBehaviorConfig puts the section's lists in their place.
     */
    public List<String> blockedTags = Collections.emptyList();
    public List<String> allowedChannels = Collections.emptyList();
    /**
     * Keeps the same list object for the life of the instance: the constructor fills it with
     * defaults and applyChannelConfig clears and refills it, so lists handed out by
     * getChannelItemsFor reflect later changes.
     */
    public List<ChannelConfig.ChannelItem> channelItems = new ArrayList<>();

    /**
     * Read from PreferenceStore under key personalRec when the object is built, 1 when nothing is
     * stored; setPersonalRecommend writes the same key, so a later instance starts from the last
     * value set.
     */
    public int personalRecommend = PreferenceStore.getInstance().getInt("personalRec", 1);
    public int sortByTime = 0;
    public int sortOrder = 0;

    public int enableSearch = 1;
    public int enableVoice = 1;
    public int enableShare = 1;
    public int enableComment = 1;
    public int enableLike = 1;
    public int enableCollect = 1;
    public int enableReport = 0;
    public int enableDownload = 1;
    public int showBadge = 0;
    public int enableOffline = 0;
    public int enableDarkMode = 0;
    public int enableAnimation = 1;
    public int enableShake = 1;
    public int hideLoading = 1;
    public int enableAutoRotate = 0;
    public int enableTabBar = 0;
    public int columnCount = 4;
    public int rowCount = 4;
    public int gridSpacing = 8;

    public int thumbWidth = 70;
    public int thumbHeight = 70;
    public int thumbQuality = 50;

    public int loadMode = 1;
    public int videoPlayMode = 1;
    public int enablePrefetch = 1;
    public int showHeaderAd = 1;
    public int showVideoLabel = 1;
    public int refreshOnResume = 1;
    public int newsListMode = 1;

    /**
     * Replaced wholesale by applyDisplayConfig; getChannelItemsFor looks up JSONObject entries
     * here by key.
     */
    public Map<String, Object> extraParams = new HashMap<>();
    public List<String> favoriteTags = new ArrayList<>();
    public List<String> favoriteChannels = new ArrayList<>();

    /**
     * True booleans rather than integer flags, copied as they are from the behavior section.
     */
    public boolean showWelcome = true;
    public boolean enablePullRefresh = true;
    public boolean enableSwipe = true;

    public int showHotWords = 0;
    public int showAd = 0;

	/**
	 * Fills channelItems with the 30 built-in channels, so every new instance has a channel list
	 * before any payload arrives. Being public, the constructor can also create instances apart
	 * from the shared one.
	 */
	public AppSettings() {
		initDefaultChannels();
	}

	/**
	 * Double-checked locking: the unlocked null test skips the lock once the instance exists, and
	 * the second test inside the lock stops two threads that both saw null from each creating an
	 * instance.
	 */
	public static AppSettings getInstance() {
		if (instance == null) {
			synchronized (AppSettings.class) {
				if (instance == null) {
					instance = new AppSettings();
				}
			}
		}
		return instance;
	}

	/**
	 * Falls back through ColorValues.orDefault with the same literal as the field initializer;
	 * every color getter below follows this pattern with its own initializer.
	 */
	public String getTitleColor() {
		return ColorValues.orDefault(titleColor, "#f04142");
	}

	public boolean isEnableTabBar() {
		return enableTabBar == 1;
	}

	public int getNavMarginSide() {
		return navMarginSide;
	}

	public boolean isEnableRefreshAnim() {
		return enableRefreshAnim == 1;
	}

	public int getNavMarginTop() {
		return navMarginTop;
	}

	public int getSubtitleSize() {
		return subtitleSize;
	}

	public int getDividerHeight() {
		return dividerHeight;
	}

	public int getCaptionSize() {
		return captionSize;
	}

	public String getErrorColor() {
		return ColorValues.orDefault(errorColor, "#ec494c");
	}

	public void setOverride(String key, String value) {
		stringOverrides.put(key, value);
	}

	public int getIconSizeSelected() {
		return iconSizeSelected;
	}

	/**
	 * Only mode 1 counts as auto-play; other non-negative modes stored through setAutoPlayMode
	 * read as false here.
	 */
	public boolean isAutoPlayMode() {
        return autoPlayMode == 1;
    }

	public int getMaxVideoCount() {
		return maxVideoCount;
	}

	public int getNavTextSizeLarge() {
		return navTextSizeLarge;
	}

	public boolean isEnableDarkMode() {
		return enableDarkMode == 1;
	}

	public double getLoadThresholdRatio() {
		return loadThresholdRatio;
	}

	public int getPageSize() {
		return pageSize;
	}

	public final void applyButtonConfig(ButtonConfig buttonConfig) {
		if (buttonConfig == null) {
			return;
		}
        buttonConfig.getStyle();
	}

	public int getIconSizeLarge() {
		return iconSizeLarge;
	}

	public boolean isEnableReport() {
		return enableReport == 1;
	}

	/**
	 * Converts megabytes to bytes in int arithmetic: the default 800 gives 838,860,800, while -1
	 * or lower gives 500 * 1024 * 1024 = 524,288,000. A stored 0 returns 0, not the fallback.
	 * Results fit an int only up to 2047 MB.
	 */
	public int getImageCacheBytes() {
		if (imageCacheMb <= -1) {
			return 500 * 1024 * 1024;
		}
		return imageCacheMb * 1024 * 1024;
	}

	public boolean isEnableAnimation() {
		return enableAnimation == 1;
	}

	public boolean isEnableSwipe() {
		return enableSwipe;
	}

	public int getNavTextSizeSmall() {
		return navTextSizeSmall;
	}

	public int getPreloadCount() {
		return preloadCount;
	}

	public String getBackgroundColor() {
		return ColorValues.orDefault(backgroundColor, "#fff2f2");
	}

	/**
	 * Copies the theme section onto the size triples and the feed, cache and limit fields. A
	 * missing size group keeps its previous triple, but every field after the sizes block is
	 * overwritten whenever the section itself is non-null, with no range checks.
	 */
	public final void applyThemeConfig(ThemeConfig themeConfig) {
		if (themeConfig == null) {
			return;
		}
        if (themeConfig.getSizes() != null) {
            if (themeConfig.getSizes().getTitle() != null) {
                titleSize = themeConfig.getSizes().getTitle().getNormal();
                titleSizeSelected = themeConfig.getSizes().getTitle().getSelected();
                titleSizeLarge = themeConfig.getSizes().getTitle().getLarge();
            }
            if (themeConfig.getSizes().getBody() != null) {
                bodySize = themeConfig.getSizes().getBody().getNormal();
                bodySizeSelected = themeConfig.getSizes().getBody().getSelected();
                bodySizeLarge = themeConfig.getSizes().getBody().getLarge();
            }
            if (themeConfig.getSizes().getSubtitle() != null) {
                subtitleSize = themeConfig.getSizes().getSubtitle().getNormal();
                subtitleSizeSelected = themeConfig.getSizes().getSubtitle().getSelected();
                subtitleSizeLarge = themeConfig.getSizes().getSubtitle().getLarge();
            }
            if (themeConfig.getSizes().getLabel() != null) {
                labelSize = themeConfig.getSizes().getLabel().getNormal();
                labelSizeSelected = themeConfig.getSizes().getLabel().getSelected();
                labelSizeLarge = themeConfig.getSizes().getLabel().getLarge();
            }
            if (themeConfig.getSizes().getCaption() != null) {
                captionSize = themeConfig.getSizes().getCaption().getNormal();
                captionSizeSelected = themeConfig.getSizes().getCaption().getSelected();
                captionSizeLarge = themeConfig.getSizes().getCaption().getLarge();
            }
            if (themeConfig.getSizes().getDivider() != null) {
                dividerWidth = themeConfig.getSizes().getDivider().getNormal();
                dividerHeight = themeConfig.getSizes().getDivider().getSelected();
                dividerSpacing = themeConfig.getSizes().getDivider().getLarge();
            }
            if (themeConfig.getSizes().getIcon() != null) {
                iconSize = themeConfig.getSizes().getIcon().getNormal();
                iconSizeSelected = themeConfig.getSizes().getIcon().getSelected();
                iconSizeLarge = themeConfig.getSizes().getIcon().getLarge();
            }
        }
		refreshIntervalSec = themeConfig.getRefreshIntervalSec();
        autoPlayMode = themeConfig.getAutoPlayMode();
        feedCacheMode = themeConfig.getFeedCacheMode();
		cacheStrategy = themeConfig.getCacheStrategy();
        cacheMode = themeConfig.getCacheMode();
		themeConfig.getFlags();
		maxAdCount = themeConfig.getMaxAdCount();
		maxHotCount = themeConfig.getMaxHotCount();
        enableRefreshAnim = themeConfig.getEnableRefreshAnim();
		cacheDurationSec = themeConfig.getCacheDurationSec();
        maxVideoCount = themeConfig.getMaxVideoCount();
        maxNewsCount = themeConfig.getMaxNewsCount();
		fontScaleMode = themeConfig.getFontScaleMode();
		maxBrowseCount = themeConfig.getMaxBrowseCount();
		defaultPageSize = themeConfig.getDefaultPageSize();
		pageSizeLimit = themeConfig.getPageSizeLimit();
		refreshOnResume = themeConfig.getRefreshOnResume();
		newsListMode = themeConfig.getNewsListMode();
		enableSound = themeConfig.getEnableSound();
		listStyle = themeConfig.getListStyle();
		retryTimeoutSec = themeConfig.getRetryTimeoutSec();
	}

    /**
     * Ignores negative values, so a -1 leaves the current mode; an equal value changes nothing.
     * applyThemeConfig assigns autoPlayMode directly and does not apply this check.
     */
    public void setAutoPlayMode(int autoPlayMode) {
        if (autoPlayMode > -1 && this.autoPlayMode != autoPlayMode) {
            this.autoPlayMode = autoPlayMode;
        }
    }

	public int getNavIconSize() {
		return navIconSize;
	}

	public int getTitleSizeLarge() {
		return titleSizeLarge;
	}

    public int getVideoPlayMode() {
        return videoPlayMode;
    }

	public int getNavItemHeight() {
		return navItemHeight;
	}

	/**
	 * Same conversion as getImageCacheBytes; since diskCacheMb starts at -1, this returns
	 * 524,288,000 until a display section stores a value of 0 or more.
	 */
	public int getDiskCacheBytes() {
		if (diskCacheMb <= -1) {
			return 500 * 1024 * 1024;
		}
		return diskCacheMb * 1024 * 1024;
	}

	/**
	 * Stores any value, negatives included, unlike setAutoPlayMode and setFeedCacheMode.
	 */
	public void setLoadMode(int loadMode) {
		this.loadMode = loadMode;
	}

	public int getLabelSizeSelected() {
		return labelSizeSelected;
	}

	public boolean isEnableLike() {
		return enableLike == 1;
	}

    public int getMaxNewsCount() {
        return maxNewsCount;
    }

	public int getNavItemPadding() {
		return navItemPadding;
	}

	public int getRowCount() {
		return rowCount;
	}

	public int getBodySize() {
		return bodySize;
	}

	public int getBodySizeLarge() {
		return bodySizeLarge;
	}

	/**
	 * Returns the channels parsed by ChannelParser when extraParams holds a JSONObject under key.
	 * A missing key, or a value of any other type, returns the channelItems list itself rather
	 * than a copy, so a caller that modifies it changes the settings.
	 */
	public List<ChannelConfig.ChannelItem> getChannelItemsFor(String key) {
        JSONObject json;
        if (extraParams.get(key) instanceof JSONObject) {
            json = (JSONObject) extraParams.get(key);
        } else {
            json = null;
        }
		if (json == null) {
			return channelItems;
		}
		return ChannelParser.parseChannelItems(json);
	}

	public int getMemCacheBytes() {
		if (memCacheMb <= -1) {
			return 500 * 1024 * 1024;
		}
		return memCacheMb * 1024 * 1024;
	}

	public boolean isEnableVoice() {
		return enableVoice == 1;
	}

	public boolean isEnableShake() {
		return enableShake == 1;
	}

	public boolean isEnablePullRefresh() {
		return enablePullRefresh;
	}

	public String getTextColor() {
		return ColorValues.orDefault(textColor, "#222222");
	}

	public int getListStyle() {
		return listStyle;
	}

	/**
	 * Converts the stored seconds to milliseconds: the default 2 gives 2000.
	 */
	public int getRetryTimeoutMs() {
		return retryTimeoutSec * 1000;
	}

	public int getCaptionSizeLarge() {
		return captionSizeLarge;
	}

	public int getThumbQuality() {
		return thumbQuality;
	}

	/**
	 * Treats any non-zero value as on, unlike the flags that require exactly 1: a value of 2
	 * enables prefetch here, while enableLike set to 2 reads as off.
	 */
	public boolean isEnablePrefetch() {
		return enablePrefetch != 0;
	}

	public boolean isHideLoading() {
		return hideLoading == 1;
	}

	public int getCacheDurationSec() {
		return cacheDurationSec;
	}

	public boolean isEnableSearch() {
		return enableSearch == 1;
	}

	/**
	 * Returns null when no override was stored for key.
	 */
	public String getStringOverride(String key) {
		return stringOverrides.get(key);
	}

	public int getThumbHeight() {
		return thumbHeight;
	}

    public boolean isEnableAutoRotate() {
        return enableAutoRotate == 1;
    }

    public boolean isFullCacheMode() {
        return cacheMode == 2;
    }

    public String getHeadlineColor() {
        return ColorValues.orDefault(headlineColor, "#222222");
    }

	public int getTitleSizeSelected() {
		return titleSizeSelected;
	}

	/**
	 * Copies the display section's grid spacing, cache sizes, expiry, tab bar flag and preload
	 * tuning. preloadCount and preloadPixels keep the payload value only when positive, otherwise
	 * 25 and 400; loadThresholdRatio keeps it only within (0, 1], so 0.25 and 1.0 pass while 0 or
	 * 1.5 become 0.4. Cache megabytes and expiry are taken unchecked, and their getters deal with
	 * negative values.
	 */
	public final void applyDisplayConfig(DisplayConfig displayConfig) {
		if (displayConfig == null) {
			return;
		}
        displayConfig.getMode();
        displayConfig.getStyle();
		gridSpacing = displayConfig.getGridSpacing();
        displayConfig.getFlags();
		diskCacheMb = displayConfig.getDiskCacheMb();
		mediaCacheMb = displayConfig.getMediaCacheMb();
		memCacheMb = displayConfig.getMemCacheMb();
		videoCacheMb = displayConfig.getVideoCacheMb();
		imageCacheMb = displayConfig.getImageCacheMb();
		cacheExpireMinutes = displayConfig.getCacheExpireMinutes();
		enableTabBar = displayConfig.getEnableTabBar();
		preloadCount = displayConfig.getPreloadCount() > 0 ? displayConfig.getPreloadCount() : 25;
		preloadPixels = displayConfig.getPreloadPixels() > 0 ? displayConfig.getPreloadPixels() : 400;
		loadThresholdRatio = displayConfig.getLoadThresholdRatio() > 0 && displayConfig.getLoadThresholdRatio() <= 1.0 ? displayConfig.getLoadThresholdRatio() : 0.4;
		// Replaces extraParams with the extras' map, or with a new empty map when extras are
		// absent, so entries from an earlier payload do not outlive a display section without
		// extras.
		if (displayConfig.getExtras() != null) {
			extraParams = displayConfig.getExtras().getParams();
		} else {
			extraParams = new HashMap<>();
		}
	}

    public int getFontScaleMode() {
        return fontScaleMode;
    }

	public int getPageSizeLimit() {
		return pageSizeLimit;
	}

	/**
	 * Updates the field, persists the value under personalRec, and then posts a
	 * PersonalRecommendEvent on EventBus2, so the value is stored before the event goes out. An
	 * unchanged value is not detected, so setting the same value again posts another event.
	 */
	public void setPersonalRecommend(int newsPersonalRecommend) {
		personalRecommend = newsPersonalRecommend;
		PreferenceStore.getInstance().putInt("personalRec", newsPersonalRecommend);
		EventBus2.getInstance().post(new PersonalRecommendEvent(newsPersonalRecommend));
	}

	public int getDividerWidth() {
		return dividerWidth;
	}

	public boolean isEnableDownload() {
		return enableDownload == 1;
	}

	public boolean isFeedCacheMode() {
		return feedCacheMode == 1;
	}

    public int getSubtitleSizeSelected() {
        return subtitleSizeSelected;
    }

    public boolean isEnableSound() {
        return enableSound == 1;
    }

    /**
     * Passes value to setAutoPlayMode only when it is not negative, the same test setAutoPlayMode
     * applies itself.
     */
    public void setAutoPlayModeIfValid(int value) {
        if (value > -1) {
            setAutoPlayMode(value);
        }
    }

    public int getMaxHotCount() {
        return maxHotCount;
    }

	public boolean isShowBadge() {
		return showBadge == 1;
	}

	public boolean isEnableCollect() {
		return enableCollect == 1;
	}

	public int getRefreshOnResume() {
		return refreshOnResume;
	}

	public int getDividerSpacing() {
		return dividerSpacing;
	}

	public int getLabelSize() {
		return labelSize;
	}

	public int getRefreshIntervalSec() {
		return refreshIntervalSec;
	}

	public int getDefaultPageSize() {
		return defaultPageSize;
	}

	/**
	 * Returns the list object itself; after applyBehaviorConfig it is the list the behavior
	 * section held.
	 */
	public List<String> getFavoriteChannels() {
		return favoriteChannels;
	}

	public String getContrastColor() {
		return ColorValues.orDefault(contrastColor, "#ffffff");
	}

	public boolean isEnableShare() {
        return enableShare == 1;
    }

	public int getBodySizeSelected() {
		return bodySizeSelected;
	}

	/**
	 * Same guard as setAutoPlayMode: negative values are ignored, so -1 leaves the current mode in
	 * place.
	 */
	public void setFeedCacheMode(int feedCacheMode) {
		if (feedCacheMode > -1 && this.feedCacheMode != feedCacheMode) {
			this.feedCacheMode = feedCacheMode;
		}
	}

	public List<String> getFavoriteTags() {
		return favoriteTags;
	}

	public int getSubtitleSizeLarge() {
		return subtitleSizeLarge;
	}

	public String getTitleColorSelected() {
		return ColorValues.orDefault(titleColorSelected, "#f04142");
	}

	public boolean isEnableComment() {
		return enableComment == 1;
	}

	public int getLabelSizeLarge() {
		return labelSizeLarge;
	}

	/**
	 * The immutable empty list until a behavior section supplies one.
	 */
	public List<String> getAllowedChannels() {
		return allowedChannels;
	}

	public boolean isEnableComment2() {
		return enableComment == 1;
	}

	public String getDividerColor() {
		return ColorValues.orDefault(dividerColor, "#0a202225");
	}

	/**
	 * True only for cacheStrategy 2, the default; applyThemeConfig can change it.
	 */
	public boolean isCacheStrategyFull() {
		return cacheStrategy == 2;
	}

	public long getRequestTimeoutMs() {
		return requestTimeoutMs;
	}

	public boolean isShowWelcome() {
		return showWelcome;
	}

	/**
	 * Overwrites every behavior field from the section without range checks, taking the section's
	 * own list objects for the four list fields; a null section changes nothing.
	 */
	public final void applyBehaviorConfig(BehaviorConfig behaviorConfig) {
		if (behaviorConfig == null) {
			return;
		}
        enableSearch = behaviorConfig.getEnableSearch();
        enableVoice = behaviorConfig.getEnableVoice();
        enableShare = behaviorConfig.getEnableShare();
        enableComment = behaviorConfig.getEnableComment();
		enableLike = behaviorConfig.getEnableLike();
		enableCollect = behaviorConfig.getEnableCollect();
		enableReport = behaviorConfig.getEnableReport();
		enableDownload = behaviorConfig.getEnableDownload();
		enableOffline = behaviorConfig.getEnableOffline();
		enableDarkMode = behaviorConfig.getEnableDarkMode();
		enableAnimation = behaviorConfig.getEnableAnimation();
		enableShake = behaviorConfig.getEnableShake();
		hideLoading = behaviorConfig.getHideLoading();
		enableAutoRotate = behaviorConfig.getEnableAutoRotate();
		favoriteTags = behaviorConfig.getFavoriteTags();
		favoriteChannels = behaviorConfig.getFavoriteChannels();
		loadMode = behaviorConfig.getLoadMode();
		videoPlayMode = behaviorConfig.getVideoPlayMode();
		requestTimeoutMs = behaviorConfig.getRequestTimeoutMs();
		pageSize = behaviorConfig.getPageSize();
		blockedTags = behaviorConfig.getBlockedTags();
		allowedChannels = behaviorConfig.getAllowedChannels();
		showHeaderAd = behaviorConfig.getShowHeaderAd();
		enablePrefetch = behaviorConfig.getEnablePrefetch();
		showVideoLabel = behaviorConfig.getShowVideoLabel();
		showWelcome = behaviorConfig.isShowWelcome();
		enablePullRefresh = behaviorConfig.isEnablePullRefresh();
		showHotWords = behaviorConfig.getShowHotWords();
		enableSwipe = behaviorConfig.isEnableSwipe();
		showAd = behaviorConfig.getShowAd();
	}

	public String getAccentColor() {
		return ColorValues.orDefault(accentColor, "#f04142");
	}

	public String getHintColor() {
		return ColorValues.orDefault(hintColor, "#999999");
	}

	public String getHighlightColor() {
		return ColorValues.orDefault(highlightColor, "#FA3E40");
	}

	public boolean isShowAd() {
		return showAd == 1;
	}

	/**
	 * Colors, channels, nav layout and grid are each applied only when present; sortByTime and
	 * sortOrder are copied whenever the section is non-null. Colors are copied as given, so a null
	 * color reaches ColorValues.orDefault in the getters.
	 */
	public final void applyChannelConfig(ChannelConfig channelConfig) {
		if (channelConfig == null) {
			return;
		}
		if (channelConfig.getColors() != null) {
			titleColor = channelConfig.getColors().getTitleColor();
			titleColorSelected = channelConfig.getColors().getTitleColorSelected();
			accentColor = channelConfig.getColors().getAccentColor();
			backgroundColor = channelConfig.getColors().getBackgroundColor();
			primaryColor = channelConfig.getColors().getPrimaryColor();
			textColor = channelConfig.getColors().getTextColor();
			dividerColor = channelConfig.getColors().getDividerColor();
			contrastColor = channelConfig.getColors().getContrastColor();
			errorColor = channelConfig.getColors().getErrorColor();
			headlineColor = channelConfig.getColors().getHeadlineColor();
			hintColor = channelConfig.getColors().getHintColor();
			subtleColor = channelConfig.getColors().getSubtleColor();
			highlightColor = channelConfig.getColors().getHighlightColor();
		}
		// Clears and refills the existing list instead of replacing it, so lists obtained earlier
		// stay current; without channels in the section, the defaults or the previous payload's
		// channels remain.
		if (channelConfig.getChannels() != null) {
			channelItems.clear();
			channelItems.addAll(channelConfig.getChannels());
		}
		if (channelConfig.getNavLayout() != null) {
			navItemHeight = channelConfig.getNavLayout().getItemHeight();
			navItemPadding = channelConfig.getNavLayout().getItemPadding();
			navIconSize = channelConfig.getNavLayout().getIconSize();
			navTextSizeSmall = channelConfig.getNavLayout().getTextSizeSmall();
			navTextSizeLarge = channelConfig.getNavLayout().getTextSizeLarge();
			navTextSize = channelConfig.getNavLayout().getTextSize();
			navMarginTop = channelConfig.getNavLayout().getMarginTop();
			navMarginBottom = channelConfig.getNavLayout().getMarginBottom();
			navMarginSide = channelConfig.getNavLayout().getMarginSide();
		}
		if (channelConfig.getGrid() != null) {
			columnCount = channelConfig.getGrid().getColumnCount();
			rowCount = channelConfig.getGrid().getRowCount();
			showBadge = channelConfig.getGrid().getShowBadge();
			shadowColor = channelConfig.getGrid().getShadowColor();
		}
		sortByTime = channelConfig.getSortByTime();
		sortOrder = channelConfig.getSortOrder();
	}

	/**
	 * Appends rather than replaces: each call adds the 30 built-in label and category pairs to
	 * whatever channelItems already holds, so a second call duplicates them.
	 */
	public final void initDefaultChannels() {
		channelItems.add(new ChannelConfig.ChannelItem("推荐", "__all__"));
		channelItems.add(new ChannelConfig.ChannelItem("视频", "video"));
		channelItems.add(new ChannelConfig.ChannelItem("热点", "news_hot"));
		channelItems.add(new ChannelConfig.ChannelItem("社会", "news_society"));
		channelItems.add(new ChannelConfig.ChannelItem("娱乐", "news_entertainment"));
		channelItems.add(new ChannelConfig.ChannelItem("科技", "news_tech"));
		channelItems.add(new ChannelConfig.ChannelItem("懂车帝", "news_car"));
		channelItems.add(new ChannelConfig.ChannelItem("财经", "news_finance"));
		channelItems.add(new ChannelConfig.ChannelItem("军事", "news_military"));
		channelItems.add(new ChannelConfig.ChannelItem("体育", "news_sports"));
		channelItems.add(new ChannelConfig.ChannelItem("宠物", "news_pet"));
		channelItems.add(new ChannelConfig.ChannelItem("人文", "news_culture"));
		channelItems.add(new ChannelConfig.ChannelItem("国际", "news_world"));
		channelItems.add(new ChannelConfig.ChannelItem("时尚", "news_fashion"));
		channelItems.add(new ChannelConfig.ChannelItem("游戏", "news_game"));
		channelItems.add(new ChannelConfig.ChannelItem("旅游", "news_travel"));
		channelItems.add(new ChannelConfig.ChannelItem("历史", "news_history"));
		channelItems.add(new ChannelConfig.ChannelItem("探索", "news_discovery"));
		channelItems.add(new ChannelConfig.ChannelItem("美食", "news_food"));
		channelItems.add(new ChannelConfig.ChannelItem("养生", "news_regimen"));
		channelItems.add(new ChannelConfig.ChannelItem("健康", "news_health"));
		channelItems.add(new ChannelConfig.ChannelItem("育儿", "news_baby"));
		channelItems.add(new ChannelConfig.ChannelItem("故事", "news_story"));
		channelItems.add(new ChannelConfig.ChannelItem("美文", "news_essay"));
		channelItems.add(new ChannelConfig.ChannelItem("教育", "news_edu"));
		channelItems.add(new ChannelConfig.ChannelItem("房产", "news_house"));
		channelItems.add(new ChannelConfig.ChannelItem("职场", "news_career"));
		channelItems.add(new ChannelConfig.ChannelItem("摄影", "news_photography"));
		channelItems.add(new ChannelConfig.ChannelItem("动漫", "news_comic"));
		channelItems.add(new ChannelConfig.ChannelItem("星座", "news_astrology"));
	}

	/**
	 * Only 1 means sort by time; the default 0 and any other value read as false.
	 */
	public boolean isSortByTime() {
		return sortByTime == 1;
	}

	public int getIconSize() {
		return iconSize;
	}

	public int getColumnCount() {
		return columnCount;
	}

	public int getLoadMode() {
		return loadMode;
	}

	public String getShadowColor() {
		return ColorValues.orDefault(shadowColor, "#000000");
	}

	public int getThumbWidth() {
		return thumbWidth;
	}

	public int getNavTextSize() {
		return navTextSize;
	}

	public int getNewsListMode() {
		return newsListMode;
	}

	public int getVideoCacheBytes() {
		if (videoCacheMb <= -1) {
			return 500 * 1024 * 1024;
		}
		return videoCacheMb * 1024 * 1024;
	}

	public int getMediaCacheBytes() {
		if (mediaCacheMb <= -1) {
			return 500 * 1024 * 1024;
		}
		return mediaCacheMb * 1024 * 1024;
	}

	public int getCaptionSizeSelected() {
		return captionSizeSelected;
	}

	public int getTitleSize() {
		return titleSize;
	}

	public int getSortOrder() {
		return sortOrder;
	}

	public int getPersonalRecommend() {
		return personalRecommend;
	}

	public boolean isShowHotWords() {
		return showHotWords == 1;
	}

	public int getPreloadPixels() {
		return preloadPixels;
	}

	/**
	 * Only the thumbnail group is read; when it is absent, width, height and quality keep their
	 * current values, initially 70, 70 and 50.
	 */
	public final void applyFeatureConfig(FeatureConfig featureConfig) {
		if (featureConfig == null) {
			return;
		}
		if (featureConfig.getThumbnail() != null) {
			thumbWidth = featureConfig.getThumbnail().getWidth();
			thumbHeight = featureConfig.getThumbnail().getHeight();
			thumbQuality = featureConfig.getThumbnail().getQuality();
		}
	}

	public int getMaxAdCount() {
		return maxAdCount;
	}

	public int getGridSpacing() {
		return gridSpacing;
	}

	public String getPrimaryColor() {
		return ColorValues.orDefault(primaryColor, "#f04142");
	}

	/**
	 * Same pattern as setAutoPlayModeIfValid: the value reaches setFeedCacheMode only when it is
	 * not negative.
	 */
	public void setFeedCacheModeIfValid(int value) {
		if (value > -1) {
			setFeedCacheMode(value);
		}
	}

	public int getNavMarginBottom() {
		return navMarginBottom;
	}

	/**
	 * Any negative stored value reads as 1440 minutes, the field's initial value; 0 is returned
	 * unchanged.
	 */
	public int getCacheExpireMinutes() {
		return cacheExpireMinutes < 0 ? 1440 : cacheExpireMinutes;
	}

	public boolean isShowHeaderAd() {
		return showHeaderAd == 1;
	}

	public String getSubtleColor() {
		return ColorValues.orDefault(subtleColor, "#999999");
	}

	public int getMaxBrowseCount() {
		return maxBrowseCount;
	}

	public boolean isShowVideoLabel() {
		return showVideoLabel == 1;
	}

	public void setCustomString(String key, String value) {
		customStrings.put(key, value);
	}

	/**
	 * settings must be non-null, since each getter is called on it directly, while the apply
	 * methods ignore null sections. No field is written by more than one of these apply methods,
	 * so their order does not change the result. Nothing here takes a lock, so threads reading the
	 * fields during an update may see some sections applied and others not yet.
	 */
	public void update(SettingsPayload settings) {
		applyThemeConfig(settings.getThemeConfig());
		applyButtonConfig(settings.getButtonConfig());
		applyChannelConfig(settings.getChannelConfig());
		applyBehaviorConfig(settings.getBehaviorConfig());
		applyDisplayConfig(settings.getDisplayConfig());
		applyFeatureConfig(settings.getFeatureConfig());
	}
}
