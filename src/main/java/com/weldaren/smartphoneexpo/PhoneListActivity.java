/*
 * Lists smartphones in a two-column grid backed by SmartphoneAdapter, with a one-column search
 * list backed by ListAdapter, both loaded from SmartphoneDatabase. Each change in the SearchView
 * queries the search list again. Back resets that list first while it has items. showFilter builds
 * a popup of three spinners whose positions are kept in fields, so reopening it restores the last
 * choice. onapplyfilter turns the chosen items into a three-digit filterCode, passes it to the
 * grid adapter, updates the label and shows a short progress popup; clearFilter resets the
 * positions and the grid.
 */
package com.weldaren.smartphoneexpo;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import db.SmartphoneDatabase;

import java.util.ArrayList;
import java.util.List;

public class PhoneListActivity extends AppCompatActivity implements SearchView.OnQueryTextListener{

    /**
     * Grid adapter; onapplyfilter and clearFilter refilter it through setFilterPrice.
     */
    private SmartphoneAdapter adapter;
    /**
     * Search-result adapter for the list RecyclerView. Its item count decides what back does.
     */
    private ListAdapter adapterSearch;
    private RecyclerView recyclerView;
    private RecyclerView list;

    private SearchView editsearch;

    private PopupWindow popupWindow;

    private Spinner popupSpinnerBrand;
    private Spinner popupSpinnerPrice;
    private Spinner popupSpinnerRAM;

    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;

    private TextView mainLabel;

    private int menuSelected;

    private ProgressDialog progressDialog;

    private Button filterBtnPopup;
    private Button filterClearBtn;

    private boolean isFirstRun = true;
    /**
     * Spinner positions saved by onapplyfilter and set back to 0 by clearFilter. showFilter
     * rebuilds the spinners each time and restores these positions. Brand position 0 is the "All"
     * entry that showFilter adds first.
     */
    private int selectedSpinnerBrand = 0;
    private int selectedSpinnerRAM = 0;
    private int selectedSpinnerPrice = 0;

