package unnamed;

import com.bytedance.applog.encryptor.EncryptorUtil;

public class Encryptor {

    /**
     * 加密
     * @param source 需要加密的数据
     * @return 加密后的数据
     */
    public static byte[] encrypt(byte[] source) {
        return EncryptorUtil.encrypt(source, source.length);
    }
}
