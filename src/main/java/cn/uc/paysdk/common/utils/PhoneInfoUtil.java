/*
 * Reads the SIM operator code from the telephony service and maps it to a small carrier number
 * that callers can branch on.
 */
package cn.uc.paysdk.common.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

public class PhoneInfoUtil {
	/**
	 * The SIM operator, MCC and MNC, such as 46000; empty when there is no SIM.
	 */
	public static String getOperator(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// A missing telephony service counts as no SIM and gives the empty string.
		String operator = tm == null ? null : tm.getSimOperator();
		return operator == null ? "" : operator;
	}

	/**
	 * Maps a Chinese SIM operator to 1 for China Mobile, 2 for China Unicom, 3 for China Telecom,
	 * and anything else to 0.
	 */
	public static int getOperatorByMnc(String operator) {
		// A code shorter than five characters, or with a country part other than 460, gives 0; for
		// example, "460" and "31000" both give 0.
		if (operator == null || operator.length() < 5 || !operator.startsWith("460")) {
			return 0;
		}
		// Only the part after the first three digits is compared; for example, 46011 compares "11"
		// and gives 3.
		switch (operator.substring(3)) {
		case "00":
		case "02":
		case "04":
		case "07":
		case "08":
			return 1;
		case "01":
		case "06":
		case "09":
			return 2;
		case "03":
		case "05":
		case "11":
			return 3;
		default:
			return 0;
		}
	}
}
