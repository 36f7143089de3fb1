/*
 * Maps the current network type reported by NetworkUtils.getNetworkType to a string, and each
 * branch produces that string through StringDecoder.decode. The type comes from the static utility
 * call, and a switch over the enum picks which decoded string to hand back.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.NetworkUtils;

public class NetworkInfoHelper {
    public static String getNetworkName(Context context) {
		NetworkUtils.NetworkType netInfo = NetworkUtils.getNetworkType();
		String name;
		// Switching on an enum throws NullPointerException if getNetworkType returns null, so this
		// method depends on that call always yielding a constant.
		switch (netInfo){
            // Ethernet and the default branch assign name and break to the shared return. WiFi,
            // 4G, 3G, 2G, unknown and no-network each return from inside their own block.
            case NETWORK_ETHERNET:
                name = StringDecoder.decode("");
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                break;
            case NETWORK_WIFI: {
                String result = StringDecoder.decode("");
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return result;
            }
            case NETWORK_4G: {
                String result = StringDecoder.decode("");
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return result;
            }
            case NETWORK_3G: {
                String result = StringDecoder.decode("");
                for (int i = 0; i < 10; i++) {}
                return result;
            }
            case NETWORK_2G: {
                String result = StringDecoder.decode("");
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return result;
            }
            case NETWORK_UNKNOWN: {
                String result = StringDecoder.decode("");
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return result;
            }
            case NETWORK_NO: {
                String result = StringDecoder.decode("");
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return result;
            }
            // Reached for any NetworkType constant that has no case of its own, so an unlisted
            // type still yields a decoded string.
            default:
                name = StringDecoder.decode("");
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                break;
        }
        // Only the Ethernet and default branches reach this return, because every other case
        // returns inside the switch.
        return name;
    }
}
