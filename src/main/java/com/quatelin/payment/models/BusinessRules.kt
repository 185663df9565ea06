/*
 * Holds three rule settings that Gson binds from flattened "IDENTITY.property" keys; fields absent
 * from that JSON keep these initial values.
 */
package com.quatelin.payment.models

import com.google.gson.annotations.SerializedName

class BusinessRules{

	    @SerializedName("ALLOWABLE_PAY_NEGATIVE.allowablePayNegative")
		var negativePayAllow: Int=0

	@SerializedName("SHOW_RMDP_RIDER_BALANCE.showRmdpRiderBalance")
	var showRiderBalance: Boolean = true

	@SerializedName("ALLOWABLE_NOPAY_NEGATIVE.allowableNopayNegative")
	var noPayNegative: Int= 10


	}
