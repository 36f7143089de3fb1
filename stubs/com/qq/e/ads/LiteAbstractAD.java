/*
 * Stand-in for the GDT ad SDK (see com.qq.e.comm.StandIn): a loaded ad's price and the bidding
 * notices, which it keeps so that they can be read back.
 */
package com.qq.e.ads;

import com.qq.e.comm.StandIn;
import com.qq.e.comm.pi.AdData;

import java.util.HashMap;
import java.util.Map;

public abstract class LiteAbstractAD implements AdData {
    protected final String posId;
    private int ecpm = -1;
    private String ecpmLevel;
    public Integer winPrice;
    public String lossNotice;

    protected LiteAbstractAD(String posId) {
        this.posId = posId;
    }

    /** Takes the price of the fill. */
    protected void fill() {
        ecpm = StandIn.ecpm;
        ecpmLevel = StandIn.ecpmLevel;
    }

    @Override
    public int getECPM() {
        return ecpm;
    }

    @Override
    public String getECPMLevel() {
        return ecpmLevel;
    }

    public Map<String, Object> getExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("pos_id", posId);
        info.put("ecpm", ecpm);
        return info;
    }

    /**
     * Unlike GDT, whose notices go to its servers, nothing is sent here; the values are only
     * stored.
     */
    public void sendWinNotification(int price) {
        winPrice = price;
    }

    public void sendLossNotification(int price, int reason, String adnId) {
        lossNotice = price + "," + reason + "," + adnId;
    }
}
