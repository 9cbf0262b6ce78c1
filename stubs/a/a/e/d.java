/* Stand-in for androidx.activity's launcher of a registered contract: starts its intent for result under the request code. */
package a.a.e;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

public class d<I> extends ActivityResultLauncher<I> {

	public final ActivityResultRegistry registry;
	public final int requestCode;
	public final ActivityResultContract<I, ?> contract;

	public d(ActivityResultRegistry registry, int requestCode, ActivityResultContract<I, ?> contract, String key) {
		this.registry = registry;
		this.requestCode = requestCode;
		this.contract = contract;
	}

	@Override
	public void launch(I input, Bundle options) {
		// This stub always calls startActivityForResult, whereas androidx's registry handles
		// permission and intent-sender requests differently.
		registry.activity.startActivityForResult(contract.createIntent(registry.activity, input), requestCode, options);
	}
}
