/*
 * Describes a vehicle type parsed by Gson, with a name, icon, description, per-kilometre and
 * minimum charges, and a seat count, plus a local selection flag. Charges are whole-number Longs
 * and are not combined into a price here.
 */
package com.zalvito.driver.ui.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VehicleTypes implements Serializable {

	@SerializedName("id")
	private Long mId;
	
	@SerializedName("type")
	private String mType;
	
	@SerializedName("icon")
	private String mIcon;
	
	@SerializedName("description")
	private String mDescription;
	
	@SerializedName("charge_per_km")
	private Long mChargePerKm;
	
	@SerializedName("min_charge")
	private Long mMinCharge;
	
	@SerializedName("no_of_seat")
	private Long mNoOfSeat;

	/**
	 * Not bound to a SerializedName key, it starts false and changes only through setSelected.
	 * Nothing here clears it on other instances, so keeping a single selection is up to the
	 * caller.
	 */
	private boolean isSelected=false;

	public Long getChargePerKm() {
		return mChargePerKm;
	}

	public void setChargePerKm(Long mChargePerKm) {
		this.mChargePerKm = mChargePerKm;
	}

	public String getDescription() {
		return mDescription;
	}

	public void setDescription(String mDescription) {
		this.mDescription = mDescription;
	}

	public Long getId() {
		return mId;
	}

	public void setId(Long mId) {
		this.mId = mId;
	}

	public Long getMinCharge() {
		return mMinCharge;
	}

	public void setMinCharge(Long mMinCharge) {
		this.mMinCharge = mMinCharge;
	}

	public Long getNoOfSeat() {
		return mNoOfSeat;
	}

	public void setNoOfSeat(Long mNoOfSeat) {
		this.mNoOfSeat = mNoOfSeat;
	}

	public String getType() {
		return mType;
	}

	public void setType(String mType) {
		this.mType = mType;
	}

	public String getIcon() {
		return mIcon;
	}

	public void setIcon(String mIcon) {
		this.mIcon = mIcon;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}
}
