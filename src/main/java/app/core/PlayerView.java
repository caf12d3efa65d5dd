package app.core;

import android.graphics.Matrix;
import android.view.TextureView;

/** A video view with playback controls. */
public interface PlayerView {
    void toggleControllerVisibility();

    /** Rotates the texture view's content by the given degrees about its centre. */
    static void applyTextureViewRotation(TextureView textureView, int rotation) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation, textureView.getWidth() / 2f, textureView.getHeight() / 2f);
        textureView.setTransform(matrix);
    }
}
