package com.sollalix.adapter

import com.sollalix.rest.dto.ServiceGroup

/**
 * Click listener
 *
 */
interface OnItemClick {
  /**
   * Service group item click
   *
   * @param service service group object on which click event is performed
   */
  fun onClick(service: ServiceGroup)
}
