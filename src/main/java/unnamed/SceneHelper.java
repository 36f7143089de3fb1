/*
 * Holds one static helper that cleans scene strings.
 */
package unnamed;

/**
 * Report scenes.
 */
public class SceneHelper {

    /** The scene without surrounding blanks; none for an empty one. */
    public static String normalizeScene(String scene) {
        // Input made only of blanks, such as "   ", also gives null, never an empty string.
        if (scene == null || scene.trim().isEmpty()) {
            return null;
        }
        return scene.trim();
    }
}
