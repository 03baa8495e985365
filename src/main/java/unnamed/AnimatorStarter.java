/*
 * A Runnable that dispatches the scene transition start for the view, with the given scene state
 * and progress, and then starts the ValueAnimator.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatorStarter implements Runnable {
    public final View view;
    public final SceneState sceneState;
    public final ProgressInfo progress;
    public final ValueAnimator animator;

    public AnimatorStarter(View view, SceneState sceneState, ProgressInfo progressInfo, ValueAnimator valueAnimator) {
        this.view = view;
        this.sceneState = sceneState;
        this.progress = progressInfo;
        this.animator = valueAnimator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SceneState state = this.sceneState;
        ProgressInfo progressInfo = this.progress;
        // Dispatch runs before animator.start(), so the scene gets its start call before the
        // animator begins.
        SceneTransitions.dispatchStart(this.view, state, progressInfo);
        this.animator.start();
    }
}
