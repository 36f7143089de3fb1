/* Stand-in for the GDT ad SDK (see com.qq.e.comm.StandIn): what a bound self-render ad tells. */
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();

    void onADError(AdError error);
}
