/*
 * Receives coordinates from LocationManager; either may be null.
 */
package com.sollalix.util

interface MyLocationCallback {
  fun onLocationResult(latitude: Double?, longitude: Double?)
}
