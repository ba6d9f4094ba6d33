// Stand-in for the pay plug-ins' upgrader: nothing is ever pending.
package cn.uc.paysdk.upgrade;

import android.app.Activity;

public class UpgradeCtrl {
	public UpgradeCtrl(Activity activity) {
	}

	public void applyPending() {
	}
}
