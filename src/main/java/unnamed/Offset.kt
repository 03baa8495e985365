package unnamed

/**
 * A position: Compose's [androidx.compose.ui.geometry.Offset] (a value class of two floats packed
 * in a Long) under the name the app uses; Compose hands its own offsets to the app's lambdas.
 */
typealias Offset = androidx.compose.ui.geometry.Offset
