/*
 * Lets the user pick a PDF with the system document picker, open it on a background task (asking
 * for a password when opening throws the library's password exception), and save a
 * password-protected copy to a "Protect PDF" folder in external storage. Loading goes handleUri →
 * LoadTask, and protecting goes startEncryption → EncryptTask → createOutputFile. Both paths share
 * the pdfUri, fileName, pdfDocument and outputDir fields. The constructor registers the picker
 * before the activity starts, and onCreate wires the buttons, checks the storage permission and
 * binds to the Play billing service. Purchase updates are acknowledged in onPurchasesUpdated, and
 * checkAdsPurchase then either hides the banner or sets up ads and loads one.
 */
package com.melvalin.protectpdf;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.os.StrictMode;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultRegistry$1;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import app.protect.listeners.AdsInitListener;
import app.protect.listeners.BillingSetupListener;
import app.protect.listeners.EncryptClickListener;
import app.protect.listeners.PasswordCancelListener;
import app.protect.listeners.PasswordOpenListener;
import app.protect.listeners.PreviewClickListener;

import b.a.a.a.d0;
import b.a.a.a.h0;
import b.a.a.a.m;
import b.a.a.a.n;
import b.a.a.a.o;
import b.a.a.a.p;
import b.a.a.a.v;
import b.a.a.a.x;
import b.a.a.a.y;
import b.b.b.a.e.a.gl2;
import b.b.b.a.e.a.kk2;
import b.b.b.a.e.a.lk2;
import b.b.b.a.e.a.mk2;
import b.b.b.a.e.a.nk2;
import b.b.b.a.e.a.pa;
import b.b.b.a.e.a.s;
import b.b.b.a.e.a.ua;
import b.b.b.a.e.a.xm;
import b.b.b.a.e.a.zh2;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The billing client built in onCreate gets this activity as its purchases listener, so purchase
 * results arrive in onPurchasesUpdated below.
 */
