/*
 * Callbacks for favorites rows. Only onClick accepts a null entry.
 */
package com.sollalix.billpayments.adapter

import com.sollalix.rest.dto.request.AddFavoriteRequestJSONBody

interface OnFavoriteItemClick {
    fun onClick(model: AddFavoriteRequestJSONBody?)
    fun onDelete(model: AddFavoriteRequestJSONBody)
    fun onEdit(model: AddFavoriteRequestJSONBody)
}
