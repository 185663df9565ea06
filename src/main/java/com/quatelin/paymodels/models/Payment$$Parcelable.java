/*
 * Converts a Payment to and from an Android Parcel through the Parceler wrapper interface. CREATOR
 * rebuilds a wrapper by calling read with a fresh IdentityCollection, and writeToParcel calls
 * write with another fresh one. The static write and read must consume exactly the same sequence
 * of values, so adding or reordering a Payment property means changing both together. Each
 * nullable Long goes out as an int marker, -1 for null or 1 followed by the long, and read checks
 * that marker before taking the value.
 */
package com.quatelin.paymodels.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unused")
public class Payment$$Parcelable
    implements Parcelable, ParcelWrapper<Payment>
{

  private Payment payment$$0;
  public static final Parcelable.Creator<Payment$$Parcelable> CREATOR = new Parcelable.Creator<Payment$$Parcelable>() {


    public Payment$$Parcelable createFromParcel(Parcel parcel$$0) {
      // Every top-level read starts a new identity map, so identity ids only match within one
      // parcel.
      return new Payment$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    public Payment$$Parcelable[] newArray(int size) {
      return new Payment$$Parcelable[size] ;
    }
  }
  ;

  public Payment$$Parcelable(Payment payment$$2) {
    payment$$0 = payment$$2;
  }

  public void writeToParcel(Parcel parcel$$1, int flags) {
    write(payment$$0, parcel$$1, flags, new IdentityCollection());
  }

  /**
   * A new Payment is written as its identity id followed by every bean property, in the order
   * read expects.
   */
  public static void write(Payment payment$$1, Parcel parcel$$2, int parcelableFlags$$0, IdentityCollection identityMap$$0) {
    // getKey gives -1 when this Payment has not yet been written with this map; a repeated
    // reference writes only its earlier id, and read returns the same instance for it.
    int identity$$0 = identityMap$$0 .getKey(payment$$1);
    if ( identity$$0 != (-1)) {
      parcel$$2 .writeInt(identity$$0);
    } else {
      // put registers the instance and returns its new id, which is written first so read can
      // register the rebuilt object under the same number.
      parcel$$2 .writeInt(((int) identityMap$$0 .put(payment$$1)));
      parcel$$2 .writeDouble(payment$$1 .getAmount());
      parcel$$2 .writeString(payment$$1 .getType());
      parcel$$2 .writeString(payment$$1 .getSmartCardId());
      parcel$$2 .writeString(payment$$1 .getTransactionDirection());
      // getReason and getReasonId both return reasonId, so that field is written twice: here and
      // again in the reasonId slot below.
      if ( payment$$1 .getReason() == null) {
        parcel$$2 .writeInt(-1);
      } else {
        parcel$$2 .writeInt(1);
        parcel$$2 .writeLong(payment$$1 .getReason());
      }
      if ( payment$$1 .getRmid() == null) {
        parcel$$2 .writeInt(-1);
      } else {
        parcel$$2 .writeInt(1);
        parcel$$2 .writeLong(payment$$1 .getRmid());
      }
      parcel$$2 .writeString(payment$$1 .getPaymentType());
      if ( payment$$1 .getReasonId() == null) {
        parcel$$2 .writeInt(-1);
      } else {
        parcel$$2 .writeInt(1);
        parcel$$2 .writeLong(payment$$1 .getReasonId());
      }
      if ( payment$$1 .getCouponId() == null) {
        parcel$$2 .writeInt(-1);
      } else {
        parcel$$2 .writeInt(1);
        parcel$$2 .writeLong(payment$$1 .getCouponId());
      }
      // getCouponCount turns a null count into 0, so a Payment with no count comes back from read
      // with 0 rather than null.
      parcel$$2 .writeInt(payment$$1 .getCouponCount());
      if ( payment$$1 .getPaymentId() == null) {
        parcel$$2 .writeInt(-1);
      } else {
        parcel$$2 .writeInt(1);
        parcel$$2 .writeLong(payment$$1 .getPaymentId());
      }
      parcel$$2 .writeString(payment$$1 .getTransactionId());
      // subtype is written even though Realm ignores that field, so it survives a Parcel round
      // trip.
      parcel$$2 .writeString(payment$$1 .getSubtype());
    }
  }

  public Payment getParcel() {
    return payment$$0;
  }

  /**
   * read matches write: it takes the identity id and, for a new Payment, reads every bean property
   * back in the same order.
   */
  public static Payment read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int id$$0 = parcel$$3 .readInt();
    // An id already in the map means this Payment was read earlier in the same parcel.
    if ( identityMap$$1 .containsKey(id$$0)) {
      if ( identityMap$$1 .isReserved(id$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((Payment) identityMap$$1 .get(id$$0));
    } else {
      // The key is reserved and the empty Payment is stored under it before any field is read, so
      // the instance is registered before its fields are filled.
      int key$$1 = identityMap$$1 .reserve();
      Payment payment$$3 = new Payment();
      identityMap$$1 .put(key$$1, payment$$3);
      payment$$3 .setAmount(parcel$$3 .readDouble());
      payment$$3 .setType(parcel$$3 .readString());
      payment$$3 .setSmartCardId(parcel$$3 .readString());
      payment$$3 .setTransactionDirection(parcel$$3 .readString());
      // The int marker is read first, and the long follows only when the marker is not negative,
      // matching the -1/1 markers that write emits; for example, marker -1 gives null and consumes
      // no long.
      payment$$3 .setReason(parcel$$3 .readInt() < 0 ? null : parcel$$3 .readLong());
      payment$$3 .setRmid(parcel$$3 .readInt() < 0 ? null : parcel$$3 .readLong());
      payment$$3 .setPaymentType(parcel$$3 .readString());
      payment$$3 .setReasonId(parcel$$3 .readInt() < 0 ? null : parcel$$3 .readLong());
      payment$$3 .setCouponId(parcel$$3 .readInt() < 0 ? null : parcel$$3 .readLong());
      payment$$3 .setCouponCount(parcel$$3 .readInt());
      payment$$3 .setPaymentId(parcel$$3 .readInt() < 0 ? null : parcel$$3 .readLong());
      payment$$3 .setTransactionId(parcel$$3 .readString());
      payment$$3 .setSubtype(parcel$$3 .readString());
      // Registering under the id read from the parcel lets later references with that id return
      // this same object.
      identityMap$$1 .put(id$$0, payment$$3);
      return payment$$3;
    }
  }

  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return  0;
  }

}
