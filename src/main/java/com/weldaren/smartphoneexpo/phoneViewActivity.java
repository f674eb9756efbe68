/*
 * Shows one smartphone's details on its own screen. onCreate takes a Smartphone first from saved
 * state and otherwise from the launching intent, then fills the photo and text views from it. When
 * the display string has a second ';'-separated part, the play image opens that part as a link.
 * onSaveInstanceState writes the phone back under the key onCreate reads first. Both the action
 * bar home item and back(View) act like the back button.
 */
package com.weldaren.smartphoneexpo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class phoneViewActivity extends AppCompatActivity {
    private ImageView photoIv;
    private TextView titleTv,modelTv,priceTv,detailsTv,weblinkTv;
    private Smartphone smartphone;
    private String join;
    private String[] displayParts;
    private ImageView playimgIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_view);
        getSupportActionBar().hide();

        // Saved state is checked before the intent so that a recreated activity uses the stored
        // object; the key must match the one used in onSaveInstanceState.
        if (savedInstanceState != null
                && savedInstanceState.containsKey("phoneviewstate")) {
            smartphone= (Smartphone) savedInstanceState.getSerializable("phoneviewstate");

        } else if (getIntent().getExtras() != null) {

            smartphone= (Smartphone) getIntent().getSerializableExtra("smartphone");
        } else {
            // With neither source, MainActivity is started and smartphone stays null, so the whole
            // view-filling block below is skipped.
            startActivity(new Intent(phoneViewActivity.this, MainActivity.class));
        }

        if(smartphone!=null){
        photoIv = findViewById(R.id.row_photo);
        titleTv = findViewById(R.id.row_title);
        modelTv = findViewById(R.id.row_model);
        priceTv = findViewById(R.id.row_price);
        detailsTv=findViewById(R.id.row_details);
        weblinkTv=findViewById(R.id.row_weblink);
        playimgIv=findViewById(R.id.playimg);

        // Drops the first 11 characters of the photo string and looks up the rest as a drawable
        // name; getIdentifier returns 0 when no drawable has that name.
        int smartphoneImage = getResources().
                getIdentifier(smartphone.getPhoto().substring(11),
                        "drawable", getPackageName());
        photoIv.setImageResource(smartphoneImage);

        join = smartphone.getCompany()+" "+smartphone.getModel()+" ("+smartphone.getYear()+")";
        titleTv.setText(join);

        join = "Tk " + smartphone.getPrice() + "/-";
        priceTv.setText(join);

        // The first part is always shown in the details. With exactly two parts the second becomes
        // the review link; with one part or three or more parts the play image is hidden.
        displayParts=smartphone.getDisplay().split(";");
        // Builds four lines, each starting with a small square bullet: first display part, RAM,
        // storage and camera.
        join ="\u25aa "+displayParts[0]+",\n"+"\u25aa "+smartphone.getRam()+",\n"+"\u25aa "+smartphone.getStorage()+",\n"+"\u25aa "+smartphone.getCamera();
        detailsTv.setText(join);

        // A second part shows the play button. displayParts is a field so the click listener can
        // still read displayParts[1] after onCreate returns.
        if(displayParts.length==2){
            join ="\u25aa"+"Watch Video Review(Bangla)"+":";
            weblinkTv.setText(join);
            playimgIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_VIEW lets whichever app handles the parsed URI open it; startActivity
                    // throws ActivityNotFoundException if no app can.
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(displayParts[1]));
                    startActivity(i);
                }
            });
            playimgIv.setVisibility(View.VISIBLE);

        }else {
            // INVISIBLE hides the image but keeps its layout space, unlike GONE.
            playimgIv.setVisibility(View.INVISIBLE);
        }

       }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Stores the phone only when the activity was launched with extras; otherwise nothing is
        // saved, and a recreate again takes the intent branch.
        if (getIntent().getExtras() != null) {
            savedInstanceState.putSerializable("phoneviewstate", smartphone);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home behaves like back; any other item returns false so default handling continues.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }
    /**
     * Takes a View so it can serve as a click handler.
     */
    public void back(View v){
        onBackPressed();
    }
}
