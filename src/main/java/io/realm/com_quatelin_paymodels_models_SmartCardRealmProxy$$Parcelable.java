/*
 * Lets a managed SmartCard proxy be passed to the SmartCard$$Parcelable constructor, which
 * receives the proxy unchanged.
 */
package io.realm;

import com.quatelin.paymodels.models.SmartCard$$Parcelable;

public class com_quatelin_paymodels_models_SmartCardRealmProxy$$Parcelable extends SmartCard$$Parcelable
{
  public com_quatelin_paymodels_models_SmartCardRealmProxy$$Parcelable(com_quatelin_paymodels_models_SmartCardRealmProxy proxy)
  {
    super(proxy);
  }
}
