/*
 * Holds a banner's item list with a current position starting at 0 and a map from item index to
 * whether that item has loaded.
 */
package unnamed;

import com.bytedance.sdk.dp.host.core.view.DPBanner;

import java.util.HashMap;
import java.util.List;

/**
 * 轮播数据持有者
 *
 */
public class BannerDataHolder {

    /**
     * 轮播数据列表
     */
    public List<DPBanner.oooO00oO> bannerItems;
    /**
     * 当前索引
     */
    public int currentIndex = 0;
    /**
     * 加载状态
     */
    public HashMap<Integer, Boolean> loadedStates = new HashMap<>();

    public BannerDataHolder(List<DPBanner.oooO00oO> items) {
        this.bannerItems = items;
    }

}
