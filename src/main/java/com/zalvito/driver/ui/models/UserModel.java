/*
 * Holds a user profile parsed by Gson from JSON, including contact details, licence and insurance
 * data, ratings, a nested CompanyModel, and currency and language settings. Each field maps to the
 * JSON key in its SerializedName, and a missing key leaves the field null. Getters return stored
 * values unchanged, except getCurrency, which turns null into an empty string. Dates, ratings and
 * the phone verification flag are kept as strings, so any parsing or comparison is left to
 * callers.
 */
package com.zalvito.driver.ui.models;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserModel implements Serializable{

	@SerializedName("id")
	private Long mId;
	
	@SerializedName("first_name")
	private String mFirstName;
	
	@SerializedName("last_name")
	private String mLastName;
	
	@SerializedName("phone_no")
	private String mPhoneNo;
	
	/**
	 * Kept as the raw string sent rather than a boolean, so callers compare its text instead of
	 * testing true or false.
	 */
	@SerializedName("phone_verified")
	private String mPhoneVerified;
	
	@SerializedName("email")
	private String mEmail;
	
	@SerializedName("image")
	private String mImage;
	
	@SerializedName("city")
	private String mCity;
	
	@SerializedName("license_number")
	private String mLicenseNumber;

	/**
	 * ratings and total_reviews arrive as strings, so numeric use needs parsing, which can fail on
	 * empty or non-numeric text.
	 */
	@SerializedName("ratings")
	private String ratings;
	@SerializedName("total_reviews")
	private String total_reviews;

	@SerializedName("insurance_number")
	private String mInsuranceNumber;
	
	/**
	 * Expiry dates are stored unparsed, so their format is whatever the JSON supplied.
	 */
	@SerializedName("license_expiry_date")
	private String mLicenseExpiryDate;
	
	@SerializedName("insurance_expiry_date")
	private String mInsuranceExpiryDate;

	/**
	 * The key is capitalised to match Company in the JSON, and the nested object is deserialised
	 * into CompanyModel.
	 */
	@SerializedName("Company")
	private CompanyModel mCompany;
	
	public String getRatings() {
		return ratings;
	}

	public void setRatings(String ratings) {
		this.ratings = ratings;
	}

	public String getTotal_reviews() {
		return total_reviews;
	}

	public void setTotal_reviews(String total_reviews) {
		this.total_reviews = total_reviews;
	}

	public String getCity() {
		return mCity;
	}

	public void setCity(String mCity) {
		this.mCity = mCity;
	}

	public CompanyModel  getCompany() {
		return mCompany;
	}

	public void setCompany(CompanyModel mCompany) {
		this.mCompany = mCompany;
	}

	public String getEmail() {
		return mEmail;
	}

	public void setEmail(String mEmail) {
		this.mEmail = mEmail;
	}

	public String getFirstName() {
		return mFirstName;
	}

	public void setFirstName(String mFirstName) {
		this.mFirstName = mFirstName;
	}

	public Long getId() {
		return mId;
	}

	public void setId(Long mId) {
		this.mId = mId;
	}

	public String getImage() {
		return mImage;
	}

	public void setImage(String mImage) {
		this.mImage = mImage;
	}

	public String getInsuranceExpiryDate() {
		return mInsuranceExpiryDate;
	}

	public void setInsuranceExpiryDate(String mInsuranceExpiryDate) {
		this.mInsuranceExpiryDate = mInsuranceExpiryDate;
	}

	public String getInsuranceNumber() {
		return mInsuranceNumber;
	}

	public void setInsuranceNumber(String mInsuranceNumber) {
		this.mInsuranceNumber = mInsuranceNumber;
	}

	public String getLastName() {
		return mLastName;
	}

	public void setLastName(String mLastName) {
		this.mLastName = mLastName;
	}

	public String getLicenseExpiryDate() {
		return mLicenseExpiryDate;
	}

	public void setLicenseExpiryDate(String mLicenseExpiryDate) {
		this.mLicenseExpiryDate = mLicenseExpiryDate;
	}

	public String getLicenseNumber() {
		return mLicenseNumber;
	}

	public void setLicenseNumber(String mLicenseNumber) {
		this.mLicenseNumber = mLicenseNumber;
	}

	public String getPhoneNo() {
		return mPhoneNo;
	}

	public void setPhoneNo(String mPhoneNo) {
		this.mPhoneNo = mPhoneNo;
	}

	public String getPhoneVerified() {
		return mPhoneVerified;
	}

	public void setPhoneVerified(String mPhoneVerified) {
		this.mPhoneVerified = mPhoneVerified;
	}

	@SerializedName("currency")
	@Expose
	private String currency;
	/**
	 * TextUtils.isEmpty is true for both null and zero length, so a missing currency yields "" and
	 * callers never get null here.
	 */
	public String getCurrency() {
		return TextUtils.isEmpty(currency)?"":currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	@SerializedName("currency_symbol")
	@Expose
	private String currency_symbol;

	/**
	 * Unlike getCurrency, this returns null when the key was absent.
	 */
	public String getCurrency_symbol() {
		return currency_symbol;
	}

	public void setCurrency_symbol(String currency_symbol) {
		this.currency_symbol = currency_symbol;
	}

	/**
	 * language_name and language come from separate keys, and neither getter substitutes a
	 * default.
	 */
	@SerializedName("language_name")
	@Expose
	private String language_name;

	@SerializedName("language")
	@Expose
	private String language;

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getLanguage_name() {
		return language_name;
	}

	public void setLanguage_name(String language_name) {
		this.language_name = language_name;
	}
}
