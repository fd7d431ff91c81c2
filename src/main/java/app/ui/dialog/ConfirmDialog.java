/*
 * Builds an AlertDialog with a title, message and two button labels, each an int read once from a
 * Lazy. On the positive button, the nested "data" bundle goes to the parent fragment. Each Lazy
 * computes its value on first access and then caches it. The values are first read in
 * onCreateDialog, or for the data bundle on confirm, so the arguments must be set before that. The
 * negative button has no listener, and both button colors are set when the dialog is shown.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.ui.helpers.ViewHelpersKt;

import cz.skeleton.indielisboa.R;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A dialog for user confirmation.
 * <p>
 * The dialog is intended to be used with parent fragments that implement {@link ConfirmListener}, and
 * it provides the "data" bundle from its arguments back to it for further processing.
 */
public final class ConfirmDialog extends DialogFragment {

    public ConfirmDialog() {
        // Reads the nested "data" bundle from the fragment arguments. It runs lazily, once, the
        // first time the arguments Lazy is read.
        final class BundleLoader extends Lambda<Bundle> implements Function0<Bundle> {
            BundleLoader() {
                super(0);
            }

            @Override
            public Bundle invoke() {
                // Arguments must be set before the "data" bundle is first read; Intrinsics.checkNotNull fails on a
                // null arguments bundle.
                Bundle bundle = ConfirmDialog.this.getArguments();
                Intrinsics.checkNotNull(bundle);
                // getBundle returns null when there is no "data" key, so the listener can receive
                // null.
                return bundle.getBundle("data");
            }
        }
        arguments = LazyKt.lazy(new BundleLoader());
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AlertDialog);
        builder.setTitle(((Number) titleRes.getValue()).intValue());
        builder.setMessage(((Number) messageRes.getValue()).intValue());
        int positiveText = ((Number) positiveRes.getValue()).intValue();
        DialogInterface.OnClickListener onConfirm = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                ConfirmDialog dialog = ConfirmDialog.this;
                Fragment parent = dialog.getParentFragment();
                // If the parent fragment is missing or does not implement ConfirmListener, the
                // positive button only closes the dialog.
                ConfirmListener confirmListener = (ConfirmListener) (!(parent instanceof ConfirmListener) ? null : parent);
                if (confirmListener != null) {
                    confirmListener.onConfirm((Bundle) dialog.arguments.getValue());
                }
            }
        };
        builder.setPositiveButton(positiveText, onConfirm);
        // A null listener means the negative button just dismisses the dialog without any
        // callback.
        builder.setNegativeButton(((Number) negativeRes.getValue()).intValue(), null);
        final AlertDialog alertDialog = builder.create();
        // The colors are applied in an OnShowListener because AlertDialog.getButton returns null
        // until the dialog is shown.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public final void onShow(DialogInterface dialogInterface) {
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ViewHelpersKt.getColor(ConfirmDialog.this, R.color.textPrimary));
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ViewHelpersKt.getColor(ConfirmDialog.this, R.color.buttonRed));
            }
        });
        return alertDialog;
    }

    /**
     * Tag for adding and finding this dialog in a FragmentManager.
     */
    public static final String TAG = ConfirmDialog.class.getName();

    /**
     * Each resource Lazy wraps an ArgumentLoader, told apart by its first number. The value is
     * read once, in onCreateDialog.
     */
    public final Lazy titleRes = LazyKt.lazy(new ArgumentLoader(3, this));

    public final Lazy messageRes = LazyKt.lazy(new ArgumentLoader(0, this));

    public final Lazy positiveRes = LazyKt.lazy(new ArgumentLoader(2, this));

    public final Lazy negativeRes = LazyKt.lazy(new ArgumentLoader(1, this));

    /**
     * Assigned in the constructor, because its loader is a local class that needs the enclosing
     * instance.
     */
    public final Lazy arguments;

    /**
     * Call-back interface to notify a parent fragment of a user confirmation.
     */
    public interface ConfirmListener {

        /**
         * Receives the "data" bundle from the dialog's arguments, which may be null.
         */
        void onConfirm(Bundle arguments);
    }
}
