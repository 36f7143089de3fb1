package unnamed;

import com.google.common.collect.MultimapBuilder;

/**
 * A concrete implementation of MultimapBuilder.
 */
public final class MultimapBuilderImpl extends MultimapBuilder.MultimapBuilderWithKeys<Object> {
}
