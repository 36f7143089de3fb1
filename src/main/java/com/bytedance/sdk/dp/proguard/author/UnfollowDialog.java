/*
 * Builds, without showing, a confirmation dialog for unfollowing an author; the caller shows it,
 * and confirming hands the positive button to the given listener.
 */
package com.bytedance.sdk.dp.proguard.author;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import unnamed.AuthorInfo;

/**
 * Asks to confirm unfollowing an author; the confirm button runs the given action.
 */
public class UnfollowDialog {

    public static AlertDialog create(Activity activity, AuthorInfo author, final View.OnClickListener onConfirm) {
        // A one-slot array lets the anonymous listener reach a dialog that exists only once
        // create() has returned, since captured locals must be effectively final.
        final AlertDialog[] dialog = new AlertDialog[1];
        dialog[0] = new AlertDialog.Builder(activity)
                .setMessage("不再关注 " + author.getName() + "？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        onConfirm.onClick(dialog[0].getButton(which));
                    }
                })
                .create();
        return dialog[0];
    }
}
