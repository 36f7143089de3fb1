/*
 * isVideoItem decides whether this delegate takes the object at a position, and bindViewHolder
 * then fills the holder. onItemClick does nothing unless a subclass overrides it.
 */
package unnamed;

import com.bytedance.sdk.dp.proguard.as.DelegateViewHolder;

/**
 * One row type of a delegate list: whether it shows an item, its layout, and how it binds and
 * handles a tap on the item.
 */
public abstract class ItemDelegate {

    public abstract Object getLayoutId();

    public abstract boolean isVideoItem(Object object, int position);

    public abstract void bindViewHolder(DelegateViewHolder holder, Object object, int position);

    public void onItemClick(DelegateViewHolder holder, Object object, int position) {
    }
}
