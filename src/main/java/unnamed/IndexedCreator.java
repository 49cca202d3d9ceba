package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable creators of the project's parcelables, chosen by kind (9: DrmInitData). */
public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return new DrmInitData(source);
    }

    @Override
    public Object[] newArray(int size) {
        return new DrmInitData[size];
    }
}
