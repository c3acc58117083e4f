/*
 * Shows a confirm dialog with a title, the text set by setContentText, and confirm and cancel
 * buttons, passing the button presses to an optional DialogCallback. The setters must be called
 * before the dialog is created, because onCreateDialog reads both fields at that point. The
 * callback's configure hook runs first and may still change them through the fragment it receives.
 */
package jasmine.com.tengsen.sent.jasmine.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import jasmine.com.tengsen.sent.jasmine.R;

/**
 * 通用的确认对话框，按钮事件交给DialogCallback
 */
public class CommenDialogFragment extends DialogFragment {
    /**
     * Null is allowed: the buttons then only close the dialog through AlertDialog's own handling.
     */
    private DialogCallback callback;
    private String contentText;

    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored after its screen was recreated, this copy has lost its text and callback; the
        // recreated screen asks again and shows its own, so this copy goes.
        if (savedInstanceState != null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // configure runs before the builder reads contentText, so a callback can still set the
        // text here.
        if (callback != null) {
            callback.configure(this);
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.tips)
                .setMessage(contentText)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) {
                            callback.onPositiveClick();
                        }
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) {
                            callback.onNegativeClick();
                        }
                    }
                })
                .create();
    }

    /**
     * 对话框的回调，按需覆盖
     */
    public class DialogCallback {
        /**
         * As an inner class, a callback is created from a fragment instance, and dismiss here
         * closes that enclosing fragment, not necessarily the one it is set on; override these
         * methods to add work.
         */
        public void onNegativeClick() {
            dismiss();
        }

        public void onPositiveClick() {
            dismiss();
        }

        public void configure(CommenDialogFragment fragment) {
        }
    }
}
