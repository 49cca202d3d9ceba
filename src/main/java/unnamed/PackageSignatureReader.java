package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper;

public final class PackageSignatureReader extends DefaultEmojiCompatConfigHelper {
    @Override
    public final Signature[] getSigningSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // Without PackageManager.GET_SIGNATURES, signatures is not filled. Throws
        // NameNotFoundException for an unknown package.
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    public PackageSignatureReader(int unused) {
    }
}
