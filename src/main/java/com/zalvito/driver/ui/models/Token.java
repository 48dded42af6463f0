/*
 * Holds a token string and its type, mapped from the JSON keys token and type, each null when its
 * key is absent.
 */
package com.zalvito.driver.ui.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Token implements Serializable{

	@SerializedName("token")
	private String mToken;
	
	@SerializedName("type")
	private String mType;

	public String getToken() {
		return mToken;
	}

	public void setToken(String mToken) {
		this.mToken = mToken;
	}

	public String getType() {
		return mType;
	}

	public void setType(String mType) {
		this.mType = mType;
	}
	
}
