/* Stand-in for androidx.lifecycle's LifecycleRegistry: keeps the current state in b_4 and tells its observers of each event. */
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LifecycleRegistry extends Lifecycle {

	public final LifecycleOwner owner;
	public final List<LifecycleObserver> observers = new ArrayList<>();
	public Lifecycle.State b_4 = Lifecycle.State.INITIALIZED;

	public LifecycleRegistry(LifecycleOwner owner) {
		this.owner = owner;
	}

	@Override
	public void addObserver(LifecycleObserver observer) {
		// Unlike AndroidX, a late observer is not caught up to the current state.
		observers.add(observer);
	}

	@Override
	public void removeObserver(LifecycleObserver observer) {
		observers.remove(observer);
	}

	@Override
	public Lifecycle.State getCurrentState() {
		return b_4;
	}

	public void handleLifecycleEvent(Lifecycle.Event event) {
		b_4 = event.getTargetState();
		for (LifecycleObserver observer : new ArrayList<>(observers)) {
			((LifecycleEventObserver) observer).onStateChanged(owner, event);
		}
	}
}
