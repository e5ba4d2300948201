// Stand-in for Google Play Billing, a billing service that is not rebuilt here. No store is
// asked: every purchase answers unpaid (ITEM_UNAVAILABLE). Only test code sets storeAnswer.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public class BillingClient {

    public static final int OK = 0;
    public static final int ITEM_UNAVAILABLE = 4;

    /** What the store answers to the next purchase. */
    public static int storeAnswer = ITEM_UNAVAILABLE;

    public interface PurchasesUpdatedListener {

        /** purchased holds the products bought: the one asked for when the answer is OK, else none. */
        void onPurchasesUpdated(int responseCode, List<String> purchased);
    }

    private final PurchasesUpdatedListener listener;

    public BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** Asks the store for the product; the answer comes to the listener on the main thread. */
    public void launchBillingFlow(Activity activity, final String productId) {
        final int answer = storeAnswer;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onPurchasesUpdated(answer, answer == OK
                        ? Collections.singletonList(productId) : Collections.<String>emptyList());
            }
        });
    }
}
