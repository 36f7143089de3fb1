/*
 * Looks up class data for a Kotlin class identifier, returning null when none can be resolved.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Resolver {

    @Nullable
    ClassData resolve(@NotNull ClassId value);

}
