package unnamed

/**
 * The receiver of a scroll body: Compose's [androidx.compose.foundation.gestures.ScrollScope]
 * under the name the app uses; Compose's `scroll { }` hands its own scope to the body.
 */
typealias ItemScrollScope = androidx.compose.foundation.gestures.ScrollScope
