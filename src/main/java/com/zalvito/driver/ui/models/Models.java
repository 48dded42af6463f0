package com.zalvito.driver.ui.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One car model of a brand.
 */
public class Models implements Serializable {

	@SerializedName("id")
	private Long mId;

	@SerializedName("title")
	private String mTitle;

	public Long getId() {
		return mId;
	}

	public String getTitle() {
		return mTitle;
	}

	/**
	 * The title, as a list of models shows each entry by toString.
	 */
	@Override
	public String toString() {
		return mTitle;
	}
}
