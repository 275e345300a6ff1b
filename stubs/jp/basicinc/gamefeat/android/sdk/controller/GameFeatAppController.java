// Stand-in for the GameFeat ad SDK: its offer wall is a Toast.
package jp.basicinc.gamefeat.android.sdk.controller;

import android.content.Context;
import android.widget.Toast;

public class GameFeatAppController {
	public void activateGF(Context context, boolean a, boolean b, boolean c) {
	}

	public void show(Context context) {
		Toast.makeText(context, "GameFeat offer wall", Toast.LENGTH_SHORT).show();
	}
}
