package app.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertController;

import cz.skeleton.indielisboa.R;
import q.b.c.g;
import q.o.b.k;
import t.w.c.j;
import t.w.c.l;

/**
 * A dialog for user confirmation.
 * <p>
 * The dialog is intended to be used with parent fragments that implement {@link ConfirmListener}, and
 * it provides the "data" bundle from its arguments back to it for further processing.
 */
public final class ConfirmDialog extends k {

    public ConfirmDialog() {
        final class BundleLoader extends l implements t.w.b.a {
            BundleLoader() {
                super(0);
            }

            @Override
            public Object e() {
                // Arguments must be set before the "data" bundle is first read; j.c fails on a
                // null arguments bundle.
                Bundle bundle = ConfirmDialog.this.o;
                j.c(bundle);
                return bundle.getBundle("data");
            }
        }
        // Loaded lazily, so the bundle is read on first confirm, after arguments are attached.
        arguments = s.d.i0.a.e0(new BundleLoader());
    }

    @Override
    public Dialog Q0(Bundle bundle) {
        g.a builder = new g.a(y0(), R.style.AlertDialog);
        // title, message and button texts are set directly on the alert parameters
        AlertController.b params = builder.a;
        params.d = params.a.getText(((Number) titleRes.getValue()).intValue());
        params.f = params.a.getText(((Number) messageRes.getValue()).intValue());
        int positiveText = ((Number) positiveRes.getValue()).intValue();
        DialogInterface.OnClickListener onConfirm = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                ConfirmDialog dialog = ConfirmDialog.this;
                // The parent fragment receives the result only if it implements ConfirmListener;
                // otherwise the click just closes the dialog.
                q.o.b.l parent = dialog.D;
                ConfirmListener confirmListener = (ConfirmListener) (!(parent instanceof ConfirmListener) ? null : parent);
                if (confirmListener != null) {
                    confirmListener.onConfirm((Bundle) dialog.arguments.getValue());
                }
            }
        };
        params.g = params.a.getText(positiveText);
        params.h = onConfirm;
        params.i = params.a.getText(((Number) negativeRes.getValue()).intValue());
        // A null negative listener means cancel only dismisses the dialog.
        params.j = null;
        final g create = builder.a();
        // Button colours are set on show, because the buttons do not exist until the dialog is
        // shown.
        create.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public final void onShow(DialogInterface dialogInterface) {
                create.c(DialogInterface.BUTTON_NEGATIVE).setTextColor(f.m.a.a.e(ConfirmDialog.this, R.color.textPrimary));
                create.c(DialogInterface.BUTTON_POSITIVE).setTextColor(f.m.a.a.e(ConfirmDialog.this, R.color.buttonRed));
            }
        });
        return create;
    }

    public static final String TAG = ConfirmDialog.class.getName();

    /**
     * Each lazy field reads one argument, selected by the loader index.
     */
    public final t.e_2 titleRes = s.d.i0.a.e0(new ArgumentLoader(3, this));

    public final t.e_2 messageRes = s.d.i0.a.e0(new ArgumentLoader(0, this));

    public final t.e_2 positiveRes = s.d.i0.a.e0(new ArgumentLoader(2, this));

    public final t.e_2 negativeRes = s.d.i0.a.e0(new ArgumentLoader(1, this));

    public final t.e_2 arguments;

    /**
     * Call-back interface to notify a parent fragment of a user confirmation.
     */
    public interface ConfirmListener {

        void onConfirm(Bundle arguments);
    }
}
