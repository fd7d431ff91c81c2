/*
 * Lazily reads one of the dialog's string resource ids from its arguments, the key chosen by
 * position in KEYS.
 */
package app.ui.dialog;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads one string resource id of the dialog's arguments, chosen by index.
 */
final class ArgumentLoader extends Lambda<Integer> implements Function0<Integer> {
    /**
     * Index 0 is the description and 3 the title; any index outside 0..3 throws.
     */
    private static final String[] KEYS = {"description_res", "negative_btn_res", "positive_btn_res", "title_res"};

    private final int index;
    private final Fragment dialog;

    ArgumentLoader(int index, Fragment dialog) {
        super(0);
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public Integer invoke() {
        // Throws when the dialog has no arguments; a missing key gives 0.
        return dialog.requireArguments().getInt(KEYS[index]);
    }
}
