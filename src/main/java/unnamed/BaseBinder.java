/*
 * Each binder holds one model instance. The list asks it for the row's layout id, then calls
 * bindView with a holder for that layout.
 */
package unnamed;

import com.bytedance.sdk.dp.proguard.holder.ItemViewHolder;

/**
 * Binds one model to a row of a binder list: the row's layout and how the model fills it.
 */
public abstract class BaseBinder<T> {

    /**
     * bindView reads the model from here.
     */
    public T data;

    public BaseBinder(T data) {
        this.data = data;
    }

    public abstract int getLayoutId();

    public abstract void bindView(ItemViewHolder holder);
}
