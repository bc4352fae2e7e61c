/*
 * Builder collects a title, a message and two button labels with their listeners. create inflates
 * dialog_normal_layout into a dialog with a transparent frame, fills in the texts and wires each
 * button to its listener. A click never closes the dialog by itself; each listener receives the
 * dialog and decides whether to dismiss it.
 */
package com.tm.yumi.style;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import com.tm.yumi.R;

/**
 * A confirm dialog with a title, a message and two buttons; each button calls its listener with
 * the dialog, and the listener dismisses it.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        // Every instance uses the transparentFrameWindowStyle theme, since no constructor takes
        // any other style.
        super(context, R.style.transparentFrameWindowStyle);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        /**
         * Each call builds a new dialog from the builder's current values, so one builder can
         * create several dialogs.
         */
        public CustomDialog create() {
            CustomDialog dialog = new CustomDialog(context);
            dialog.setContentView(R.layout.dialog_normal_layout);
            ((TextView) dialog.findViewById(R.id.title)).setText(title);
            ((TextView) dialog.findViewById(R.id.message)).setText(message);
            TextView positive = dialog.findViewById(R.id.positiveTextView);
            positive.setText(positiveText);
            // Both click handlers call their listener unconditionally, so both setPositiveButton
            // and setNegativeButton must be called before the dialog is shown.
            positive.setOnClickListener(v -> positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE));
            TextView negative = dialog.findViewById(R.id.negativeTextView);
            negative.setText(negativeText);
            negative.setOnClickListener(v -> negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE));
            return dialog;
        }
    }
}
