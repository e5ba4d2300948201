/*
 * Runs the one-item purchase screen. The buy button starts the billing flow for REMOVE_ADS, and
 * the result comes back through onPurchasesUpdated, which records a success in shared preferences
 * and shows a thanks or failure message.
 */
package com.torlenex.android.mapgamelite;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;

import java.util.List;

/**
 * Sells the remove-ads upgrade. A purchase that goes through sets "appIsPurchased" in
 * "purchase_pref", which MainActivity.onCreate reads to run ad-free.
 */
public class PurchaseApp extends AppCompatActivity implements BillingClient.PurchasesUpdatedListener {

    static final String REMOVE_ADS = "remove_ads";

    private BillingClient billingClient;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.purchase_layout);
        billingClient = new BillingClient(this);
        findViewById(R.id.buy_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                billingClient.launchBillingFlow(PurchaseApp.this, REMOVE_ADS);
            }
        });
    }

    @Override
    public void onPurchasesUpdated(int responseCode, List<String> purchased) {
        TextView status = findViewById(R.id.purchase_status);
        // Success needs both an OK code and REMOVE_ADS among the purchased items. Any other code,
        // or an OK without the item, takes the failure branch and leaves the flag unset.
        if (responseCode == BillingClient.OK && purchased.contains(REMOVE_ADS)) {
            // commit writes synchronously, so the flag is on disk before the thanks text shows.
            getSharedPreferences("purchase_pref", 0).edit().putBoolean("appIsPurchased", true).commit();
            status.setText(R.string.purchase_thanks);
        } else {
            status.setText(R.string.purchase_failed);
        }
    }
}
