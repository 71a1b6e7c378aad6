/*
 * Shows a kiosk map screen: a top bar with back and close actions, a title from the view model,
 * and a map card with one pin marker for each location in the view model's list. MapsViewModel is
 * obtained through Hilt and supplies both the title and the locations. Each location is turned
 * into a LatLng and drawn with a pin icon that bitmapDescriptor builds from a drawable resource
 * during composition. The remembered camera state is shared between the map and a launched effect
 * that zooms to the first location, so the map opens on that kiosk rather than on its starting
 * position.
 */
package com.sollalix.addmoney.screens

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import com.sollalix.addmoney.R
import com.sollalix.addmoney.viewModel.MapsViewModel
import com.sollalix.commonui.theme.StcTheme
import com.sollalix.commonui.views.AppBarWithRoundedCorner
import kotlinx.coroutines.launch

@Composable
fun MapsScreen(onBackButtonClick: () -> Unit, onCrossIconClick: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val mapsViewModel: MapsViewModel = hiltViewModel()
    val configuration = LocalConfiguration.current
    // screenHeightDp is already in dp, so the map card's height below is a plain fraction of it.
    val screenHeight = configuration.screenHeightDp.toFloat()
    // The empty initializer leaves the camera at its starting position until the effect below
    // moves it, and remembering it keeps the position across recompositions.
    val cameraPositionState: CameraPositionState = rememberCameraPositionState {}

    // This is null when the drawable cannot be loaded, and a null value is passed straight to
    // every Marker.
    val iconBitmap = bitmapDescriptor(context, R.drawable.ic_pin)
    val customColors = MaterialTheme.colors
    val backgroundColor = customColors.background
    Scaffold(
        backgroundColor = backgroundColor,
        topBar = {
            AppBarWithRoundedCorner(
                backIconClick = onBackButtonClick,
                crossIconClick = onCrossIconClick,
                title = stringResource(id = R.string.add_money_kiosk)
            )
        }
    ) {
        Column(
            modifier = Modifier
                .background(backgroundColor)
                .fillMaxWidth()
                .padding(StcTheme.dimens.grid_3),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The !! means kioskTitle must already be set on the view model when this screen
            // composes, or composition throws.
            Text(text = mapsViewModel.kioskTitle!!,
                lineHeight = 26.sp,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h2.copy(letterSpacing = 0.46.sp),
                color = MaterialTheme.colors.onBackground)
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height((screenHeight * 0.6f).dp)
                    .padding(vertical = StcTheme.dimens.grid_3)
                    .clip(RoundedCornerShape(StcTheme.dimens.plane_2))
                    .align(Alignment.CenterHorizontally)
            ) {
                GoogleMap(
                    modifier = Modifier
                        .fillMaxSize(),
                    cameraPositionState = cameraPositionState
                ) {
                    // A null list draws no markers and never moves the camera, and the index is
                    // used only to pick out the first entry.
                    mapsViewModel.locationList?.forEachIndexed { arrayIndex, location ->
                        val lat = location.location?.lat?.toDouble() ?: 0.0
                        val lng = location.location?.lon?.toDouble() ?: 0.0
                        Marker(
                            state = MarkerState(position = LatLng(lat, lng)),
                            title = location.name,
                            icon = iconBitmap
                        )
                        // Center the camera on the first kiosk
                        if (arrayIndex == 0)
                            // animate is a suspend call; this effect is tied to the screen, so an
                            // unfinished animation is cancelled when the screen leaves
                            // composition.
                            LaunchedEffect(lat, lng) {
                                // The effect is keyed on the first entry's coordinates, so the
                                // zoom to level 10 runs again only when those coordinates change,
                                // not on every recomposition.
                                cameraPositionState.animate(
                                    CameraUpdateFactory.newLatLngZoom(
                                        LatLng(lat, lng),
                                        10f
                                    )
                                )
                            }
                    }
                }
            }
        }
    }
}
/**
 * Rasterises a drawable resource into a BitmapDescriptor that map markers can use, and returns
 * null when the resource cannot be loaded.
 */
private fun bitmapDescriptor(
    context: Context,
    vectorResId: Int
): BitmapDescriptor? {
    // retrieve the actual drawable
    val drawable = ContextCompat.getDrawable(context, vectorResId) ?: return null
    // Bounds must be set before draw, otherwise the drawable paints into an empty rectangle and
    // the bitmap stays blank.
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    // ARGB_8888 keeps an alpha channel, so pixels outside the pin shape stay transparent on the
    // map.
    val bm = Bitmap.createBitmap(
        drawable.intrinsicWidth,
        drawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888
    )
    // The canvas writes straight into bm, so the descriptor below is built from the pixels the
    // draw call fills in.
    val canvas = Canvas(bm)
    drawable.draw(canvas)
    return BitmapDescriptorFactory.fromBitmap(bm)
}
