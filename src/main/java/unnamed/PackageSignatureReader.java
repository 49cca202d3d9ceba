package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureReader extends SignatureProvider {
    @Override
    public final Signature[] getPackageSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES, without which signatures is not filled. Throws
        // NameNotFoundException for an unknown package.
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    public PackageSignatureReader(int i) {
        super(i);
    }
}
