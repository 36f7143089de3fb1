/*
 * A singleton whose mossService asks ARouter for the IModuleMossService implementation on every
 * call, with no caching here.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.tools.arouter.IModuleMossService;

/** Finds the optional module services through ARouter. */
public class ModuleRegistry {
    private static final ModuleRegistry INSTANCE = new ModuleRegistry();

    public static ModuleRegistry find() {
        return INSTANCE;
    }

    public IModuleMossService mossService() {
        return ARouter.getInstance().navigation(IModuleMossService.class);
    }
}
