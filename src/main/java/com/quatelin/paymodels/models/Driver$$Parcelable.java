/*
 * Adapts a Driver to Android's Parcelable so it can cross a Parcel, using Parceler's identity
 * tracking. writeToParcel and the CREATOR each start a fresh IdentityCollection and hand off to
 * the static write and read. Those write and read an identity key followed, for an object not yet
 * seen, by its fields in a fixed order. Reading reserves a slot before filling fields, so a
 * repeated key resolves to the same instance or is reported as a loop.
 */
package com.quatelin.paymodels.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Driver$$Parcelable
        implements Parcelable, ParcelWrapper<com.quatelin.paymodels.models.Driver>
{

    private com.quatelin.paymodels.models.Driver driver;
    /**
     * Android finds this static field by name to rebuild the wrapper. Each top-level read gets its
     * own identity map, so keys from one parcel never match objects from another.
     */
    public final static Parcelable.Creator<Driver$$Parcelable> CREATOR = new Creator<Driver$$Parcelable>() {


        public Driver$$Parcelable createFromParcel(Parcel parcel) {
            return new Driver$$Parcelable(Driver$$Parcelable.read(parcel, new IdentityCollection()));
        }


        public Driver$$Parcelable[] newArray(int size) {
            return new Driver$$Parcelable[size] ;
        }

    }
    ;

    public Driver$$Parcelable(com.quatelin.paymodels.models.Driver driver) {
        this.driver = driver;
    }


    public void writeToParcel(Parcel parcel, int flags) {
        write(driver, parcel, flags, new IdentityCollection());
    }

    /**
     * The field order here must match the order in read exactly.
     */
    public static void write(com.quatelin.paymodels.models.Driver driver, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey yields -1 for a driver not yet in this map. Any other value means the driver was
        // written earlier in the same pass, so only its key goes out and the reader resolves it to
        // the object it already built.
        int identity = identityMap.getKey(driver);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityMap.put(driver));
            // The nullable Long id is written as a presence flag and then the value: id 7 becomes
            // int 1 followed by long 7, while null becomes just int -1 with no long after it.
            if (driver.getId() == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeLong(driver.getId());
            }
            parcel .writeString(driver.getAgencyDesignator());
            parcel .writeString(driver.getAuthToken());
            parcel .writeString(driver.getUserType());
            // Dates go through Java serialization, so a null date is written and read back as
            // null.
            parcel .writeSerializable(driver.getLoginDate());
            parcel .writeSerializable(driver.getLogoutDate());
            // Booleans are stored as int 1 or 0, and read treats only 1 as true.
            parcel .writeInt(driver.getStatus() ? 1 : 0);
            parcel .writeString(driver.getPassword());
            parcel .writeInt(driver.isLoggedIn() ? 1 : 0);
            parcel .writeString(driver.getDriverEmail());
        }
    }

    public com.quatelin.paymodels.models.Driver getParcel() {
        return driver;
    }

    /**
     * An identity already seen returns the same object; a new one is read field by field.
     */
    public static com.quatelin.paymodels.models.Driver read(Parcel parcel, IdentityCollection identityMap) {
        com.quatelin.paymodels.models.Driver driver ;
        int identity = parcel .readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                driver = ((com.quatelin.paymodels.models.Driver)identityMap.get(identity));
            }
        } else {
            // The slot is reserved and filled with an empty Driver before any field is read, so a
            // reference back to a still-reserved key is caught by the isReserved check above.
            int reservedIndex = identityMap.reserve();
            {
                driver = new com.quatelin.paymodels.models.Driver();
                identityMap.put(reservedIndex, driver);
            }
            // The flag int is read first, and the long is read only when the flag is non-negative,
            // matching the -1, or 1 plus value, layout that write produces.
            driver.setId(parcel .readInt() < 0 ? null : parcel .readLong());
            driver.setAgencyDesignator(parcel .readString());
            driver.setAuthToken(parcel .readString());
            driver.setUserType(parcel .readString());
            driver.setLoginDate(((java.util.Date) parcel .readSerializable()));
            driver.setLogoutDate(((java.util.Date) parcel .readSerializable()));
            driver.setStatus(parcel .readInt() == 1);
            driver.setPassword(parcel .readString());
            driver.setLoggedIn(parcel .readInt() == 1);
            driver.setDriverEmail(parcel .readString());
            // Registering under the key read from the parcel lets later occurrences of the same
            // key return this instance.
            identityMap.put(identity, driver);
        }
        return driver;
    }

    public int describeContents() {
        return 0;
    }

}
