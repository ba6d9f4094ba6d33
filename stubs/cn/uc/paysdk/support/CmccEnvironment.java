// Stand-in for the China Mobile carrier environment: register remembers the application.
package cn.uc.paysdk.support;

import android.app.Application;

public class CmccEnvironment {
	private static final CmccEnvironment sInstance = new CmccEnvironment();
	private static Application sApplication;

	public static CmccEnvironment getInstance() {
		return sInstance;
	}

	public static void register(Application application) {
		sApplication = application;
	}

	public static Application getRegistered() {
		return sApplication;
	}
}
