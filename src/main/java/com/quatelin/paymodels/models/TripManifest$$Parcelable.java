package com.quatelin.paymodels.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels a TripManifest as an identity number followed by its trip id, trip date and customer
 * id.
 */
public class TripManifest$$Parcelable implements Parcelable, ParcelWrapper<TripManifest> {

    public static final Parcelable.Creator<TripManifest$$Parcelable> CREATOR = new Parcelable.Creator<TripManifest$$Parcelable>() {
        public TripManifest$$Parcelable createFromParcel(Parcel parcel) {
            return new TripManifest$$Parcelable(TripManifest$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public TripManifest$$Parcelable[] newArray(int size) {
            return new TripManifest$$Parcelable[size];
        }
    };
    private TripManifest tripManifest$$0;

    public TripManifest$$Parcelable(TripManifest tripManifest$$2) {
        tripManifest$$0 = tripManifest$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(tripManifest$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * A reference already seen writes its earlier identity; a new one registers and writes a fresh
     * identity followed by its fields, in the order read expects.
     */
    public static void write(TripManifest tripManifest$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey( tripManifest$$1 );
        if ( identity != -1 ) {
            parcel$$1.writeInt(identity);
        } else {
            identity = identityMap.put( tripManifest$$1 );
            parcel$$1.writeInt(identity);
            parcel$$1.writeString(tripManifest$$1.getTripId());
            parcel$$1.writeString(tripManifest$$1.getTripDate());
            parcel$$1.writeString(tripManifest$$1.getCustomerId());
        }
    }

    public int describeContents() {
        return 0;
    }

    public TripManifest getParcel() {
        return tripManifest$$0;
    }

    /**
     * Repeated identities within one parcel resolve to a single instance; a first-seen identity
     * produces a new TripManifest whose fields are read back in the order write put them.
     */
    public static TripManifest read(Parcel parcel$$2, IdentityCollection identityMap) {
        int identity = parcel$$2.readInt();
        if ( identityMap.containsKey(identity)) {
            // Hitting a reserved slot means the instance is still being built, which ends
            // deserialization with an error.
            if ( identityMap.isReserved(identity) ) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            TripManifest tripManifest = ((TripManifest) identityMap.get(identity));
            return tripManifest;
        } else {
            // The slot is reserved first so that a nested read of the same identity is caught by
            // the check above.
            int key = identityMap.reserve();
            TripManifest tripManifest$$3 = new TripManifest();
            identityMap.put(key, tripManifest$$3);
            tripManifest$$3.setTripId(parcel$$2.readString());
            tripManifest$$3.setTripDate(parcel$$2.readString());
            tripManifest$$3.setCustomerId(parcel$$2.readString());
            identityMap.put(identity, tripManifest$$3);
            return tripManifest$$3;
        }
    }
}
