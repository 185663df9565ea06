/*
 * Wraps a SmartCard so it can travel in an Android Parcel and be rebuilt on the receiving side.
 * CREATOR and writeToParcel each start a fresh IdentityCollection and pass it to the static write
 * and read. Those give every instance an integer identity, so one card met twice in the same pass
 * comes back as one object. The parcel holds bare values with no names, so write and read must
 * list the same fields in the same order.
 */
package com.quatelin.paymodels.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SmartCard$$Parcelable implements Parcelable, ParcelWrapper<SmartCard> {

    /**
     * Android calls createFromParcel on the receiving side, and read consumes the identity and
     * then the fields that write produced.
     */
    public static final Parcelable.Creator<SmartCard$$Parcelable> CREATOR = new Parcelable.Creator<SmartCard$$Parcelable>() {
        public SmartCard$$Parcelable createFromParcel(Parcel parcel) {
            return new SmartCard$$Parcelable(SmartCard$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public SmartCard$$Parcelable[] newArray(int size) {
            return new SmartCard$$Parcelable[size];
        }
    };
    private SmartCard smartCard$$0;

    public SmartCard$$Parcelable(SmartCard smartCard$$2) {
        smartCard$$0 = smartCard$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(smartCard$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(SmartCard smartCard$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for a card not yet written in this pass; any other value means only that
        // identity is written, and read looks the card up by it.
        int identity = identityMap.getKey( smartCard$$1 );
        if ( identity != -1 ) {
            parcel$$1.writeInt(identity);
        } else {
            identity = identityMap.put( smartCard$$1 );
            parcel$$1.writeInt(identity);
            // Strings go through writeString, so a null field comes back as null; userId and
            // status are primitives and carry no null marker.
            parcel$$1.writeString(smartCard$$1.getKeyA());
            parcel$$1.writeString(smartCard$$1.getKeyB());
            parcel$$1.writeString(smartCard$$1.getCountry());
            parcel$$1.writeString(smartCard$$1.getAccessCode());
            parcel$$1.writeString(smartCard$$1.getDescription());
            parcel$$1.writeString(smartCard$$1.getId());
            parcel$$1.writeString(smartCard$$1.getSecret());
            parcel$$1.writeString(smartCard$$1.getType());
            parcel$$1.writeLong(smartCard$$1.getUserId());
            parcel$$1.writeString(smartCard$$1.getIv());
            parcel$$1.writeInt(smartCard$$1.getStatus());
        }
    }

    public int describeContents() {
        return 0;
    }

    public SmartCard getParcel() {
        return smartCard$$0;
    }

    public static SmartCard read(Parcel parcel$$2, IdentityCollection identityMap) {
        int identity = parcel$$2.readInt();
        if ( identityMap.containsKey(identity)) {
            if ( identityMap.isReserved(identity) ) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            SmartCard smartCard = ((SmartCard) identityMap.get(identity));
            return smartCard;
        } else {
            // The blank card enters the map under a newly reserved key before any field is read.
            int key = identityMap.reserve();
            SmartCard smartCard$$3 = new SmartCard();
            identityMap.put(key, smartCard$$3);
            // Reads follow write exactly: keyA, keyB, country, accessCode, description, id,
            // secret, type, userId, iv, status; changing the order on one side only misassigns
            // values or misreads the long and int.
            smartCard$$3.setKeyA(parcel$$2.readString());
            smartCard$$3.setKeyB(parcel$$2.readString());
            smartCard$$3.setCountry(parcel$$2.readString());
            smartCard$$3.setAccessCode(parcel$$2.readString());
            smartCard$$3.setDescription(parcel$$2.readString());
            smartCard$$3.setId(parcel$$2.readString());
            smartCard$$3.setSecret(parcel$$2.readString());
            smartCard$$3.setType(parcel$$2.readString());
            smartCard$$3.setUserId(parcel$$2.readLong());
            smartCard$$3.setIv(parcel$$2.readString());
            smartCard$$3.setStatus(parcel$$2.readInt());
            // The finished card is also filed under the identity taken from the parcel, so later
            // references to that number return this same object.
            identityMap.put(identity, smartCard$$3);
            return smartCard$$3;
        }
    }
}
