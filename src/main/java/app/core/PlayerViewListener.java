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
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // The cast assumes this listener is attached only to TextureView instances. Any other view
        // throws ClassCastException.
        TextureView textureView = (TextureView) view;
        this.playerView.getClass();
        PlayerView.applyTextureViewRotation(textureView, 0);
    }
}
