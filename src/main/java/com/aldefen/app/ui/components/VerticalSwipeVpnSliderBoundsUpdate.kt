/*
 * Runs as a suspend block and ignores its scope. updateBounds clamps the animatable's current
 * value into [0, computedMax], and later animations and snaps stop at those limits.
 */
package com.aldefen.app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

/**
 * Limits offsetY to [0f, computedMax].
 */
internal class VerticalSwipeVpnSliderBoundsUpdate(
    private val offsetY: Animatable<Float, AnimationVector1D>,
    private val computedMax: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        offsetY.updateBounds(lowerBound = 0f, upperBound = computedMax)
    }
}
