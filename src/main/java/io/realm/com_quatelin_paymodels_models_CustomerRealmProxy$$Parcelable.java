/*
 * Lets a managed Customer proxy be used wherever a Customer$$Parcelable is expected, by passing
 * the proxy unchanged to the parent constructor.
 */
package io.realm;

import com.quatelin.paymodels.models.Customer$$Parcelable;

public class com_quatelin_paymodels_models_CustomerRealmProxy$$Parcelable
    extends Customer$$Parcelable {

  public com_quatelin_paymodels_models_CustomerRealmProxy$$Parcelable(com_quatelin_paymodels_models_CustomerRealmProxy proxy) {
    super(proxy);
  }

}
