/*
 * Converts a Reason to and from an Android Parcel through the Parceler wrapper, using the same
 * identity scheme as the Payment wrapper. The first int is an identity id, and only a Reason not
 * yet seen in the current map is followed by its properties. The order is reason text, then
 * active, then id, and read must consume them in exactly that order.
 */
package com.quatelin.paymodels.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unused")
public class Reason$$Parcelable
    implements Parcelable, ParcelWrapper<Reason>
{

  private Reason reason$$0;
  public static final Parcelable.Creator<Reason$$Parcelable> CREATOR = new Parcelable.Creator<Reason$$Parcelable>() {


    public Reason$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new Reason$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    public Reason$$Parcelable[] newArray(int size) {
      return new Reason$$Parcelable[size] ;
    }
  }
  ;

  public Reason$$Parcelable(Reason reason$$2) {
    reason$$0 = reason$$2;
  }

  public void writeToParcel(Parcel parcel$$1, int flags) {
    write(reason$$0, parcel$$1, flags, new IdentityCollection());
  }

  public static void write(Reason reason$$1, Parcel parcel$$2, int parcelableFlags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(reason$$1);
    if ( identity$$0 != (-1)) {
      parcel$$2 .writeInt(identity$$0);
    } else {
      parcel$$2 .writeInt(((int) identityMap$$0 .put(reason$$1)));
      parcel$$2 .writeString(reason$$1 .getReason());
      // A nullable Boolean takes two ints: the marker -1 for null, or 1 followed by 1 for true or
      // 0 for false.
      if ( (reason$$1 .getActive() == null)) {
        parcel$$2 .writeInt((-1));
      } else {
        parcel$$2 .writeInt((1));
        parcel$$2 .writeInt(((reason$$1 .getActive() ) ? (1) : (0)));
      }
      if ( (reason$$1 .getId() == null)) {
        parcel$$2 .writeInt((-1));
      } else {
        parcel$$2 .writeInt((1));
        parcel$$2 .writeLong(reason$$1 .getId() );
      }
    }
  }

  public Reason getParcel() {
    return reason$$0;
  }

  public static Reason read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int id$$0 = parcel$$3 .readInt();
    if ( identityMap$$1 .containsKey(id$$0)) {
      if ( identityMap$$1 .isReserved(id$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((Reason) identityMap$$1 .get(id$$0));
    } else {
      // The key is reserved and an empty Reason is stored under it, so the instance is registered
      // before its fields are read.
      int key$$1 = identityMap$$1 .reserve();
      Reason reason$$3 = new Reason();
      identityMap$$1 .put(key$$1, reason$$3);
      reason$$3 .setReason(parcel$$3 .readString());
      // The first readInt is the marker and the second is the value, and any value other than 1
      // becomes false; for example, ints 1, 0 give false, and -1 alone gives null.
      reason$$3 .setActive(((parcel$$3 .readInt() < (0))?  (null) : ((parcel$$3 .readInt() == (1))?  (true) : (false))));
      reason$$3 .setId(((parcel$$3 .readInt() < (0))?  (null) : parcel$$3 .readLong()));
      identityMap$$1 .put(id$$0, reason$$3);
      return reason$$3;
    }
  }

  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return  0;
  }

}
