package app.image;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelUtils;

/**
 * Rebuilds a BundleHolder from a parcel written as one header-delimited object.
 */
public final class BundleCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new BundleHolder[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelUtils.readHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The field id is the low 16 bits of a field header. Only id 2 holds the bundle; any
            // other field is skipped.
            if ((65535 & readHeader) != 2) {
                ParcelUtils.skipField(parcel, readHeader);
            } else {
                bundle = ParcelUtils.readBundle(parcel, readHeader);
            }
        }
        ParcelUtils.finishHeader(parcel, validateObjectHeader);
        // If field 2 never appears, the holder gets a null bundle. If it repeats, the last one
        // wins.
        return new BundleHolder(bundle);
    }
}
