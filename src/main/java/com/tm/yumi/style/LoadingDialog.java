package com.tm.yumi.style;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.tm.yumi.R;

/**
 * The modal loading dialog: the turning ring and a message, shown while a worker thread runs.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, String message) {
        super(context, R.style.transparentFrameWindowStyle);
        setContentView(R.layout.loading_dialog_view);
        ((TextView) findViewById(R.id.loading_text)).setText(message);
        setCancelable(false);
    }

    /** Dismisses the dialog; harmless when it does not show. */
    public void close() {
        if (isShowing()) {
            dismiss();
        }
    }
}
