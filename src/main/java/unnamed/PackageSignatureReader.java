package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper;

public final class PackageSignatureReader extends DefaultEmojiCompatConfigHelper {
    @Override
    public final Signature[] getSigningSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES, without which signatures is not filled. Throws
        // NameNotFoundException for an unknown package.
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    public PackageSignatureReader(int unused) {
    }
}
