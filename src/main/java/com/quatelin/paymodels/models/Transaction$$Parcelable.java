package com.quatelin.paymodels.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels a Transaction by identity number only; none of its fields are written.
 */
public class Transaction$$Parcelable implements Parcelable, ParcelWrapper<Transaction> {

    public static final Parcelable.Creator<Transaction$$Parcelable> CREATOR = new Parcelable.Creator<Transaction$$Parcelable>() {
        public Transaction$$Parcelable createFromParcel(Parcel parcel) {
            return new Transaction$$Parcelable(Transaction$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Transaction$$Parcelable[] newArray(int size) {
            return new Transaction$$Parcelable[size];
        }
    };
    private Transaction transaction$$0;

    public Transaction$$Parcelable(Transaction transaction$$2) {
        transaction$$0 = transaction$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(transaction$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Only the identity is written in either branch, so the receiver gets an object with every
     * field at its default.
     */
    public static void write(Transaction transaction$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey( transaction$$1 );
        if ( identity != -1 ) {
            parcel$$1.writeInt(identity);
        } else {
            identity = identityMap.put( transaction$$1 );
            parcel$$1.writeInt(identity);
        }
    }

    public int describeContents() {
        return 0;
    }

    public Transaction getParcel() {
        return transaction$$0;
    }

    /**
     * A new identity yields an empty Transaction from the no-argument constructor, with a null id
     * and no payments.
     */
    public static Transaction read(Parcel parcel$$2, IdentityCollection identityMap) {
        int identity = parcel$$2.readInt();
        if ( identityMap.containsKey(identity)) {
            // A reserved slot means this object is still under construction, and returning it
            // would expose a partial instance.
            if ( identityMap.isReserved(identity) ) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            Transaction transaction = ((Transaction) identityMap.get(identity));
            return transaction;
        } else {
            int key = identityMap.reserve();
            Transaction transaction$$3 = new Transaction();
            identityMap.put(key, transaction$$3);
            identityMap.put(identity, transaction$$3);
            return transaction$$3;
        }
    }
}
