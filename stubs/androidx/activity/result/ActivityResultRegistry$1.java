/* Stand-in for the registry's lifecycle observer: its callback gets results while the owner is started. */
package androidx.activity.result;

import android.content.Intent;
import android.util.Pair;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class ActivityResultRegistry$1 implements LifecycleEventObserver {

	public final ActivityResultRegistry registry;
	public final String key;
	public final ActivityResultCallback callback;
	public final ActivityResultContract contract;

	public ActivityResultRegistry$1(ActivityResultRegistry registry, String key, ActivityResultCallback callback,
			ActivityResultContract contract) {
		this.registry = registry;
		this.key = key;
		this.callback = callback;
		this.contract = contract;
	}

	@Override
	public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
		if (event == Lifecycle.Event.ON_START) {
			registry.startedCallbacks.put(key, this);
			Pair<Integer, Intent> pending = registry.pendingResults.remove(key);
			if (pending != null) {
				deliver(pending.first, pending.second);
			}
		} else if (event == Lifecycle.Event.ON_STOP) {
			registry.startedCallbacks.remove(key);
		}
	}

	public void deliver(int resultCode, Intent data) {
		callback.onActivityResult(contract.parseResult(resultCode, data));
	}
}
