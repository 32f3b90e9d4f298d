/*
 * Decrypts byte arrays that start with a 16-byte IV by giving the key and the hex form of that IV
 * to CipherEngine.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.Arrays;

public class AesCipher {
    public static final char[] HEX_CHARS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public final String key;

    static {
        new SecureRandom();
    }

    public AesCipher(String key) {
        this.key = key;
    }

    public static String toHex(byte[] data) {
        int count = data.length;
        int index = 0;
        char[] hex = new char[count << 1];

        // 每个字节转成两个十六进制字符
        for (byte datum : data) {
            // The high nibble comes first and the output is uppercase, so byte 0x3C becomes "3C"
            // and the result is twice the input length.
            hex[index++] = HEX_CHARS[(datum & 0xf0) >>> 4];
            hex[index++] = HEX_CHARS[(datum & 0xf)];
        }

        return new String(hex);
    }

    public byte[] decrypt(byte[] encrypted) {
        // 前 16 字节是 IV，其后为密文
        byte[] iv = Arrays.copyOf(encrypted, 16);

        // The ciphertext is read in place from offset 16, so the input must hold at least 16
        // bytes.
        return CipherEngine.create(key, toHex(iv))
                .decrypt(encrypted, 16, encrypted.length - 16);
    }
}
