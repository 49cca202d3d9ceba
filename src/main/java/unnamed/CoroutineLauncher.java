package unnamed;

import okhttp3.OkHttpClient;


/** Grab-bag of compiled helpers; launch is CoroutineUtils.launch. */
public class CoroutineLauncher extends CoroutineUtils {
    /** kotlin.text checkRadix: the radix itself when it is in 2..36, else IllegalArgumentException. */
    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
    /** Media3 Assertions.checkStateNotNull, as StreamSniffer calls it. */
    public static <T> T checkNotNull(T value) {
        return androidx.media3.common.util.Assertions.checkStateNotNull(value);
    }

    /** The gateway envelope crypto (EnvelopeCrypto). */
    public static EncryptedPayload encryptPayload(android.content.Context context, String text) {
        return EnvelopeCrypto.encryptPayload(context, text);
    }

    public static DecryptedPayload decryptPayload(String iv, String payload, String tag, javax.crypto.SecretKey sharedKey) {
        return EnvelopeCrypto.decryptPayload(iv, payload, tag, sharedKey);
    }

    public static void prepareRegistration(android.content.Context context, OkHttpClient httpClient) {
        EnvelopeCrypto.prepareRegistration(context, httpClient);
    }
}
