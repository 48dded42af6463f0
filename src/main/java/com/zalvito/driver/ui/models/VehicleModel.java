/*
 * Holds one vehicle parsed by Gson from JSON: ids linking it to a model, a type and a brand,
 * capacity counts, a number plate, a manufacturer and an image. Each field maps to its
 * SerializedName key and stays null when that key is missing. Every accessor reads or writes its
 * field directly, without checks.
 */
package com.zalvito.driver.ui.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VehicleModel implements Serializable {

	@SerializedName("id")
	private Long mId;
	
	/**
	 * model_id, type_id and brand_id hold ids only, and the matching records are not loaded by
	 * this class.
	 */
	@SerializedName("model_id")
	private Long mModelId;
	
	@SerializedName("type_id")
	private Long mTypeId;
	
	@SerializedName("brand_id")
	private Long mBrandId;
	
	/**
	 * Capacities are boxed Longs, so unboxing a missing value into a long throws
	 * NullPointerException.
	 */
	@SerializedName("luggage_capacity")
	private Long mLuggageCapacity;
	
	@SerializedName("no_of_seat")
	private Long mNoOfSeat;
	
	@SerializedName("number_plate")
	private String mNumberPlate;
	
	@SerializedName("manufacturer")
	private String mManufacturer;

	@SerializedName("image")
	private String image;

	public Long getBrandId() {
		return mBrandId;
	}

	public void setBrandId(Long mBrandId) {
		this.mBrandId = mBrandId;
	}

	public Long getId() {
		return mId;
	}

	public void setId(Long mId) {
		this.mId = mId;
	}

	public Long getLuggageCapacity() {
		return mLuggageCapacity;
	}

	public void setLuggageCapacity(Long mLuggageCapacity) {
		this.mLuggageCapacity = mLuggageCapacity;
	}

	public String getManufacturer() {
		return mManufacturer;
	}

	public void setManufacturer(String mManufacturer) {
		this.mManufacturer = mManufacturer;
	}

	public Long getModelId() {
		return mModelId;
	}

	public void setModelId(Long mModelId) {
		this.mModelId = mModelId;
	}

	public Long getNoOfSeat() {
		return mNoOfSeat;
	}

	public void setNoOfSeat(Long mNoOfSeat) {
		this.mNoOfSeat = mNoOfSeat;
	}

	public String getNumberPlate() {
		return mNumberPlate;
	}

	public void setNumberPlate(String mNumberPlate) {
		this.mNumberPlate = mNumberPlate;
	}

	public Long getTypeId() {
		return mTypeId;
	}

	public void setTypeId(Long mTypeId) {
		this.mTypeId = mTypeId;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}
}
