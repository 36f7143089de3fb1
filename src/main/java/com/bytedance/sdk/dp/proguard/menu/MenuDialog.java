/*
 * Dialog listing the more-actions menu as rows built from an ordered map of action keys to labels.
 * The constructor fills in every action; the visibility setters can only take entries out, and
 * show builds one row per remaining entry each time it is called. Tapping a row closes the dialog
 * and passes the row's key to the listener.
 */
package com.bytedance.sdk.dp.proguard.menu;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The more-actions menu: one row per visible action; a tap tells the listener and closes it.
 */
public class MenuDialog extends Dialog {

    /**
     * Insertion order is display order: privacy_setting first, block and unblock last;
     * privacy_setting has no setter, so it is always offered.
     */
    private final Map<String, String> actions = new LinkedHashMap<>();
    private MenuActionListeners.OnActionListener listener;

    private MenuDialog(Activity activity) {
        super(activity);
        actions.put("privacy_setting", "隐私设置");
        actions.put("dislike", "不感兴趣");
        actions.put("report", "举报");
        actions.put("share", "分享");
        actions.put("copy_link", "复制链接");
        actions.put("save", "保存");
        actions.put("block", "拉黑");
        actions.put("unblock", "取消拉黑");
    }

    public static MenuDialog create(Activity activity) {
        return new MenuDialog(activity);
    }

    public void setOnActionListener(MenuActionListeners.OnActionListener listener) {
        this.listener = listener;
    }

    private void setVisible(String action, boolean visible) {
        // Only false changes anything: a removed action is not put back by a later true.
        if (!visible) {
            actions.remove(action);
        }
    }

    public void setDislikeVisible(boolean visible) {
        setVisible("dislike", visible);
    }

    public void setReportVisible(boolean visible) {
        setVisible("report", visible);
    }

    public void setShareVisible(boolean visible) {
        setVisible("share", visible);
    }

    public void setCopyLinkVisible(boolean visible) {
        setVisible("copy_link", visible);
    }

    public void setSaveVisible(boolean visible) {
        setVisible("save", visible);
    }

    public void setBlockVisible(boolean visible) {
        setVisible("block", visible);
    }

    public void setUnblockVisible(boolean visible) {
        setVisible("unblock", visible);
    }

    /** The actions the menu offers, in order. */
    public Iterable<String> getActions() {
        // A live view of the map's keys, so it reflects later removals.
        return actions.keySet();
    }

    @Override
    public void show() {
        LinearLayout rows = new LinearLayout(getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        for (final Map.Entry<String, String> action : actions.entrySet()) {
            TextView row = new TextView(getContext());
            row.setText(action.getValue());
            row.setPadding(48, 36, 48, 36);
            row.setTag(action.getKey());
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses first, so the menu closes on a tap even when no listener is set.
                    dismiss();
                    if (listener != null) {
                        listener.onAction(action.getKey());
                    }
                }
            });
            rows.addView(row);
        }
        setContentView(rows);
        super.show();
    }
}
