/*
 * Holds integer identifiers for XML resources as static constants, so code refers to each resource
 * by field name rather than by its raw number.
 */
package com.xm.ark.content;

public final class R$xml {
	/**
	 * These are compile-time constants that callers inline, so changing a value takes effect only
	 * once those callers are recompiled.
	 */
	public static final int bd_file_paths = 0x7f140002;

	public static final int content_sdk_csj_network_security_config = 0x7f140003;

	public static final int file_paths = 0x7f140004;

	public static final int gdt_file_path = 0x7f140006;

	public static final int ksad_file_paths = 0x7f140007;

	public static final int provider_paths = 0x7f14000a;

	public static final int sceneadsdk_path = 0x7f14000b;

	public static final int standalone_badge = 0x7f14000d;

	public static final int standalone_badge_gravity_bottom_end = 0x7f14000e;

	public static final int standalone_badge_gravity_bottom_start = 0x7f14000f;

	public static final int standalone_badge_gravity_top_start = 0x7f140010;

	public static final int standalone_badge_offset = 0x7f140011;

	public static final int util_code_provider_paths = 0x7f140013;

	/**
	 * The private constructor stops instantiation, since the class holds only static fields.
	 */
	private R$xml() {
	}
}
