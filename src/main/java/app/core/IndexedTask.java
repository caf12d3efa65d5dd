package app.core;

/** Keyboard tasks; type picks the branch. */
public final class IndexedTask implements Runnable {
    public final int type;
    public final VirtualKeyboard keyboard;

    public IndexedTask(int type, VirtualKeyboard keyboard) {
        this.type = type;
        this.keyboard = keyboard;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                // Backspace held: deletes again and repeats until the key is released.
                keyboard.deleteChar();
                keyboard.mainHandler.postDelayed(this, 60L);
                break;
            case 13:
                keyboard.updateSuggestions();
                break;
            default:
                break;
        }
    }
}
