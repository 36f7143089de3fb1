/* Stand-in for the GDT ad SDK (see com.qq.e.comm.StandIn): what a self-render ad load tells its loader. */
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

import java.util.List;

public interface NativeADUnifiedListener {
    void onADLoaded(List<NativeUnifiedADData> ads);

    void onNoAD(AdError adError);
}
