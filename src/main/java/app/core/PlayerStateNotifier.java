/*
 * Walks the listener collection of the bridge's callbacks. For type 1 it hands each listener the
 * player instance and the stored float value. Type 0 and any other value run the same loop, but
 * they only fetch the instance and null-check it for each listener, without calling any listener
 * method.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

/*
 * Runnable that notifies the player's listeners; the type selects which notification is sent.
 */
public final class PlayerStateNotifier implements Runnable {

    public final int type;
    public final PlayerBridge bridge;
    public final float value;

    public PlayerStateNotifier(PlayerBridge bridge, float value, int type) {
        this.type = type;
        this.bridge = bridge;
        this.value = value;
    }

    @Override
    public final void run() {
        // Every branch null-checks the bridge before reading its callbacks field.
        int i = this.type;
        PlayerBridge playerBridge = this.bridge;
        switch (i) {

            case 0:
                Intrinsics.checkNotNullParameter(playerBridge, "this$0");
                PlayerCallbacks callbacks = playerBridge.callbacks;
                for (PlayerListener listener : (Collection<PlayerListener>) callbacks.getListeners()) {
                    // The instance is fetched again for each listener. getClass throws on a null
                    // listener entry, and a null instance fails the check at the first listener.
                    // An empty collection skips both checks.
                    PlayerInstance player =  callbacks.getInstance();
                    listener.getClass();
                    Intrinsics.checkNotNullParameter(player, "youTubePlayer");
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(playerBridge, "this$0");
                PlayerCallbacks callbacks2 = playerBridge.callbacks;
                for (PlayerListener listener : (Collection<PlayerListener>) callbacks2.getListeners()) {
                    listener.onValueChanged(callbacks2.getInstance(), value);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(playerBridge, "this$0");
                PlayerCallbacks callbacks3 = playerBridge.callbacks;
                for (PlayerListener listener : (Collection<PlayerListener>) callbacks3.getListeners()) {
                    PlayerInstance player = callbacks3.getInstance();
                    listener.getClass();
                    Intrinsics.checkNotNullParameter(player, "youTubePlayer");
                }
        }
    }
}
