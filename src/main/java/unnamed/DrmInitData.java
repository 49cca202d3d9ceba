/*
 * Holds DRM initialization data (scheme UUID, MIME type, optional license URL and payload) as a
 * Parcelable value. The Parcel constructor reads fields in exactly the order writeToParcel writes
 * them: the UUID's two halves, MIME type, license URL, then the bytes. Changing either side alone
 * breaks round trips. Equality and hashing cover all four fields and compare the payload by
 * content.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.Util;
import java.util.Arrays;
import java.util.UUID;

public final class DrmInitData implements Parcelable {
    public final String licenseUrl;
    public final byte[] data;
    public final UUID uuid;
    public final String mimeType;

    public int hashCodeCache;
    public DrmInitData(Parcel in) {
        uuid = new UUID(in.readLong(), in.readLong());
        mimeType = in.readString();
        this.licenseUrl = in.readString();
        data = in.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DrmInitData)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        DrmInitData other = (DrmInitData) obj;
        // Fields that arrive through the Parcel path may be null, so null-tolerant comparison is
        // used.
        return Util.areEqual(mimeType, other.mimeType)
                && Util.areEqual(licenseUrl, other.licenseUrl)
                && Util.areEqual(uuid, other.uuid)
                && Arrays.equals(data, other.data);
    }

    @Override
    public int hashCode() {
        // Zero marks an unset cache, so an object whose hash really is 0 recomputes it on every
        // call.
        if (hashCodeCache == 0) {
            int result = uuid.hashCode() * 31;
            result = HashMath.addHash((result + (licenseUrl == null ? 0 : licenseUrl.hashCode())) * 31, 31, mimeType);
            hashCodeCache = Arrays.hashCode(data) + result;
        }
        return hashCodeCache;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uuid.getMostSignificantBits());
        dest.writeLong(uuid.getLeastSignificantBits());
        dest.writeString(mimeType);
        dest.writeString(licenseUrl);
        dest.writeByteArray(data);
    }

    /**
     * uuid and mimeType must be non-null; licenseUrl and data may be null. Only this constructor
     * normalizes mimeType, while the Parcel one keeps it as written.
     */
    public DrmInitData(UUID uuid, String licenseUrl, String mimeType, byte[] data) {
        uuid.getClass();
        this.uuid = uuid;
        this.licenseUrl = licenseUrl;
        mimeType.getClass();
        this.mimeType = MimeTypes.normalizeMimeType(mimeType);
        this.data = data;
    }

    public static final Parcelable.Creator<DrmInitData> CREATOR =
            new IndexedCreator(9);
}
