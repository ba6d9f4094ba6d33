// Stand-in for the game SDK core: the game activity's lifecycle, passed on to a channel plug-in.
package com.we.game.sdk.core.iinterface;

import android.content.Intent;

public interface IActivityListener {
	void onDestroy();

	void onActivityResult(int requestCode, int resultCode, Intent data);

	void onNewIntent(Intent intent);

	void onPause();

	void onRestart();

	void onResume();

	void onStart();

	void onStop();
}
