package unnamed;

import com.google.common.collect.ImmutableBiMap;

import java.util.function.BinaryOperator;

/**
 * Merges the second bi-map builder into the first and returns the first.
 */
public final class BiMapBuilderMerger implements BinaryOperator<ImmutableBiMap.Builder> {

  public static final BiMapBuilderMerger INSTANCE = new BiMapBuilderMerger();

  @Override
  public ImmutableBiMap.Builder apply(
      ImmutableBiMap.Builder left,
      ImmutableBiMap.Builder right) {
    // left is changed in place and returned. Duplicate keys or values across the two fail only at build().
    left.putAll(right.build());
    return left;
  }
}
