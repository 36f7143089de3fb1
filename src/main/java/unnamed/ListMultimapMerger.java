/*
 * Merges two Guava ImmutableListMultimap builders: it builds the second, appends all its entries
 * to the first, and returns the first, now changed, which suits a collector's combiner step.
 */
package unnamed;

import com.google.common.collect.ImmutableListMultimap;

import java.util.function.BinaryOperator;

public final class ListMultimapMerger implements BinaryOperator<ImmutableListMultimap.Builder<Object, Object>> {
  public static final ListMultimapMerger INSTANCE = new ListMultimapMerger();

  @Override
  public final ImmutableListMultimap.Builder<Object, Object> apply(ImmutableListMultimap.Builder<Object, Object> a, ImmutableListMultimap.Builder<Object, Object> b) {
    a.putAll(b.build());
    return a;
  }
}
