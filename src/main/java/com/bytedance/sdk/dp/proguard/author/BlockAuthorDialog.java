/*
 * Builds and shows a confirmation dialog for blocking or unblocking an author. The block flag
 * picks the message wording and is read only when show builds the dialog, so setBlock has to come
 * before show; it defaults to blocking. Confirming calls the given click listener with the
 * dialog's positive button as the view.
 */
package com.bytedance.sdk.dp.proguard.author;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import unnamed.AuthorInfo;

/**
 * Asks to confirm blocking (or unblocking) an author; the confirm button runs the given action.
 */
public class BlockAuthorDialog {

    private final Context context;
    private final AuthorInfo author;
    private final View.OnClickListener onConfirm;
    private boolean block = true;
    public AlertDialog dialog;

    private BlockAuthorDialog(Context context, AuthorInfo author, View.OnClickListener onConfirm) {
        this.context = context;
        this.author = author;
        this.onConfirm = onConfirm;
    }

    public static BlockAuthorDialog create(Context context, AuthorInfo author, View.OnClickListener onConfirm) {
        return new BlockAuthorDialog(context, author, onConfirm);
    }

    public void setBlock(boolean block) {
        this.block = block;
    }

    public void show() {
        dialog = new AlertDialog.Builder(context)
                .setMessage((block ? "拉黑 " : "取消拉黑 ") + author.getName() + "？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // Reads the dialog field at click time, which is already assigned because
                        // a click can only happen after show() has returned.
                        onConfirm.onClick(dialog.getButton(which));
                    }
                })
                .show();
    }
}
