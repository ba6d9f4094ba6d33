// Stand-in for the pay SDK's native library: 0 (ready) for an activity and a bundle, else -1.
package cn.uc.paysdk.support;

import android.app.Activity;
import android.os.Bundle;

public class NativeLib {
	public static int init(Activity activity, Bundle bundle) {
		return activity != null && bundle != null ? 0 : -1;
	}
}
