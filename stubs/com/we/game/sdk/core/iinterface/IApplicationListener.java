// Stand-in for the game SDK core: the application hooks that a channel plug-in provides.
package com.we.game.sdk.core.iinterface;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

public interface IApplicationListener {
	void onProxyAttachBaseContext(Context paramContext);

	void onProxyConfigurationChanged(Configuration paramConfiguration);

	void onProxyCreate(Application app);

	void onProxyTerminate();
}
