/*
 * Checks device state: whether mobile data is on, whether a SIM card is present, and which
 * manufacturer built the phone. The brand checks take Build.MANUFACTURER, lowercased by
 * getPhoneBrand and uppercased again before a substring test, so matching ignores case.
 * FlutterChannel and SDKUtils use these checks to choose a push SDK.
 */
package com.e3h.b2.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

public class PhoneState {
    /**
     * Returns false when hasSimCard reports no card or when any step throws; otherwise it returns
     * what ConnectivityManager's getMobileDataEnabled reports.
     */
    public static boolean isMobileEnabled(Context context) {
        try {
            if (hasSimCard(context)) {
                // getMobileDataEnabled is looked up by reflection because it is not public API; if
                // it is missing, the NoSuchMethodException is caught below and the method returns
                // false.
                Method getMobileDataEnabledMethod = ConnectivityManager.class.getDeclaredMethod("getMobileDataEnabled");
                getMobileDataEnabledMethod.setAccessible(true);
                return (boolean) getMobileDataEnabledMethod
                        .invoke(getConnectivityManager(context));
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean hasSimCard(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int simState = tm.getSimState();
        boolean result = true;
        // Only ABSENT and UNKNOWN count as no card; any other state, for example PIN_REQUIRED on a
        // locked SIM, leaves result true.
        switch (simState) {
            case TelephonyManager.SIM_STATE_ABSENT:
                result = false; // 没有SIM卡
                break;
            case TelephonyManager.SIM_STATE_UNKNOWN:
                result = false;
                break;
        }
        return result;
    }

    private static ConnectivityManager getConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * A null or empty manufacturer becomes "unknown", which none of the brand checks below match.
     */
    public static String getPhoneBrand() {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer != null && manufacturer.length() > 0) {
            return manufacturer.toLowerCase();
        }
        return "unknown";
    }

    public static boolean isHuaWei() {
        String brand = getPhoneBrand();
        brand = brand.toUpperCase();
        boolean is = false;
        // Substring match: a manufacturer of "huawei" becomes "HUAWEI" and matches, and any name
        // containing "OCE" matches as well.
        if (brand.contains("HUAWEI") || brand.contains("OCE")) {
            is = true;
        }
        return is;
    }

    /**
     * Independent of isHuaWei, so SDKUtils tests both and can set up push for each brand
     * separately.
     */
    public static boolean isHonor() {
        String brand = getPhoneBrand();
        brand = brand.toUpperCase();
        boolean is = false;
        if (brand.contains("HONOR")) {
            is = true;
        }
        return is;
    }

    public static boolean isXiaoMi() {
        String brand = getPhoneBrand();
        brand = brand.toUpperCase();
        boolean is = false;
        // A manufacturer reported as "redmi" counts as Xiaomi too.
        if (brand.contains("XIAOMI") || brand.contains("REDMI")) {
            is = true;
        }
        return is;
    }

    public static boolean isOppo()
    {
        String brand = getPhoneBrand();
        brand = brand.toUpperCase();
        boolean is = false;
        // True for any manufacturer containing OPPO anywhere in its name, not only an exact match.
        if (brand.contains("OPPO"))
        {
            is = true;
        }
        return is;
    }

    public static boolean isVivo()
    {
        String brand = getPhoneBrand();
        brand = brand.toUpperCase();
        boolean is = false;
        if (brand.contains("VIVO"))
        {
            is = true;
        }
        return is;
    }
}
