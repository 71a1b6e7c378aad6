/*
 * Gson-mapped offers response extending BaseResponse, where each list of offers, categories and
 * offer types is null when its JSON key is absent.
 */
package com.sollalix.rest.dto.response.parser

import com.google.gson.annotations.SerializedName
import com.sollalix.rest.dto.response.BaseResponse
import com.sollalix.rest.dto.response.Offer
import com.sollalix.rest.dto.response.OfferChildCategory
import com.sollalix.rest.dto.response.OfferParentCategory
import com.sollalix.rest.dto.response.OfferType

data class OffersResponseBody(
    @SerializedName("speacial-offer") val specialOffers: List<Offer>? = null,
    @SerializedName("featured-offer") val featuredOffers: List<Offer>? = null,
    @SerializedName("banner-offer") val bannerOffers: List<Offer>? = null,
    @SerializedName("new-offer") val newOffers: List<Offer>? = null,
    @SerializedName("parent-category") val parentCategoryList: List<OfferParentCategory>? = null,
    @SerializedName("child-category") val childCategoryList: List<OfferChildCategory>? = null,
    @SerializedName("offer-type") val offerTypeList: List<OfferType>? = null
) : BaseResponse() {

    /**
     * Returns true only when the featured, banner and new lists are all present and empty. A null
     * list makes its flag false, so a null featuredOffers with two empty lists gives false.
     * Special offers and the category and type lists are not checked.
     */
    fun hasAllData(): Boolean {
        val doesFeaturedOffersExist = featuredOffers?.isEmpty() ?: false
        val doesBannerOffersExist = bannerOffers?.isEmpty() ?: false
        val doesNewOffersExist = newOffers?.isEmpty() ?: false

        return doesFeaturedOffersExist && doesBannerOffersExist && doesNewOffersExist
    }
}