    public PhoneListActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_phone_list);

        mainLabel = findViewById(R.id.main_top_label);

        recyclerView = findViewById(R.id.smartphoneRV);
        list = findViewById(R.id.listview);

        filterBtnPopup = findViewById(R.id.filterBtn);

        // The grid starts with every phone, unfiltered.
        List<Smartphone> smartphoneList = SmartphoneDatabase.getInstance(this)
                .getSmartphoneDAO()
                .getAllSmartphone();

        adapter = new SmartphoneAdapter(this, smartphoneList, R.layout.smartphone_row);
        gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);


        // The search list starts from a company query for the literal "abc". An empty query and
        // back reset it through setFilterSearch("abc"), and onBackPressed treats a non-empty
        // search list as results on show.
        List<Smartphone> searchList = SmartphoneDatabase.getInstance(this).getSmartphoneDAO().getSelectedCompanySmartphone("abc");
        adapterSearch = new ListAdapter(this, searchList, R.layout.list_row);
        linearLayoutManager = new LinearLayoutManager(this);
        list.setLayoutManager(linearLayoutManager);
        list.setAdapter(adapterSearch);

        editsearch = findViewById(R.id.search);
        editsearch.setOnQueryTextListener(this);

        // Any touch on the root layout hides the soft keyboard when a view has focus. Returning
        // true consumes the touch.
        findViewById(R.id.phonelistLayout).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                View focused = getCurrentFocus();
                if (focused != null) {
                    imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
                }
                return true;
            }
        });

    }

    @Override
    public void onBackPressed() {

        // While search results are listed, back clears the query and resets the list instead of
        // leaving. Once the list is empty, back falls through to the default. setQuery with submit
        // false does not call onQueryTextSubmit, so the reset is made explicitly.
        if(adapterSearch.getItemCount() > 0){
            editsearch.clearFocus();
            editsearch.setQuery("", false);
            adapterSearch.setFilterSearch("abc");

        }else{
            super.onBackPressed();
        }
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Submit and change share one rule: any non-empty text is searched, and empty text resets
        // the list. Returning false lets the SearchView run its default handling.
        if(s.length() >= 1){
            adapterSearch.setFilterSearch(s);
        }else if (s.length() == 0){
            adapterSearch.setFilterSearch("abc");
        }
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {

        // A database query runs on every keystroke. Typing "xyz" queries "%x%", "%xy%" and "%xyz%"
        // in turn.
        if(s.length() >= 1){
            adapterSearch.setFilterSearch(s);
        }else if (s.length() == 0){
            adapterSearch.setFilterSearch("abc");
        }

        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.profile_menu, menu);

        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // After either action, super still runs, and its result is returned for every item.
        switch (item.getItemId()) {

            case R.id.item_aboutus:
                startActivity(new Intent(this, AboutActivity.class));
                break;

            case R.id.item_feedback:

                sendFeedback();
                break;

            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    private void sendFeedback() {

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

    /**
     * Each call builds a new popup and three new spinners and replaces the popupWindow and spinner
     * fields. onapplyfilter reads the spinners of the popup built last.
     */
    public void showFilter(View v){

        LayoutInflater inflater = (LayoutInflater) getBaseContext()
                .getSystemService(LAYOUT_INFLATER_SERVICE);

        // With a null parent, the root's layout params from the XML are not applied; the popup's
        // size comes from the PopupWindow constructor.
        View popupView = inflater.inflate(R.layout.popup_filtersearch_layout, null);

        popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // Focusable lets the spinners take input. Outside-touchable, together with the background
        // drawable set next, lets a tap outside dismiss the popup.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        //POPUP SPINNER BRAND
        popupSpinnerBrand = popupView.findViewById(R.id.spinner_brand);

        String[] brandArray = SmartphoneDatabase.getInstance(this)
                .getSmartphoneDAO()
                .getBrandList();

        // "All" sits at index 0, so each DAO brand moves down one place. onapplyfilter compares
        // the chosen text with "All", ignoring case, not the position.
        List<String> brandNames = new ArrayList<>();
        brandNames.add("All");
        for(String data: brandArray){
            brandNames.add(data);
        }



        ArrayAdapter<String> spinnerArrayAdapterBrand = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, brandNames);
        spinnerArrayAdapterBrand.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        popupSpinnerBrand.setAdapter(spinnerArrayAdapterBrand);
        // Restores the position saved by the last apply, or 0 after clearFilter.
        popupSpinnerBrand.setSelection(selectedSpinnerBrand);
        spinnerArrayAdapterBrand.notifyDataSetChanged();
        //END POPUP SPINNER BRAND

        //POPUP SPINNER RAM
        popupSpinnerRAM = popupView.findViewById(R.id.spinner_ram);

        // RAM and price options come from string array resources. onapplyfilter treats an item
        // equal to "All" as no filter, and parses every other price item as a range.
        String[] ramArray = getResources().getStringArray(R.array.ram_arrays);

        ArrayAdapter<String> spinnerArrayAdapterRAM = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, ramArray);
        spinnerArrayAdapterRAM.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        popupSpinnerRAM.setAdapter(spinnerArrayAdapterRAM);

        popupSpinnerRAM.setSelection(selectedSpinnerRAM);
        spinnerArrayAdapterRAM.notifyDataSetChanged();
        //END POPUP SPINNER RAM

        //POPUP SPINNER PRICE
        popupSpinnerPrice = popupView.findViewById(R.id.spinner_price);

        String[] priceArray = getResources().getStringArray(R.array.price_arrays);

        ArrayAdapter<String> spinnerArrayAdapterPrice = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, priceArray);
        spinnerArrayAdapterPrice.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        popupSpinnerPrice.setAdapter(spinnerArrayAdapterPrice);

        popupSpinnerPrice.setSelection(selectedSpinnerPrice);
        spinnerArrayAdapterPrice.notifyDataSetChanged();
        //END POPUP SPINNER PRICE


        popupWindow.showAsDropDown(filterBtnPopup, 0,0);
    }

    private ProgressBar progressbar;
    private PopupWindow popupWindowProgress;

    /**
     * Precondition: showFilter has run, because the spinners read here are created there. Saves
     * the chosen positions, builds filterCode, refilters the grid and updates the label.
     */
    public void onapplyfilter(View v){

        LayoutInflater inflater = (LayoutInflater) getBaseContext()
                .getSystemService(LAYOUT_INFLATER_SERVICE);

        View popupView = inflater.inflate(R.layout.popupwindow_progressbar, null);

        progressbar = popupView.findViewById(R.id.simpleProgressBar);

        // A fresh progress popup is made on every apply and stored in fields that setProgressValue
        // copies for its own run.
        popupWindowProgress = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindowProgress.setOutsideTouchable(true);
        popupWindowProgress.setFocusable(true);
        popupWindowProgress.showAtLocation(mainLabel, Gravity.CENTER, 0, 0);
        popupWindowProgress.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        //BRAND//
        String company = popupSpinnerBrand.getSelectedItem().toString();

        //RAM//
        String ram = popupSpinnerRAM.getSelectedItem().toString();

        //PRICE//
        String price = popupSpinnerPrice.getSelectedItem().toString();

        boolean companyFiltered;
        boolean ramFiltered;
        boolean priceFiltered;

        //BRAND CHECK//
        selectedSpinnerBrand = popupSpinnerBrand.getSelectedItemPosition();
        // Only the text "All", in any case, means no filter; any other selection turns the flag
        // on.
        if(company.equalsIgnoreCase("All")) {
            companyFiltered = false;
        }
        else {
            companyFiltered = true;
        }

        //RAM CHECK//
        selectedSpinnerRAM = popupSpinnerRAM.getSelectedItemPosition();
        if(ram.equalsIgnoreCase("All")) {
            ramFiltered = false;
        }
        else {
            ramFiltered = true;
        }

        //PRICE CHECK//
        int min=0;
        // min and max stay 0 when price is unfiltered; the last digit of filterCode then tells the
        // adapter to ignore them.
        int max=0;

        selectedSpinnerPrice = popupSpinnerPrice.getSelectedItemPosition();
        if(price.equalsIgnoreCase("All")){
            priceFiltered = false;
        }else {
            priceFiltered = true;
            // Removes the commas and "/-", turns " ~ " into a comma, then splits. For example,
            // "10,000 ~ 20,000/-" becomes "10000,20000", giving min 10000 and max 20000. An item
            // without " ~ " leaves one part, and [1] throws ArrayIndexOutOfBoundsException;
            // non-digits throw NumberFormatException.
            min = Integer.parseInt(price.replaceAll(",","").replaceAll("/-","").replaceAll(" ~ ", ",").split(",")[0]);
            max = Integer.parseInt(price.replaceAll(",","").replaceAll("/-","").replaceAll(" ~ ", ",").split(",")[1]);
        }

        // digits: company, RAM, price (1 = filter applied)
        String filterCode = String.valueOf(companyFiltered ? 1 :0)+String.valueOf(ramFiltered ? 1:0)+String.valueOf(priceFiltered ? 1:0);

        // A chosen brand and RAM with price "All" gives filterCode "110", and min and max stay 0.
        adapter.setFilterPrice(company, ram, min, max, filterCode);

        // With no filter set, the label is cleared and hidden. Otherwise it shows the grid
        // adapter's item count, read straight after the refilter, so setFilterPrice must have
        // replaced the list before it returns.
        if(company.equalsIgnoreCase("All") &&
                ram.equalsIgnoreCase("All") &&
                price.equalsIgnoreCase("All")){

            mainLabel.setText("");
            mainLabel.setVisibility(View.GONE);

        }else{

            // Zero matches also shows a long toast alongside the label.
            if(adapter.getItemCount() == 0){
                mainLabel.setText("No matched result found.\nClear filter to show All");
                mainLabel.setVisibility(View.VISIBLE);
                Toast.makeText(this, "No matched result found.\nClear filter to show All", Toast.LENGTH_LONG).show();
            }else if(adapter.getItemCount() > 0){
                mainLabel.setText(adapter.getItemCount() + " matched result found.\nClear filter to show All");
                mainLabel.setVisibility(View.VISIBLE);
            }
        }

        if(popupWindow != null){
            if(popupWindow.isShowing()){
                popupWindow.dismiss();

            }
        }

        // Starts the progress steps and the dismiss timeout for the popup just shown.
        setProgressValue(v);
    }


    /**
     * Created during construction on the main thread, so runnables posted through it run there,
     * and the worker thread uses them to touch views.
     */
    private Handler handler = new Handler();


    /**
     * A worker thread raises its own progressStatus from 1 to 50, one step per 20 ms (about 1 s),
     * and posts each value and the dismiss to this apply's bar and popup on the main thread. A
     * separate 500 ms timeout also dismisses the popup, so it closes after at most about half a
     * second.
     */
    private void setProgressValue(final View view) {
        // Another apply replaces the fields, so this run keeps its own bar and popup.
        final ProgressBar progressbar = this.progressbar;
        final PopupWindow popupWindowProgress = this.popupWindowProgress;

        // set the progress
        // thread is used to change the progress value
        Thread thread = new Thread(new Runnable() {
            // Only the worker writes this; volatile lets each posted runnable read a current
            // value, which may already be past the step that posted it.
            private volatile int progressStatus = 0;
            public void run() {
                // 50 steps with a 20 ms sleep each. The value is raised before posting, so the
                // last posted progress is 50.
                while(progressStatus < 50) {

                    progressStatus +=1;
                    // update the progress bar
                    handler.post(new Runnable() {
                        public void run() {
                            progressbar.setProgress(progressStatus);
                        }
                    });
                    // An interrupt only ends the current sleep; the loop keeps counting.
                    try {
                        // Just to display the progress slowly
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    // close the progress bar dialog
                    if(progressStatus>49){
                        // Reached only in the final pass, at 50, so the dismiss is posted once,
                        // after the last progress post.
                        if(popupWindowProgress != null){
                            handler.post(new Runnable() {
                                public void run() {
                                    popupWindowProgress.dismiss();
                                }
                            });
                        }
                    }
                }
            }
        });
        thread.start();

        // Created on the main thread, since onapplyfilter runs from a click, so the timeout runs
        // there too.
        final Handler timeoutHandler = new Handler();
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (popupWindowProgress != null && popupWindowProgress.isShowing()) {
                    popupWindowProgress.dismiss();
                }
            }
        };

        // Whichever dismiss comes first, this listener cancels the pending timeout so it does not
        // fire later.
        popupWindowProgress.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                timeoutHandler.removeCallbacks(runnable);
            }
        });

        timeoutHandler.postDelayed(runnable, 500);
    }



    /**
     * Sets the saved positions back to 0, so the next showFilter opens on the first items.
     * Refilters the grid with filterCode "000", meaning all three filters are off, hides the label
     * and closes the filter popup if it is open.
     */
    public void clearFilter(View v){
        selectedSpinnerBrand = 0;
        selectedSpinnerRAM = 0;
        selectedSpinnerPrice = 0;
        adapter.setFilterPrice("All","All", 0, 0, "000");
        mainLabel.setVisibility(View.GONE);
        if(popupWindow != null){
            if(popupWindow.isShowing()){
                popupWindow.dismiss();

            }
        }
    }

    /**
     * Closes the filter popup without applying. Spinner changes are lost, because only
     * onapplyfilter saves positions.
     */
    public void onCancelPopup(View v){
        if(popupWindow != null){
            if(popupWindow.isShowing()){
                popupWindow.dismiss();

            }
        }
    }


}
