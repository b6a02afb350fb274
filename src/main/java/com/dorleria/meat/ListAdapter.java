/*
 * Fills list rows from two parallel arrays: ArrayAdapter puts the name at a position into
 * R.id.rowtitle of list_row, and getView then adds the drawable from the same position of
 * imagesID.
 */
package com.dorleria.meat;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

/**
 * One row a recipe: its name, and its image from the same index of imagesID.
 */
public class ListAdapter extends ArrayAdapter<String> {
	private final Integer[] imagesID;
	private final Resources res;

	public ListAdapter(Activity activity, String[] RecipesNames, Integer[] imagesID, Resources res) {
		super(activity, R.layout.list_row, R.id.rowtitle, RecipesNames);
		this.imagesID = imagesID;
		this.res = res;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = super.getView(position, convertView, parent);
		ImageView image = (ImageView) row.findViewById(R.id.rowimage);
		// imagesID must be at least as long as the names, or drawing that row throws
		// ArrayIndexOutOfBoundsException.
		image.setImageDrawable(res.getDrawable(imagesID[position]));
		return row;
	}
}