public class ProtectPdfActivity extends AppCompatActivity
		implements PurchasesUpdatedListener {

	/* billing */
	public BillingClient billingClient;
	/**
	 * Raw list filled in onCreate with the single remove-ads product id taken from
	 * R.string.sku_noads.
	 */
	public List skuList;
	/**
	 * The remove-ads menu action loops over this list with no null check, so it must hold the
	 * queried product details before that menu item is chosen.
	 */
	public List<SkuDetails> skuDetailsList;

	/**
	 * Written only by checkAdsPurchase, from the result of the in-app purchase query. It decides
	 * whether the banner is hidden.
	 */
	public boolean adsRemoved = false;
	/**
	 * Password LoadTask passes when opening the document; empty on a first attempt. The Clear
	 * button resets it to empty.
	 */
	public String password = "";

	/**
	 * Captured in onCreateOptionsMenu. checkAdsPurchase dereferences it, so that method must not
	 * run before the menu exists.
	 */
	public Menu optionsMenu;
	/**
	 * The first accepted document. Once it is set, handleUri reloads only an equal uri here and
	 * sends any other uri to a new instance of this activity.
	 */
	public Uri pdfUri;

	/**
	 * Display name or last path segment of the picked uri. createOutputFile drops its last four
	 * characters to build the output name.
	 */
	public String fileName = "";
	/**
	 * Null until LoadTask opens a document. EncryptTask closes it after saving, and Clear closes
	 * it and sets it back to null.
	 */
	public b.d.b.f.b_2 pdfDocument;
	public int pageCount;
	/**
	 * Set by createOutputFile, and reset to null there when the folder cannot be made. openResult
	 * passes it on as the "folder" extra.
	 */
	public File outputDir;

	/**
	 * Assigned once in the constructor, because registration is refused once the activity has
	 * reached STARTED.
	 */
	public final ActivityResultLauncher<String[]> pickFileLauncher;

	/**
	 * Registers the OpenDocument contract with handleUri as its callback, so a picked uri, or null
	 * on cancel, arrives in handleUri.
	 */
	public ProtectPdfActivity() {
		// register the document picker with the activity's result registry
		ActivityResultContracts.OpenDocument contract = new ActivityResultContracts.OpenDocument();
		ActivityResultCallback<Uri> callback = this::handleUri;
		ActivityResultRegistry registry = this.k;
		// The key is "activity_rq#" followed by a per-activity counter that increases on each
		// registration, so every registration gets its own key.
		String key = "activity_rq#" + this.j_2.getAndIncrement();
		Lifecycle lifecycle = getLifecycle();
		LifecycleRegistry lifecycleRegistry = (LifecycleRegistry) lifecycle;
		// Registering at or after STARTED throws IllegalStateException. Running this in the
		// constructor keeps the lifecycle at its initial state.
		if (lifecycleRegistry.b_4.compareTo(Lifecycle.State.STARTED) >= 0) {
			throw new IllegalStateException("LifecycleOwner " + this
					+ " is attempting to register while current state is " + lifecycleRegistry.b_4
					+ ". LifecycleOwners must call register before they are STARTED.");
		}
		int requestCode = registry.d(key);
		// An existing container for this key is reused; otherwise a new one is made around this
		// activity's lifecycle. The observer built from key, callback and contract is added to it,
		// and the container is stored back under the key.
		ActivityResultRegistry.LifecycleContainer container = registry.d.get(key);
		if (container == null) {
			container = new ActivityResultRegistry.LifecycleContainer(lifecycle);
		}
		ActivityResultRegistry$1 observer = new ActivityResultRegistry$1(registry, key, callback, contract);
		container.a.addObserver(observer);
		container.b.add(observer);
		registry.d.put(key, container);
		// The launcher keeps the registry, request code, contract and key so that a later launch
		// can be matched to this registration.
		pickFileLauncher = new a.a.e.d(registry, requestCode, contract, key);
	}

	@Override
	public void
	onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_protect_pdf);
		// Replaces the VM policy with one built from an empty builder, which turns on no VM
		// checks.
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

		// this is for ads
		AdView mAdView = findViewById(R.id.adView);
		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
		adRequestBuilder.a.n = "android_studio:ad_template";
		// A banner request is made at startup whatever the purchase state. checkAdsPurchase later
		// hides the banner or loads it again.
		mAdView.loadAd(adRequestBuilder.build());

		findViewById(R.id.btn_ask_permission).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Uses request code 1. onRequestPermissionsResult does not check the code,
						// only the first grant result.
						ActivityCompat.requestPermissions(ProtectPdfActivity.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
					}
				}
		);
		findViewById(R.id.buttonSelectPDF).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						Log.v("trace", "who call this ?");
						Log.v("trace", "Pick File");
						try {
							// Filters the picker to application/pdf. The launch throws
							// ActivityNotFoundException when no app can handle the picker, which
							// the catch turns into a toast.
							pickFileLauncher.launch(new String[]{"application/pdf"}, /* options = */ null);
						}
						catch (ActivityNotFoundException e) {
							Toast.makeText(ProtectPdfActivity.this, "Error on Pick File", Toast.LENGTH_SHORT)
									.show();
						}
					}
				}
		);

		findViewById(R.id.buttonClear).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						((TextView) findViewById(R.id.tv_input_path)).setText("no file selected");
						((TextView) findViewById(R.id.tv_result_path)).setText("no result file");
						// This returns the screen to its starting state, where only Select is
						// enabled, and closes and drops the loaded document and its password.
						findViewById(R.id.buttonSelectPDF).setEnabled(true);
						findViewById(R.id.buttonPreview).setEnabled(false);
						findViewById(R.id.buttonEncrypt).setEnabled(false);
						findViewById(R.id.buttonClear).setEnabled(false);
						findViewById(R.id.buttonOpenResult).setEnabled(false);

						EditText et = findViewById(R.id.et_password);
						et.setText("");
						et.setEnabled(false);
						// Clearing the password means the next document is first tried with an
						// empty one.
						ProtectPdfActivity.this.password = "";
						try {
							ProtectPdfActivity.this.pdfDocument.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
						ProtectPdfActivity.this.pdfDocument = null;
					}
				}
		);
		findViewById(R.id.buttonOpenResult).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Opens the results screen for outputDir, which is null if no file has
						// been written yet.
						openResult(ProtectPdfActivity.this);

					}
				}
		);

		/* check permission */
		(findViewById(R.id.layoutPermission)).setVisibility(View.VISIBLE);
		(findViewById(R.id.layout_input)).setVisibility(View.GONE);
		(findViewById(R.id.layout_setting)).setVisibility(View.GONE);
		(findViewById(R.id.layout_result)).setVisibility(View.GONE);
		// The layouts above are the state where permission is missing. This call swaps to the
		// working layouts right away when permission is already held, or asks for it otherwise.
		updatePermissionUi();
		// a file handed on by another instance loads here
		handleUri(getIntent().getData());
		// start billing

		Log.v("trace", "this is setup billing...");
		// Holds one entry, the remove-ads product id.
		skuList = new ArrayList<>();
		skuList.add(getString(R.string.sku_noads));
		this.billingClient = new BillingClientImpl(true, this, this);
		// This listener receives a setup result on every path below: already ready, already
		// connecting, closed, bound, or unavailable.
		BillingSetupListener billingClientStateListener = new BillingSetupListener(this);
		BillingResult billingResult;
		BillingClientImpl defaultBillingClient = (BillingClientImpl) billingClient;

		// An already connected client is not bound again. A ready result is reported straight away
		// and setup stops.
		if (defaultBillingClient.isReady()) {
			b.b.b.a.e.e.b_2.e("BillingClient", "Service connection is valid. No need to re-initialize.");
			billingResult = v.k;
			billingClientStateListener.onBillingSetupFinished(billingResult);
			return;
		}

		// Going by the log texts, state 1 means a connection is under way and state 3 means the
		// client was closed. Each reports a fixed result and returns without binding.
		int currentState = defaultBillingClient.a;
		if (currentState == 1) {
			b.b.b.a.e.e.b_2.h("BillingClient", "Client is already in the process of connecting to billing service.");
			billingResult = v.d;
			billingClientStateListener.onBillingSetupFinished(billingResult);
			return;
		}

		if (currentState == 3) {
			b.b.b.a.e.e.b_2.h("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
			billingResult = v.l;
			billingClientStateListener.onBillingSetupFinished(billingResult);
			return;
		}

		// Setting state 1 before binding makes a second call during setup take the "already
		// connecting" branch. The unavailable path at the end sets it back to 0.
		defaultBillingClient.a = 1;
		// register the purchases-updated receiver once
		x broadcastManager = defaultBillingClient.d_3;
		y purchasesReceiver = broadcastManager.b;
		Context receiverContext = broadcastManager.a;
		IntentFilter purchasesFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
		// The boolean tested and then set true here stops the purchases-updated receiver from
		// being registered a second time.
		if (!purchasesReceiver.b_4) {
			receiverContext.registerReceiver(purchasesReceiver.c.b, purchasesFilter);
			purchasesReceiver.b_4 = true;
		}
		b.b.b.a.e.e.b_2.e("BillingClient", "Starting in-app billing setup.");
		// The connection object holds the setup listener and is what bindService receives, so the
		// result of a successful bind is reported through it.
		defaultBillingClient.g = defaultBillingClient.new a_2(billingClientStateListener, null);
		Intent billingServiceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");

		// Pins the bind intent to the Play Store package. Only the first service that resolves is
		// considered.
		billingServiceIntent.setPackage("com.android.vending");
		List<ResolveInfo> intentServices = defaultBillingClient.e.getPackageManager().queryIntentServices
				(billingServiceIntent, 0);
		// No matching service, no service info, a wrong package or a missing class name all fall
		// through to the "unavailable" report below.
		if (intentServices == null || intentServices.isEmpty()) {
		} else {
			ResolveInfo resolveInfo = intentServices.get(0);
			if (resolveInfo.serviceInfo == null) {
			} else {
				String packageName = resolveInfo.serviceInfo.packageName;
				String className = resolveInfo.serviceInfo.name;
				// Example: a resolved service whose package is "com.android.vending" and whose
				// class name is not null gets an explicit component and the library version extra
				// before binding.
				if ("com.android.vending".equals(packageName) && className != null) {
					ComponentName component = new ComponentName(packageName, className);
					Intent serviceIntent = new Intent(billingServiceIntent);
					serviceIntent.setComponent(component);
					serviceIntent.putExtra("playBillingLibraryVersion", defaultBillingClient.b_4);
					// On success the listener has already been handed to the connection object
					// above, so nothing is reported here.
					if (defaultBillingClient.e.bindService(serviceIntent, defaultBillingClient.g, Context.BIND_AUTO_CREATE)) {
						b.b.b.a.e.e.b_2.e("BillingClient", "Service was bonded successfully.");
						return;
					}

					// bindService returned false, so control falls through to the unavailable
					// path.
					b.b.b.a.e.e.b_2.h("BillingClient", "Connection to Billing service is blocked.");
				} else {
					b.b.b.a.e.e.b_2.h("BillingClient", "The device doesn't have valid Play Store.");
				}
			}
		}
		// Resetting the state to 0 lets a later setup attempt try again instead of hitting the
		// "already connecting" branch.
		defaultBillingClient.a = 0;
		b.b.b.a.e.e.b_2.e("BillingClient", "Billing service unavailable on device.");
		billingResult = v.c;
		billingClientStateListener.onBillingSetupFinished(billingResult);

	}

	@Override
	public boolean
	onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main3, menu);
		// Kept so that checkAdsPurchase can enable or disable the remove-ads item.
		optionsMenu = menu;

		return true;
	}

	@Override
	public boolean
	onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		switch (id) {
			case R.id.share_app: {
				// Any failure while building or starting the chooser is swallowed, and the item
				// still counts as handled.
				try {
					Intent sendIntent = new Intent(Intent.ACTION_SEND);
					sendIntent.setType("text/plain");
					sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Protect PDF");
					String shareText = "\nLet me recommend you this application\n\n";
					shareText = shareText + "https://play.google.com/store/apps/details?id=" + "com.android.billingclient"
							+ "\n\n";
					sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
					startActivity(Intent.createChooser(sendIntent, "Share with"));
				} catch (Exception e) {
				}
				return true;
			}
			case R.id.rate_app: {
				Uri uri = Uri.parse("market://details?id=" + "com.android.billingclient");
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
				// NO_HISTORY keeps the store screen out of this task's back stack, and
				// NEW_DOCUMENT with MULTIPLE_TASK opens it in a task of its own.
				goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
						Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
						Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
				try {
					startActivity(goToMarket);
				}
				catch (ActivityNotFoundException e) {
					// When no app handles the market scheme, the same details page is opened as a
					// web URL.
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("http://play.google.com/store/apps/details?id=" + "com.android.billingclient")));
				}
				return true;
			}

			// Finds the entry in skuDetailsList whose sku equals the remove-ads id and starts the
			// purchase flow for it. If no entry matches, nothing happens and true is returned.
			case R.id.remove_ads: {
				String skuId = getString(R.string.sku_noads);
				Log.v("trace", "start purchase...");
				for (int i = 0; i < skuDetailsList.size(); i++) {
					if (skuDetailsList.get(i).getSku().equals(skuId)) {

						SkuDetails skuDetails = skuDetailsList.get(i);

						// Wraps the chosen product in a one-element list. The empty and null
						// checks below pass, and the size greater than 1 branch, with its type and
						// package checks, is skipped.
						ArrayList skuDetailsParamsList = new ArrayList(
								Collections.singleton(skuDetails));
						if (skuDetailsParamsList.isEmpty()) {
							throw new IllegalArgumentException("SkuDetails must be provided.");
						} else {
							Iterator skuIterator = skuDetailsParamsList.iterator();

							while (skuIterator.hasNext()) {
								Object skuDetailsParams = skuIterator.next();
								if (skuDetailsParams == null) {
									throw new IllegalArgumentException("SKU cannot be null.");
								}
							}

							if (skuDetailsParamsList.size() > 1) {
								SkuDetails firstSkuDetails = (SkuDetails) skuDetailsParamsList.get(0);
								String skuType = firstSkuDetails.getType();
								Iterator typeIterator = skuDetailsParamsList.iterator();

								while (typeIterator.hasNext()) {
									Object params = typeIterator.next();
									if (!skuType.equals(((SkuDetails) params).getType())) {
										throw new IllegalArgumentException(
												"SKUs should have the same type.");
									}
								}

								String packageName = firstSkuDetails.c();
								if (TextUtils.isEmpty(packageName)) {
									typeIterator = skuDetailsParamsList.iterator();

									while (typeIterator.hasNext()) {
										Object params = typeIterator.next();
										if (!TextUtils.isEmpty(((SkuDetails) params).c())) {
											throw new IllegalArgumentException(
													"All SKUs must have the same package " + "name.");
										}
									}
								} else {
									typeIterator = skuDetailsParamsList.iterator();

									while (typeIterator.hasNext()) {
										Object params = typeIterator.next();
										if (!packageName.equals(((SkuDetails) params).c())) {
											throw new IllegalArgumentException(
													"All SKUs must have the same package " + "name.");
										}
									}
								}
							}

							// Only g receives the list; the other fields are set to null, 0 or
							// false. So the subscription-update and extra-parameter checks below
							// depend only on the product itself.
							BillingFlowParams sParams = new BillingFlowParams(null);
							sParams.a = null;
							sParams.b = null;
							sParams.e = null;
							sParams.c = null;
							sParams.d = null;
							sParams.f = 0;
							sParams.g = skuDetailsParamsList;
							sParams.h = false;
							BillingClientImpl defaultBillingClient = (BillingClientImpl) billingClient;
							BillingResult errorResponse;
							// Each early exit hands a fixed error result to the client's b method
							// and still returns true, so the menu event counts as handled.
							if (!defaultBillingClient.isReady()) {
								errorResponse = v.l;
								defaultBillingClient.b(errorResponse);
								return true;
							}

							boolean vrPurchaseFlow = sParams.h;

							String logMessage;

							String skuType = skuDetails.getType();
							// Only the "subs" type needs the client's h flag. A product of type
							// "inapp" passes straight through.
							if (skuType.equals("subs") && !defaultBillingClient.h) {
								b.b.b.a.e.e.b_2.h("BillingClient", "Current client doesn't support subscriptions.");
								errorResponse = v.n;
								defaultBillingClient.b(errorResponse);
								return true;
							}

							// Always false here because c was set to null above, so this check
							// never stops the flow.
							boolean oldSkuPurchaseTokenPresent = sParams.c != null;
							if (oldSkuPurchaseTokenPresent && !defaultBillingClient.i) {
								b.b.b.a.e.e.b_2.h("BillingClient", "Current client doesn't support subscriptions update.");
								errorResponse = v.o;
								defaultBillingClient.b(errorResponse);
								return true;
							}

							// The loop leaves skusHavePackageName true only if every entry has a
							// non-empty c(). It stops at the first empty one; for example, one
							// entry with an empty c() gives false.
							Iterator paramsIterator = sParams.g.iterator();

							boolean skusHavePackageName;
							while (true) {
								if (!paramsIterator.hasNext()) {
									skusHavePackageName = true;
									break;
								}

								SkuDetails details = (SkuDetails) paramsIterator.next();
								if (details.c().isEmpty()) {
									skusHavePackageName = false;
									break;
								}
							}

							// With the other fields cleared this reduces to skusHavePackageName,
							// so a product carrying a package name needs the client's j flag.
							boolean additionalExtraParamsPresent = vrPurchaseFlow || sParams.b != null
									|| sParams.a != null || sParams.e != null
									|| sParams.f != 0 || skusHavePackageName;
							if (additionalExtraParamsPresent && !defaultBillingClient.j) {
								b.b.b.a.e.e.b_2.h("BillingClient", "Current client doesn't support extra params for buy intent.");
								errorResponse = v.h;
								defaultBillingClient.b(errorResponse);
								return true;
							}

							logMessage = "";

							// Joins the entries with ", ". Two entries A and B give "A, B", and
							// the single entry here gives just its own text.
							for (int i1 = 0; i1 < sParams.g.size(); ++i1) {
								logMessage = logMessage + sParams.g.get(i1);
								if (i1 < sParams.g.size() - 1) {
									logMessage = logMessage + ", ";
								}
							}


							// The number 41 only sizes the builder's starting capacity; the text
							// is the same whatever the capacity.
							b.b.b.a.e.e.b_2.e("BillingClient",
									(new StringBuilder(41 + logMessage.length() + String.valueOf(skuType).length())).append
											("Constructing buy intent for ").append(logMessage).append(", item type: ")
											.append(skuType).toString());

							Callable callable;
							// Picks one of three request callables: n when j is set, m when an old
							// purchase token is present (never the case here), and p otherwise.
							if (defaultBillingClient.j) {
								boolean enablePendingPurchases = defaultBillingClient.l;
								boolean willUsePendingPurchasesDialog = defaultBillingClient.p;
								String clientLibraryVersion = defaultBillingClient.b_4;
								Bundle extraParams = new Bundle();
								extraParams.putString("playBillingLibraryVersion", clientLibraryVersion);
								// Each extra is added only when its source is set. With the
								// cleared params, at most the library version, pending purchases,
								// details token, package name and account name end up in the
								// bundle.
								if (sParams.f != 0) {
									extraParams.putInt("prorationMode", sParams.f);
								}

								if (!TextUtils.isEmpty(sParams.b)) {
									extraParams.putString("accountId", sParams.b);
								}

								if (!TextUtils.isEmpty(sParams.e)) {
									extraParams.putString("obfuscatedProfileId", sParams.e);
								}

								if (sParams.h) {
									extraParams.putBoolean("vr", true);
								}

								if (!TextUtils.isEmpty(sParams.c)) {
									extraParams.putStringArrayList("skusToReplace", new ArrayList(Arrays.asList(sParams.c)));
								}

								if (!TextUtils.isEmpty(sParams.d)) {
									extraParams.putString("oldSkuPurchaseToken", sParams.d);
								}

								if (enablePendingPurchases && willUsePendingPurchasesDialog) {
									extraParams.putBoolean("enablePendingPurchases", true);
								}

								if (!skuDetails.b.optString("skuDetailsToken").isEmpty()) {
									extraParams.putString("skuDetailsToken", skuDetails.b.optString("skuDetailsToken"));
								}

								if (!TextUtils.isEmpty(skuDetails.c())) {
									extraParams.putString("skuPackageName", skuDetails.c());
								}

								if (!TextUtils.isEmpty(defaultBillingClient.r)) {
									extraParams.putString("accountName", defaultBillingClient.r);
								}

								// Only lists beyond the first entry go into additionalSkus. With
								// the single-entry list this block is skipped.
								if (sParams.g.size() > 1) {
									ArrayList<String> additionalSkusList = new ArrayList(sParams.g.size() - 1);

									for (int i11 = 1; i11 < sParams.g.size(); ++i11) {
										additionalSkusList.add(((SkuDetails) sParams.g.get(i11)).getSku());
									}

									extraParams.putStringArrayList("additionalSkus", additionalSkusList);
								}

								// Example: l true gives 9. With l false, h picks 7 or 6, and since
								// h is false here the result is 6.
								int billingFlowInAppBillingVersion = defaultBillingClient.l ? 9 : (sParams.h ? 7 : 6);

								callable = new n(defaultBillingClient, billingFlowInAppBillingVersion, skuDetails, skuType, sParams,
										extraParams);

							} else if (oldSkuPurchaseTokenPresent) {
								callable = new m(defaultBillingClient, sParams, skuDetails);

							} else {
								callable = new p(defaultBillingClient, skuDetails, skuType);
							}


							// The request is handed to the client with a 5000 ms limit, and get
							// waits at most 5000 ms for the bundle.
							Future<Bundle> futureBundle = defaultBillingClient.c(callable, 5000L, null);

							try {
								Bundle buyIntentBundle = futureBundle.get(5000L, TimeUnit.MILLISECONDS);
								int responseCode = b.b.b.a.e.e.b_2.a(buyIntentBundle, "BillingClient");
								String debugMessage = b.b.b.a.e.e.b_2.g(buyIntentBundle, "BillingClient");
								// A nonzero response code from the bundle becomes a BillingResult
								// carrying that code and the bundle's debug message, reported
								// through b.
								if (responseCode != 0) {
									b.b.b.a.e.e.b_2.h("BillingClient", (new StringBuilder(52))
											.append("Unable to buy item, Error response code: ")
											.append(responseCode).toString());
									BillingResult.Builder bfResult = BillingResult.newBuilder();
									bfResult.a = responseCode;
									bfResult.b = debugMessage;
									defaultBillingClient.b(bfResult.build());
									return true;
								}

								// ProxyBillingActivity receives the client's result receiver and
								// the BUY_INTENT pending intent taken from the bundle, and starts
								// the store's buy screen from them.
								Intent intent = new Intent(ProtectPdfActivity.this, ProxyBillingActivity.class);
								intent.putExtra("result_receiver", defaultBillingClient.s);
								intent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
								startActivity(intent);
								return true;
							} catch (TimeoutException | CancellationException e) {
								b.b.b.a.e.e.b_2.h("BillingClient",
										(new StringBuilder(68 + String.valueOf(logMessage).length())).append
												("Time out while launching billing flow: ; "
														+ "for sku: ").append(logMessage).append("; try to reconnect").toString());
								errorResponse = v.m;
							} catch (Exception e) {
								b.b.b.a.e.e.b_2.h("BillingClient",
										(new StringBuilder(69 + String.valueOf(logMessage).length())).append
												("Exception while launching billing flow: ; "
														+ "for sku: ").append(logMessage).append("; try to reconnect").toString());
								errorResponse = v.l;
							}
							defaultBillingClient.b(errorResponse);
							return true;

						}
					}
				}
				// Reached when no entry in skuDetailsList matches the remove-ads id.
				return true;
			}
			default: {
				return super.onOptionsItemSelected(item);
			}
		}
	}


	/*
	 *
	 *
	 * check permission
	 *
	 *
	 * */

	@Override
	public void
	onRequestPermissionsResult(
			int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only a grant of the first permission refreshes the UI. A denial or an empty result
		// leaves the permission layout showing.
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			updatePermissionUi();
		}
	}

	public void
	updatePermissionUi() {
		boolean allIsOK = true;
		// Below Android M permissions are granted at install, so allIsOK stays true and the
		// working layouts are shown.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
			if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
					!= PackageManager.PERMISSION_GRANTED) {
				allIsOK = false;
				// Asks again every time this runs without the permission, so the first call from
				// onCreate already brings up the system prompt.
				ActivityCompat.requestPermissions(ProtectPdfActivity.this,
						new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
			}
		}

		if (allIsOK) {
			(findViewById(R.id.layoutPermission)).setVisibility(View.GONE);
			(findViewById(R.id.layout_input)).setVisibility(View.VISIBLE);
			(findViewById(R.id.layout_setting)).setVisibility(View.VISIBLE);
			(findViewById(R.id.layout_result)).setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Opens pdfUri with the current password on a background thread, then on the UI thread either
	 * prompts for a password, reports failure, or shows the page count and enables the next steps.
	 */
	public class
	LoadTask extends AsyncTask<String, String, String> {

		public ProgressDialog progressDialog;
		/**
		 * Set on the background thread and read in onPostExecute; AsyncTask makes the write
		 * visible to the UI thread.
		 */
		public boolean needsPassword = false;

		@Override
		public String
		doInBackground(String... params) {
			try {
				InputStream fis = getApplicationContext().getContentResolver().openInputStream(pdfUri);
				// pdfDocument is assigned only when opening succeeds. On an exception it keeps its
				// previous value, which is null for a first load.
				pdfDocument = b.d.b.f.b_2.f(fis, password);
			} catch (b.d.b.f.d.c_2 e) {
				// The password exception only sets a flag, so the prompt is shown from the UI
				// thread in onPostExecute.
				needsPassword = true;
			} catch (IOException e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		public void
		onPostExecute(String result) {
			// Shows a password prompt that back or outside taps cannot dismiss, so the user must
			// choose Open or Cancel. Both listeners get this activity, and Open also gets the
			// input field.
			if (needsPassword) {
				View promptView = LayoutInflater.from(
						ProtectPdfActivity.this).inflate(R.layout.user_input_dialog_box, null);
				final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
						ProtectPdfActivity.this);
				alertDialogBuilder.P.mView = promptView;
				alertDialogBuilder.P.mViewLayoutResId = 0;
				alertDialogBuilder.P.mViewSpacingSpecified = false;

				final EditText userInput = promptView.findViewById(R.id.userInputDialog);
				alertDialogBuilder.P.mCancelable = false;
				alertDialogBuilder.P.mPositiveButtonText = "Open";
				alertDialogBuilder.P.mPositiveButtonListener = new PasswordOpenListener(ProtectPdfActivity.this, userInput);
				alertDialogBuilder.P.mNegativeButtonText = "Cancel";
				alertDialogBuilder.P.mNegativeButtonListener = new PasswordCancelListener(ProtectPdfActivity.this);
				alertDialogBuilder.create().show();
			} else if (pdfDocument == null) {
				// Opening or parsing the file failed, so nothing is loaded.
				Toast.makeText(ProtectPdfActivity.this, "Error on Load File", Toast.LENGTH_SHORT).show();
			} else {
				// read the page count from the document catalog
				// The catalog is built on first use and cached in pdfDocument.e. If the root entry is
				// not a dictionary, an empty catalog is made instead.
				if (pdfDocument.e == null) {
					b.d.b.a.b_2 rootBase = pdfDocument.d.h_2.z(b.d.b.a.i.w0);
					if (rootBase instanceof b.d.b.a.d) {
						pdfDocument.e = new b.d.b.f.c_2(pdfDocument, (b.d.b.a.d) rootBase);
					} else {
						pdfDocument.e = new b.d.b.f.c_2(pdfDocument);
					}
				}
				// A missing pages entry throws IllegalArgumentException on the UI thread, before
				// the progress dialog is dismissed.
				b.d.b.a.d pagesDictionary = (b.d.b.a.d) pdfDocument.e.a.z(b.d.b.a.i.o0);
				if (pagesDictionary == null) {
					throw new IllegalArgumentException("root cannot be null");
				}
				// The input label then shows the name and the count on two lines, for example
				// "report.pdf" and "(12 pages)".
				pageCount = pagesDictionary.C(b.d.b.a.i.A, 0);
				((TextView) findViewById(R.id.tv_input_path)).setText(
						fileName + System.getProperty("line.separator") + "(" + pageCount + " pages)");
				// Loaded state: Preview, Clear and Encrypt are enabled, and Open Result is
				// disabled because no output exists yet for this document.
				findViewById(R.id.buttonPreview).setEnabled(true);
				findViewById(R.id.buttonPreview).setOnClickListener(
						new PreviewClickListener(ProtectPdfActivity.this)
				);
				findViewById(R.id.buttonClear).setEnabled(true);
				findViewById(R.id.buttonOpenResult).setEnabled(false);

				EditText et = findViewById(R.id.et_password);
				et.setText("");
				// The text was just emptied, so the cursor goes to position 0.
				et.setSelection(et.getText().length());
				et.setEnabled(true);

				findViewById(R.id.buttonEncrypt).setEnabled(true);
				findViewById(R.id.buttonEncrypt).setOnClickListener(
						new EncryptClickListener(ProtectPdfActivity.this)
				);
			}
			// Closes the dialog from onPreExecute after whichever of the three branches ran.
			progressDialog.dismiss();

		}

		@Override
		public void
		onPreExecute() {
			super.onPreExecute();
			// Created in onPreExecute on the UI thread, so the dialog is showing before the
			// background work starts.
			progressDialog = new ProgressDialog(ProtectPdfActivity.this);
			progressDialog.setMessage("Loading ");
			progressDialog.show();
		}

		@Override
		public void
		onProgressUpdate(String... progress) {
		}

	}

	/* ------------------------------------------------------------------------ *\
	   =============
	   AsyncTask Encrypt
	   =============
	\* ------------------------------------------------------------------------ */

	public class EncryptTask extends AsyncTask<String, String, String> {

		public ProgressDialog progressDialog;

		public File outputFile;
		/**
		 * Both values come from the same field in onPreExecute, so they are always equal.
		 */
		public String password;
		public String confirmPassword;

		@Override
		public String doInBackground(String... params) {

			try {
				b.d.b.f.d.a_2 policy = new b.d.b.f.d.a_2();
				b.d.b.f.d.o sap = new b.d.b.f.d.o(
						password,
						confirmPassword,
						policy);
				// The same policy object passed to the constructor is also assigned to field a.
				sap.a = policy;
				pdfDocument.g(sap);

				// create output file
				outputFile = createOutputFile(ProtectPdfActivity.this);
				// Delivered to onProgressUpdate, which replaces the dialog text with "processing "
				// plus the output name.
				publishProgress("processing " + outputFile.getName());
				Log.v("trace", "save file to:" + outputFile.getAbsolutePath() + ", is exists?" + outputFile.exists());
				pdfDocument.h(outputFile);
				// The document is closed after saving but the field keeps the reference, so Clear
				// closes it again later.
				pdfDocument.close();
			} catch (IOException e) {
				e.printStackTrace();
				outputFile = null;
			}
			return null;
		}

		@Override
		public void
		onPostExecute(String result) {
			progressDialog.dismiss();
			// Clear is enabled again whatever the outcome; Select stays disabled until Clear is
			// pressed.
			findViewById(R.id.buttonClear).setEnabled(true);
			// A failed protect or save leaves outputFile null.
			if (outputFile == null) {
				((TextView) findViewById(R.id.tv_result_path)).setText("operation failed");
				return;
			}
			((TextView) findViewById(R.id.tv_result_path)).setText(outputFile.getAbsolutePath());
			findViewById(R.id.buttonOpenResult).setEnabled(true);
		}

		@Override
		public void
		onProgressUpdate(String... progress) {
			// publishProgress is called with a single string, so only the first element is used.
			progressDialog.setMessage(progress[0]);
		}

		@Override
		public void
		onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(ProtectPdfActivity.this);
			progressDialog.setMessage("Processing...");
			progressDialog.show();
			// Clear stays off while the task runs. The password is read here on the UI thread
			// because views must not be touched from doInBackground.
			findViewById(R.id.buttonClear).setEnabled(false);
			EditText et = findViewById(R.id.et_password);
			this.password = et.getText().toString();
			this.confirmPassword = et.getText().toString();
		}

	}

	/**
	 * Ignores null, for example a cancelled picker or a launch without data. It loads the uri here
	 * when no document was chosen yet or the uri equals the current one, and otherwise opens a new
	 * instance whose onCreate loads it.
	 */
	public final void
	handleUri(Uri uri) {
		Log.v("trace", "uri : " + uri);
		if (uri == null)
			return;
		if (pdfUri == null || uri.equals(pdfUri)) {
			Log.v("trace", "display from uri");
			pdfUri = uri;
			if (pdfUri != null) {
				// Get the PDF's file name
				String displayName = null;
				// Only content uris are queried for DISPLAY_NAME. A file uri, a failed query or a
				// missing column falls back to the last path segment.
				if (uri.getScheme() != null && uri.getScheme().equals("content")) {
					try (Cursor cursor = getContentResolver().query(pdfUri, null, null, null, null)) {
						if (cursor != null && cursor.moveToFirst()) {
							int displayNameIdx = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);

							if (displayNameIdx != -1) {
								displayName = cursor.getString(displayNameIdx);
							}
						}
					} catch (Exception e) {
						Log.w("trace", "Couldn't retrieve file name", e);
					}
				}
				fileName = displayName == null ? uri.getLastPathSegment() : displayName;
				Log.v("trace", "pdf file name : " + fileName);

				ActivityManager.TaskDescription taskDescription
						= new ActivityManager.TaskDescription(fileName);

				// Labels this activity's entry in the recent-apps list with the file name, so
				// separate instances can be told apart.
				setTaskDescription(taskDescription);

				/* Start to load the document */
				new LoadTask().execute();
			}
		} else {
			Log.v("trace", "startactivity");

			// The new instance receives the uri as its intent data, and since its own pdfUri is
			// still null it loads the file itself.
			Intent intent = new Intent(this, ProtectPdfActivity.class);
			intent.setData(uri);
			startActivity(intent);
		}
	}

	public static void openResult(ProtectPdfActivity context) {

		// outputDir is a File, so it travels as a Serializable extra. It is null if
		// createOutputFile never ran or failed.
		Intent intent = new Intent(context, OpenResultActivity.class);
		intent.putExtra("folder", context.outputDir);
		context.startActivity(intent);

	}

	/**
	 * Builds "<name>_protected.pdf" in a "Protect PDF" folder, creating the folder when needed and
	 * recording it in outputDir.
	 */
	public static File createOutputFile(ProtectPdfActivity context) throws IOException {

		// Drops the last four characters, taken to be ".pdf", and keeps only the final path part.
		// "report.pdf" becomes "report", and "a/b.pdf" becomes "b".
		String baseName = new File(context.fileName.substring(0, context.fileName.length() - 4)).getName();
		// From Android R on, the folder sits under the public Documents directory; on older
		// versions it sits at the external storage root.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
			context.outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
					+ "/Protect PDF/");
		} else {
			context.outputDir = new File(Environment.getExternalStorageDirectory() + "/Protect PDF/");
		}

		if (!(context.outputDir.exists())) {
			// When mkdirs fails, outputDir is set back to null before the throw, so openResult
			// never receives a folder that does not exist.
			if (!(context.outputDir.mkdirs())) {
				context.outputDir = null;
				throw new IOException("Cannot create the output folder");
			}
		}

		File outFile = new File(context.outputDir, baseName + "_protected.pdf");
		return outFile;

	}


	/**
	 * Callback from a billing client to report the result of a purchase.
	 * <p>
	 *
	 * @param billingResult information about the result of the purchase.
	 * @param purchases    a list of the purchases made.
	 */
	@Override
	public void
	onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
		// A nonzero response code or a null list is ignored; nothing is acknowledged or refreshed.
		if (billingResult.a != 0 || purchases == null) {
			return;
		}
		AcknowledgePurchaseParams acknowledgePurchaseParams;
		for (int i = 0; i < purchases.size(); i++) {
			final Purchase purchase = purchases.get(i);
			// Handle the result of the purchase.
			int purchaseState = purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2;
			if (purchaseState == 1) { // Purchase state is set to "PURCHASED."
				// Check if the purchase has already been acknowledged.
				final boolean isAcknowledged = purchase.c.optBoolean("acknowledged", true);
				if (!isAcknowledged) {
					// Reads "token", falling back to "purchaseToken". If neither key is present
					// the result is empty, and the empty-token branch below reports v.i.
					String purchaseToken = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
					if (purchaseToken == null) {
						throw new IllegalArgumentException("Purchase token must be set");
					}
					acknowledgePurchaseParams = new AcknowledgePurchaseParams(null);
					acknowledgePurchaseParams.a = purchaseToken;

					// Refreshes the ad state whatever result the acknowledgement returns.
					AcknowledgePurchaseResponseListener listener = new AcknowledgePurchaseResponseListener() {
						@Override
						public void
						onAcknowledgePurchaseResponse(BillingResult billingResult) {
							checkAdsPurchase(ProtectPdfActivity.this);
						}
					};
					// API call to acknowledge a purchase is called here.
					BillingClientImpl defaultBillingClient = (BillingClientImpl) billingClient;
					BillingResult immediateFailureResult;
					Callable callable;
					// Each failure case calls the listener directly, so checkAdsPurchase still
					// runs even when no request is sent.
					if (!defaultBillingClient.isReady()) {
						immediateFailureResult = v.l;
						listener.onAcknowledgePurchaseResponse(immediateFailureResult);
					} else if (TextUtils.isEmpty(acknowledgePurchaseParams.a)) {
						b.b.b.a.e.e.b_2.h("BillingClient", "Please provide a valid purchase token.");
						immediateFailureResult = v.i;
						listener.onAcknowledgePurchaseResponse(immediateFailureResult);
					} else if (!defaultBillingClient.l) {
						immediateFailureResult = v.b_4;
						listener.onAcknowledgePurchaseResponse(immediateFailureResult);
					} else {
						callable = new d0(defaultBillingClient, acknowledgePurchaseParams, listener);
						// The acknowledgement is submitted with a 30000 ms limit and an h0
						// wrapping the listener. When no Future comes back, the client's e method
						// is called and the ad state is refreshed directly.
						if (defaultBillingClient.c(callable, 30000L, new h0(listener)) == null) {
							defaultBillingClient.e();
							checkAdsPurchase(ProtectPdfActivity.this);
						}
					}
				}
			}
		}
	}

	/**
	 * Resets the result label, locks the password, Select and Encrypt controls, leaves Clear
	 * usable, and starts the protect task.
	 */
	public static void startEncryption(ProtectPdfActivity context) {
		// put text
		TextView tv = context.findViewById(R.id.tv_result_path);
		tv.setText("no result file");
		// OR-ing the flag keeps the existing paint flags and leaves the underline in place on
		// repeated calls.
		tv.setPaintFlags(tv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

		context.findViewById(R.id.et_password).setEnabled(false);
		context.findViewById(R.id.buttonSelectPDF).setEnabled(false);
		context.findViewById(R.id.buttonEncrypt).setEnabled(false);
		context.findViewById(R.id.buttonClear).setEnabled(true);
		context.findViewById(R.id.buttonOpenResult).setEnabled(false);

		try {
			context.new EncryptTask().execute();
		} catch (Exception e) {
			tv.setText("operation failed");
			e.printStackTrace();
		}

	}

	/**
	 * Queries in-app purchases, sets adsRemoved when one has the remove-ads product id, then hides
	 * the banner or sets up ads and loads a banner. The query waits up to 5000 ms on the calling
	 * thread.
	 */
	public static void checkAdsPurchase(ProtectPdfActivity context) {
		Log.v("trace", "no ads is " + context.adsRemoved);
		String skuId = context.getString(R.string.sku_noads);

		// Query one-time purchases
		BillingClientImpl defaultBillingClient = (BillingClientImpl) context.billingClient;
		Purchase.PurchasesResult purchasesResult;
		if (!defaultBillingClient.isReady()) {
			purchasesResult = new Purchase.PurchasesResult(v.l, null);
		} else if (TextUtils.isEmpty("inapp")) {
			b.b.b.a.e.e.b_2.h("BillingClient", "Please provide a valid SKU type.");
			purchasesResult = new Purchase.PurchasesResult(v.g_2, null);
		} else {
			Future future = defaultBillingClient.c(new o(defaultBillingClient, "inapp"), 5000L, null);
			try {
				// A timeout or cancellation maps to v.m and any other failure to v.j. Both results
				// carry a null list that is never read, because only a zero code reaches the list.
				purchasesResult = (Purchase.PurchasesResult) future.get(5000L, TimeUnit.MILLISECONDS);
			} catch (TimeoutException | CancellationException e) {
				purchasesResult = new Purchase.PurchasesResult(v.m, null);
			} catch (Exception e) {
				purchasesResult = new Purchase.PurchasesResult(v.j, null);
			}
		}

		boolean purchased = false;
		// Only a zero response code inspects the list. Any error leaves purchased false, so ads
		// stay on.
		if (purchasesResult.b.a == 0) {
			List<Purchase> purchasesList = purchasesResult.a;
			if (!purchasesList.isEmpty()) {
				for (int i = 0; i < purchasesList.size(); i++) {
					// Matches on the productId in the purchase JSON and stops at the first hit.
					if (purchasesList.get(i).c.optString("productId").equals(skuId)) {
						purchased = true;
						break;
					}
				}
			}
		}
		context.adsRemoved = purchased;

		AdView mAdView = context.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// Removed ads disable the remove-ads item and hide the banner. Otherwise the item is
		// enabled again and the ads setup below runs before a banner request.
		if (context.adsRemoved) {
			context.optionsMenu.findItem(R.id.remove_ads).setEnabled(false);
			mAdView.setVisibility(View.GONE);
		} else {
			context.optionsMenu.findItem(R.id.remove_ads).setEnabled(true);
			AdsInitListener initListener = new AdsInitListener(context);
			// initialize the mobile ads SDK once
			lk2 adsSettingManager = lk2.c();
			// The boolean tested and set true inside this lock makes the setup run at most once,
			// even when this method is called repeatedly.
			synchronized (adsSettingManager.a_5) {
				if (!adsSettingManager.c) {
					try {
						if (pa.b_4 == null) {
							pa.b_4 = new pa();
						}
						pa.b_4.b(context, null);
						adsSettingManager.b(context);
						// The flag is set before the remote calls, so a RemoteException later in
						// setup is logged and the setup is not tried again.
						adsSettingManager.c = true;
						adsSettingManager.b_4.S1(adsSettingManager.new a_2(initListener, null));
						adsSettingManager.b_4.c2(new ua());
						adsSettingManager.b_4.G0();
						adsSettingManager.b_4.q7(null, new b.b.b.a.c.b_2<>(new kk2(adsSettingManager, context)));
						if (adsSettingManager.e.a != -1 || adsSettingManager.e.b != -1) {
							try {
								adsSettingManager.b_4.Y6(new gl2(adsSettingManager.e));
							} catch (RemoteException e) {
								b.b.b.a.b.l.d.m2("Unable to set request configuration parcel.", e);
							}
						}
						s.a(context);
						if (!zh2.j.f.a(s.v2).booleanValue() && !adsSettingManager.a().endsWith("0")) {
							b.b.b.a.b.l.d.I2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
							adsSettingManager.f = new mk2(adsSettingManager);
							xm.b_4.post(new nk2(adsSettingManager, initListener));
						}
					} catch (RemoteException e) {
						b.b.b.a.b.l.d.q2("MobileAdsSettingManager initialization failed", e);
					}
				}
			}
			// Runs after the setup block whether it ran now, ran earlier, or failed.
			mAdView.loadAd(adRequest);
		}
	}
}
