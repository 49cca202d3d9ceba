package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import androidx.emoji2.text.DefaultEmojiCompatConfig;

/** emoji2's DefaultEmojiCompatConfigHelper; getPackageSignatures is getSigningSignatures. The int is unused. */
public abstract class SignatureProvider extends DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper {
    protected SignatureProvider(int unused) {
    }

    public abstract Signature[] getPackageSignatures(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException;

    @Override
    public Signature[] getSigningSignatures(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException {
        return getPackageSignatures(packageManager, packageName);
    }
}
