package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Resolver {

    @Nullable
    ResolvedValue resolve(@NotNull ClassIdValue value);

}
