/*
 * Decrypts IV-prefixed data with an AesCipher built from the given password and decodes the
 * plaintext as UTF-8 text.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public class StringCipher {

    public final AesCipher cipher;

    public StringCipher(String password) {
        this.cipher = new AesCipher(password);
    }

    public String decryptToString(byte[] encrypted) {
        byte[] decrypted = cipher.decrypt(encrypted);

        return new String(decrypted, StandardCharsets.UTF_8);
    }
}
