@file:JvmName("PillKit")

package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Adapters: R8's outlines of the Compose calls NavigationPill makes whose Java names are mangled
// (value classes Dp and Color) or whose blocks the decompiled code hands over untyped.

/** BoxWithConstraintsScope.maxWidth, in dp. */
fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

/** snap() for a Dp animation. */
fun snapSpec(): AnimationSpec<Dp> = androidx.compose.animation.core.snap()

/** spring(dampingRatio, stiffness, visibilityThreshold.dp) for a Dp animation. */
fun dpSpring(dampingRatio: Float, stiffness: Float, threshold: Float): AnimationSpec<Dp> =
    spring(dampingRatio, stiffness, threshold.dp)

@Composable
fun animateDp(target: Float, spec: AnimationSpec<Dp>, label: String): State<Dp> =
    animateDpAsState(target.dp, spec, label)

@Composable
fun animateFloat(target: Float, spec: AnimationSpec<Float>, label: String): State<Float> =
    animateFloatAsState(target, spec, label = label)

@Composable
fun animateColor(target: Long, spec: AnimationSpec<Color>, label: String): State<Color> =
    animateColorAsState(Color(target.toULong()), spec, label)

/** The packed value of an animated colour. */
fun colorOf(state: State<*>): Long = (state.value as Color).value.toLong()

/** The alpha of a packed colour. */
fun alpha(color: Long): Float = Color(color.toULong()).alpha

/** A packed colour with the alpha given. */
fun copyAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

fun floatValue(state: State<*>): Float = (state.value as Number).toFloat()

fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)

fun wrapContent(alignment: Alignment, unbounded: Boolean): Modifier = Modifier.wrapContentSize(alignment, unbounded)

fun size(width: Float, height: Float): Modifier = Modifier.size(width.dp, height.dp)

fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

@Suppress("UNCHECKED_CAST")
fun graphicsLayer(modifier: Modifier, block: Any): Modifier = modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)

@Suppress("UNCHECKED_CAST")
fun semantics(modifier: Modifier, block: Any): Modifier = modifier.semantics(properties = block as SemanticsPropertyReceiver.() -> Unit)

@Suppress("UNCHECKED_CAST")
fun clearSemantics(modifier: Modifier, block: Any): Modifier = modifier.clearAndSetSemantics(block as SemanticsPropertyReceiver.() -> Unit)
