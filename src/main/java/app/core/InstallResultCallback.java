package app.core;

/** Told the result code of a profile install, with its extra data. */
public interface InstallResultCallback {
    void onInstallResult(int code, Object data);
}
