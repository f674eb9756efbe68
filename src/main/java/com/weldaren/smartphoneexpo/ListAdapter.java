/*
 * Shows smartphones in a RecyclerView as one "company model" text row each, and opens
 * phoneViewActivity with the tapped Smartphone in the "smartphone" extra. Every filter method
 * replaces the whole list field with a fresh query from the SmartphoneDatabase DAO, then calls
 * notifyDataSetChanged. The item count and bound rows therefore follow the last filter call. Each
 * query runs directly on the calling thread.
 */
package com.weldaren.smartphoneexpo;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import db.SmartphoneDatabase;

import java.util.ArrayList;
import java.util.List;

public class ListAdapter extends RecyclerView.Adapter<ListAdapter.SmartphoneViewHolder> {

    private int lastPosition = -1;
    private String join;
    /**
     * This list is replaced, never changed in place. getItemCount and onBindViewHolder read
     * whichever list was set last.
     */
    private List<Smartphone> smartphoneList;
    private Context context;
    private int layout;

    public ListAdapter(Context context, List<Smartphone> smartphoneList, int layout) {
        super();
        this.context = context;
        this.smartphoneList = smartphoneList;
        this.layout = layout;
    }
    @NonNull
    @Override
    public ListAdapter.SmartphoneViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(layout, viewGroup, false);
        return new SmartphoneViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ListAdapter.SmartphoneViewHolder holder, final int position) {

        // join is a field but serves only as a scratch string for this row. For company "A" and
        // model "B" the row reads "A B".
        join = smartphoneList.get(position).getCompany() + " " + smartphoneList.get(position).getModel();

        holder.listTv.setText(join);
        holder.listTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // putExtra only accepts a Smartphone here because its class is Serializable or
                // Parcelable.
                Intent intent = new Intent(context, phoneViewActivity.class);
                // notifyDataSetChanged after each filter forces a rebind, so the captured position
                // indexes the list the row was bound from.
                intent.putExtra("smartphone", smartphoneList.get(position));
                context.startActivity(intent);
            }
        });
    }

    class SmartphoneViewHolder extends RecyclerView.ViewHolder{

        TextView listTv;

        public SmartphoneViewHolder(View view) {
            super(view);

            listTv = view.findViewById(R.id.row_list);
        }
    }

    @Override
    public int getItemCount() {
        return smartphoneList.size();
    }

    /**
     * Loads the DAO's rows for one company. This is the String overload; the no-argument setFilter
     * below reloads every phone instead.
     */
    public void setFilter(String company){

        smartphoneList = SmartphoneDatabase.getInstance(context)
                .getSmartphoneDAO()
                .getSelectedCompanySmartphone(company);

        notifyDataSetChanged();
    }

    /**
     * Loads the DAO's result for the price range min to max.
     */
    public void setFilterPrice(int min, int max){

        smartphoneList = SmartphoneDatabase.getInstance(context)
                .getSmartphoneDAO()
                .getListSelectedPriceSmartphone(min, max);

        notifyDataSetChanged();
    }

    public void setFilterRAM(String ram){


        smartphoneList = SmartphoneDatabase.getInstance(context)
                .getSmartphoneDAO()
                .getListSelectedRAMSmartphone(ram);

        notifyDataSetChanged();
    }

    /**
     * Resets the list to every smartphone in the table.
     */
    public void setFilter(){

        smartphoneList = SmartphoneDatabase.getInstance(context)
                .getSmartphoneDAO()
                .getAllSmartphone();

        notifyDataSetChanged();
    }

    /**
     * Wraps the text in % on both sides, so "xyz" is sent as "%xyz%" for a pattern match anywhere
     * in the searched field.
     */
    public void setFilterSearch(String query){

        String searchQuery = "%"+ query+ "%";

        smartphoneList = SmartphoneDatabase.getInstance(context)
                .getSmartphoneDAO()
                .getFilterSearch(searchQuery);

        notifyDataSetChanged();
    }

    /**
     * filterCode is three 0/1 characters built by PhoneListActivity. For example, "101" queries by
     * company and price and ignores ram. min and max are read only when the last digit is 1. Any
     * code outside the eight listed falls to default and leaves the list empty.
     */
    public void setFilterPrice(String company, String ram, int min, int max, String filterCode){

        // The old results are dropped before the switch, so the default branch keeps this new
        // empty list.
        smartphoneList = new ArrayList<>();

        // filterCode digits: company, RAM, price (1 = filter applied)
        switch (filterCode){
            case "000":
                smartphoneList = SmartphoneDatabase.getInstance(context)
                        .getSmartphoneDAO().getAllSmartphone();

                break;

            // Only the price bounds are used; company and ram are ignored in this branch.
            case "001":
                smartphoneList = SmartphoneDatabase.getInstance(context)
                        .getSmartphoneDAO().getListSelectedPriceSmartphone(min, max);

                break;

            case "010":

                smartphoneList = SmartphoneDatabase.getInstance(context)
                        .getSmartphoneDAO().getListSelectedRAMSmartphone(ram);

                break;

            case "100":
                smartphoneList = SmartphoneDatabase.getInstance(context)
                        .getSmartphoneDAO().getSelectedCompanySmartphone(company);

                break;

            // RAM and price together; company is ignored.
            case "011":
                smartphoneList = SmartphoneDatabase.getInstance(context)
                        .getSmartphoneDAO().getFilterResultRAMPrice(ram, min, max);

                break;

            case "101":
                smartphoneList = SmartphoneDatabase.getInstance(context)
                        .getSmartphoneDAO().getFilterResultCompanyPrice(company, min, max);

                break;

            case "110":
                smartphoneList = SmartphoneDatabase.getInstance(context)
                        .getSmartphoneDAO().getFilterResultCompanyRAM(company, ram);
                break;

            // All three filters; every argument goes to the DAO.
            case "111":
                smartphoneList = SmartphoneDatabase.getInstance(context)
                        .getSmartphoneDAO().getFilterResultCompanyRAMPrice(company, ram, min, max);

                break;

            default:
                break;
        }


        // One notify after the switch covers every branch, default included.
        notifyDataSetChanged();
    }
}
