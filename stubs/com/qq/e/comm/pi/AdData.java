/* Stand-in for the GDT ad SDK (see com.qq.e.comm.StandIn): the price data of a loaded express ad. */
package com.qq.e.comm.pi;

public interface AdData {
    int getECPM();

    String getECPMLevel();
}
