/* Stand-in for the GDT ad SDK (see com.qq.e.comm.StandIn): the size asked of an express ad, in dp (-2: auto). */
package com.qq.e.ads.nativ;

public class ADSize {
    private final int width;
    private final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
