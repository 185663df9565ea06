package com.quatelin.payment.models;

import com.quatelin.payment.MainApplication;

import java.util.Objects;

public class PayModeOptions {
	/**
	 * Held statically for the whole process; null until setPayMode runs, which makes both mode
	 * checks false.
	 */
	private static String PAY_MODE;

	public static boolean isHhvMode(){
		return "com.quatelin.payment.action.HHV_START".equals(PAY_MODE);
	}

	public static boolean isFixedMode(){
		return "com.quatelin.payment.action.PAYMENT_START".equals(PAY_MODE);
	}

	public static void setPayMode(String mPayMode) {
		PAY_MODE= mPayMode;
	}

    public static String getPayMode(){
        return PAY_MODE;
	}

	/**
	 * The mode must be set before initRmData runs. RmData is set up again only when the mode
	 * changes, so a connected HHV link survives the next command.
	 */
	public static void setRmData(String payMode){
		if (!Objects.equals(payMode, PAY_MODE)) {
			setPayMode(payMode);
			MainApplication.initRmData();
		}
	}
}
