/*
 * Wraps an ExtraSelection so it can travel in an Android Parcel. The static write emits an
 * identity key and, for an unseen object, its item name, price string and amount. read consumes
 * the same sequence, reserving a slot for a new key before filling it and reusing the instance for
 * a key already seen. writeToParcel and the CREATOR each begin with an empty identity map.
 */
package com.quatelin.paymodels.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ExtraSelection$$Parcelable
        implements Parcelable, ParcelWrapper<com.quatelin.paymodels.models.ExtraSelection>
{

    private com.quatelin.paymodels.models.ExtraSelection extraSelection;
    /**
     * Android looks this field up by name, and createFromParcel starts a new identity map for each
     * top-level parcel.
     */
    public final static Parcelable.Creator<ExtraSelection$$Parcelable> CREATOR = new Creator<ExtraSelection$$Parcelable>() {


        public ExtraSelection$$Parcelable createFromParcel(Parcel parcel) {
            return new ExtraSelection$$Parcelable(ExtraSelection$$Parcelable.read(parcel, new IdentityCollection()));
        }


        public ExtraSelection$$Parcelable[] newArray(int size) {
            return new ExtraSelection$$Parcelable[size] ;
        }

    }
    ;

    public ExtraSelection$$Parcelable(com.quatelin.paymodels.models.ExtraSelection extraSelection) {
        this.extraSelection = extraSelection;
    }


    public void writeToParcel(Parcel parcel, int flags) {
        write(extraSelection, parcel, flags, new IdentityCollection());
    }

    /**
     * The field order here must match the order in read exactly.
     */
    public static void write(com.quatelin.paymodels.models.ExtraSelection extraSelection, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this selection has not been written yet in this pass. A repeat writes just the
        // key, so two references to one selection come back as one object.
        int identity = identityMap.getKey(extraSelection);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap.put(extraSelection));
            parcel .writeString(extraSelection.getItemName());
            // Price is written as the String it is stored as, with no numeric conversion.
            parcel .writeString(extraSelection.getPrice());
            parcel .writeInt(extraSelection.getAmount());
        }
    }

    public com.quatelin.paymodels.models.ExtraSelection getParcel() {
        return extraSelection;
    }

    public static com.quatelin.paymodels.models.ExtraSelection read(Parcel parcel, IdentityCollection identityMap) {
        com.quatelin.paymodels.models.ExtraSelection extraSelection ;
        int identity = parcel .readInt();
        if (identityMap.containsKey(identity)) {
            // Reached when a key points at an object whose fields are still being read, which the
            // reader cannot complete.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                extraSelection = ((com.quatelin.paymodels.models.ExtraSelection)identityMap.get(identity));
            }
        } else {
            // The empty ExtraSelection goes into the reserved slot before its fields are read.
            int reservedIndex = identityMap.reserve();
            {
                extraSelection = new com.quatelin.paymodels.models.ExtraSelection();
                identityMap.put(reservedIndex, extraSelection);
            }
            extraSelection.setItemName(parcel .readString());
            extraSelection.setPrice(parcel .readString());
            extraSelection.setAmount(parcel .readInt());
            // Registering under the parcel key makes later repeats of that key resolve to this
            // instance.
            identityMap.put(identity, extraSelection);
        }
        return extraSelection;
    }

    public int describeContents() {
        return 0;
    }

}
