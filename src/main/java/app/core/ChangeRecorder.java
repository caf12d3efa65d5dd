package app.core;

/** Records changes to apply later. */
public interface ChangeRecorder {
}
