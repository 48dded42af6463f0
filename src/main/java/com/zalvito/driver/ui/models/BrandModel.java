package com.zalvito.driver.ui.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Car brand from the "Brand" list, with the models it makes.
 */
public class BrandModel implements Serializable {

	@SerializedName("id")
	private Long mId;

	@SerializedName("icon")
	private String mIcon;

	@SerializedName("Models")
	private ArrayList<Models> mModels;

	/**
	 * UI selection state, not part of the reply.
	 */
	private boolean isSelected = false;

	public Long getId() {
		return mId;
	}

	public String getIcon() {
		return mIcon;
	}

	public ArrayList<Models> getModels() {
		return mModels;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}
}
