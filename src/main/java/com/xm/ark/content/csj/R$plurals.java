/*
 * Holds the integer resource identifier of the package's single plurals resource.
 */
package com.xm.ark.content.csj;

/** @noinspection ALL*/ public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0f0000;

  private R$plurals() {
  }
}
