/*
 * Listener for a player view's clicks and layout changes. A click toggles the view's controller
 * visibility, and a layout change applies rotation 0 to the changed TextureView.
 */
package app.core;

import android.view.TextureView;
import android.view.View;

public final class PlayerViewListener implements View.OnLayoutChangeListener, View.OnClickListener, PlayerEventListener, PlayerUiListener {

    public final PlayerView playerView;

    public PlayerViewListener(PlayerView playerView) {
        this.playerView = playerView;
        new PlaybackPeriod();
    }

    @Override
    public final void onClick(View view) {
        this.playerView.toggleControllerVisibility();
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The changed view must be a TextureView, or the cast throws ClassCastException.
        TextureView textureView = (TextureView) view;
        this.playerView.getClass();
        PlayerView.applyTextureViewRotation(textureView, 0);
    }
}
