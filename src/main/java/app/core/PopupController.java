package app.core;

/** Owns a popup and is told when it is dismissed. */
public interface PopupController {
    void handleDismiss();
}
