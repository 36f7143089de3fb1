/*
 * A plain bean for the award answer, with a getter and setter per field; it is the type the award
 * request parses into. Besides the result code and success flag, it carries whether the award went
 * over its limit, how many coins were awarded and the coin's display name.
 */
package com.xm.ark.adcore.web.net;

/** The server's answer to a browse-for-reward award request. */
public class Award {
    private int code;
    private boolean success;
    private boolean awardMoreThanLimit;
    private int awardCoin;
    private String coinName;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isAwardMoreThanLimit() {
        return awardMoreThanLimit;
    }

    public void setAwardMoreThanLimit(boolean awardMoreThanLimit) {
        this.awardMoreThanLimit = awardMoreThanLimit;
    }

    public int getAwardCoin() {
        return awardCoin;
    }

    public void setAwardCoin(int awardCoin) {
        this.awardCoin = awardCoin;
    }

    public String getCoinName() {
        return coinName;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }
}
