/*
 * Holds integer resource identifiers for two raw resources of the package.
 */
package com.xm.ark.content.csj;

/** @noinspection ALL*/ public final class R$raw {

  public static final int keep = 0x7f100007;

  public static final int zeus_keep_res_live = 0x7f100018;

  private R$raw() {
  }
}
