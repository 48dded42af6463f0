package com.zalvito.driver.ui.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The "Company" object inside the driver's User; it carries the currency symbol that every
 * amount on screen is shown with.
 */
public class CompanyModel implements Serializable {

	@SerializedName("currency_symbol")
	private String mCurrencySymbol;

	public String getCurrencySymbol() {
		return mCurrencySymbol;
	}
}
