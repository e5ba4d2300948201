/*
 * Shows a screen of banners for other apps by the same developer; a tap on the developer banner
 * sends a view intent for that developer's store page.
 */
package com.torlenex.android.mapgamelite;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/** Banners for the maker's other apps; a tap opens the store page. */
public class OtherAppsBanners extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.other_apps_layout);
        findViewById(R.id.developer_banner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW on a web address lets the system pick the handler, such as the store
                // app or a browser.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Torlenex"));
                startActivity(intent);
            }
        });
    }
}
