/*
 * Holds one TextView in a final field that is set at construction.
 */
package app.core;

import android.widget.TextView;

public final class TextViewWrapper {
    public final TextView textView;

    public TextViewWrapper(TextView textView) {
        this.textView = textView;
    }
}
