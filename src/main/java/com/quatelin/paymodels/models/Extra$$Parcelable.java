/*
 * Lets an Extra pass through an Android Parcel using Parceler's wrapper pattern. Writing emits an
 * identity key and, the first time an object appears, its item name, amount and total charge in
 * that order. Reading consumes them in the same order and either rebuilds the instance or reuses
 * one already read.
 */
package com.quatelin.paymodels.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Extra$$Parcelable
        implements Parcelable, ParcelWrapper<com.quatelin.paymodels.models.Extra>
{

    private com.quatelin.paymodels.models.Extra extra;
    public final static Parcelable.Creator<Extra$$Parcelable> CREATOR = new Creator<Extra$$Parcelable>() {


        public Extra$$Parcelable createFromParcel(Parcel parcel) {
            return new Extra$$Parcelable(Extra$$Parcelable.read(parcel, new IdentityCollection()));
        }


        public Extra$$Parcelable[] newArray(int size) {
            return new Extra$$Parcelable[size] ;
        }

    }
    ;

    public Extra$$Parcelable(com.quatelin.paymodels.models.Extra extra) {
        this.extra = extra;
    }


    public void writeToParcel(Parcel parcel, int flags) {
        write(extra, parcel, flags, new IdentityCollection());
    }

    public static void write(com.quatelin.paymodels.models.Extra extra, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result of -1 means this extra is new to the map; otherwise only the existing key is
        // written.
        int identity = identityMap.getKey(extra);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap.put(extra));
            parcel .writeString(extra.getItemName());
            parcel .writeInt(extra.getAmount());
            // Realm does not store totalCharge, but it is still carried here as a serializable
            // BigDecimal, and null round-trips as null.
            parcel .writeSerializable(extra.getTotalCharge());
        }
    }

    public com.quatelin.paymodels.models.Extra getParcel() {
        return extra;
    }

    public static com.quatelin.paymodels.models.Extra read(Parcel parcel, IdentityCollection identityMap) {
        com.quatelin.paymodels.models.Extra extra ;
        int identity = parcel .readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is reserved but not yet filled means an object refers back to one still
            // being built, which cannot be resolved.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                extra = ((com.quatelin.paymodels.models.Extra)identityMap.get(identity));
            }
        } else {
            // Storing the empty Extra in the reserved slot first keeps the key map consistent
            // while the three fields are read.
            int reservedIndex = identityMap.reserve();
            {
                extra = new com.quatelin.paymodels.models.Extra();
                identityMap.put(reservedIndex, extra);
            }
            extra.setItemName(parcel .readString());
            extra.setAmount(parcel .readInt());
            extra.setTotalCharge(((BigDecimal) parcel .readSerializable()));
            // Maps the parcel's own key to this instance, so repeats of that key later in the same
            // read return it.
            identityMap.put(identity, extra);
        }
        return extra;
    }

    public int describeContents() {
        return 0;
    }

}
