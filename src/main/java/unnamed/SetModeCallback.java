/*
 * A callback whose flag is true for modes 2 and 3 as SetModeDialogs sends them.
 */
package unnamed;

/**
 * The mode picked in the set-mode sheet: 1 desktop, 2 lock screen, 3 both.
 */
public interface SetModeCallback {
    void onModeSelected(int mode, boolean hasLockScreen);
}
