/*
 * One shared instance that creates a new news detail controller on every call, so each screen gets
 * its own controller.
 */
package app.news.detail;

import cz.alrenex.a4e.screens.news.detail.NewsDetailController;

import kotlin.jvm.functions.Function0;

/**
 * Creates the controller of the news detail list.
 */
public final class ControllerProvider implements Function0<NewsDetailController> {
    public static final ControllerProvider INSTANCE = new ControllerProvider();

    @Override
    public NewsDetailController invoke() {
        return new NewsDetailController();
    }
}
