/*
 * Gson model of one selectable amount. The JSON keys use hyphens, so each field relies on its
 * SerializedName, and the setters let callers change values after parsing.
 */
package com.sollalix.rest.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Denomination implements Serializable{

	@SerializedName("alternative-amount")
	private String alternativeAmount;

	/**
	 * The amount and minutes arrive as strings; any arithmetic needs the caller to parse them
	 * first.
	 */
	@SerializedName("amount")
	private String amount;

	@SerializedName("extra-param")
	private ExtraParam extraParam;

	@SerializedName("minutes")
	private String minutes;

	public String getAlternativeAmount() {
		return alternativeAmount;
	}

	public void setAlternativeAmount(String alternativeAmount) {
		this.alternativeAmount = alternativeAmount;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public ExtraParam getExtraParam() {
		return extraParam;
	}

	public void setExtraParam(ExtraParam extraParam) {
		this.extraParam = extraParam;
	}

	public String getMinutes() {
		return minutes;
	}

	public void setMinutes(String minutes) {
		this.minutes = minutes;
	}
}
