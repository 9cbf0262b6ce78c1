/* Stand-in for androidx.activity's ActivityResultRegistry: gives each key a request code and hands results to the callback of a started owner, keeping them until then. */
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;
import android.util.Pair;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ActivityResultRegistry {

	public final Activity activity;
	public final Map<String, LifecycleContainer> d = new HashMap<>();
	public final Map<String, Integer> requestCodes = new HashMap<>();
	public final Map<String, ActivityResultRegistry$1> startedCallbacks = new HashMap<>();
	public final Map<String, Pair<Integer, Intent>> pendingResults = new HashMap<>();

	/**
	 * Concrete and built from an Activity in this stub, while androidx's ActivityResultRegistry is
	 * abstract, with a no-argument constructor and an abstract onLaunch.
	 */
	public ActivityResultRegistry(Activity activity) {
		this.activity = activity;
	}

	public int d(String key) {
		Integer requestCode = requestCodes.get(key);
		if (requestCode == null) {
			requestCode = 0x10000 + requestCodes.size();
			requestCodes.put(key, requestCode);
		}
		return requestCode;
	}

	public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
		for (Map.Entry<String, Integer> entry : requestCodes.entrySet()) {
			if (entry.getValue() == requestCode) {
				ActivityResultRegistry$1 callback = startedCallbacks.get(entry.getKey());
				if (callback == null) {
					pendingResults.put(entry.getKey(), new Pair<>(resultCode, data));
				} else {
					callback.deliver(resultCode, data);
				}
				return true;
			}
		}
		return false;
	}

	public static class LifecycleContainer {
		public final Lifecycle a;
		public final ArrayList<LifecycleEventObserver> b = new ArrayList<>();

		public LifecycleContainer(Lifecycle lifecycle) {
			a = lifecycle;
		}
	}
}
