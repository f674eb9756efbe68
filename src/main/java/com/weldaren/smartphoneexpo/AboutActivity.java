/*
 * Shows a fixed about screen: on creation it sets the action bar title and fills one TextView with
 * the feature list, currency note and version text.
 */
package com.weldaren.smartphoneexpo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class AboutActivity extends AppCompatActivity {

	private TextView aboutTv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);

		getSupportActionBar().setTitle("About Us");
		aboutTv = findViewById(R.id.aboutTv);
		// The version text here is typed separately from the one MainActivity shows, so the two
		// are changed by hand together.
		aboutTv.setText("\nThank you for using this app.\n\nFeatures:\n▪Search Smartphone model.\n▪Filter List by Price\n▪Filter List by Brand\n▪Filter List by RAM.\n\nNote: All prices are shown in Bangladesh Taka(BDT)\n\nFor suggestion/feedback,email at feedback@expoapp.example\n\n\nVersion: 1.3");
	}
	
	
}
