package unnamed;

import com.bytedance.sdk.dp.proguard.as.a;

/**
 * One row type of a delegate list: whether it shows an item, its layout, and how it binds and
 * handles a tap on the item.
 */
public abstract class ItemDelegate {

    public abstract Object getLayoutId();

    public abstract boolean isVideoItem(Object object, int position);

    public abstract void bindViewHolder(a holder, Object object, int position);

    public void onItemClick(a holder, Object object, int position) {
    }
}
