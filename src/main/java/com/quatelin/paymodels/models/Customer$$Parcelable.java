/*
 * Flattens a Customer into an Android Parcel and rebuilds it, so the object can travel through
 * Android's Parcelable machinery while exposing it through the org.parceler ParcelWrapper
 * interface. writeToParcel and the CREATOR each start a fresh IdentityCollection and pass it to
 * the static write and read. Those two methods must visit the fields in exactly the same order and
 * with the same encoding. Coupons, extras and the smart card are handed to their own Parcelable
 * helpers with the same identity map, so an object reached twice within one parcel is written once
 * and is later referred to by its key.
 */
package com.quatelin.paymodels.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Customer$$Parcelable
    implements Parcelable, ParcelWrapper<com.quatelin.paymodels.models.Customer>
{

    /**
     * The wrapped customer, stored as given by the constructor and returned by getParcel.
     */
    private com.quatelin.paymodels.models.Customer customer$$4;

    /**
     * Creator that Android uses to rebuild the wrapper. Each call reads a whole object graph with
     * its own new identity map, so shared references are only recognised within a single parcel.
     */
    public final static Parcelable.Creator<com.quatelin.paymodels.models.Customer$$Parcelable> CREATOR = (new Parcelable.Creator<com.quatelin.paymodels.models.Customer$$Parcelable>() {

        public com.quatelin.paymodels.models.Customer$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new com.quatelin.paymodels.models.Customer$$Parcelable(com.quatelin.paymodels.models.Customer$$Parcelable.read(parcel$$3, (org.parceler.IdentityCollection) new org.parceler.IdentityCollection()));
        }

        public com.quatelin.paymodels.models.Customer$$Parcelable[] newArray(int size) {
            return new com.quatelin.paymodels.models.Customer$$Parcelable[size] ;
        }

    }
    );

    public Customer$$Parcelable(com.quatelin.paymodels.models.Customer customer$$2) {
        this.customer$$4 = customer$$2;
    }

    /**
     * Each top-level write gets a new identity map, and flags are passed unchanged to the nested
     * writers.
     */
    public void writeToParcel(Parcel parcel$$0, int flags) {
        com.quatelin.paymodels.models.Customer$$Parcelable.write(this.customer$$4, parcel$$0, flags, (org.parceler.IdentityCollection) new org.parceler.IdentityCollection());
    }

    public static void write(com.quatelin.paymodels.models.Customer customer$$3, Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0) {
        // getKey gives -1 when this customer has not yet been written in this pass. Any other
        // value means it has, and only that key is written, so read can return the instance it
        // built earlier.
        int identity$$0 = identityMap$$0 .getKey(customer$$3);
        if (identity$$0 != (-1)) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // On first sighting, put assigns the key that is written ahead of the fields. The
            // fields then follow in a fixed order that read mirrors step by step.
            parcel$$1 .writeInt(identityMap$$0 .put(customer$$3));
            parcel$$1 .writeString(customer$$3 .getRideReference());
            // Nullable Long fields use a marker int: -1 for null, or 1 followed by the long value.
            // Read treats any negative marker as null.
            if (customer$$3 .getRmid() == null) {
                parcel$$1 .writeInt((-1));
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeLong(customer$$3 .getRmid());
            }
            parcel$$1 .writeString(customer$$3 .getComments());
            if (customer$$3 .getAgencyDesignator() == null) {
                parcel$$1 .writeInt((-1));
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeLong(customer$$3 .getAgencyDesignator());
            }
            // The payments map and the fare and extras prices are written whole through Java
            // serialization.
            parcel$$1 .writeSerializable(customer$$3 .getPayments());
            parcel$$1 .writeSerializable(customer$$3 .getFarePrice());
            parcel$$1 .writeSerializable(customer$$3 .getTotalExtraPrice());
            // Booleans are encoded as 1 or 0, and read takes only 1 as true.
            if (customer$$3 .isRMPayCustomer()) {
                parcel$$1 .writeInt(1);
            } else {
                parcel$$1 .writeInt(0);
            }
            parcel$$1 .writeString(customer$$3 .getMessage());
            if (customer$$3 .getUserId() == null) {
                parcel$$1 .writeInt((-1));
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeLong(customer$$3 .getUserId());
            }
            parcel$$1 .writeString(customer$$3 .getForename());
            // getBalance derives this value from the stored hundredths, so 1250 is written as
            // 12.50. Read passes it back through setBalance, which turns 12.50 into 1250 again.
            parcel$$1 .writeSerializable(customer$$3 .getBalance());
            if (customer$$3 .getDriverId() == null) {
                parcel$$1 .writeInt((-1));
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeLong(customer$$3 .getDriverId());
            }
            parcel$$1 .writeString(customer$$3 .getTripDate());
            // A list is written as -1 when null. Otherwise its size is written, followed by each
            // element through that element's own writer, which shares this identity map.
            if (customer$$3 .getCouponList() == null) {
                parcel$$1 .writeInt((-1));
            } else {
                parcel$$1 .writeInt(customer$$3 .getCouponList().size());
                for (com.quatelin.paymodels.models.Coupon item$$0 : customer$$3 .getCouponList()) {
                    com.quatelin.paymodels.models.Coupon$$Parcelable.write(item$$0, parcel$$1, flags, identityMap$$0);
                }
            }
            parcel$$1 .writeString(customer$$3 .getSurname());
            if (customer$$3 .isPaid()) {
                parcel$$1 .writeInt(1);
            } else {
                parcel$$1 .writeInt(0);
            }
            if (customer$$3 .getExtrasList() == null) {
                parcel$$1 .writeInt((-1));
            } else {
                parcel$$1 .writeInt(customer$$3 .getExtrasList().size());
                for (com.quatelin.paymodels.models.Extra item$$1 : customer$$3 .getExtrasList()) {
                    com.quatelin.paymodels.models.Extra$$Parcelable.write(item$$1, parcel$$1, flags, identityMap$$0);
                }
            }
            if (customer$$3 .isAttendantRequired()) {
                parcel$$1 .writeInt(1);
            } else {
                parcel$$1 .writeInt(0);
            }
            // The smart card goes through its own writer with the same identity map, so it may be
            // written as just a key if it was already written.
            com.quatelin.paymodels.models.SmartCard$$Parcelable.write(customer$$3 .getSmartCard(), parcel$$1, flags, identityMap$$0);
            parcel$$1 .writeString(customer$$3 .getSmartCardId());
        }
    }

    public com.quatelin.paymodels.models.Customer getParcel() {
        return this.customer$$4;
    }

    /**
     * Reads one customer in the exact order that write produced. If the leading int is a key
     * already seen in this map, it returns the earlier instance instead.
     */
    public static com.quatelin.paymodels.models.Customer read(Parcel parcel$$5, org.parceler.IdentityCollection identityMap$$3) {
        Long rmid$$1;
        int identity$$2 = parcel$$5 .readInt();
        if (identityMap$$3 .containsKey(identity$$2)) {
            // A known key that is still only reserved means the data refers back to an object
            // whose read has not finished. This throws ParcelerRuntimeException rather than return
            // a half-built instance.
            if (identityMap$$3 .isReserved(identity$$2)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.quatelin.paymodels.models.Customer) identityMap$$3 .get(identity$$2));
        }
        // Reserves a slot and stores the new, empty customer in it before any field is read. The
        // nested reads of coupons, extras and the smart card therefore run while this instance is
        // already in the map.
        int reservation$$7 = identityMap$$3 .reserve();
        com.quatelin.paymodels.models.Customer customer$$4 = new com.quatelin.paymodels.models.Customer();
        identityMap$$3 .put(reservation$$7, customer$$4);
        customer$$4 .setRideReference(parcel$$5 .readString());
        // A negative marker gives null; otherwise the long value follows.
        if ((parcel$$5 .readInt())<0) {
            rmid$$1 = null;
        } else {
            rmid$$1 = parcel$$5 .readLong();
        }
        customer$$4 .setRmid(rmid$$1);
        customer$$4 .setComments(parcel$$5 .readString());
        Long agencyDesignator$$1;
        if ((parcel$$5 .readInt())<0) {
            agencyDesignator$$1 = null;
        } else {
            agencyDesignator$$1 = parcel$$5 .readLong();
        }
        customer$$4 .setAgencyDesignator(agencyDesignator$$1);
        // The casts assume the serialized objects have these types; a mismatch fails with
        // ClassCastException.
        customer$$4 .setPayments(((java.util.HashMap) parcel$$5 .readSerializable()));
        customer$$4 .setFarePrice(((java.math.BigDecimal) parcel$$5 .readSerializable()));
        customer$$4 .setTotalExtraPrice(((java.math.BigDecimal) parcel$$5 .readSerializable()));
        boolean bool$$0;
        if ((parcel$$5 .readInt()) == 1) {
            bool$$0 = true;
        } else {
            bool$$0 = false;
        }
        customer$$4 .setRMPayCustomer(bool$$0);
        customer$$4 .setMessage(parcel$$5 .readString());
        Long userId$$1;
        if ((parcel$$5 .readInt())<0) {
            userId$$1 = null;
        } else {
            userId$$1 = parcel$$5 .readLong();
        }
        customer$$4 .setUserId(userId$$1);
        customer$$4 .setForename(parcel$$5 .readString());
        // setBalance converts the value back to hundredths, so 12.50 becomes 1250.
        customer$$4 .setBalance(((java.math.BigDecimal) parcel$$5 .readSerializable()));
        Long driverId$$1;
        if ((parcel$$5 .readInt())<0) {
            driverId$$1 = null;
        } else {
            driverId$$1 = parcel$$5 .readLong();
        }
        customer$$4 .setDriverId(driverId$$1);
        customer$$4 .setTripDate(parcel$$5 .readString());
        java.util.ArrayList<com.quatelin.paymodels.models.Coupon> couponList$$0;
        // A negative count means the list was null. Otherwise exactly that many elements follow: 2
        // reads two coupons, and 0 gives an empty list rather than null.
        int count$$1 = parcel$$5 .readInt();
        if (count$$1 <0) {
            couponList$$0 = null;
        } else {
            couponList$$0 = new java.util.ArrayList<com.quatelin.paymodels.models.Coupon>();
            for (int i$$1 = 0; (i$$1 <count$$1); i$$1 ++) {
                couponList$$0 .add(com.quatelin.paymodels.models.Coupon$$Parcelable.read(parcel$$5, identityMap$$3));
            }
        }
        customer$$4 .setCouponList(couponList$$0);
        customer$$4 .setSurname(parcel$$5 .readString());
        // Only the value 1 gives true.
        customer$$4 .setPaid((parcel$$5 .readInt()) == 1);
        java.util.ArrayList<com.quatelin.paymodels.models.Extra> extrasList$$0;
        int count$$2 = parcel$$5 .readInt();
        if (count$$2 <0) {
            extrasList$$0 = null;
        } else {
            extrasList$$0 = new java.util.ArrayList<com.quatelin.paymodels.models.Extra>();
            for (int i$$2 = 0; (i$$2 <count$$2); i$$2 ++) {
                extrasList$$0 .add(com.quatelin.paymodels.models.Extra$$Parcelable.read(parcel$$5, identityMap$$3));
            }
        }
        customer$$4 .setExtrasList(extrasList$$0);
        customer$$4 .setAttendantRequired((parcel$$5 .readInt()) == 1);
        customer$$4 .setSmartCard(com.quatelin.paymodels.models.SmartCard$$Parcelable.read(parcel$$5, identityMap$$3));
        customer$$4 .setSmartCardId(parcel$$5 .readString());
        // Records the finished customer under the key read at the start, so later references to
        // that key in the same parcel return this instance.
        identityMap$$3 .put(identity$$2, customer$$4);
        return customer$$4;
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    public int describeContents() {
        return  0;
    }

}
