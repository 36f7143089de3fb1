package unnamed;

/**
 * Posted on EventBus by a wallpaper's action panel.
 */
public class FavoriteEvent {
}
