/*
 * Wraps a managed Payment proxy for parceling by handing it straight to the Payment$$Parcelable
 * superclass constructor.
 */
package io.realm;

import com.quatelin.paymodels.models.Payment$$Parcelable;

public class com_quatelin_paymodels_models_PaymentRealmProxy$$Parcelable extends Payment$$Parcelable {


  public com_quatelin_paymodels_models_PaymentRealmProxy$$Parcelable(com_quatelin_paymodels_models_PaymentRealmProxy realmobject) {
    super(realmobject);
  }
}
