/*
 * Declares an Android service whose onBind returns null, so clients can start and stop it but
 * never bind to it.
 */
package cn.uc.paysdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Runs from a successful init until exitSDK stops it.
 */
public class SDKService extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
