/*
 * Reports a click when the alert dialog built by AlertDialogTask closes, taking the label and
 * wallpaper fields from the task that built it, then reads a stored flag through MMVK.
 */
package unnamed;

import com.quavafen.wallpaper.utils.MMVK;
import com.quavafen.wallpaper.view.dialog.AdAlertDialog;

/**
 * 提醒弹窗关闭时的上报逻辑
 */
public class AlertCloseListener implements AdAlertDialog.OnCloseListener {
    public final AlertDialogTask task;

    public AlertCloseListener(AlertDialogTask task) {
        this.task = task;
    }

    @Override
    public void onClose() {
        // A task can carry a null item; then no click is reported, but the flag is still read.
        if (task.item != null) {
            StatHelper.trackDialogClick(task.label,
                    StringCodec.decode(""),
                    task.item.getData().getType(),
                    task.item.getData().getCategoryName(),
                    task.item.getData().getId(),
                    task.item.getData().getTitle(),
                    task.item.getData().getWpEntry());
        }
        MMVK.Companion.getBoolean(StringCodec.decode(""));
    }
}
