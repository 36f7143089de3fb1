/*
 * Runs the inherited checkMethod on three names: speak, synthesize and setTtsListener.
 */
package unnamed;

/**
 * Tts的相关方法检查
 */
public class TtsMethodChecker extends ReflectionChecker {

    @Override
    public void checkMethods() {
        checkMethod("speak");
        checkMethod("synthesize");
        checkMethod("setTtsListener");
    }
}
