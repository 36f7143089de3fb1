/*
 * Holds int IDs for two raw resources, which callers resolve by value.
 */
package com.xm.ark.content;

public final class R$raw {

    public static final int keep = 0x7f100007;

    public static final int zeus_keep_res_live = 0x7f100018;

    private R$raw() {}
}
