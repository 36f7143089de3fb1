/*
 * Shows an author's name in the mix item's title and shortens long names.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.TextView;

import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.proguard.holder.ItemViewHolder;

public class AuthorMixTitleBinder extends BaseBinder<AuthorItem> {

    public AuthorMixTitleBinder(AuthorItem item) {
        super(item);
    }

    @Override
    public void bindView(ItemViewHolder holder) {
        TextView tvTitle = (TextView) holder.getView(R.id.ttdp_draw_mix_title);
        String name = data.getName();
        // Names longer than seven characters keep their first seven plus "...", so "ABCDEFGHIJ"
        // becomes "ABCDEFG...". A name of seven characters or fewer, an empty name or null is set
        // unchanged.
        if (!TextUtils.isEmpty(name) && name.length() > 7) {
            String resultName = name.substring(0, 7);
            tvTitle.setText(resultName + "...");
        } else {
            tvTitle.setText(name);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_author_mix_item_view;
    }

}
