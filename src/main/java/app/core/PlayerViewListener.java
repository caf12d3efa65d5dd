package app.core;

import android.view.TextureView;
import android.view.View;

import androidx.media3.ui.PlayerView;

public final class PlayerViewListener implements View.OnLayoutChangeListener, View.OnClickListener, PlayerEventListener, PlayerUiListener {

    public final PlayerView playerView;

    public PlayerViewListener(PlayerView playerView) {
        this.playerView = playerView;
        new PlaybackPeriod();
    }

    @Override
    public final void onClick(View view) {
        int i = PlayerView.E;
        this.playerView.f();
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // The cast assumes this listener is attached only to TextureView instances. Any other view
        // throws ClassCastException.
        TextureView textureView = (TextureView) view;
        int i9 = PlayerView.E;
        this.playerView.getClass();
        PlayerView.a(textureView, 0);
    }
}
