/*
 * Both arguments use the same type codes, with the previous type first.
 */
package unnamed;

/**
 * Told each change of the network type (0 none, 1 wifi, 2 other).
 */
public interface NetworkListener {
    void onNetworkChanged(int previousNetworkType, int currentNetworkType);
}
