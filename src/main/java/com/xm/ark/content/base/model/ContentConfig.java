/*
 * Mutable holder with public fields; any field left unset stays null, as Java defaults.
 */
package com.xm.ark.content.base.model;

/**
 * A content position's configuration: its style and its sources' ids, comma-separated.
 */
public class ContentConfig {
    public String style;
    public String sourceId;
}
