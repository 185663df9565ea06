/*
 * Writes a Coupon into an Android Parcel and rebuilds it, tracking object identity so an instance
 * seen twice in one pass is encoded and decoded only once. CREATOR and writeToParcel each start a
 * fresh IdentityCollection, then call the static read and write. Those methods take the collection
 * as a parameter, so a caller serializing a larger graph can share one. write emits an identity
 * key followed by ten fields, and read takes the key and, for a new object, the same ten fields in
 * the same order.
 */
package com.quatelin.paymodels.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Coupon$$Parcelable implements Parcelable, ParcelWrapper<Coupon> {

    private Coupon coupon;

    public static final Creator<Coupon$$Parcelable> CREATOR = new Creator<Coupon$$Parcelable>() {
        @Override
        public Coupon$$Parcelable createFromParcel(Parcel in) {
            return new Coupon$$Parcelable(read(in, new IdentityCollection()));
        }

        @Override
        public com.quatelin.paymodels.models.Coupon$$Parcelable[] newArray(int size) {
            return new Coupon$$Parcelable[size];
        }
    };

    public Coupon$$Parcelable(Coupon coupon) {
        this.coupon = coupon;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(coupon, parcel, flags, new IdentityCollection());
    }

    public static void write(Coupon coupon, Parcel parcel, int flags, IdentityCollection identitycollection) {
        // getKey returns -1 for an instance not yet in this collection; an instance already seen
        // is written as its key alone, with no fields.
        int i = identitycollection.getKey(coupon);
        if (i != -1) {
            parcel.writeInt(i);
        }
        else {
            i = identitycollection.put(coupon);
            parcel.writeInt(i);
            // This field order must match read exactly: moving total ahead of selectedCount here
            // alone would make read take the selectedCount int as part of a double.
            parcel.writeInt(coupon.getSelectedCount());
            parcel.writeDouble(coupon.getTotal());
            parcel.writeInt(coupon.getAmount());
            parcel.writeSerializable(coupon.getPrice());
            parcel.writeSerializable(coupon.getValid_to());
            parcel.writeString(coupon.getName());
            parcel.writeInt(coupon.getCount());
            parcel.writeSerializable(coupon.getValid_from());
            parcel.writeLong(coupon.getId());
            parcel.writeInt(coupon.getValue());
        }
    }

    @Override
    public Coupon getParcel() {
        return coupon;
    }

    public static Coupon read(Parcel parcel, IdentityCollection identitycollection) {
        int i = parcel.readInt();
        // A key already present returns the same instance, which keeps shared references shared; a
        // key that is only reserved means the object is still being built, so reading stops with
        // an exception.
        if (identitycollection.containsKey(i)) {
            if (identitycollection.isReserved(i)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Coupon) identitycollection.get(i);
        }
        Coupon coupon = new Coupon();
        // The new Coupon is registered under a freshly reserved key before its fields are read,
        // then stored under the key read from the parcel once all fields are set.
        int i1 = identitycollection.reserve();
        identitycollection.put(i1, coupon);
        coupon.setSelectedCount(parcel.readInt());
        coupon.setTotal(parcel.readDouble());
        coupon.setAmount(parcel.readInt());
        coupon.setPrice((BigDecimal) parcel.readSerializable());
        coupon.setValid_to((Date) parcel.readSerializable());
        coupon.setName(parcel.readString());
        coupon.setCount(parcel.readInt());
        coupon.setValid_from((Date) parcel.readSerializable());
        coupon.setId(parcel.readLong());
        coupon.setValue(parcel.readInt());
        identitycollection.put(i, coupon);
        return coupon;
    }
}
