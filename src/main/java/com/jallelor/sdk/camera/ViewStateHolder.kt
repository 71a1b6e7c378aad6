/*
 * Bundles a fixed set of flows into one object so that code depending on ViewStateSource can reach
 * all of them. The class adds no behavior: every property is an override taken straight from the
 * constructor, so it shares the flow instances the caller passes in, and emissions made elsewhere
 * into those instances are seen here. Some properties are exposed as mutable flow types, so
 * holders of this object can emit into them, while the others stay read-only.
 */
package com.jallelor.sdk.camera

import android.graphics.SurfaceTexture
import android.util.Size

import com.jallelor.sdk.cameray.Orientation
import com.jallelor.sdk.claim.ClaimResponse
import com.jallelor.sdk.renderer.Brightness
import com.jallelor.sdk.view.FlashWithColor
import com.jallelor.sdk.view.FrameEvent
import com.jallelor.sdk.view.GpaViewAction
import com.jallelor.sdk.view.LivenessState
import com.jallelor.sdk.view.ScanPhase
import com.jallelor.sdk.view.ScanSnapshot
import com.jallelor.sdk.view.ViewAction
import com.jallelor.sdk.view.ViewEvent
import com.jallelor.sdk.view.ViewState
import com.jallelor.sdk.view.ViewStateSource
import com.jallelor.sdk.view.CropRect
import com.jallelor.sdk.device.CameraInfo

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * No parameter has a default, so every flow must exist before construction. Because each property
 * keeps the passed reference, one flow given for two parameters is seen under both names.
 */
internal class ViewStateHolder(
    override val sessionOptionsUI: SessionOptions.UI,
    override val rendererTexture: MutableSharedFlow<SurfaceTexture?>,
    override val cameraInfo: StateFlow<CameraInfo>,
    override val cameraPreviewSize: StateFlow<Size>,
    override val rendererHeight: MutableSharedFlow<Int>,
    override val claimResponse: StateFlow<ClaimResponse?>,
    override val displayOrientation: MutableStateFlow<Orientation>,
    override val relativeOrientation: MutableStateFlow<Orientation>,
    override val rendererFPS: MutableStateFlow<Brightness?>,
    override val rendererDisplay: MutableStateFlow<Size?>,
    override val cropRectLA: SharedFlow<CropRect?>,
    override val gpaViewState: StateFlow<ScanSnapshot>,
    override val laViewState: StateFlow<ViewState>,
    override val gpaViewEvents: MutableSharedFlow<ScanPhase>,
    override val gpaViewActions: SharedFlow<GpaViewAction>,
    override val gpaViewFlashWithColor: SharedFlow<FlashWithColor?>,
    override val laViewActions: SharedFlow<LivenessState>,
    override val laProcessProgress: SharedFlow<FrameEvent>,
    override val viewActions: SharedFlow<ViewAction?>,
    override val viewEvents: MutableSharedFlow<ViewEvent>,
    override val debugReport: StateFlow<String>
): ViewStateSource
