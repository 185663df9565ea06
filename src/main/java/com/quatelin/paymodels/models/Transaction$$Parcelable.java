/*
 * Lets a Transaction and its payments cross an Android Parcel. CREATOR and writeToParcel each open
 * a new IdentityCollection that is also passed down into Payment$$Parcelable, so a payment
 * repeated in the list is written in full once and restored as one object. Nullable Long fields
 * and the payment list carry an int marker before their value. read must consume markers and
 * values in exactly the sequence that write produces them.
 */
package com.quatelin.paymodels.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels a Transaction as its identity number followed by its bean properties, the payments
 * going through Payment$$Parcelable with the same identity map.
 */
public class Transaction$$Parcelable implements Parcelable, ParcelWrapper<Transaction> {

    /**
     * Each createFromParcel call starts with an empty identity map, so identities only match
     * within one parcel.
     */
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
     * A repeated instance writes only its identity; a new one writes its identity and then every
     * field, in the order read expects.
     */
    public static void write(Transaction transaction$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap) {
        // -1 means this transaction has not been written yet in the current pass.
        int identity = identityMap.getKey( transaction$$1 );
        if ( identity != -1 ) {
            parcel$$1.writeInt(identity);
        } else {
            identity = identityMap.put( transaction$$1 );
            parcel$$1.writeInt(identity);
            // Nullable Long encoding: -1 alone for null, otherwise 1 and then the value; for
            // example rmid 42 becomes the int 1 followed by the long 42.
            if ( transaction$$1.getRmid() == null ) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(transaction$$1.getRmid());
            }
            parcel$$1.writeString(transaction$$1.getTripDate());
            if ( transaction$$1.getDriverId() == null ) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(transaction$$1.getDriverId());
            }
            parcel$$1.writeString(transaction$$1.getRideReference());
            // total is a primitive double, so it has no marker.
            parcel$$1.writeDouble(transaction$$1.getTotal());
            // The list marker doubles as its size: -1 for null, otherwise the count, so an empty
            // list writes 0 and is read back as an empty list rather than null.
            if ( transaction$$1.getPayments() == null ) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(transaction$$1.getPayments().size());
                for (Payment item : transaction$$1.getPayments()) {
                    // Sharing identityMap means a payment written earlier in this pass is emitted
                    // as its identity alone.
                    Payment$$Parcelable.write(item, parcel$$1, flags, identityMap);
                }
            }
            parcel$$1.writeString(transaction$$1.getTransactionId());
            if ( transaction$$1.getUserId() == null ) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(transaction$$1.getUserId());
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public Transaction getParcel() {
        return transaction$$0;
    }

    /**
     * A new identity yields a Transaction from the no-argument constructor, whose fields and
     * payments are then read back in the order write put them.
     */
    public static Transaction read(Parcel parcel$$2, IdentityCollection identityMap) {
        int identity = parcel$$2.readInt();
        if ( identityMap.containsKey(identity)) {
            if ( identityMap.isReserved(identity) ) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            Transaction transaction = ((Transaction) identityMap.get(identity));
            return transaction;
        } else {
            // The new instance enters the map before its nested payments are read, so those nested
            // reads find it already registered.
            int key = identityMap.reserve();
            Transaction transaction$$3 = new Transaction();
            identityMap.put(key, transaction$$3);
            // readInt consumes the presence marker: a negative value means null and no long
            // follows; otherwise the long is read next.
            transaction$$3.setRmid(parcel$$2.readInt() < 0 ? null : parcel$$2.readLong());
            transaction$$3.setTripDate(parcel$$2.readString());
            transaction$$3.setDriverId(parcel$$2.readInt() < 0 ? null : parcel$$2.readLong());
            transaction$$3.setRideReference(parcel$$2.readString());
            transaction$$3.setTotal(parcel$$2.readDouble());
            io.realm.RealmList<Payment> payments = null;
            // A negative count leaves payments null, and 0 gives an empty RealmList.
            int count = parcel$$2.readInt();
            if ( count >= 0 ) {
                payments = new io.realm.RealmList<Payment>();
                for (int i = 0; i < count; i++) {
                    payments.add(Payment$$Parcelable.read(parcel$$2, identityMap));
                }
            }
            transaction$$3.setPayments(payments);
            transaction$$3.setTransactionId(parcel$$2.readString());
            transaction$$3.setUserId(parcel$$2.readInt() < 0 ? null : parcel$$2.readLong());
            // Files the completed transaction under the identity read from the parcel, so later
            // references with that number resolve to it.
            identityMap.put(identity, transaction$$3);
            return transaction$$3;
        }
    }
}
