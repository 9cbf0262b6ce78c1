/*
 * Stand-in for the billing library's client (billing services are not rebuilt). a is the state (0 none,
 * 1 connecting, 2 connected, 3 closed), f the bound store service, h i j l what it supports, p the
 * constructor's flag.
 */
package com.android.billingclient.api;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ResultReceiver;

import b.a.a.a.v;
import b.a.a.a.x;
import b.a.a.a.y;
import b.b.b.a.e.e.b_2;

import com.android.vending.billing.InAppBillingService;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class BillingClientImpl extends BillingClient {

	public volatile int a;
	public final String b_4 = "stand-in";
	public final x d_3;
	public final Context e;
	public volatile InAppBillingService f;
	public a_2 g;
	public boolean h;
	public boolean i;
	public boolean j;
	public boolean l;
	public final boolean p;
	public String r;
	public final ResultReceiver s;
	public final Handler handler = new Handler(Looper.getMainLooper());
	public final ExecutorService executor = Executors.newCachedThreadPool();

	public BillingClientImpl(boolean enablePendingPurchases, Context context, PurchasesUpdatedListener listener) {
		p = enablePendingPurchases;
		e = context.getApplicationContext();
		d_3 = new x(e, listener);
		s = new ResultReceiver(handler) {
			@Override
			protected void onReceiveResult(int resultCode, Bundle resultData) {
				listener.onPurchasesUpdated(v.a(resultCode, b_2.g(resultData, "BillingClient")), y.purchases(resultData));
			}
		};
	}

	public boolean isReady() {
		return a == 2 && f != null;
	}

	public void b(BillingResult result) {
		d_3.b.a.onPurchasesUpdated(result, null);
	}

	public Future c(Callable callable, long timeoutMs, Runnable onTimeout) {
		try {
			Future future = executor.submit(callable);
			if (onTimeout != null) {
				handler.postDelayed(() -> {
					if (!future.isDone()) {
						future.cancel(true);
						onTimeout.run();
					}
				}, timeoutMs);
			}
			return future;
		} catch (Exception e) {
			b_2.h("BillingClient", "Async task throws exception " + e);
			return null;
		}
	}

	public BillingResult e() {
		return a == 0 || a == 3 ? v.l : v.j;
	}

	public class a_2 implements ServiceConnection {
		public final BillingClientStateListener listener;

		public a_2(BillingClientStateListener listener, Object unused) {
			this.listener = listener;
		}

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			// Only an in-process InAppBillingService binder casts here, whereas the billing
			// library wraps the remote binder through asInterface.
			f = (InAppBillingService) service;
			// the stand-in store supports every feature
			h = i = j = l = f != null;
			// State becomes 2 even when f is null, whereas the billing library resets it to 0 when
			// setup fails.
			a = 2;
			listener.onBillingSetupFinished(isReady() ? v.k : v.c);
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			f = null;
			a = 0;
			listener.onBillingServiceDisconnected();
		}
	}
}
