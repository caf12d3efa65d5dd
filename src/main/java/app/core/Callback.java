/*
 * Abstract callback declaring a start notification and integer progress updates.
 */
package app.core;

public abstract class Callback {

    public abstract void onStart();

    public abstract void onProgress(int progress);
}
