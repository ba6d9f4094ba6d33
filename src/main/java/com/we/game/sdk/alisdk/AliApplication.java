/*
 * Implements the application lifecycle listener with empty hooks, so attaching, configuration
 * changes, creation and termination of the host application trigger no work here.
 */
package com.we.game.sdk.alisdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.we.game.sdk.core.iinterface.IApplicationListener;

public class AliApplication implements IApplicationListener {
	@Override
	public void onProxyAttachBaseContext(Context paramContext) {
	}

	@Override
	public void onProxyConfigurationChanged(Configuration paramConfiguration) {
	}

	@Override
	public void onProxyCreate(Application app) {
	}

	@Override
	public void onProxyTerminate() {
	}
}
