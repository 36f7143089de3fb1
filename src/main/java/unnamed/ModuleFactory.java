/*
 * Supplies BaseFactory with a DefaultModule, a TtsMethodChecker that is initialized before it is
 * returned, and a new list of four processors in fixed order: primary, secondary, tertiary, final.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ModuleFactory extends BaseFactory<Module> {
    @Override
    public Module createModule() {
        return new DefaultModule();
    }

    @Override
    public MethodChecker createChecker() {
        MethodChecker checker=new TtsMethodChecker();
        checker.init();
        return checker;
    }

    @Override
    public List<Processor> createProcessors() {
        List<Processor> list = new ArrayList<>();
        list.add(new PrimaryProcessor());
        list.add(new SecondaryProcessor());
        list.add(new TertiaryProcessor());
        list.add(new FinalProcessor());
        return list;
    }


}
