/*
 * Drives the vertical connect slider. Each drag step snaps offsetY, measured upward from rest,
 * within [0, maxPx]. A release may fire onSwipeToConnect and then animates the handle back to 0,
 * while a cancelled drag only returns it. maxPx is read at each event, so a changed track length
 * applies without restarting the detector.
 */
package com.aldefen.app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.ranges.coerceIn

internal class VerticalSwipeVpnSliderDragGestures(
    private val scope: CoroutineScope,
    private val offsetY: Animatable<Float, AnimationVector1D>,
    private val onSwipeToConnect: () -> Unit,
    private val maxPx: MutableFloatState,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(pointerInputScope: PointerInputScope) {
        pointerInputScope.detectVerticalDragGestures(
            onDragEnd = {
                scope.launch {
                    // Connect once the handle has travelled past 72% of the track, then spring back.
                    val threshold = maxPx.value * 0.72f
                    // With a 400 px track the threshold is 288 px. The callback runs before the
                    // spring-back starts, so the test uses the position at release.
                    if (offsetY.value >= threshold) onSwipeToConnect()
                    offsetY.animateTo(0f, tween(280))
                }
            },
            onDragCancel = { scope.launch { offsetY.animateTo(0f, tween(220)) } },
            onVerticalDrag = { _, dragAmount ->
                // Dragging upwards increases the offset.
                scope.launch { offsetY.snapTo((offsetY.value - dragAmount).coerceIn(0f, maxPx.value)) }
            },
        )
    }
}
