package app.map;

import java.util.concurrent.Callable;

/**
 * Lets every drawing pass proceed while pre-draws are observed.
 */
public final class PreDrawPass implements Callable<Boolean> {
    public static final PreDrawPass INSTANCE = new PreDrawPass();

    @Override
    public Boolean call() {
        // Returning false would cancel the pending draw, so this must stay true.
        return true;
    }
}
