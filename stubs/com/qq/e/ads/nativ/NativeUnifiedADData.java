/*
 * Stand-in for the GDT ad SDK (see com.qq.e.comm.StandIn): one self-render ad. Bound to a view, it
 * counts a show when the view is in a window and a click when it is tapped. Its download app's
 * info is the one given to setAppMiitInfo, or none.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.LiteAbstractAD;

public class NativeUnifiedADData extends LiteAbstractAD {
    private static volatile AppMiitInfo appMiitInfo;
    public boolean destroyed;
    public int resumed;

    NativeUnifiedADData(String posId) {
        super(posId);
        fill();
    }

    public static void setAppMiitInfo(AppMiitInfo info) {
        appMiitInfo = info;
    }

    public String getTitle() {
        // Title and description are made up from the placement id and the price here; the SDK
        // gives the ad's own text.
        return "ad " + posId;
    }

    public String getDesc() {
        return "ecpm " + getECPM();
    }

    public AppMiitInfo getAppMiitInfo() {
        return appMiitInfo;
    }

    public void bindAdToView(Context context, ViewGroup container, NativeADEventListener listener) {
        container.setOnClickListener(v -> listener.onADClicked());
        // Being in a window alone counts a show here; the SDK also waits for the ad view to be
        // visible on screen.
        if (container.isAttachedToWindow()) {
            listener.onADExposed();
            return;
        }
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                listener.onADExposed();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void resume() {
        resumed++;
    }

    public void destroy() {
        destroyed = true;
    }

    /** The download app's compliance info. */
    public static class AppMiitInfo {
        private final String versionName;
        private final String authorName;
        private final String privacyAgreement;
        private final String permissionsUrl;

        public AppMiitInfo(String versionName, String authorName, String privacyAgreement, String permissionsUrl) {
            this.versionName = versionName;
            this.authorName = authorName;
            this.privacyAgreement = privacyAgreement;
            this.permissionsUrl = permissionsUrl;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getAuthorName() {
            return authorName;
        }

        public String getPrivacyAgreement() {
            return privacyAgreement;
        }

        public String getPermissionsUrl() {
            return permissionsUrl;
        }
    }
}
