/*
 * Home screen that fills the database on start and sends button taps to the phone list, the about
 * screen, a feedback mail chooser, or exit. onCreate calls insertListtoDatabase before setting the
 * version text. The table is therefore loaded from TempData.generateData() before
 * PhoneListActivity can be opened. The public methods with one View parameter have the signature
 * Android uses for layout onClick handlers.
 */
package com.weldaren.smartphoneexpo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import db.SmartphoneDatabase;

import java.util.List;

public class MainActivity extends AppCompatActivity {

    private TextView versionTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);


        //Check if Data inserted or not
        insertListtoDatabase();

        versionTv = findViewById(R.id.versionTv);
        versionTv.setText("App Version:1.3");
    }

    /**
     * The table is reloaded when it is empty or when its row count differs from the generated
     * list's size. For example, 120 stored rows against 125 generated causes a delete and a full
     * reinsert. Equal counts leave the table as it is, even if the contents differ.
     */
    private void insertListtoDatabase() {

        long row = SmartphoneDatabase.getInstance(this)
                .getSmartphoneDAO()
                .getSmartphoneTotalRow();

        // The list is generated on every launch, even when nothing is inserted.
        List<Smartphone> list = TempData.generateData();

        long listSize = list.size();

        if (row == 0) {

            SmartphoneDatabase.getInstance(this)
                    .getSmartphoneDAO()
                    .deleteSmartphoneTable();

            // Rows are inserted one call at a time, with no transaction around the loop here. If
            // the loop is cut short, the next launch sees a count that differs from the list size
            // and reloads the table.
            for (Smartphone data : list) {
                SmartphoneDatabase.getInstance(this)
                        .getSmartphoneDAO().insertNewSmartphone(data);
            }

        }else if (row != listSize){

            SmartphoneDatabase.getInstance(this)
                    .getSmartphoneDAO()
                    .deleteSmartphoneTable();

            for (Smartphone data : list) {
                SmartphoneDatabase.getInstance(this)
                        .getSmartphoneDAO().insertNewSmartphone(data);
            }

        }

    }

    public void showPhoneList(View v) {

        startActivity(new Intent(this, PhoneListActivity.class));
    }

    /**
     * Builds an ACTION_SEND intent whose address, subject and body come from string resources. It
     * always goes through a chooser. PhoneListActivity.sendFeedback builds the same intent.
     */
    private void sendFeedbackEmail() {

        Intent emailIntent = new Intent(
                android.content.Intent.ACTION_SEND);
        emailIntent.setType("text/html");
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
                new String[]{getString(R.string.mail_feedback_email)});
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                getString(R.string.mail_feedback_subject));
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,
                getString(R.string.mail_feedback_message));

        startActivity(Intent.createChooser(emailIntent,
                getString(R.string.title_send_feedback)));

    }

    public void sendFeedback(View v) {

        sendFeedbackEmail();
    }

    public void showAboutus(View v) {

        startActivity(new Intent(this, AboutActivity.class));
    }

    ////////BACK PRESSES WILL EXIT THE APP//////////////
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * The exit button and the back key both end in finish().
     */
    public void exit(View v) {
        onBackPressed();
    }

}
