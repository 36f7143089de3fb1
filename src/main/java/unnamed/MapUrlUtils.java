/*
 * Exposes the map SDK's native encodeUrlParamsValue as one static helper that hands the string
 * straight to it.
 */
package unnamed;

import com.baidu.mapsdkplatform.comjni.util.JNIMD5;

public class MapUrlUtils {
    public static String encodeParams(String src) {
        return JNIMD5.encodeUrlParamsValue(src);
    }
}
