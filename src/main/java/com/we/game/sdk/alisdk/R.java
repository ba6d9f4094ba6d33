package com.we.game.sdk.alisdk;

public final class R {
	private R() {
	}

	public static final class string {
		public static final int app_name = 2131361828;

		private string() {
		}
	}
}
