/*
 * Binds an array of brand names to a RecyclerView, one row per entry, using the row layout passed
 * to the constructor. Tapping a row's name opens PhoneListActivity with that name in the "brand"
 * extra. The array is kept as given, and its length is the item count.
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

public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.BrandViewHolder> {
	
	private int lastPosition = -1;
	private String join;

	private String[] brandList;
	private Context context;
	/**
	 * Layout resource id for each row. It must contain a TextView with id row_brand_name, which
	 * BrandViewHolder looks up.
	 */
	private int layout;

	public BrandAdapter(Context context, String[] brandList, int layout) {
		super();
		this.context = context;
		this.brandList = brandList;
		this.layout = layout;
	}
	@NonNull
	@Override
	public BrandAdapter.BrandViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
		View view = LayoutInflater.from(context).inflate(layout, viewGroup, false);
		return new BrandViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull BrandAdapter.BrandViewHolder holder, final int position) {
		
		holder.brandTv.setText(brandList[position]);
		
		// A recycled holder gets a new listener on every bind, and that replaces the old one. The
		// captured position therefore always names the entry the row now shows.
		holder.brandTv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(context, PhoneListActivity.class);
				intent.putExtra("brand", brandList[position]);
				context.startActivity(intent);
			}
		});
		
	}
	
	class BrandViewHolder extends RecyclerView.ViewHolder{
		
		TextView brandTv;
		public BrandViewHolder(View view) {
			super(view);
			
			brandTv = view.findViewById(R.id.row_brand_name);
		}
	}

	@Override
	public int getItemCount() {
		return brandList.length;
	}

}
