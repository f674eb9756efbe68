/*
 * A RecyclerView adapter that shows a list of Smartphone rows. Each row is inflated from the given
 * layout and filled with company, model, RAM and storage, price and a drawable photo. Tapping a
 * row opens phoneViewActivity with that Smartphone as an extra. The filter methods replace
 * smartphoneList with a fresh query result from the SmartphoneDatabase DAO and then call
 * notifyDataSetChanged, so every visible row is bound again against the new list.
 */
package com.weldaren.smartphoneexpo;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import db.SmartphoneDatabase;

import java.util.ArrayList;
import java.util.List;

public class SmartphoneAdapter extends RecyclerView.Adapter<SmartphoneAdapter.SmartphoneViewHolder>{

    private Context context;
    private List<Smartphone> smartphoneList;
    /**
     * Layout resource id inflated for every row in onCreateViewHolder.
     */
    private int layout;
    private int lastPosition = -1;
    /**
     * Scratch text shared by all binds; it only ever holds the RAM/storage string of the most
     * recently bound row.
     */
    private String join;

    public SmartphoneAdapter(Context context, List<Smartphone> smartphoneList, int layout) {
        this.context = context;
        this.smartphoneList = smartphoneList;
        this.layout = layout;
    }

    @NonNull
    @Override
    public SmartphoneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row's XML layout params apply, while
        // RecyclerView does the attaching itself.
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        return new SmartphoneViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final SmartphoneViewHolder holder, final int position) {
        holder.companyTv.setText(smartphoneList.get(position).getCompany());
        holder.modelTv.setText(smartphoneList.get(position).getModel());

        // Puts RAM and storage on two lines of one TextView; for example "4GB" and "64GB" become
        // "4GB,\n64GB".
        join = smartphoneList.get(position).getRam() + ",\n" + smartphoneList.get(position).getStorage();
        holder.ramTv.setText(join);

        // Converts the price to text first; if it is an int, passing it straight to setText would
        // look it up as a string resource id.
        holder.priceTv.setText(String.valueOf(smartphoneList.get(position).getPrice()));

        // The stored photo path carries an 11-character prefix before the drawable name
        int id = context.getResources().getIdentifier(smartphoneList.get(position).getPhoto().substring(11), "drawable", context.getPackageName());
        // getIdentifier returns 0 when no drawable has the derived name, so no matching image is
        // set.
        holder.photoTv.setImageResource(id);

        // A recycled view gets a new listener on each bind, replacing the old one. The captured
        // position is read against whichever list is current when the click happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, phoneViewActivity.class);
                // This putExtra overload compiles only because Smartphone is Parcelable or
                // Serializable.
                intent.putExtra("smartphone", smartphoneList.get(position));
                // Starting an activity from a non-Activity context would need
                // FLAG_ACTIVITY_NEW_TASK.
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return smartphoneList.size();
    }

    /**
     * Looks up the five row views once per inflated view, so binding does not repeat findViewById.
     */
    class SmartphoneViewHolder extends RecyclerView.ViewHolder {

        ImageView photoTv;
        TextView companyTv;
        TextView modelTv;
        TextView ramTv;
        TextView priceTv;

        public SmartphoneViewHolder(View itemView) {
            super(itemView);

            photoTv = itemView.findViewById(R.id.row_photo);
            companyTv = itemView.findViewById(R.id.row_company);
            modelTv = itemView.findViewById(R.id.row_model);
            ramTv = itemView.findViewById(R.id.row_ram);
            priceTv = itemView.findViewById(R.id.row_price);

        }
    }


    /**
     * Passes the company text to the DAO unchanged, without the wildcards that setFilterSearch
     * adds.
     */
    public void setFilter(String newText) {
        smartphoneList = SmartphoneDatabase.getInstance(context).getSmartphoneDAO().getSelectedCompanySmartphone(newText);

        notifyDataSetChanged();
    }

    public void setFilterPrice(int min, int max) {
        smartphoneList = SmartphoneDatabase.getInstance(context).getSmartphoneDAO().getListSelectedPriceSmartphone(min, max);

        notifyDataSetChanged();
    }

    public void setFilterRAM(String newText) {
        smartphoneList = SmartphoneDatabase.getInstance(context).getSmartphoneDAO().getListSelectedRAMSmartphone(newText);

        notifyDataSetChanged();
    }

    /**
     * With no argument, this resets the adapter to every stored smartphone.
     */
    public void setFilter() {
        smartphoneList = SmartphoneDatabase.getInstance(context).getSmartphoneDAO().getAllSmartphone();

        notifyDataSetChanged();
    }

    public void setFilterSearch(String name) {
        // Surrounds the name with % so that a LIKE query matches it anywhere; for example "gal"
        // becomes "%gal%".
        String searchName = "%"+name+"%";
        smartphoneList = SmartphoneDatabase.getInstance(context).getSmartphoneDAO().getFilterSearch(searchName);
        notifyDataSetChanged();
    }

    // filterCode flags which filters apply, in the order company, RAM, price ('1' = active)
    public void setFilterPrice(String companyName, String ramValue, int minPrice, int maxPrice, String filterCode) {
        smartphoneList = new ArrayList<>();
        // Any filterCode outside the eight listed patterns leaves the list empty, and a null
        // filterCode throws NullPointerException.
        switch (filterCode) {
            case "000":
                smartphoneList = SmartphoneDatabase.getInstance(context).getSmartphoneDAO().getAllSmartphone();
                break;
            case "001":
                smartphoneList = SmartphoneDatabase.getInstance(context).getSmartphoneDAO().getListSelectedPriceSmartphone(minPrice, maxPrice);
                break;
            case "010":
                smartphoneList = SmartphoneDatabase.getInstance(context).getSmartphoneDAO().getListSelectedRAMSmartphone(ramValue);
                break;
            case "100":
                smartphoneList = SmartphoneDatabase.getInstance(context).getSmartphoneDAO().getSelectedCompanySmartphone(companyName);
                break;
            case "011":
                // "011" means RAM and price are active but company is not, so companyName is
                // ignored.
                smartphoneList = SmartphoneDatabase.getInstance(context).getSmartphoneDAO().getFilterResultRAMPrice(ramValue, minPrice, maxPrice);
                break;
            case "101":
                smartphoneList = SmartphoneDatabase.getInstance(context).getSmartphoneDAO().getFilterResultCompanyPrice(companyName, minPrice, maxPrice);
                break;
            case "110":
                smartphoneList = SmartphoneDatabase.getInstance(context).getSmartphoneDAO().getFilterResultCompanyRAM(companyName, ramValue);
                break;
            case "111":
                smartphoneList = SmartphoneDatabase.getInstance(context).getSmartphoneDAO().getFilterResultCompanyRAMPrice(companyName, ramValue, minPrice, maxPrice);
                break;
        }

        // Runs after every outcome, including an unmatched code, so the view always reflects the
        // replaced list.
        notifyDataSetChanged();
    }

}
