/*
 * Adds four rows below the title and description, for the app's version, developer, privacy
 * agreement and permissions. The inherited setNativeDate fills only the title and description. The
 * four rows stay empty until their setters are called, and the loader's wrapperRender gives a
 * source the chance to call them.
 */
package com.xm.ark.adcore.ad.view.style;

import android.content.Context;
import android.widget.TextView;

/**
 * Native style 29: an app-download ad, which also shows the app's version, developer,
 * privacy agreement and permissions.
 */
public class NativeAdStyle29 extends BaseNativeAdRender {
    private final TextView versionTV;
    private final TextView authorTV;
    private final TextView privacyTV;
    private final TextView permissionsTV;

    public NativeAdStyle29(Context context) {
        super(context);
        // These rows are added after super's two rows, so they appear beneath them in this order.
        versionTV = addText(context);
        authorTV = addText(context);
        privacyTV = addText(context);
        permissionsTV = addText(context);
    }

    public void setAdAppVersionName(String versionName) {
        versionTV.setText(versionName);
    }

    public void setAdAppAuthorName(String authorName) {
        authorTV.setText(authorName);
    }

    public void setAdAppPrivacyAgreement(String privacyAgreement) {
        privacyTV.setText(privacyAgreement);
    }

    public void setAdAppPermissions(String permissions) {
        permissionsTV.setText(permissions);
    }
}
