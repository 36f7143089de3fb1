/*
 * Handles an ad event by pausing the controller's player if it is playing.
 */
package unnamed;

public class VideoPauseHandler implements AdEvent.Handler {
    public final PlayerController controller;

    public VideoPauseHandler(PlayerController playerController) {
        this.controller = playerController;
    }

    @Override
    public boolean handle(AdEvent adEvent) {
        // Returns false without touching the player when it is not playing; otherwise it flags the
        // pause, seeks 1.0 back from the current position, releases the player, posts message 8193
        // with 4 and 0, fires event 521 only when a listener is present, then returns true.
        if (!PlayerController.getPlayer(controller).isPlaying()) {
            return false;
        } else {
            PlayerController.getPlayer(controller).setPauseRequested(true);
            PlayerController.getPlayer(controller).getSeekController().seekTo(PlayerController.getPlayer(controller).getCurrentPosition() - 1.0F);
            PlayerController.getPlayer(controller).release();
            PlayerController.getPlayer(controller).sendMessage(8193, 4, 0);
            if (PlayerController.getPlayer(controller).hasEventListener() && PlayerController.getPlayer(controller).getEventListener() != null) {
                PlayerController.getPlayer(controller).getEventListener().onEvent(521, null);
            }

            return true;
        }
    }
}
